/*
 * Turns the view tree of R.layout.fragment_mine2 into one object whose public final fields reach
 * twenty-four child views by ID. inflate builds the tree and hands its root to bind, or a caller
 * passes an already inflated view to bind directly. bind searches for each ID beneath the root, in
 * field order, and keeps the last ID tried in one local variable. A failed search jumps out of a
 * labeled block to a shared error path that throws NullPointerException naming that ID. On
 * success, bind casts the root to LinearLayout and hands every view to the private constructor.
 * The binding only holds references: it sets no text, listeners, adapters or layout managers.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

/**
 * Binding for R.layout.fragment_mine2, rooted in a LinearLayout. The mine tab: the account header, recent history, and the rows that open the personal screens.
 */
public final class FragmentMine2Binding implements ViewBinding {
  /**
   * The root is private and exposed through getRoot. Its LinearLayout type is enforced only by the
   * cast at the end of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so any ImageView subclass in the layout satisfies the lookup; code that
   * needs a subclass's API must cast this itself.
   */
  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView ivAvatarEdit;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvUserId;

  /**
   * A LinearLayout distinct from the TextView tvPoints. Text has to be set on tvPoints, while
   * visibility set here also covers the group's children.
   */
  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final LinearLayout llHistory;

  /**
   * A RecyclerView draws no items until a LayoutManager and an adapter are set, and this binding
   * sets neither, so the fragment using it must.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final TextView tvDownloadCount;

  /**
   * llShare and tvShareLink are separate views. A listener set on one does not fire for taps that
   * the other consumes.
   */
  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvShareLink;

  @NonNull
  public final LinearLayout llInvitePoint;

  @NonNull
  public final LinearLayout llReferral;

  /**
   * Like llReferral and the rows after it, this is a LinearLayout with no paired TextView field,
   * so its inner text is reachable only by searching within it.
   */
  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llPointVideos;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llSetting;

  /**
   * Needs its own LayoutManager and adapter, like rvHistory. The two RecyclerViews share no state
   * through this binding.
   */
  @NonNull
  public final RecyclerView rvAds;

  private FragmentMine2Binding(@NonNull LinearLayout rootView, @NonNull ImageView headImg, @NonNull ImageView ivAvatarEdit, @NonNull TextView tvNickName, @NonNull TextView tvUserId, @NonNull LinearLayout llPoints, @NonNull TextView tvPoints, @NonNull LinearLayout llHistory, @NonNull RecyclerView rvHistory, @NonNull LinearLayout llCollect, @NonNull TextView tvCollectCount, @NonNull LinearLayout llDownload, @NonNull TextView tvDownloadCount, @NonNull LinearLayout llShare, @NonNull TextView tvShareLink, @NonNull LinearLayout llInvitePoint, @NonNull LinearLayout llReferral, @NonNull LinearLayout llNotice, @NonNull LinearLayout llMessage, @NonNull LinearLayout llFeedback, @NonNull LinearLayout llPointVideos, @NonNull LinearLayout llCustomerService, @NonNull LinearLayout llAbout, @NonNull LinearLayout llSetting, @NonNull RecyclerView rvAds) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.ivAvatarEdit = ivAvatarEdit;
    this.tvNickName = tvNickName;
    this.tvUserId = tvUserId;
    this.llPoints = llPoints;
    this.tvPoints = tvPoints;
    this.llHistory = llHistory;
    this.rvHistory = rvHistory;
    this.llCollect = llCollect;
    this.tvCollectCount = tvCollectCount;
    this.llDownload = llDownload;
    this.tvDownloadCount = tvDownloadCount;
    this.llShare = llShare;
    this.tvShareLink = tvShareLink;
    this.llInvitePoint = llInvitePoint;
    this.llReferral = llReferral;
    this.llNotice = llNotice;
    this.llMessage = llMessage;
    this.llFeedback = llFeedback;
    this.llPointVideos = llPointVideos;
    this.llCustomerService = llCustomerService;
    this.llAbout = llAbout;
    this.llSetting = llSetting;
    this.rvAds = rvAds;
  }

  /**
   * Returns the LinearLayout handed to the constructor, the same object every time.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not applied until a caller adds
   * getRoot() to a container.
   */
  @NonNull
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which bind
    // expects, while parent still supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.fragment_mine2, parent, false);
    // Adding the view manually keeps root pointing at the layout itself and not at parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after the attach, so a failure throws with the view already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these IDs. A root that is not a LinearLayout passes
   * every lookup and then fails the cast with ClassCastException.
   */
  @NonNull
  public static FragmentMine2Binding bind(@NonNull View rootView) {
    // Reassigned before each search. After a failed search it still holds that search's ID, which
    // the error path turns into a name.
    int id;
    // Each break jumps past the return to the lines after the block, so those lines run only when
    // a lookup fails.
    missingId: {
      // findChildViewById never matches rootView itself, only views beneath it. Searches run in
      // field order, so the first missing ID in that order is the one reported.
      id = R.id.headImg;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.ivAvatarEdit;
      ImageView ivAvatarEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarEdit == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.llPoints;
      LinearLayout llPoints = ViewBindings.findChildViewById(rootView, id);
      if (llPoints == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.llHistory;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.llCollect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.tvCollectCount;
      TextView tvCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.llDownload;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.tvDownloadCount;
      TextView tvDownloadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadCount == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tvShareLink;
      TextView tvShareLink = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLink == null) {
        break missingId;
      }

      id = R.id.llInvitePoint;
      LinearLayout llInvitePoint = ViewBindings.findChildViewById(rootView, id);
      if (llInvitePoint == null) {
        break missingId;
      }

      id = R.id.llReferral;
      LinearLayout llReferral = ViewBindings.findChildViewById(rootView, id);
      if (llReferral == null) {
        break missingId;
      }

      id = R.id.llNotice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.llFeedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.llPointVideos;
      LinearLayout llPointVideos = ViewBindings.findChildViewById(rootView, id);
      if (llPointVideos == null) {
        break missingId;
      }

      id = R.id.llCustomerService;
      LinearLayout llCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerService == null) {
        break missingId;
      }

      id = R.id.llAbout;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.llSetting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      // The last lookup. If the layout lacks both llAbout and rvAds, the exception names llAbout,
      // since it is checked first.
      id = R.id.rvAds;
      RecyclerView rvAds = ViewBindings.findChildViewById(rootView, id);
      if (rvAds == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameters. Several share a type, such as the
      // LinearLayout rows, so a swap would compile and quietly bind one row's field to another
      // row.
      return new FragmentMine2Binding((LinearLayout) rootView, headImg, ivAvatarEdit, tvNickName, tvUserId, llPoints, tvPoints, llHistory, rvHistory, llCollect, tvCollectCount, llDownload, tvDownloadCount, llShare, tvShareLink, llInvitePoint, llReferral, llNotice, llMessage, llFeedback, llPointVideos, llCustomerService, llAbout, llSetting, rvAds);
    }
    // Called only on failure, so resolving the name costs nothing on success. The result has the
    // form package:id/entry, for example ending in id/rvAds when rvAds is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching that type catch this case too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
