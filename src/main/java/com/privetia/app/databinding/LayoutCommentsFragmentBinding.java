/*
 * Holds typed references to the fourteen views of the comments layout. They are an EditText with
 * its surrounding LinearLayouts, several ImageViews and TextViews, a list of the app's
 * AutoHidePanelRecyclerView type, and a PanelSwitchLayout, PanelContainer and PanelView from the
 * panel library. Both inflate overloads build the tree and hand it to bind. bind resolves every
 * child by id, throws at the first absent one, and only then builds the instance; getRoot returns
 * the LinearLayout root.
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


/**
 * A view binding implementation for {@link R.layout#layout_comments_fragment} layout.
 */
public final class LayoutCommentsFragmentBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to LinearLayout; getRoot returns this same object.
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

  /**
   * findChildViewById is generic, so each lookup casts to its field's type on assignment. If the
   * view under panel_root is not a PanelSwitchLayout, bind throws ClassCastException instead of
   * its missing-view message.
   */
  @NonNull
  public final PanelSwitchLayout panelRoot;

  /**
   * The view under parentrecyleview must be the app's AutoHidePanelRecyclerView or a subclass; a
   * plain RecyclerView there fails the same cast.
   */
  @NonNull
  public final AutoHidePanelRecyclerView parentrecyleview;

  @NonNull
  public final LinearLayout sendmsg;

  @NonNull
  public final TextView showlogin;

  @NonNull
  public final ImageView useravatar;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so none of these fields
   * is ever null.
   */
  private LayoutCommentsFragmentBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static LayoutCommentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so parent only supplies layout parameters, then attaches by
   * addView; attachToParent true with a null parent throws NullPointerException there.
   */
  @NonNull
  public static LayoutCommentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_comments_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentsFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Ids are checked in alphabetical order from bottomTab to useravatar, and the first absent
      // one is reported: if msgedit and sendmsg are both missing, only msgedit is named.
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

      // The id is panel_container while the field is panelContainer; the error message uses the
      // id, so a missing one reads as ending in :id/panel_container.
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

      // The root is cast to LinearLayout only here, after all fourteen lookups, so a wrong root
      // type surfaces as ClassCastException only once every child was found.
      LayoutCommentsFragmentBinding binding = new LayoutCommentsFragmentBinding(
          (LinearLayout) rootView, bottomTab, editdiv, editinputpart, emptyCl, msgedit, noDataImg,
          noDataText, panelContainer, panelEmotion, panelRoot, parentrecyleview, sendmsg,
          showlogin, useravatar);
      return binding;
    }
    // getResourceName returns the qualified package:id/name form, which becomes the tail of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
