/*
 * Binds the activity_point_invite_list_new layout to typed final fields, so callers reach its
 * twenty views without repeated id lookups. Both inflate methods end in bind, and a root that was
 * inflated elsewhere can be passed to bind directly. bind resolves every view by id in a fixed
 * order. Only when all twenty are found does it build the binding through the private constructor;
 * otherwise it throws, naming the first absent id. The root must be a RelativeLayout, because bind
 * casts it to that type and getRoot returns it as one.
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
import androidx.viewpager.widget.ViewPager;

import com.privetia.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements ViewBinding so generic code can call getRoot. Once bind returns, every public field
 * is set and non-null.
 */
public final class ActivityPointInviteListNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout rather
   * than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of two ViewPager fields. This one is looked up under id cardViewPager and is separate from
   * viewPager at the end of the list.
   */
  @NonNull
  public final ViewPager cardViewPager;

  @NonNull
  public final ImageView firstIcon;

  /**
   * Declared as plain View, so any view class under first_line satisfies bind. The same holds for
   * inviteLine and secondLine.
   */
  @NonNull
  public final View firstLine;

  @NonNull
  public final RelativeLayout firstTab;

  @NonNull
  public final TextView firstTxt;

  @NonNull
  public final ImageView gift;

  @NonNull
  public final View inviteLine;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final RelativeLayout llInvite;

  /**
   * Typed as MagicIndicator, so the layout must declare that class or a subclass under id
   * magicIndicator. Otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final View secondLine;

  @NonNull
  public final RelativeLayout secondTab;

  @NonNull
  public final TextView secondTxt;

  @NonNull
  public final LinearLayout tabLy;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded. It only stores
   * the views it is handed.
   */
  private ActivityPointInviteListNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager cardViewPager, @NonNull ImageView firstIcon, @NonNull View firstLine,
      @NonNull RelativeLayout firstTab, @NonNull TextView firstTxt, @NonNull ImageView gift,
      @NonNull View inviteLine, @NonNull ImageView ivInvite, @NonNull RelativeLayout llInvite,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView rightText,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlTitle,
      @NonNull ImageView secondIcon, @NonNull View secondLine, @NonNull RelativeLayout secondTab,
      @NonNull TextView secondTxt, @NonNull LinearLayout tabLy, @NonNull TextView tvInvite,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.cardViewPager = cardViewPager;
    this.firstIcon = firstIcon;
    this.firstLine = firstLine;
    this.firstTab = firstTab;
    this.firstTxt = firstTxt;
    this.gift = gift;
    this.inviteLine = inviteLine;
    this.ivInvite = ivInvite;
    this.llInvite = llInvite;
    this.magicIndicator = magicIndicator;
    this.rightText = rightText;
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
    this.secondIcon = secondIcon;
    this.secondLine = secondLine;
    this.secondTab = secondTab;
    this.secondTxt = secondTxt;
    this.tabLy = tabLy;
    this.tvInvite = tvInvite;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no layout params from a
   * parent. The caller must place getRoot into a hierarchy itself.
   */
  @NonNull
  public static ActivityPointInviteListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointInviteListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can generate layout params for the root. attachToRoot
    // is false, so attachment is decided by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_point_invite_list_new, parent, false);
    // attachToParent set to true with a null parent fails with NullPointerException at addView, so
    // a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a view is missing, the exception is thrown even though the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Example: if first_icon and gift are both absent, cardViewPager is found first, id is then set
   * to R.id.first_icon, and the break skips the constructor. The message names first_icon, and
   * gift is never checked. The lookups run in sorted id order, so the earliest missing id in that
   * order is the one reported.
   */
  @NonNull
  public static ActivityPointInviteListNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Labeled block: break missingId jumps past the block with id still holding the failed lookup.
    // A full pass returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.cardViewPager;
      ViewPager cardViewPager = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPager == null) {
        break missingId;
      }

      id = R.id.first_icon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.first_line;
      View firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.first_tab;
      RelativeLayout firstTab = ViewBindings.findChildViewById(rootView, id);
      if (firstTab == null) {
        break missingId;
      }

      id = R.id.first_txt;
      TextView firstTxt = ViewBindings.findChildViewById(rootView, id);
      if (firstTxt == null) {
        break missingId;
      }

      id = R.id.gift;
      ImageView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.invite_line;
      View inviteLine = ViewBindings.findChildViewById(rootView, id);
      if (inviteLine == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      RelativeLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.second_icon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.second_line;
      View secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.second_tab;
      RelativeLayout secondTab = ViewBindings.findChildViewById(rootView, id);
      if (secondTab == null) {
        break missingId;
      }

      id = R.id.second_txt;
      TextView secondTxt = ViewBindings.findChildViewById(rootView, id);
      if (secondTxt == null) {
        break missingId;
      }

      id = R.id.tab_ly;
      LinearLayout tabLy = ViewBindings.findChildViewById(rootView, id);
      if (tabLy == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout. Any other root type throws
      // ClassCastException here, even after all twenty lookups pass.
      ActivityPointInviteListNewBinding binding = new ActivityPointInviteListNewBinding(
          (RelativeLayout) rootView, cardViewPager,
          firstIcon, firstLine, firstTab, firstTxt, gift, inviteLine, ivInvite, llInvite,
          magicIndicator, rightText, rlBack, rlTitle, secondIcon, secondLine, secondTab, secondTxt,
          tabLy, tvInvite, viewPager);
      return binding;
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry, so the
    // message shows the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the failure, since no field of the binding may be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
