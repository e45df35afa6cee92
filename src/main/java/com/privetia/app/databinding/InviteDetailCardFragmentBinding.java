/*
 * Binds the invitation count card of invite_detail_card_fragment: a LinearLayout root holding four
 * ConstraintLayout sections and eight TextViews. The TextViews hold a title, a total user count,
 * and today, yesterday and weekly counts with their labels. Both inflate overloads produce a
 * detached view and pass it to bind, and bind is the only caller of the private constructor, so
 * every instance holds twelve resolved, non-null child views. The object holds no data beyond
 * these view references, and getRoot hands back the LinearLayout for display.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class InviteDetailCardFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout clInvitation;

  @NonNull
  public final ConstraintLayout clTodayInviteCount;

  @NonNull
  public final ConstraintLayout clWeeklyInviteCount;

  @NonNull
  public final ConstraintLayout clYesterdayInviteCount;

  @NonNull
  public final TextView tvInviteCountTitle;

  @NonNull
  public final TextView tvInviteUserCount;

  @NonNull
  public final TextView tvTodayInviteCount;

  @NonNull
  public final TextView tvTodayInviteCountLbl;

  @NonNull
  public final TextView tvWeeklyInviteCount;

  @NonNull
  public final TextView tvWeeklyInviteCountLbl;

  @NonNull
  public final TextView tvYesterdayInviteCount;

  @NonNull
  public final TextView tvYesterdayInviteCountLbl;

  /**
   * Parameters follow the same order as the field declarations and the lookups in bind. Eight of
   * them are TextViews, so changing one list without the others would swap same-typed arguments
   * with no compile error.
   */
  private InviteDetailCardFragmentBinding(@NonNull LinearLayout rootLayout,
      @NonNull ConstraintLayout clInvitation, @NonNull ConstraintLayout clTodayInviteCount,
      @NonNull ConstraintLayout clWeeklyInviteCount,
      @NonNull ConstraintLayout clYesterdayInviteCount,
      @NonNull TextView tvInviteCountTitle, @NonNull TextView tvInviteUserCount,
      @NonNull TextView tvTodayInviteCount, @NonNull TextView tvTodayInviteCountLbl,
      @NonNull TextView tvWeeklyInviteCount, @NonNull TextView tvWeeklyInviteCountLbl,
      @NonNull TextView tvYesterdayInviteCount, @NonNull TextView tvYesterdayInviteCountLbl) {
    this.rootLayout = rootLayout;
    this.clInvitation = clInvitation;
    this.clTodayInviteCount = clTodayInviteCount;
    this.clWeeklyInviteCount = clWeeklyInviteCount;
    this.clYesterdayInviteCount = clYesterdayInviteCount;
    this.tvInviteCountTitle = tvInviteCountTitle;
    this.tvInviteUserCount = tvInviteUserCount;
    this.tvTodayInviteCount = tvTodayInviteCount;
    this.tvTodayInviteCountLbl = tvTodayInviteCountLbl;
    this.tvWeeklyInviteCount = tvWeeklyInviteCount;
    this.tvWeeklyInviteCountLbl = tvWeeklyInviteCountLbl;
    this.tvYesterdayInviteCount = tvYesterdayInviteCount;
    this.tvYesterdayInviteCountLbl = tvYesterdayInviteCountLbl;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return this.rootLayout;
  }

  @NonNull
  public static InviteDetailCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the returned root has no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteDetailCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout's own root, which bind needs to
    // cast. If it were true, the parent would come back instead.
    View root = inflater.inflate(R.layout.invite_detail_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteDetailCardFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: each of the twelve checks breaks out on
    // null, skipping the constructor. id is reassigned before every lookup, so the code after the
    // block knows which view was missing.
    missingId: {
      id = R.id.cl_invitation;
      ConstraintLayout clInvitation = ViewBindings.findChildViewById(rootView, id);
      if (clInvitation == null) {
        break missingId;
      }

      id = R.id.cl_today_invite_count;
      ConstraintLayout clTodayInviteCount = ViewBindings.findChildViewById(rootView, id);
      if (clTodayInviteCount == null) {
        break missingId;
      }

      id = R.id.cl_weekly_invite_count;
      ConstraintLayout clWeeklyInviteCount = ViewBindings.findChildViewById(rootView, id);
      if (clWeeklyInviteCount == null) {
        break missingId;
      }

      id = R.id.cl_yesterday_invite_count;
      ConstraintLayout clYesterdayInviteCount = ViewBindings.findChildViewById(rootView, id);
      if (clYesterdayInviteCount == null) {
        break missingId;
      }

      // The four container lookups come before the eight text lookups, so a layout missing both a
      // section and a label reports the section.
      id = R.id.tv_invite_count_title;
      TextView tvInviteCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_invite_user_count;
      TextView tvInviteUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteUserCount == null) {
        break missingId;
      }

      id = R.id.tv_today_invite_count;
      TextView tvTodayInviteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayInviteCount == null) {
        break missingId;
      }

      id = R.id.tv_today_invite_count_lbl;
      TextView tvTodayInviteCountLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayInviteCountLbl == null) {
        break missingId;
      }

      id = R.id.tv_weekly_invite_count;
      TextView tvWeeklyInviteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyInviteCount == null) {
        break missingId;
      }

      id = R.id.tv_weekly_invite_count_lbl;
      TextView tvWeeklyInviteCountLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyInviteCountLbl == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_invite_count;
      TextView tvYesterdayInviteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayInviteCount == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_invite_count_lbl;
      TextView tvYesterdayInviteCountLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayInviteCountLbl == null) {
        break missingId;
      }

      InviteDetailCardFragmentBinding binding = new InviteDetailCardFragmentBinding(
          (LinearLayout) rootView, clInvitation, clTodayInviteCount, clWeeklyInviteCount,
          clYesterdayInviteCount, tvInviteCountTitle, tvInviteUserCount, tvTodayInviteCount,
          tvTodayInviteCountLbl, tvWeeklyInviteCount, tvWeeklyInviteCountLbl,
          tvYesterdayInviteCount, tvYesterdayInviteCountLbl);
      return binding;
    }
    // Builds the message from the resource name of the missing ID, so an ID named
    // tv_invite_user_count yields text ending in id/tv_invite_user_count. It then throws
    // NullPointerException rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
