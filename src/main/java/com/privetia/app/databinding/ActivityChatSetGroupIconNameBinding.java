/*
 * Gives typed access to the eight required child views of the activity_chat_set_group_icon_name
 * layout, whose root is a ConstraintLayout. inflate inflates the layout and passes the root to
 * bind. bind finds each child in a fixed order and builds the object only when all eight are
 * present; otherwise it throws, naming the first ID it could not find.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class ActivityChatSetGroupIconNameBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type after the lookups. A root
   * of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView loadingTxt;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final RelativeLayout rlModifyImg;

  @NonNull
  public final TextView tvGroupName;

  private ActivityChatSetGroupIconNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow2, @NonNull ImageView headImg, @NonNull TextView loadingTxt,
      @NonNull RelativeLayout loadingView, @NonNull ProgressBar progressCircular,
      @NonNull RelativeLayout rlGroupName, @NonNull RelativeLayout rlModifyImg,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.arrow2 = arrow2;
    this.headImg = headImg;
    this.loadingTxt = loadingTxt;
    this.loadingView = loadingView;
    this.progressCircular = progressCircular;
    this.rlGroupName = rlGroupName;
    this.rlModifyImg = rlModifyImg;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ActivityChatSetGroupIconNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams during inflation. The root is added through addView below
   * only when attachToParent is true, and in that case parent must be non-null.
   */
  @NonNull
  public static ActivityChatSetGroupIconNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_set_group_icon_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static ActivityChatSetGroupIconNameBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so at the throw it names the view that was missing. For
    // example, if only tv_group_name is absent, the seven earlier lookups pass and id is
    // R.id.tv_group_name.
    int id = R.id.arrow2;
    ImageView arrow2 = (ImageView)ViewBindings.findChildViewById(rootView, R.id.arrow2);
    if (arrow2 != null) {
      id = R.id.headImg;
      ImageView headImg = (ImageView)ViewBindings.findChildViewById(rootView, R.id.headImg);
      if (headImg != null) {
        id = com.privetia.app.R.id.loading_txt;
        TextView loadingTxt = (TextView)ViewBindings.findChildViewById(rootView, com.privetia.app.R.id.loading_txt);
        if (loadingTxt != null) {
          id = R.id.loadingView;
          RelativeLayout loadingView = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.loadingView);
          if (loadingView != null) {
            id = R.id.progress_circular;
            ProgressBar progressCircular = (ProgressBar)ViewBindings.findChildViewById(rootView, R.id.progress_circular);
            if (progressCircular != null) {
              id = R.id.rl_group_name;
              RelativeLayout rlGroupName = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.rl_group_name);
              if (rlGroupName != null) {
                id = R.id.rlModifyImg;
                RelativeLayout rlModifyImg = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.rlModifyImg);
                if (rlModifyImg != null) {
                  id = R.id.tv_group_name;
                  TextView tvGroupName = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_group_name);
                  if (tvGroupName != null) {
                    // Reached only when every lookup in the chain returned non-null. The arguments
                    // follow the constructor's parameter order.
                    return new ActivityChatSetGroupIconNameBinding((ConstraintLayout)rootView, arrow2, headImg, loadingTxt, loadingView, progressCircular, rlGroupName, rlModifyImg, tvGroupName);
                  }
                }
              }
            }
          }
        }
      }
    }

    // getResourceName gives the full package:type/entry name of the missing ID for the message.
    // The NullPointerException then ends bind without building an object.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
