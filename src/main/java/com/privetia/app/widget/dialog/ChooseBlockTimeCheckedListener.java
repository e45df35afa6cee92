package com.privetia.app.widget.dialog;

import android.widget.RadioGroup;


/**
 * Passes the group reporting the change and the group captured at construction: after a user tap
 * in the reporting group, the captured group is cleared, so capture the other row's group.
 */
public final class ChooseBlockTimeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final RadioGroup radioGroup;

    public ChooseBlockTimeCheckedListener(RadioGroup radioGroup) {
        this.radioGroup = radioGroup;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        ChooseBlockTimeDialog.clearOppositeCheckOnChange(group, this.radioGroup, checkedId);
    }
}
