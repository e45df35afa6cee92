/*
 * Defines the typed binding for the bottomsheet_partial_access_manage layout, which holds three
 * text views and no bindable variables. The constructor stores each view once in a final field.
 * Every static inflate and bind factory reaches ViewDataBinding with this layout's id, supplying
 * DataBindingUtil's default component when the caller gives none.
 */
package gun0912.tedimagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import gun0912.tedimagepicker.R;

public abstract class BottomsheetPartialAccessManageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGrantFullAccessPhotoVideo;

  @NonNull
  public final TextView tvSelectMorePhotoVideo;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and each view argument is stored
   * unchanged.
   */
  protected BottomsheetPartialAccessManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvGrantFullAccessPhotoVideo,
      TextView tvSelectMorePhotoVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvGrantFullAccessPhotoVideo = tvGrantFullAccessPhotoVideo;
    this.tvSelectMorePhotoVideo = tvSelectMorePhotoVideo;
  }

  @NonNull
  public static BottomsheetPartialAccessManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetPartialAccessManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetPartialAccessManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_partial_access_manage, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BottomsheetPartialAccessManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_partial_access_manage, root, attachToRoot, component);
  }

  public static BottomsheetPartialAccessManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetPartialAccessManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the runtime's result is cast to this type.
    return (BottomsheetPartialAccessManageBinding) ViewDataBinding.bind(component, view, R.layout.bottomsheet_partial_access_manage);
  }
}
