package com.privetia.app.widget.dialog;

import android.widget.RadioGroup;


/**
 * Passes both the group captured at construction and the group reporting the change; they differ
 * if this listener is attached elsewhere.
 */
public final class ChooseBlockTimeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final RadioGroup radioGroup;

    public ChooseBlockTimeCheckedListener(RadioGroup radioGroup) {
        this.radioGroup = radioGroup;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        ChooseBlockTimeDialog.handleCheckedChange(this.radioGroup, group, checkedId);
    }
}
