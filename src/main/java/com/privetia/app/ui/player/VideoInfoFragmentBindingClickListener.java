/*
 * Binds a click to VideoInfoFragment.onBindingClick, with the fragment and a view binding both
 * captured up front. The handler therefore gets the binding that existed when the listener was
 * built.
 */
package com.privetia.app.ui.player;

import android.view.View;

import com.privetia.app.databinding.FragmentVideoinfoBinding;

public final class VideoInfoFragmentBindingClickListener implements View.OnClickListener {
    public final VideoInfoFragment fragment;
    public final FragmentVideoinfoBinding binding;

    public VideoInfoFragmentBindingClickListener(VideoInfoFragment videoInfoFragment, FragmentVideoinfoBinding fragmentVideoinfoBinding) {
        this.fragment = videoInfoFragment;
        this.binding = fragmentVideoinfoBinding;
    }

    @Override
    public final void onClick(View view) {
        // The arguments go in the order fragment, binding, clicked view.
        VideoInfoFragment.onBindingClick(this.fragment, this.binding, view);
    }
}
