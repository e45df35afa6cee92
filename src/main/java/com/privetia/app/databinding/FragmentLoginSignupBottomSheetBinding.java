/*
 * Turns the view tree of R.layout.fragment_login_signup_bottom_sheet into one object whose public
 * final fields reach eighteen child views by ID. Both inflate overloads build the tree with the
 * inflater and hand its root to bind. bind looks up every ID beneath that root, in a fixed order,
 * and then either passes all the views to the private constructor or throws NullPointerException
 * at the first one that is absent. Callers may also call bind directly on a view they inflated
 * themselves. All lookups happen once, in bind, so the fields never change for the life of the
 * binding.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

/**
 * Binding for R.layout.fragment_login_signup_bottom_sheet, rooted in a LinearLayout. The login / sign-up sheet: password login, or sign-up with a code sent to a phone or an email.
 */
public final class FragmentLoginSignupBottomSheetBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. bind casts the root to LinearLayout only after
   * every lookup has passed, so a root of another type fails with ClassCastException at that
   * point, not here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTabLogin;

  @NonNull
  public final TextView tvTabSignup;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final ImageView ivClearAccount;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final ImageView ivClearLoginPassword;

  @NonNull
  public final ImageView ivEye;

  /**
   * A LinearLayout group rather than a single widget, so visibility set on it also applies to
   * every view the layout places inside it, etCode included if it sits there.
   */
  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivClearCode;

  /**
   * Typed as TextView, so any TextView subclass in the layout satisfies the lookup; code that
   * needs a subclass's API must cast this itself.
   */
  @NonNull
  public final TextView btnLoginSignup;

  @NonNull
  public final TextView tvCodeInfo;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final ImageView ivClearInvite;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvRegister;

  private FragmentLoginSignupBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvTabLogin, @NonNull TextView tvTabSignup, @NonNull EditText etAccount, @NonNull ImageView ivClearAccount, @NonNull EditText etLoginPassword, @NonNull ImageView ivClearLoginPassword, @NonNull ImageView ivEye, @NonNull LinearLayout llCode, @NonNull EditText etCode, @NonNull ImageView ivClearCode, @NonNull TextView btnLoginSignup, @NonNull TextView tvCodeInfo, @NonNull EditText etInviteCode, @NonNull ImageView ivClearInvite, @NonNull TextView btnSubmit, @NonNull TextView tvForgotPassword, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTabLogin = tvTabLogin;
    this.tvTabSignup = tvTabSignup;
    this.etAccount = etAccount;
    this.ivClearAccount = ivClearAccount;
    this.etLoginPassword = etLoginPassword;
    this.ivClearLoginPassword = ivClearLoginPassword;
    this.ivEye = ivEye;
    this.llCode = llCode;
    this.etCode = etCode;
    this.ivClearCode = ivClearCode;
    this.btnLoginSignup = btnLoginSignup;
    this.tvCodeInfo = tvCodeInfo;
    this.etInviteCode = etInviteCode;
    this.ivClearInvite = ivClearInvite;
    this.btnSubmit = btnSubmit;
    this.tvForgotPassword = tvForgotPassword;
    this.tvRegister = tvRegister;
  }

  /**
   * Returns the same LinearLayout given to the constructor; this is the view to attach or return
   * from whatever hosts the layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the root element have nothing to
   * resolve against, and the caller attaches getRoot() itself.
   */
  @NonNull
  public static FragmentLoginSignupBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentLoginSignupBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing attachToRoot false lets the inflater build LayoutParams for the
    // root from parent's type without adding it, so the later addView reuses those params.
    View root = inflater.inflate(R.layout.fragment_login_signup_bottom_sheet, parent, false);
    // Attaching here, and not through inflate's own flag, keeps root as the inflated layout; with
    // attachToRoot true the inflater would return parent, and bind would search the wrong tree.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginSignupBottomSheetBinding bind(@NonNull View rootView) {
    // Set before each search and left unchanged when a lookup fails, so the error path below knows
    // which ID was absent.
    int id;
    // Each break skips the return and lands after the block. Leaving the block normally is
    // possible only through the return, so the code after it runs only when a view is missing.
    missingId: {
      // ViewBindings.findChildViewById searches rootView's descendants but skips rootView itself,
      // so this ID on the root element alone would not pass.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTabLogin;
      TextView tvTabLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvTabLogin == null) {
        break missingId;
      }

      id = R.id.tvTabSignup;
      TextView tvTabSignup = ViewBindings.findChildViewById(rootView, id);
      if (tvTabSignup == null) {
        break missingId;
      }

      id = R.id.etAccount;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.ivClearAccount;
      ImageView ivClearAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivClearAccount == null) {
        break missingId;
      }

      id = R.id.etLoginPassword;
      EditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.ivClearLoginPassword;
      ImageView ivClearLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivClearLoginPassword == null) {
        break missingId;
      }

      id = R.id.ivEye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.llCode;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ivClearCode;
      ImageView ivClearCode = ViewBindings.findChildViewById(rootView, id);
      if (ivClearCode == null) {
        break missingId;
      }

      id = R.id.btnLoginSignup;
      TextView btnLoginSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginSignup == null) {
        break missingId;
      }

      id = R.id.tvCodeInfo;
      TextView tvCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeInfo == null) {
        break missingId;
      }

      id = R.id.etInviteCode;
      EditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.ivClearInvite;
      ImageView ivClearInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivClearInvite == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping two of the same type,
      // such as two TextViews, would still compile but bind each field to the other view.
      return new FragmentLoginSignupBottomSheetBinding((LinearLayout) rootView, ivClose, tvTabLogin, tvTabSignup, etAccount, ivClearAccount, etLoginPassword, ivClearLoginPassword, ivEye, llCode, etCode, ivClearCode, btnLoginSignup, tvCodeInfo, etInviteCode, ivClearInvite, btnSubmit, tvForgotPassword, tvRegister);
    }
    // getResourceName gives the full package:type/entry name. If etCode was absent, for example,
    // the message ends in id/etCode. The local string does not clash with the label of the same
    // name, because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
