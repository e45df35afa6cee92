/*
 * Binds the item_intefral_task layout, a FrameLayout holding a RecyclerView and a title TextView,
 * to typed fields. inflate creates the view tree and hands it to bind, which looks up each
 * required child by id and builds a binding only when all of them are found. flTask is the root
 * itself, so flTask and getRoot return the same FrameLayout.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;


public final class ItemIntefralTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout flTask;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvTitle;

  private ItemIntefralTaskBinding(@NonNull FrameLayout root, @NonNull FrameLayout flTask,
      @NonNull RecyclerView recycleView, @NonNull TextView tvTitle) {
    this.root = root;
    this.flTask = flTask;
    this.recycleView = recycleView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemIntefralTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntefralTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the explicit addView attaches
    // the root and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_intefral_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntefralTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the most recently looked-up resource id, so a break leaves it naming the first
    // child that was not found.
    missingId: {
      // The root doubles as flTask, so this step cannot take the missing-view path.
      FrameLayout flTask = (FrameLayout) rootView;

      id = R.id.recycleView;
      RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      ItemIntefralTaskBinding binding =
          new ItemIntefralTaskBinding((FrameLayout) rootView, flTask, recycleView, tvTitle);
      return binding;
    }
    // getResourceName turns the numeric id into readable text for the message; for example, if
    // recycleView is found but tv_title is not, the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
