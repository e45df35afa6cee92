/*
 * Binds the title_layout view tree to eleven public view fields plus the private root. inflate
 * creates the tree without attaching it, adds it to the parent if asked, then calls bind. bind
 * resolves ten IDs in a fixed order and takes rlTop from the root itself. The first absent ID
 * stops the search and is reported by resource name in a NullPointerException, so later IDs are
 * never checked.
 */
package com.sylatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatro.library.R;

/**
 * A view binding class for the layout {@code title_layout.xml}. The binding fields correspond to
 * the {@code View}s with IDs in the layout.
 *
 * <p>An instance can be get using one of the {@code inflate} methods or {@code bind}.
 */
public final class TitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView backText;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ImageView rightImageSecond;

  @NonNull
  public final TextView rightSecondText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Same object as rootView; bind takes it from the root cast, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so bind accepts any view class for title_line.
   */
  @NonNull
  public final View titleLine;

  @NonNull
  public final RelativeLayout top;

  private TitleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView backText, @NonNull ImageView rightImage, @NonNull ImageView rightImageSecond,
      @NonNull TextView rightSecondText, @NonNull TextView rightText, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlTop, @NonNull TextView title, @NonNull View titleLine,
      @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.back = back;
    this.backText = backText;
    this.rightImage = rightImage;
    this.rightImageSecond = rightImageSecond;
    this.rightSecondText = rightSecondText;
    this.rightText = rightText;
    this.rlBack = rlBack;
    this.rlTop = rlTop;
    this.title = title;
    this.titleLine = titleLine;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams for the parent's type without
    // adding the view; attachToParent then decides whether addView runs, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each one records its ID first; for example, if back and
    // back_text exist but right_image is missing, id is R.id.right_image at the break and the
    // message names that resource.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_text;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.right_image_second;
      ImageView rightImageSecond = ViewBindings.findChildViewById(rootView, id);
      if (rightImageSecond == null) {
        break missingId;
      }

      id = R.id.right_second_text;
      TextView rightSecondText = ViewBindings.findChildViewById(rootView, id);
      if (rightSecondText == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      // Taken between the rl_back and title lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here even after earlier lookups succeed, before title, title_line and
      // top are searched.
      RelativeLayout rlTop = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.top;
      // Unlike rlTop, top is a separate child found by ID, so it must exist below the root.
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      TitleLayoutBinding binding = new TitleLayoutBinding((RelativeLayout) rootView, back,
          backText, rightImage, rightImageSecond, rightSecondText, rightText, rlBack, rlTop, title,
          titleLine, top);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
