/*
 * Holds typed references to the fifteen views of the dialog_comments_fragment layout, so callers
 * reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate methods, which both end in bind, or passes an already inflated root view straight to
 * bind. bind looks up each of the fourteen required children by id. Only when all of them are
 * found does it cast the root to LinearLayout and build the object. Otherwise the first id not
 * found is turned into its resource name and reported in a NullPointerException. After
 * construction every reference is final and does not change.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.privetia.app.R;
import com.privetia.app.widget.AutoHidePanelRecyclerView;

public final class DialogCommentsFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomTab;

  @NonNull
  public final LinearLayout editdiv;

  @NonNull
  public final LinearLayout editinputpart;

  @NonNull
  public final ConstraintLayout emptyCl;

  @NonNull
  public final EditText msgedit;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final PanelContainer panelContainer;

  @NonNull
  public final PanelView panelEmotion;

  @NonNull
  public final PanelSwitchLayout panelRoot;

  @NonNull
  public final AutoHidePanelRecyclerView parentrecyleview;

  @NonNull
  public final LinearLayout sendmsg;

  @NonNull
  public final TextView showlogin;

  @NonNull
  public final ImageView useravatar;

  /**
   * Private, so instances come only from bind, which passes the views in this parameter order
   * after checking each one for null.
   */
  private DialogCommentsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomTab, @NonNull LinearLayout editdiv,
      @NonNull LinearLayout editinputpart, @NonNull ConstraintLayout emptyCl,
      @NonNull EditText msgedit, @NonNull ImageView noDataImg, @NonNull TextView noDataText,
      @NonNull PanelContainer panelContainer, @NonNull PanelView panelEmotion,
      @NonNull PanelSwitchLayout panelRoot, @NonNull AutoHidePanelRecyclerView parentrecyleview,
      @NonNull LinearLayout sendmsg, @NonNull TextView showlogin, @NonNull ImageView useravatar) {
    this.rootView = rootView;
    this.bottomTab = bottomTab;
    this.editdiv = editdiv;
    this.editinputpart = editinputpart;
    this.emptyCl = emptyCl;
    this.msgedit = msgedit;
    this.noDataImg = noDataImg;
    this.noDataText = noDataText;
    this.panelContainer = panelContainer;
    this.panelEmotion = panelEmotion;
    this.panelRoot = panelRoot;
    this.parentrecyleview = parentrecyleview;
    this.sendmsg = sendmsg;
    this.showlogin = showlogin;
    this.useravatar = useravatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflater has no parent from which to build layout params for the root,
   * and the root is left unattached.
   */
  @NonNull
  public static DialogCommentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent is used only to build the root's layout
    // params and the call returns the layout root rather than parent. Attaching is done separately
    // below so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_comments_fragment, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentsFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Each lookup that returns null breaks out of this labelled block with id still set to that
    // view's id, skipping every later lookup. The block returns only when all views are found. For
    // example, if editdiv is missing, id is R.id.editdiv at the break, and bottomTab, though
    // found, is discarded.
    missingId: {
      id = R.id.bottomTab;
      FrameLayout bottomTab = ViewBindings.findChildViewById(rootView, id);
      if (bottomTab == null) {
        break missingId;
      }

      id = R.id.editdiv;
      LinearLayout editdiv = ViewBindings.findChildViewById(rootView, id);
      if (editdiv == null) {
        break missingId;
      }

      id = R.id.editinputpart;
      LinearLayout editinputpart = ViewBindings.findChildViewById(rootView, id);
      if (editinputpart == null) {
        break missingId;
      }

      id = R.id.emptyCl;
      ConstraintLayout emptyCl = ViewBindings.findChildViewById(rootView, id);
      if (emptyCl == null) {
        break missingId;
      }

      id = R.id.msgedit;
      EditText msgedit = ViewBindings.findChildViewById(rootView, id);
      if (msgedit == null) {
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

      // Resource ids with underscores, such as panel_container, map to camel-case fields, such as
      // panelContainer; the lookup still uses the underscore form.
      id = R.id.panel_container;
      PanelContainer panelContainer = ViewBindings.findChildViewById(rootView, id);
      if (panelContainer == null) {
        break missingId;
      }

      id = R.id.panel_emotion;
      PanelView panelEmotion = ViewBindings.findChildViewById(rootView, id);
      if (panelEmotion == null) {
        break missingId;
      }

      id = R.id.panel_root;
      PanelSwitchLayout panelRoot = ViewBindings.findChildViewById(rootView, id);
      if (panelRoot == null) {
        break missingId;
      }

      id = R.id.parentrecyleview;
      AutoHidePanelRecyclerView parentrecyleview = ViewBindings.findChildViewById(rootView, id);
      if (parentrecyleview == null) {
        break missingId;
      }

      id = R.id.sendmsg;
      LinearLayout sendmsg = ViewBindings.findChildViewById(rootView, id);
      if (sendmsg == null) {
        break missingId;
      }

      id = R.id.showlogin;
      TextView showlogin = ViewBindings.findChildViewById(rootView, id);
      if (showlogin == null) {
        break missingId;
      }

      id = R.id.useravatar;
      ImageView useravatar = ViewBindings.findChildViewById(rootView, id);
      if (useravatar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, and only after all fourteen child lookups have succeeded.
      DialogCommentsFragmentBinding binding = new DialogCommentsFragmentBinding(
          (LinearLayout) rootView, bottomTab, editdiv,
          editinputpart, emptyCl, msgedit, noDataImg, noDataText, panelContainer, panelEmotion,
          panelRoot, parentrecyleview, sendmsg, showlogin, useravatar);
      return binding;
    }
    // getResourceName yields the full package:type/entry name of the id held at the break, so the
    // message names exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
