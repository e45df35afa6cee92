/*
 * Binds no_data_layout to a typed object. inflate expands the layout unattached, adds it to the
 * parent when asked, and passes the root to bind. bind finds errorhint by id and throws a
 * NullPointerException naming that id if it is absent.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

/** Binding for no_data_layout: a LinearLayout root with the hint text errorhint (required). */
public final class NoDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorhint;

  private NoDataLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView errorhint) {
    this.rootView = rootView;
    this.errorhint = errorhint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_data_layout, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.errorhint;
    TextView errorhint = ViewBindings.findChildViewById(rootView, id);
    if (errorhint == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout; any other root type fails the cast with ClassCastException.
    return new NoDataLayoutBinding((LinearLayout) rootView, errorhint);
  }
}
