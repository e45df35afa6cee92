// Stand-in for the Glide 3 copy bundled in the Lelink cast SDK (com.hpplay.glide.Glide): with(..).load(res).asGif().into(view),
// done with the app's Glide 4.
package com.hpplay.glide;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;

public class Glide {
    private final RequestManager requestManager;

    private Glide(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public static Glide with(Activity activity) {
        return new Glide(com.bumptech.glide.Glide.with((android.content.Context) activity));
    }

    public Request load(Integer resourceId) {
        return new Request(requestManager, resourceId, false);
    }

    public static class Request {
        private final RequestManager requestManager;
        private final Integer resourceId;
        private final boolean gif;

        Request(RequestManager requestManager, Integer resourceId, boolean gif) {
            this.requestManager = requestManager;
            this.resourceId = resourceId;
            this.gif = gif;
        }

        public Request asGif() {
            return new Request(requestManager, resourceId, true);
        }

        public void into(ImageView view) {
            if (gif) {
                requestManager.asGif().load(resourceId).into(view);
            } else {
                requestManager.load(resourceId).into(view);
            }
        }
    }
}
