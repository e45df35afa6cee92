/*
 * Turns the view tree of R.layout.fragment_videoinfo into one object whose public final fields
 * reach each of the layout's required child views. inflate builds the tree and hands its root to
 * bind, or a caller passes an already inflated view to bind directly. bind looks up the IDs one at
 * a time with rootView.findViewById and throws on the spot, with the resource name of that ID,
 * when a lookup returns null. After every lookup passes, bind casts the root to LinearLayout and
 * hands the views to the private constructor in a fixed order. The binding only stores references;
 * it fills no text and sets no listeners or adapters.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.privetia.app.R;

/**
 * Holds the views of R.layout.fragment_videoinfo.
 */
public final class FragmentVideoinfoBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. The LinearLayout type is enforced only by the cast in
   * bind's final return.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final ImageView ivVip;

  /**
   * The field name is ivVipSwitch, but bind fills it from R.id.iv_vip_switch, so the layout entry
   * must use that underscore ID.
   */
  @NonNull
  public final ImageView ivVipSwitch;

  @NonNull
  public final TextView tvMarqu;

  /**
   * A LinearLayout, while collectionImg1 below is an ImageView. Images go on collectionImg1;
   * visibility or clicks set here cover the whole group.
   */
  @NonNull
  public final LinearLayout collectionImg;

  @NonNull
  public final ImageView collectionImg1;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final LinearLayout downloadImg;

  /**
   * Like feedbackImg and sourceImg, this is a LinearLayout despite the Img suffix, so ImageView
   * methods such as setImageResource are not available on it.
   */
  @NonNull
  public final LinearLayout feedbackImg;

  @NonNull
  public final LinearLayout sourceImg;

  /**
   * Also a LinearLayout despite its iv prefix. Calls must use the ViewGroup and View API.
   */
  @NonNull
  public final LinearLayout ivShare;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final LinearLayout llNormal;

  /**
   * llNormal and llPoint, and likewise llNormalLine and llPointLine, are separate groups. Changing
   * the visibility of one leaves the other as it was unless the caller updates both.
   */
  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final LinearLayout llNormalLine;

  @NonNull
  public final LinearLayout llPointLine;

  @NonNull
  public final LinearLayout normalLineSwitchLy;

  /**
   * tvSourceName, tvSourceCount and tvLineCount are different views from their counterparts ending
   * in 2. Text set on one set does not appear on the other.
   */
  @NonNull
  public final TextView tvSourceName;

  @NonNull
  public final TextView tvSourceCount;

  @NonNull
  public final TextView tvLineCount;

  @NonNull
  public final TextView tvSourceName2;

  @NonNull
  public final TextView tvSourceCount2;

  @NonNull
  public final TextView tvLineCount2;

  @NonNull
  public final TextView tvSwitchSource2;

  /**
   * ImageView, paired with the TextView tvSwitchSource2. A listener on one does not cover taps
   * that the other consumes.
   */
  @NonNull
  public final ImageView ivSwitchSource2;

  @NonNull
  public final LinearLayout llResIntegralFree;

  @NonNull
  public final LinearLayout llSeveral;

  @NonNull
  public final TextView tvSeveralMore;

  /**
   * Each RecyclerView in this binding stays empty until the caller gives it a LayoutManager and an
   * adapter.
   */
  @NonNull
  public final RecyclerView recyclerViewMovieSeveral;

  /**
   * adImagesRV and adImagesRVOne are two distinct RecyclerViews. Each needs its own adapter, and
   * they share no state through this binding.
   */
  @NonNull
  public final RecyclerView adImagesRV;

  @NonNull
  public final RecyclerView adImagesRVOne;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final LinearLayout ctlFeatures;

  @NonNull
  public final ImageView ivMovieFeaturesMore;

  @NonNull
  public final RecyclerView recyclerFeatures;

  /**
   * Separate from ivRecommendRefresh. A click handler set on only one of the two leaves the other
   * inert.
   */
  @NonNull
  public final TextView tvRecommendRefresh;

  @NonNull
  public final ImageView ivRecommendRefresh;

  @NonNull
  public final RecyclerView recyclerRecommend;

  private FragmentVideoinfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvHot, @NonNull TextView tvDes, @NonNull LinearLayout llInfo, @NonNull LinearLayout llTag, @NonNull TextView tvIntegral, @NonNull ImageView ivVip, @NonNull ImageView ivVipSwitch, @NonNull TextView tvMarqu, @NonNull LinearLayout collectionImg, @NonNull ImageView collectionImg1, @NonNull TextView tvCollect, @NonNull LinearLayout downloadImg, @NonNull LinearLayout feedbackImg, @NonNull LinearLayout sourceImg, @NonNull LinearLayout ivShare, @NonNull LinearLayout llSwitch, @NonNull LinearLayout llNormal, @NonNull LinearLayout llPoint, @NonNull LinearLayout llNormalLine, @NonNull LinearLayout llPointLine, @NonNull LinearLayout normalLineSwitchLy, @NonNull TextView tvSourceName, @NonNull TextView tvSourceCount, @NonNull TextView tvLineCount, @NonNull TextView tvSourceName2, @NonNull TextView tvSourceCount2, @NonNull TextView tvLineCount2, @NonNull TextView tvSwitchSource2, @NonNull ImageView ivSwitchSource2, @NonNull LinearLayout llResIntegralFree, @NonNull LinearLayout llSeveral, @NonNull TextView tvSeveralMore, @NonNull RecyclerView recyclerViewMovieSeveral, @NonNull RecyclerView adImagesRV, @NonNull RecyclerView adImagesRVOne, @NonNull LinearLayout llView, @NonNull LinearLayout ctlFeatures, @NonNull ImageView ivMovieFeaturesMore, @NonNull RecyclerView recyclerFeatures, @NonNull TextView tvRecommendRefresh, @NonNull ImageView ivRecommendRefresh, @NonNull RecyclerView recyclerRecommend) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvHot = tvHot;
    this.tvDes = tvDes;
    this.llInfo = llInfo;
    this.llTag = llTag;
    this.tvIntegral = tvIntegral;
    this.ivVip = ivVip;
    this.ivVipSwitch = ivVipSwitch;
    this.tvMarqu = tvMarqu;
    this.collectionImg = collectionImg;
    this.collectionImg1 = collectionImg1;
    this.tvCollect = tvCollect;
    this.downloadImg = downloadImg;
    this.feedbackImg = feedbackImg;
    this.sourceImg = sourceImg;
    this.ivShare = ivShare;
    this.llSwitch = llSwitch;
    this.llNormal = llNormal;
    this.llPoint = llPoint;
    this.llNormalLine = llNormalLine;
    this.llPointLine = llPointLine;
    this.normalLineSwitchLy = normalLineSwitchLy;
    this.tvSourceName = tvSourceName;
    this.tvSourceCount = tvSourceCount;
    this.tvLineCount = tvLineCount;
    this.tvSourceName2 = tvSourceName2;
    this.tvSourceCount2 = tvSourceCount2;
    this.tvLineCount2 = tvLineCount2;
    this.tvSwitchSource2 = tvSwitchSource2;
    this.ivSwitchSource2 = ivSwitchSource2;
    this.llResIntegralFree = llResIntegralFree;
    this.llSeveral = llSeveral;
    this.tvSeveralMore = tvSeveralMore;
    this.recyclerViewMovieSeveral = recyclerViewMovieSeveral;
    this.adImagesRV = adImagesRV;
    this.adImagesRVOne = adImagesRVOne;
    this.llView = llView;
    this.ctlFeatures = ctlFeatures;
    this.ivMovieFeaturesMore = ivMovieFeaturesMore;
    this.recyclerFeatures = recyclerFeatures;
    this.tvRecommendRefresh = tvRecommendRefresh;
    this.ivRecommendRefresh = ivRecommendRefresh;
    this.recyclerRecommend = recyclerRecommend;
  }

  /**
   * Returns the LinearLayout passed to the constructor, the same object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_* attributes stay unresolved until the caller adds
   * getRoot() to a container.
   */
  @NonNull
  public static FragmentVideoinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only with attachToParent false; with true, a null parent makes
   * parent.addView throw NullPointerException.
   */
  @NonNull
  public static FragmentVideoinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own root for bind, while a
    // non-null parent still sets the LayoutParams type.
    View root = inflater.inflate(R.layout.fragment_videoinfo, parent, false);
    // Attaching manually keeps root as the inflated layout and not parent, which the inflater
    // would return if it attached the view itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the attach, so a lookup failure throws with root already inside parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first view the layout lacks.
   */
  @NonNull
  public static FragmentVideoinfoBinding bind(@NonNull View rootView) {
    // View.findViewById also checks rootView itself, not only its descendants, so this ID on the
    // root element would pass. The checks run top to bottom, and the first null stops bind.
    TextView tvName = rootView.findViewById(R.id.tvName);
    if (tvName == null) {
      // Each check names its ID twice, once in the lookup and once in the message. If an ID
      // changes, both places must change, or the message will name the wrong view.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvName));
    }
    TextView tvHot = rootView.findViewById(R.id.tvHot);
    if (tvHot == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvHot));
    }
    TextView tvDes = rootView.findViewById(R.id.tvDes);
    if (tvDes == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvDes));
    }
    // Returns null, and throws here, when llInfo is absent or when the view under that ID is not a
    // LinearLayout. A view of another type under the ID fails with ClassCastException at this
    // assignment instead.
    LinearLayout llInfo = rootView.findViewById(R.id.llInfo);
    if (llInfo == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.llInfo));
    }
    LinearLayout llTag = rootView.findViewById(R.id.llTag);
    if (llTag == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.llTag));
    }
    TextView tvIntegral = rootView.findViewById(R.id.tvIntegral);
    if (tvIntegral == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvIntegral));
    }
    ImageView ivVip = rootView.findViewById(R.id.ivVip);
    if (ivVip == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivVip));
    }
    // The only lookup whose ID does not match its field name; the message therefore ends in
    // id/iv_vip_switch, not id/ivVipSwitch.
    ImageView ivVipSwitch = rootView.findViewById(R.id.iv_vip_switch);
    if (ivVipSwitch == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_vip_switch));
    }
    TextView tvMarqu = rootView.findViewById(R.id.tvMarqu);
    if (tvMarqu == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvMarqu));
    }
    // The lookup for collectionImg must match a LinearLayout; an ImageView carrying this ID fails
    // with ClassCastException, not with the missing-view message.
    LinearLayout collectionImg = rootView.findViewById(R.id.collectionImg);
    if (collectionImg == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.collectionImg));
    }
    ImageView collectionImg1 = rootView.findViewById(R.id.collectionImg1);
    if (collectionImg1 == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.collectionImg1));
    }
    TextView tvCollect = rootView.findViewById(R.id.tvCollect);
    if (tvCollect == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvCollect));
    }
    LinearLayout downloadImg = rootView.findViewById(R.id.downloadImg);
    if (downloadImg == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.downloadImg));
    }
    LinearLayout feedbackImg = rootView.findViewById(R.id.feedbackImg);
    if (feedbackImg == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.feedbackImg));
    }
    LinearLayout sourceImg = rootView.findViewById(R.id.sourceImg);
    if (sourceImg == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sourceImg));
    }
    // The ivShare ID must be on a LinearLayout in the layout, matching the field's declared type.
    LinearLayout ivShare = rootView.findViewById(R.id.ivShare);
    if (ivShare == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivShare));
    }
    LinearLayout llSwitch = rootView.findViewById(R.id.llSwitch);
    if (llSwitch == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.llSwitch));
    }
    LinearLayout llNormal = rootView.findViewById(R.id.llNormal);
    if (llNormal == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.llNormal));
    }
    LinearLayout llPoint = rootView.findViewById(R.id.llPoint);
    if (llPoint == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.llPoint));
    }
    LinearLayout llNormalLine = rootView.findViewById(R.id.llNormalLine);
    if (llNormalLine == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.llNormalLine));
    }
    LinearLayout llPointLine = rootView.findViewById(R.id.llPointLine);
    if (llPointLine == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.llPointLine));
    }
    LinearLayout normalLineSwitchLy = rootView.findViewById(R.id.normalLineSwitchLy);
    if (normalLineSwitchLy == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.normalLineSwitchLy));
    }
    // The plain and the 2-suffixed source views are checked in separate lookups, so a layout with
    // only one set fails at the first name it lacks.
    TextView tvSourceName = rootView.findViewById(R.id.tvSourceName);
    if (tvSourceName == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvSourceName));
    }
    TextView tvSourceCount = rootView.findViewById(R.id.tvSourceCount);
    if (tvSourceCount == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvSourceCount));
    }
    TextView tvLineCount = rootView.findViewById(R.id.tvLineCount);
    if (tvLineCount == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvLineCount));
    }
    TextView tvSourceName2 = rootView.findViewById(R.id.tvSourceName2);
    if (tvSourceName2 == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvSourceName2));
    }
    TextView tvSourceCount2 = rootView.findViewById(R.id.tvSourceCount2);
    if (tvSourceCount2 == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvSourceCount2));
    }
    TextView tvLineCount2 = rootView.findViewById(R.id.tvLineCount2);
    if (tvLineCount2 == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvLineCount2));
    }
    TextView tvSwitchSource2 = rootView.findViewById(R.id.tvSwitchSource2);
    if (tvSwitchSource2 == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvSwitchSource2));
    }
    ImageView ivSwitchSource2 = rootView.findViewById(R.id.ivSwitchSource2);
    if (ivSwitchSource2 == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivSwitchSource2));
    }
    LinearLayout llResIntegralFree = rootView.findViewById(R.id.llResIntegralFree);
    if (llResIntegralFree == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.llResIntegralFree));
    }
    LinearLayout llSeveral = rootView.findViewById(R.id.llSeveral);
    if (llSeveral == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.llSeveral));
    }
    TextView tvSeveralMore = rootView.findViewById(R.id.tvSeveralMore);
    if (tvSeveralMore == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvSeveralMore));
    }
    // The RecyclerView checks only confirm that each view exists. Adapters and layout managers
    // stay unset.
    RecyclerView recyclerViewMovieSeveral = rootView.findViewById(R.id.recyclerViewMovieSeveral);
    if (recyclerViewMovieSeveral == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recyclerViewMovieSeveral));
    }
    RecyclerView adImagesRV = rootView.findViewById(R.id.adImagesRV);
    if (adImagesRV == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.adImagesRV));
    }
    // adImagesRVOne is checked after adImagesRV, so a layout missing both reports adImagesRV.
    RecyclerView adImagesRVOne = rootView.findViewById(R.id.adImagesRVOne);
    if (adImagesRVOne == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.adImagesRVOne));
    }
    LinearLayout llView = rootView.findViewById(R.id.llView);
    if (llView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.llView));
    }
    LinearLayout ctlFeatures = rootView.findViewById(R.id.ctlFeatures);
    if (ctlFeatures == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ctlFeatures));
    }
    ImageView ivMovieFeaturesMore = rootView.findViewById(R.id.ivMovieFeaturesMore);
    if (ivMovieFeaturesMore == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivMovieFeaturesMore));
    }
    RecyclerView recyclerFeatures = rootView.findViewById(R.id.recyclerFeatures);
    if (recyclerFeatures == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recyclerFeatures));
    }
    // tvRecommendRefresh and ivRecommendRefresh are checked one after the other, so a missing
    // refresh label is reported before the icon's absence is examined.
    TextView tvRecommendRefresh = rootView.findViewById(R.id.tvRecommendRefresh);
    if (tvRecommendRefresh == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvRecommendRefresh));
    }
    ImageView ivRecommendRefresh = rootView.findViewById(R.id.ivRecommendRefresh);
    if (ivRecommendRefresh == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivRecommendRefresh));
    }
    // The last check. Reaching the return below means every lookup above found its view.
    RecyclerView recyclerRecommend = rootView.findViewById(R.id.recyclerRecommend);
    if (recyclerRecommend == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recyclerRecommend));
    }
    // Arguments follow the constructor's parameter order exactly. Many share a type, such as the
    // TextViews and the LinearLayouts, so a swap would compile and bind a field to the wrong view.
    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new FragmentVideoinfoBinding((LinearLayout) rootView, tvName, tvHot, tvDes, llInfo, llTag, tvIntegral, ivVip, ivVipSwitch, tvMarqu, collectionImg, collectionImg1, tvCollect, downloadImg, feedbackImg, sourceImg, ivShare, llSwitch, llNormal, llPoint, llNormalLine, llPointLine, normalLineSwitchLy, tvSourceName, tvSourceCount, tvLineCount, tvSourceName2, tvSourceCount2, tvLineCount2, tvSwitchSource2, ivSwitchSource2, llResIntegralFree, llSeveral, tvSeveralMore, recyclerViewMovieSeveral, adImagesRV, adImagesRVOne, llView, ctlFeatures, ivMovieFeaturesMore, recyclerFeatures, tvRecommendRefresh, ivRecommendRefresh, recyclerRecommend);
  }
}
