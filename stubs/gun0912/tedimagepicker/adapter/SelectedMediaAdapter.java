// Stand-in for TedImagePicker (gun0912.ted:tedimagepicker): the strip of selected media in the
// picker. Each item shows the media and a clear button that removes it from the selection.
package gun0912.tedimagepicker.adapter;

import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import media.picker.click.MediaViewHolderClickListener;

/**
 * Keeps its own copy of the selected Uris and builds each item in code as a 64 dp square (128 px
 * at density 2) with a centre-cropped image and a third-size clear button in the top end corner.
 * Clear clicks go to a MediaViewHolderClickListener.
 */
public class SelectedMediaAdapter extends RecyclerView.Adapter<SelectedMediaAdapter.MediaViewHolder> {

    public interface OnClearClickListener {
        void onClearClick(Uri uri);
    }

    private final List<Uri> items = new ArrayList<>();
    private OnClearClickListener onClearClickListener;

    public void replaceAll(List<Uri> uris) {
        items.clear();
        items.addAll(uris);
        notifyDataSetChanged();
    }

    public void setOnClearClickListener(OnClearClickListener listener) {
        onClearClickListener = listener;
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int size = (int) (parent.getResources().getDisplayMetrics().density * 64);
        FrameLayout root = new FrameLayout(parent.getContext());
        root.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        root.addView(image, new FrameLayout.LayoutParams(size, size));
        ImageView clear = new ImageView(parent.getContext());
        clear.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        root.addView(clear, new FrameLayout.LayoutParams(size / 3, size / 3, Gravity.TOP | Gravity.END));
        MediaViewHolder holder = new MediaViewHolder(root, image, clear);
        clear.setOnClickListener(new MediaViewHolderClickListener(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        holder.image.setImageURI(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class MediaViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView clear;

        MediaViewHolder(View itemView, ImageView image, ImageView clear) {
            super(itemView);
            this.image = image;
            this.clear = clear;
        }

        /** The clear button's click: the item leaves the selection and the listener hears of it. */
        public static void a(SelectedMediaAdapter adapter, MediaViewHolder holder, View view) {
            int position = holder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION || position >= adapter.items.size()) {
                return;
            }
            Uri uri = adapter.items.remove(position);
            adapter.notifyItemRemoved(position);
            if (adapter.onClearClickListener != null) {
                adapter.onClearClickListener.onClearClick(uri);
            }
        }
    }
}
