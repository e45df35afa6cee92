/*
 * Defines the typed binding for the activity_ted_image_picker_new layout. It holds final
 * references to the layout's views, filled once by the constructor, and bindable variables that
 * the layout's expressions can read. Each variable has an abstract setter, which the generated
 * implementation fills in, and a getter that reads the stored field. Every static inflate and bind
 * factory ends in ViewDataBinding with this layout's resource id. When the caller passes no
 * component, the factory uses DataBindingUtil's default one and returns the concrete binding that
 * the data binding runtime creates.
 */
package gun0912.tedimagepicker.databinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import gun0912.tedimagepicker.R;
import gun0912.tedimagepicker.builder.type.ButtonGravity;
import gun0912.tedimagepicker.builder.type.SelectType;
import gun0912.tedimagepicker.model.Album;

import java.util.List;

public abstract class ActivityTedImagePickerNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView allMediaFilter;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final LinearLayout filterLy;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final Button nextStepButton;

  @NonNull
  public final TextView photosFilter;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final RelativeLayout titleLy;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView videosFilter;

  /**
   * Variables are protected so the implementing subclass can store them. Until a setter runs they
   * keep Java defaults: null for the object types and false for the booleans.
   */
  @Bindable
  protected ButtonGravity buttonGravity;

  @Bindable
  protected String buttonText;

  @Bindable
  protected Integer buttonBackground;

  @Bindable
  protected Integer buttonTextColor;

  @Bindable
  protected boolean buttonDrawableOnly;

  @Bindable
  protected boolean isAlbumOpened;

  @Bindable
  protected boolean isSelect;

  @Bindable
  protected boolean showButton;

  @Bindable
  protected String imageCountFormat;

  @Bindable
  protected Album selectedAlbum;

  @Bindable
  protected SelectType selectType;

  @Bindable
  protected List<Uri> items;

  /**
   * Each view argument is assigned to its final field exactly once, and _localFieldCount goes
   * straight to ViewDataBinding; the implementation in this package passes 0.
   */
  protected ActivityTedImagePickerNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allMediaFilter, ImageView btnCancel, LinearLayout filterLy, RelativeLayout main,
      Button nextStepButton, TextView photosFilter, RecyclerView rvAlbum, RecyclerView rvMedia,
      RelativeLayout titleLy, TextView titleText, TextView videosFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allMediaFilter = allMediaFilter;
    this.btnCancel = btnCancel;
    this.filterLy = filterLy;
    this.main = main;
    this.nextStepButton = nextStepButton;
    this.photosFilter = photosFilter;
    this.rvAlbum = rvAlbum;
    this.rvMedia = rvMedia;
    this.titleLy = titleLy;
    this.titleText = titleText;
    this.videosFilter = videosFilter;
  }

  /**
   * Setters are abstract so the implementation decides which of them mark the binding dirty and
   * schedule a rebind.
   */
  public abstract void setButtonBackground(@Nullable Integer buttonBackground);

  public abstract void setButtonDrawableOnly(boolean buttonDrawableOnly);

  public abstract void setButtonGravity(@Nullable ButtonGravity buttonGravity);

  public abstract void setButtonText(@Nullable String buttonText);

  public abstract void setButtonTextColor(@Nullable Integer buttonTextColor);

  public abstract void setImageCountFormat(@Nullable String imageCountFormat);

  public abstract void setIsAlbumOpened(boolean isAlbumOpened);

  public abstract void setIsSelect(boolean isSelect);

  public abstract void setItems(@Nullable List<Uri> items);

  public abstract void setSelectType(@Nullable SelectType selectType);

  public abstract void setSelectedAlbum(@Nullable Album selectedAlbum);

  public abstract void setShowButton(boolean showButton);

  /**
   * Getters only read the stored field and never trigger a rebind, so they return null or false
   * when the matching setter was never called.
   */
  @Nullable
  public ButtonGravity getButtonGravity() {
    return buttonGravity;
  }

  @Nullable
  public String getButtonText() {
    return buttonText;
  }

  @Nullable
  public Integer getButtonBackground() {
    return buttonBackground;
  }

  @Nullable
  public Integer getButtonTextColor() {
    return buttonTextColor;
  }

  public boolean getButtonDrawableOnly() {
    return buttonDrawableOnly;
  }

  public boolean getIsAlbumOpened() {
    return isAlbumOpened;
  }

  public boolean getIsSelect() {
    return isSelect;
  }

  public boolean getShowButton() {
    return showButton;
  }

  @Nullable
  public String getImageCountFormat() {
    return imageCountFormat;
  }

  @Nullable
  public Album getSelectedAlbum() {
    return selectedAlbum;
  }

  @Nullable
  public SelectType getSelectType() {
    return selectType;
  }

  @Nullable
  public List<Uri> getItems() {
    return items;
  }

  @NonNull
  public static ActivityTedImagePickerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and chains to the four-argument overload, which
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTedImagePickerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTedImagePickerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree belongs to no parent, so the
    // caller must attach binding.getRoot() wherever it is needed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ted_image_picker_new, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTedImagePickerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step, so the returned object already references every
    // view of the layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ted_image_picker_new, root, attachToRoot, component);
  }

  public static ActivityTedImagePickerNewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component; the view must be the
    // root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTedImagePickerNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime looks up the binding by this layout's id, and the result is then cast to this
    // type.
    return (ActivityTedImagePickerNewBinding) ViewDataBinding.bind(component, view, R.layout.activity_ted_image_picker_new);
  }
}
