/*
 * Holds typed references to the fragment_code_login layout's ConstraintLayout root and its six
 * required child views, two EditTexts and four TextViews. inflate inflates the layout, may add the
 * root to a parent, then hands it to bind. bind finds each child by id and builds the instance
 * through the private constructor, or throws with the name of the first id it could not find.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;


public final class FragmentCodeLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText accountEt;

  @NonNull
  public final TextView forgetPwdTv;

  @NonNull
  public final EditText pwdEt;

  @NonNull
  public final TextView registerTv;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final TextView submitTv;

  private FragmentCodeLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText accountEt, @NonNull TextView forgetPwdTv, @NonNull EditText pwdEt,
      @NonNull TextView registerTv, @NonNull TextView sendTv, @NonNull TextView submitTv) {
    this.rootView = rootView;
    this.accountEt = accountEt;
    this.forgetPwdTv = forgetPwdTv;
    this.pwdEt = pwdEt;
    this.registerTv = registerTv;
    this.sendTv = sendTv;
    this.submitTv = submitTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned root is the layout itself. When
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is written before each lookup, so after a break it names the first of the six views that
    // is absent. Only the path that finds all six reaches the return.
    missingId: {
      id = R.id.accountEt;
      EditText accountEt = ViewBindings.findChildViewById(rootView, id);
      if (accountEt == null) {
        break missingId;
      }

      id = R.id.forgetPwdTv;
      TextView forgetPwdTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdTv == null) {
        break missingId;
      }

      id = R.id.pwdEt;
      EditText pwdEt = ViewBindings.findChildViewById(rootView, id);
      if (pwdEt == null) {
        break missingId;
      }

      id = R.id.registerTv;
      TextView registerTv = ViewBindings.findChildViewById(rootView, id);
      if (registerTv == null) {
        break missingId;
      }

      id = R.id.sendTv;
      TextView sendTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTv == null) {
        break missingId;
      }

      id = R.id.submitTv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Any other type fails
      // here with a ClassCastException.
      FragmentCodeLoginBinding binding = new FragmentCodeLoginBinding((ConstraintLayout) rootView,
          accountEt, forgetPwdTv, pwdEt, registerTv, sendTv, submitTv);
      return binding;
    }
    // For example, if only sendTv were missing, the first four lookups pass, id holds R.id.sendTv,
    // and the exception message ends with a resource name ending in id/sendTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
