/*
 * Holds typed references to the eight required children of the fragment_explore_library layout,
 * whose root is a RelativeLayout. The children are a ConstraintLayout, a ProgressBar, two
 * TextViews, a LinearLayout, a MagicIndicator, an ImageView and a ViewPager2. Both inflate
 * overloads end in bind, which also accepts a root inflated elsewhere. bind resolves the children
 * one by one in constructor order and builds the binding only when every lookup succeeds. On the
 * first failure it throws with that view's resource name, so an instance never has a null field.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.privetia.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentExploreLibraryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout emptyCl;

  @NonNull
  public final ProgressBar loadingImage;

  @NonNull
  public final TextView loadingTxt;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances exist only through bind, after all eight views have been found.
   */
  private FragmentExploreLibraryBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout emptyCl, @NonNull ProgressBar loadingImage,
      @NonNull TextView loadingTxt, @NonNull LinearLayout loadingView,
      @NonNull MagicIndicator magicIndicator, @NonNull ImageView noDataImg,
      @NonNull TextView noDataText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.emptyCl = emptyCl;
    this.loadingImage = loadingImage;
    this.loadingTxt = loadingTxt;
    this.loadingView = loadingView;
    this.magicIndicator = magicIndicator;
    this.noDataImg = noDataImg;
    this.noDataText = noDataText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Covariant return, so callers receive the RelativeLayout without a cast and no separate
    // accessor is needed.
    return this.rootView;
  }

  @NonNull
  public static FragmentExploreLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, (ViewGroup)null, false);
  }

  @NonNull
  public static FragmentExploreLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's root rather than the parent only when attaching is off,
    // which is why false is passed here. The manual addView below then needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_explore_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static FragmentExploreLibraryBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup. After a null result, it therefore holds the id that
    // failed, which the error message below reports.
    int id = R.id.emptyCl;
    ConstraintLayout emptyLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
    if (emptyLayout != null) {
      id = R.id.loading_image;
      ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(rootView, id);
      if (progressBar != null) {
        // this id comes from the shared resource module
        id = com.privetia.app.R.id.loading_txt;
        TextView loadingText = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (loadingText != null) {
          id = R.id.loadingView;
          LinearLayout loadingLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
          if (loadingLayout != null) {
            id = R.id.magicIndicator;
            MagicIndicator indicator = (MagicIndicator)ViewBindings.findChildViewById(rootView, id);
            if (indicator != null) {
              id = R.id.noDataImg;
              ImageView noDataImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
              if (noDataImage != null) {
                id = R.id.noDataText;
                // loadingTxt and noDataText are both TextViews, distinguished only by id. Swapping
                // their ids would still bind but would fill the wrong fields.
                TextView noDataLabel = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (noDataLabel != null) {
                  id = R.id.viewPager;
                  ViewPager2 pager = (ViewPager2)ViewBindings.findChildViewById(rootView, id);
                  if (pager != null) {
                    // The cast requires a RelativeLayout root. Any other type throws
                    // ClassCastException after all eight lookups succeed.
                    return new FragmentExploreLibraryBinding((RelativeLayout)rootView, emptyLayout, progressBar, loadingText, loadingLayout, indicator, noDataImage, noDataLabel, pager);
                  }
                }
              }
            }
          }
        }
      }
    }

    // Example: if the five views through magicIndicator are found but noDataImg is not, id holds
    // R.id.noDataImg. The exception message ends with that resource's full name, and no later view
    // is checked.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
