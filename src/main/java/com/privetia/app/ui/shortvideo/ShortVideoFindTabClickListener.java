/*
 * Forwards a click to a static ShortVideoFindFragment handler. It supplies a radio button, a radio
 * group and the fragment, all fixed when the listener is created, followed by the view that was
 * actually clicked.
 */
package com.privetia.app.ui.shortvideo;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;


/**
 * Click listener for a radio button that forwards to
 * {@link ShortVideoFindFragment#onRadioButtonClick}.
 */
public final class ShortVideoFindTabClickListener implements View.OnClickListener {
  public final RadioButton radioButton;

  public final RadioGroup radioGroup;

  public final ShortVideoFindFragment fragment;
  /**
   * All three references are stored as given and passed in this same order on every click.
   */
  public ShortVideoFindTabClickListener(RadioButton radioButton, RadioGroup radioGroup,
      ShortVideoFindFragment fragment) {
    this.radioButton = radioButton;
    this.radioGroup = radioGroup;
    this.fragment = fragment;
  }
  @Override
  public final void onClick(View v) {
    ShortVideoFindFragment.onRadioButtonClick(radioButton, radioGroup, fragment, v);
  }
}
