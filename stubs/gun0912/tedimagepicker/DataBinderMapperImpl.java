// Stand-in for TedImagePicker (gun0912.ted:tedimagepicker): the library's data-binding mapper. It maps
// the picker layout to its checked-in binding implementation.
package gun0912.tedimagepicker;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gun0912.tedimagepicker.databinding.ActivityTedImagePickerNewBindingImpl;

/**
 * Maps only the picker activity's layout, found by its layout/activity_ted_image_picker_new_0 tag,
 * to its binding, whereas the library's mapper covers all of its binding layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String PICKER_TAG = "layout/activity_ted_image_picker_new_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId != R.layout.activity_ted_image_picker_new) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (PICKER_TAG.equals(tag)) {
            return new ActivityTedImagePickerNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ted_image_picker_new is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // The library's mapper gives null here for any layout that is not a merge layout, while
        // this stub binds the first view instead.
        return getDataBinder(bindingComponent, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        if (PICKER_TAG.equals(tag)) {
            return R.layout.activity_ted_image_picker_new;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BrNames.NAMES.get(localId);
    }

    private static final class BrNames {
        static final SparseArray<String> NAMES = new SparseArray<>(13);

        static {
            NAMES.put(BR._all, "_all");
            NAMES.put(BR.buttonBackground, "buttonBackground");
            NAMES.put(BR.buttonDrawableOnly, "buttonDrawableOnly");
            NAMES.put(BR.buttonGravity, "buttonGravity");
            NAMES.put(BR.buttonText, "buttonText");
            NAMES.put(BR.buttonTextColor, "buttonTextColor");
            NAMES.put(BR.imageCountFormat, "imageCountFormat");
            NAMES.put(BR.isAlbumOpened, "isAlbumOpened");
            NAMES.put(BR.isSelect, "isSelect");
            NAMES.put(BR.items, "items");
            NAMES.put(BR.selectType, "selectType");
            NAMES.put(BR.selectedAlbum, "selectedAlbum");
            NAMES.put(BR.showButton, "showButton");
        }
    }
}
