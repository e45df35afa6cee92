// Stand-in for TedImagePicker (gun0912.ted:tedimagepicker): one album of the picker, a name, a cover
// and the media it holds.
package gun0912.tedimagepicker.model;

import android.net.Uri;

import java.util.List;

public final class Album {
    private final String name;
    private final Uri thumbnailUri;
    private final List<Uri> mediaUris;

    public Album(String name, Uri thumbnailUri, List<Uri> mediaUris) {
        this.name = name;
        this.thumbnailUri = thumbnailUri;
        this.mediaUris = mediaUris;
    }

    public String getName() {
        return name;
    }

    public Uri getThumbnailUri() {
        return thumbnailUri;
    }

    public List<Uri> getMediaUris() {
        return mediaUris;
    }
}
