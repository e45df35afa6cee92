/*
 * Inflates the fragment_lucky_movie layout, or wraps an existing view, and holds typed references
 * to its views, including a nested binding for the emptyview child. bind finds four plain children
 * and emptyview by ID, wraps emptyview with RecyleEmptyViewBinding.bind, and builds the instance.
 * A missing view makes bind throw with that view's resource name.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beyondsw.lib.widget.StackCardsView;
import com.privetia.app.R;


public final class FragmentLuckyMovieBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionPart;

  @NonNull
  public final ImageView btnCollect;

  @NonNull
  public final ImageView btnNegative;

  @NonNull
  public final StackCardsView cards;

  /**
   * Holds the RecyleEmptyViewBinding built in bind from the emptyview child, rather than that View
   * itself.
   */
  @NonNull
  public final RecyleEmptyViewBinding emptyview;

  private FragmentLuckyMovieBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionPart, @NonNull ImageView btnCollect,
      @NonNull ImageView btnNegative, @NonNull StackCardsView cards,
      @NonNull RecyleEmptyViewBinding emptyview) {
    this.rootView = rootView;
    this.actionPart = actionPart;
    this.btnCollect = btnCollect;
    this.btnNegative = btnNegative;
    this.cards = cards;
    this.emptyview = emptyview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuckyMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuckyMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below. It adds the root only when attachToParent is true, and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lucky_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuckyMovieBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      id = R.id.actionPart;
      LinearLayout actionPart = ViewBindings.findChildViewById(rootView, id);
      if (actionPart == null) {
        break missingId;
      }

      id = R.id.btn_collect;
      ImageView btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btn_negative;
      ImageView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.cards;
      // StackCardsView comes from a library. The generic lookup casts to it here, so a view with
      // the cards ID but another class throws ClassCastException.
      StackCardsView cards = ViewBindings.findChildViewById(rootView, id);
      if (cards == null) {
        break missingId;
      }

      id = R.id.emptyview;
      // Looked up as a plain View and handed to the nested binding's bind. Any exception thrown
      // there propagates out of this method unchanged.
      View emptyview = ViewBindings.findChildViewById(rootView, id);
      if (emptyview == null) {
        break missingId;
      }
      RecyleEmptyViewBinding binding_emptyview = RecyleEmptyViewBinding.bind(emptyview);

      // The RelativeLayout cast runs only after all five lookups succeed. A wrong root type
      // therefore throws ClassCastException rather than the missing-view exception.
      FragmentLuckyMovieBinding binding = new FragmentLuckyMovieBinding((RelativeLayout) rootView, actionPart, btnCollect,
          btnNegative, cards, binding_emptyview);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
