/*
 * Holds no state and passes only the clicked view to the static
 * UploadSocialPostActivity.onCancelClicked.
 */
package com.privetia.app.ui.social;

import android.view.View;

public final class UploadSocialPostResourcesClickListener implements View.OnClickListener {
    public UploadSocialPostResourcesClickListener() {
    }

    @Override
    public final void onClick(View view) {
        UploadSocialPostActivity.onCancelClicked(view);
    }
}
