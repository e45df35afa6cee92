/*
 * Holds references to the LinearLayout root of the dialog_customprogress layout and to its three
 * children: a TextView, a LinearLayout and an ImageView. Both inflate paths end in bind. bind
 * finds the children by id and throws a NullPointerException naming the first one missing, so a
 * returned object always has every field set.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class DialogCustomprogressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idTvLoadingmsg;

  @NonNull
  public final LinearLayout llCover;

  @NonNull
  public final ImageView loadAnimi;

  private DialogCustomprogressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idTvLoadingmsg, @NonNull LinearLayout llCover,
      @NonNull ImageView loadAnimi) {
    this.rootView = rootView;
    this.idTvLoadingmsg = idTvLoadingmsg;
    this.llCover = llCover;
    this.loadAnimi = loadAnimi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomprogressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomprogressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root, not parent. The optional
    // addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_customprogress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomprogressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    missingId: {
      // The resource ids id_tv_loadingmsg and load_animi become the camel-case fields
      // idTvLoadingmsg and loadAnimi, while llCover keeps its name.
      id = R.id.id_tv_loadingmsg;
      TextView idTvLoadingmsg = ViewBindings.findChildViewById(rootView, id);
      if (idTvLoadingmsg == null) {
        break missingId;
      }

      id = R.id.llCover;
      LinearLayout llCover = ViewBindings.findChildViewById(rootView, id);
      if (llCover == null) {
        break missingId;
      }

      id = R.id.load_animi;
      ImageView loadAnimi = ViewBindings.findChildViewById(rootView, id);
      if (loadAnimi == null) {
        break missingId;
      }

      // Casting assumes the root is a LinearLayout. A different root type throws
      // ClassCastException instead of the NullPointerException used for missing children.
      DialogCustomprogressBinding binding = new DialogCustomprogressBinding((LinearLayout) rootView,
          idTvLoadingmsg, llCover, loadAnimi);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
