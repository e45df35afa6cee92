/*
 * Binds the fragment_play_resource_list layout, a LinearLayout root holding a MagicIndicator tab
 * strip and a ViewPager, into one object. inflate builds the tree and passes the root to bind.
 * bind looks up the two child ids in order, builds the binding when both exist, and otherwise
 * throws a NullPointerException naming the missing id.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.privetia.app.R;


import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentPlayResourceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind passes the cast root for both arguments.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  private FragmentPlayResourceListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager viewPager) {
    // Fields are assigned once here; the constructor is private, so bind is the only producer.
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FragmentPlayResourceListBinding inflate(@NonNull LayoutInflater inflater)
  {
    // With no parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayResourceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    // parent only supplies layout params during inflation. It is attached afterwards by addView,
    // so it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_play_resource_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayResourceListBinding bind(@NonNull View rootView)
  {
    // This cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before either child id is checked.
    LinearLayout llRoot = (LinearLayout) rootView;
    // i holds the id of the view being looked up, for the error message
    int i = R.id.magicIndicator;
    MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, R.id.magicIndicator);
    if (magicIndicator != null)
    {
      i = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager != null)
      {
        return new FragmentPlayResourceListBinding(llRoot, llRoot, magicIndicator, viewPager);
      }
    }
    // For example, if the ViewPager is absent, i equals R.id.viewPager and the message ends with
    // its resource name.
    String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
