/*
 * Click listener for a row of three tab buttons. It keeps the three RadioButtons, the
 * MoiveListFragment and their RadioGroup, and on every click passes all five, plus the clicked
 * view, to MoiveListFragment.onTabClick.
 */
package com.privetia.app.ui.home;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;


public final class MovieListTabClickListener implements View.OnClickListener {
    public final RadioButton firstButton;
    public final RadioButton secondButton;
    public final RadioButton thirdButton;
    public final MoiveListFragment fragment;
    public final RadioGroup radioGroup;

    public MovieListTabClickListener(RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, MoiveListFragment moiveListFragment, RadioGroup radioGroup) {
        this.firstButton = radioButton;
        this.secondButton = radioButton2;
        this.thirdButton = radioButton3;
        this.fragment = moiveListFragment;
        this.radioGroup = radioGroup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The buttons are positional: the handler receives the first, second and third buttons in
        // constructor order. A caller that passes them in a different order changes which button
        // the handler sees in each slot.
        MoiveListFragment.onTabClick(this.firstButton, this.secondButton, this.thirdButton, this.fragment, this.radioGroup, view);
    }
}
