/*
 * Implements the picker activity's binding. It maps the inflated views into numbered slots, stores
 * each bindable variable and keeps dirty bits that decide what the next binding pass updates.
 * setIsAlbumOpened and invalidateAll set bits under the object's lock and ask for a rebind. The
 * runtime later calls executeBindings, which takes and clears the bits under the same lock. Only
 * isAlbumOpened reaches a view, as the visibility of the view in slot 1; every other variable is
 * only stored for its getter.
 */
package gun0912.tedimagepicker.databinding;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gun0912.tedimagepicker.BR;
import gun0912.tedimagepicker.R;
import gun0912.tedimagepicker.binding.DataBindingconversionKt;
import gun0912.tedimagepicker.builder.type.ButtonGravity;
import gun0912.tedimagepicker.builder.type.SelectType;
import gun0912.tedimagepicker.model.Album;

import java.util.List;

public class ActivityTedImagePickerNewBindingImpl extends ActivityTedImagePickerNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slots 0 and 1 have no
        // entry here, and the constructor clears the tags of those two views after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_ly, 2);
        sViewsWithIds.put(R.id.btnCancel, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.nextStepButton, 5);
        sViewsWithIds.put(R.id.filter_ly, 6);
        sViewsWithIds.put(R.id.allMediaFilter, 7);
        sViewsWithIds.put(R.id.videosFilter, 8);
        sViewsWithIds.put(R.id.photosFilter, 9);
        sViewsWithIds.put(R.id.rv_media, 10);
        sViewsWithIds.put(R.id.rv_album, 11);
    }
    // views
    @NonNull
    private final android.view.View mboundView1;

    public ActivityTedImagePickerNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array, covering indexes 0 to 11, before the private
        // constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTedImagePickerNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable object is tracked. Each slot is cast to the
        // type its parameter expects: for example, slot 7 becomes allMediaFilter's TextView and
        // slot 0, the root, becomes main.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // The tags on main and mboundView1 are cleared once mapping is done, before the root
        // receives the binding's own tag.
        this.main.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is bit 12, the full-rebind bit; executeBindings tests it together with
                // the isAlbumOpened bit 0x1.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast unboxes boolean variables, so they must arrive as non-null Boolean values. An
        // unknown id returns false and changes nothing.
        if (BR.isAlbumOpened == variableId) {
            setIsAlbumOpened((boolean) variable);
        }
        else if (BR.buttonGravity == variableId) {
            setButtonGravity((gun0912.tedimagepicker.builder.type.ButtonGravity) variable);
        }
        else if (BR.showButton == variableId) {
            setShowButton((boolean) variable);
        }
        else if (BR.selectedAlbum == variableId) {
            setSelectedAlbum((gun0912.tedimagepicker.model.Album) variable);
        }
        else if (BR.buttonDrawableOnly == variableId) {
            setButtonDrawableOnly((boolean) variable);
        }
        else if (BR.buttonTextColor == variableId) {
            setButtonTextColor((java.lang.Integer) variable);
        }
        else if (BR.selectType == variableId) {
            setSelectType((gun0912.tedimagepicker.builder.type.SelectType) variable);
        }
        else if (BR.imageCountFormat == variableId) {
            setImageCountFormat((java.lang.String) variable);
        }
        else if (BR.isSelect == variableId) {
            setIsSelect((boolean) variable);
        }
        else if (BR.buttonText == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (BR.items == variableId) {
            setItems((java.util.List<android.net.Uri>) variable);
        }
        else if (BR.buttonBackground == variableId) {
            setButtonBackground((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAlbumOpened(boolean IsAlbumOpened) {
        this.isAlbumOpened = IsAlbumOpened;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isAlbumOpened);
        super.requestRebind();
    }
    @Override
    public void setButtonGravity(@Nullable ButtonGravity buttonGravity) {
        // Like the setters below, this stores the value for its getter only; no dirty bit is set
        // and no view changes.
        this.buttonGravity = buttonGravity;
    }
    @Override
    public void setShowButton(boolean showButton) {
        this.showButton = showButton;
    }
    @Override
    public void setSelectedAlbum(@Nullable Album selectedAlbum) {
        this.selectedAlbum = selectedAlbum;
    }
    @Override
    public void setButtonDrawableOnly(boolean buttonDrawableOnly) {
        this.buttonDrawableOnly = buttonDrawableOnly;
    }
    @Override
    public void setButtonTextColor(@Nullable Integer buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
    }
    @Override
    public void setSelectType(@Nullable SelectType selectType) {
        this.selectType = selectType;
    }
    @Override
    public void setImageCountFormat(@Nullable String imageCountFormat) {
        this.imageCountFormat = imageCountFormat;
    }
    @Override
    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
    @Override
    public void setButtonText(@Nullable String buttonText) {
        this.buttonText = buttonText;
    }
    @Override
    public void setItems(@Nullable List<Uri> items) {
        this.items = items;
    }
    @Override
    public void setButtonBackground(@Nullable Integer buttonBackground) {
        this.buttonBackground = buttonBackground;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a setter that runs during this pass
        // sets bits for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isAlbumOpened = this.isAlbumOpened;

        // isAlbumOpened changed or a full rebind was requested
        if ((dirtyFlags & 0x1001L) != 0) {
            // Example: right after construction the bits are 0x1000, and 0x1000 & 0x1001 is
            // nonzero, so the view gets the value converted from false even if no setter was
            // called. After setIsAlbumOpened(true) the bits are 0x1, and the view is updated
            // again.
            final int isAlbumOpenedViewVISIBLEViewGONE = DataBindingconversionKt.convertBooleanToVisibility(isAlbumOpened);
                this.mboundView1.setVisibility(isAlbumOpenedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
