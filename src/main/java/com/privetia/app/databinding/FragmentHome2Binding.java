/*
 * Binds the fragment_home2 layout, whose root is a LinearLayout, to an object with typed
 * references to eight child views, including a ViewPager2 and a PagerSlidingTabStrip. inflate
 * loads the layout and passes its root to bind, which resolves each child in order. bind returns
 * an instance only when all eight views are present.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.privetia.app.R;
import com.privetia.app.widget.PagerSlidingTabStrip;

public final class FragmentHome2Binding implements ViewBinding {
  /**
   * Returned by getRoot; its LinearLayout type depends on the cast in bind succeeding.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final RelativeLayout mmmmtop;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView searchEt;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final RelativeLayout viewPagerlayout;

  @NonNull
  public final LinearLayout zhuinima;

  private FragmentHome2Binding(@NonNull LinearLayout rootLayout, @NonNull ImageView clearImg,
      @NonNull RelativeLayout mmmmtop, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView searchEt, @NonNull PagerSlidingTabStrip tabs,
      @NonNull ViewPager2 viewPager, @NonNull RelativeLayout viewPagerlayout,
      @NonNull LinearLayout zhuinima) {
    this.rootLayout = rootLayout;
    this.clearImg = clearImg;
    this.mmmmtop = mmmmtop;
    this.relativeLayout = relativeLayout;
    this.searchEt = searchEt;
    this.tabs = tabs;
    this.viewPager = viewPager;
    this.viewPagerlayout = viewPagerlayout;
    this.zhuinima = zhuinima;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when parent is given, so the returned view is the layout root; it is
    // added to parent just below only on request.
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * May be used on an already inflated fragment_home2 view; any of the eight ids missing beneath
   * it raises an exception instead of returning.
   */
  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    int id;
    // A break from here leaves id set to the id that failed, which the code after the block turns
    // into a message.
    missingId: {
      id = R.id.clearImg;
      ImageView clearImg = ViewBindings.findChildViewById(rootView, id);
      if (clearImg == null) {
        break missingId;
      }

      id = R.id.mmmmtop;
      RelativeLayout mmmmtop = ViewBindings.findChildViewById(rootView, id);
      if (mmmmtop == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.searchEt;
      TextView searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.tabs;
      PagerSlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPagerlayout;
      RelativeLayout viewPagerlayout = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerlayout == null) {
        break missingId;
      }

      id = R.id.zhuinima;
      LinearLayout zhuinima = ViewBindings.findChildViewById(rootView, id);
      if (zhuinima == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeeded; if the root view is not a LinearLayout, the
      // cast throws ClassCastException.
      FragmentHome2Binding binding = new FragmentHome2Binding((LinearLayout) rootView, clearImg,
          mmmmtop, relativeLayout, searchEt, tabs, viewPager, viewPagerlayout, zhuinima);
      return binding;
    }
    // Example: if clearImg is found but mmmmtop is not, id is R.id.mmmmtop here, and its full
    // resource name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
