/*
 * Binds the social screen's layout, which holds a header container, a tab indicator, a post button
 * image and a ViewPager2, to typed fields. inflate builds the layout and passes its root to bind.
 * bind looks up the four children in order and builds the instance only if all are present;
 * otherwise it throws, naming the first missing id.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.privetia.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentSocialBinding implements ViewBinding {
  /**
   * The root is exposed through getRootLayout as a ConstraintLayout and through getRoot as a View.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView postStatus;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Reached only from bind, once all four lookups have succeeded.
   */
  private FragmentSocialBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout headerLayout, @NonNull MagicIndicator magicIndicator,
      @NonNull ImageView postStatus, @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.magicIndicator = magicIndicator;
    this.postStatus = postStatus;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the inflated root as the return value, so bind receives it
    // and not the parent. Attaching then happens through addView, which needs a non-null parent.
    var view = inflater.inflate(R.layout.fragment_social, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentSocialBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that the failure message names it.
    int id;
    // Any missing view breaks out to the throw below. The return inside runs only when all four
    // lookups succeed.
    missingId: {
      id = R.id.header_layout;
      // The search covers the descendants of rootView but not rootView itself.
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.post_status;
      ImageView postStatus = ViewBindings.findChildViewById(rootView, id);
      if (postStatus == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws a ClassCastException.
      var binding = new FragmentSocialBinding((ConstraintLayout) rootView, headerLayout,
          magicIndicator, postStatus, viewPager);
      return binding;
    }
    // If post_status were missing, the message would end in ":id/post_status", and viewPager would
    // not be looked up at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
