/*
 * Keeps an EditText and, when run, passes it to a static helper from the panel library's keyboard
 * extensions.
 */
package app.keyboard;

import android.widget.EditText;

import com.effective.android.panel.utils.KeyboardExtKt;

public final class KeyboardHideRunnable implements Runnable
{
    public final EditText editText;

    public KeyboardHideRunnable(EditText editText)
    {
        this.editText = editText;
    }

    @Override
    public final void run()
    {
        KeyboardExtKt.a(editText);
    }
}
