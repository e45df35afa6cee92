/*
 * Inflates the fragment_invitation_list layout, or wraps an existing view, and holds typed
 * references to its views. Both inflate overloads reach bind, which checks seven required children
 * in a fixed order. It then casts the root to SwipeRefreshLayout and passes everything to the
 * private constructor. If a child is absent, bind throws with that child's resource name, so no
 * instance exists with a null field.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;


public final class FragmentInvitationListBinding implements ViewBinding {
  /**
   * Same object as swipeRefreshLayout, since bind casts the one rootView for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final LinearLayout llLoadingView;

  @NonNull
  public final ProgressBar loadingImage;

  @NonNull
  public final TextView loadingTxt;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentInvitationListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull LinearLayout llLoadingView,
      @NonNull ProgressBar loadingImage, @NonNull TextView loadingTxt, @NonNull ImageView noDataImg,
      @NonNull TextView noDataText, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.llLoadingView = llLoadingView;
    this.loadingImage = loadingImage;
    this.loadingTxt = loadingTxt;
    this.noDataImg = noDataImg;
    this.noDataText = noDataText;
    this.rvList = rvList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitationListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built for the root and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off here. When attachToParent is true the root is added after inflation, so
    // parent must then be non-null. The add comes before bind, so a bind failure leaves the view
    // attached.
    View root = inflater.inflate(R.layout.fragment_invitation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitationListBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      id = R.id.cl_empty;
      // The generic lookup casts to ConstraintLayout at this assignment. A view with the cl_empty
      // ID but another class throws ClassCastException instead of breaking out.
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.ll_loading_view;
      LinearLayout llLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingView == null) {
        break missingId;
      }

      id = R.id.loading_image;
      ProgressBar loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.loading_txt;
      TextView loadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (loadingTxt == null) {
        break missingId;
      }

      id = R.id.noDataImg;
      ImageView noDataImg = ViewBindings.findChildViewById(rootView, id);
      if (noDataImg == null) {
        break missingId;
      }

      id = R.id.noDataText;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      // Last ID checked: if rv_list alone is missing, the six earlier views were all found and the
      // message names rv_list.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root is outside the searched subtree, so it is cast rather than found by ID. A root of
      // another class throws ClassCastException rather than the missing-view exception.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      FragmentInvitationListBinding binding = new FragmentInvitationListBinding((SwipeRefreshLayout) rootView, clEmpty, llLoadingView,
          loadingImage, loadingTxt, noDataImg, noDataText, rvList, swipeRefreshLayout);
      return binding;
    }
    // Reached only by a break, with id set to the first absent view's ID. getResourceName turns it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
