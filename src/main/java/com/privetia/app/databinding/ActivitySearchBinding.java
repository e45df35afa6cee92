/*
 * Holds typed references to 27 views of the activity_search layout, so callers read fields instead
 * of making repeated lookups. inflate creates the tree from R.layout.activity_search and hands its
 * root to bind. bind resolves the 27 child views in a fixed order and stops at the first one that
 * is missing. Only a complete set reaches the private constructor, so every public field is
 * non-null once a binding exists. The layout root is exposed through getRoot and must be a
 * RelativeLayout.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.privetia.app.R;


import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. It is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView adImagesRV;

  @NonNull
  public final RecyclerView associationRecyclerView;

  @NonNull
  public final ImageView backImg;

  /**
   * Declared as plain View, so bind accepts any view class under this id, and callers must cast to
   * reach anything more specific.
   */
  @NonNull
  public final View blurview;

  @NonNull
  public final LinearLayout clTop;

  @NonNull
  public final RelativeLayout clTopLy;

  @NonNull
  public final TextView clearImg;

  @NonNull
  public final TextView fileterTxt;

  @NonNull
  public final RadioGroup fristRowLy;

  @NonNull
  public final ConstraintLayout historyCl;

  @NonNull
  public final ImageView historyClearImg;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final ConstraintLayout hotCl;

  @NonNull
  public final TextView hotLabelTv;

  @NonNull
  public final RecyclerView hotRecyclerView;

  @NonNull
  public final ImageView hotRefresh;

  @NonNull
  public final LinearLayout llSearchText;

  /**
   * MagicIndicator comes from the net.lucode.hackware.magicindicator library. bind finds it the
   * same way as the platform views.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout rlSearchResult;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout searchFilterLy;

  @NonNull
  public final TextView searchHistoryLabelTv;

  @NonNull
  public final RecyclerView searchRecRecyclerView;

  @NonNull
  public final LinearLayout searchResultLy;

  @NonNull
  public final RadioGroup secondRowLy;

  @NonNull
  public final RadioGroup thirdRowLy;

  /**
   * This is the androidx ViewPager, so a ViewPager2 under this id would fail the typed assignment
   * in bind.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only from bind after every lookup has succeeded, so each argument is non-null. Several
   * parameters share a type, such as six RecyclerViews, so the argument order in bind must match
   * this list exactly. A swap would still compile but would wire the wrong view.
   */
  private ActivitySearchBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView adImagesRV, @NonNull RecyclerView associationRecyclerView,
      @NonNull ImageView backImg, @NonNull View blurview, @NonNull LinearLayout clTop,
      @NonNull RelativeLayout clTopLy, @NonNull TextView clearImg, @NonNull TextView fileterTxt,
      @NonNull RadioGroup fristRowLy, @NonNull ConstraintLayout historyCl,
      @NonNull ImageView historyClearImg, @NonNull RecyclerView historyRecyclerView,
      @NonNull ConstraintLayout hotCl, @NonNull TextView hotLabelTv,
      @NonNull RecyclerView hotRecyclerView, @NonNull ImageView hotRefresh,
      @NonNull LinearLayout llSearchText, @NonNull MagicIndicator magicIndicator,
      @NonNull LinearLayout rlSearchResult, @NonNull EditText searchEt,
      @NonNull LinearLayout searchFilterLy, @NonNull TextView searchHistoryLabelTv,
      @NonNull RecyclerView searchRecRecyclerView, @NonNull LinearLayout searchResultLy,
      @NonNull RadioGroup secondRowLy, @NonNull RadioGroup thirdRowLy, @NonNull ViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.adImagesRV = adImagesRV;
    this.associationRecyclerView = associationRecyclerView;
    this.backImg = backImg;
    this.blurview = blurview;
    this.clTop = clTop;
    this.clTopLy = clTopLy;
    this.clearImg = clearImg;
    this.fileterTxt = fileterTxt;
    this.fristRowLy = fristRowLy;
    this.historyCl = historyCl;
    this.historyClearImg = historyClearImg;
    this.historyRecyclerView = historyRecyclerView;
    this.hotCl = hotCl;
    this.hotLabelTv = hotLabelTv;
    this.hotRecyclerView = hotRecyclerView;
    this.hotRefresh = hotRefresh;
    this.llSearchText = llSearchText;
    this.magicIndicator = magicIndicator;
    this.rlSearchResult = rlSearchResult;
    this.searchEt = searchEt;
    this.searchFilterLy = searchFilterLy;
    this.searchHistoryLabelTv = searchHistoryLabelTv;
    this.searchRecRecyclerView = searchRecRecyclerView;
    this.searchResultLy = searchResultLy;
    this.secondRowLy = secondRowLy;
    this.thirdRowLy = thirdRowLy;
    this.viewPager = viewPager;
  }

  /**
   * Returns the rootView that bind was given, not the result of a fresh lookup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * With a null parent the inflater generates no LayoutParams for the root from the XML.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to inflate lets a non-null parent generate LayoutParams for the root without
   * attaching it. addView then does the attaching. If attachToParent is true and parent is null,
   * addView throws NullPointerException.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that has these ids, including one inflated elsewhere.
   * ViewBindings.findChildViewById searches below rootView, and its generic result is cast at each
   * assignment. So a view of the wrong class throws ClassCastException instead of being reported
   * as missing.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it holds exactly the id that was not
    // found.
    int id;
    // A break from this block skips the constructor call and lands on the throw below. The lookups
    // run in field order, so if several ids are missing only the first is reported; for example
    // adImagesRV is reported before viewPager.
    missingId: {
      id = R.id.adImagesRV;
      RecyclerView adImagesRV = ViewBindings.findChildViewById(rootView, id);
      if (adImagesRV == null) {
        break missingId;
      }

      id = R.id.associationRecyclerView;
      RecyclerView associationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (associationRecyclerView == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.blurview;
      View blurview = ViewBindings.findChildViewById(rootView, id);
      if (blurview == null) {
        break missingId;
      }

      // Locals and fields use camelCase forms of the resource ids, such as cl_top here. Searching
      // the XML therefore needs the underscored id.
      id = R.id.cl_top;
      LinearLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cl_top_ly;
      RelativeLayout clTopLy = ViewBindings.findChildViewById(rootView, id);
      if (clTopLy == null) {
        break missingId;
      }

      id = R.id.clearImg;
      TextView clearImg = ViewBindings.findChildViewById(rootView, id);
      if (clearImg == null) {
        break missingId;
      }

      id = R.id.fileter_txt;
      TextView fileterTxt = ViewBindings.findChildViewById(rootView, id);
      if (fileterTxt == null) {
        break missingId;
      }

      id = R.id.fristRow_ly;
      RadioGroup fristRowLy = ViewBindings.findChildViewById(rootView, id);
      if (fristRowLy == null) {
        break missingId;
      }

      id = R.id.historyCl;
      ConstraintLayout historyCl = ViewBindings.findChildViewById(rootView, id);
      if (historyCl == null) {
        break missingId;
      }

      id = R.id.historyClearImg;
      ImageView historyClearImg = ViewBindings.findChildViewById(rootView, id);
      if (historyClearImg == null) {
        break missingId;
      }

      id = R.id.historyRecyclerView;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.hotCl;
      ConstraintLayout hotCl = ViewBindings.findChildViewById(rootView, id);
      if (hotCl == null) {
        break missingId;
      }

      id = R.id.hotLabelTv;
      TextView hotLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (hotLabelTv == null) {
        break missingId;
      }

      id = R.id.hotRecyclerView;
      RecyclerView hotRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hotRecyclerView == null) {
        break missingId;
      }

      id = R.id.hotRefresh;
      ImageView hotRefresh = ViewBindings.findChildViewById(rootView, id);
      if (hotRefresh == null) {
        break missingId;
      }

      id = R.id.ll_search_text;
      LinearLayout llSearchText = ViewBindings.findChildViewById(rootView, id);
      if (llSearchText == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // These two ids come from a separate resource module's R class.
      id = com.privetia.app.R.id.rlSearchResult;
      LinearLayout rlSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchResult == null) {
        break missingId;
      }

      // The fully qualified R here is the same class as the imported com.privetia.app.R, so these
      // two ids resolve just like the rest.
      id = com.privetia.app.R.id.searchEt;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_filter_ly;
      LinearLayout searchFilterLy = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterLy == null) {
        break missingId;
      }

      id = R.id.searchHistoryLabelTv;
      TextView searchHistoryLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryLabelTv == null) {
        break missingId;
      }

      id = R.id.searchRecRecyclerView;
      RecyclerView searchRecRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchResult_ly;
      LinearLayout searchResultLy = ViewBindings.findChildViewById(rootView, id);
      if (searchResultLy == null) {
        break missingId;
      }

      id = R.id.secondRow_ly;
      RadioGroup secondRowLy = ViewBindings.findChildViewById(rootView, id);
      if (secondRowLy == null) {
        break missingId;
      }

      id = R.id.thirdRow_ly;
      RadioGroup thirdRowLy = ViewBindings.findChildViewById(rootView, id);
      if (thirdRowLy == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null. The cast throws ClassCastException if
      // the inflated root is not a RelativeLayout.
      ActivitySearchBinding binding = new ActivitySearchBinding((RelativeLayout) rootView,
          adImagesRV, associationRecyclerView,
          backImg, blurview, clTop, clTopLy, clearImg, fileterTxt, fristRowLy, historyCl,
          historyClearImg, historyRecyclerView, hotCl, hotLabelTv, hotRecyclerView, hotRefresh,
          llSearchText, magicIndicator, rlSearchResult, searchEt, searchFilterLy,
          searchHistoryLabelTv, searchRecRecyclerView, searchResultLy, secondRowLy, thirdRowLy,
          viewPager);
      return binding;
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as NullPointerException, so code that wants to handle a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
