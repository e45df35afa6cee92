/*
 * Click listener that fixes three radio buttons, a MovieListFragment and a RadioGroup at
 * construction. Each click hands them all, plus the clicked view, to
 * MovieListFragment.handleOptionClick.
 */
package com.privetia.app.ui.explore;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public final class MovieListFragmentRadioClickListener implements View.OnClickListener {
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final RadioButton thirdRadio;
    public final MovieListFragment fragment;
    public final RadioGroup radioGroup;

    public MovieListFragmentRadioClickListener(RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio, MovieListFragment fragment, RadioGroup radioGroup) {
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.fragment = fragment;
        this.radioGroup = radioGroup;
    }

    @Override
    public final void onClick(View v) {
        // The arguments follow the constructor order: firstRadio, secondRadio, thirdRadio,
        // fragment, radioGroup, then view. If the buttons are swapped when the listener is built,
        // handleOptionClick receives them in swapped roles.
        MovieListFragment.handleOptionClick(firstRadio, secondRadio, thirdRadio, fragment, radioGroup, v);
    }
}
