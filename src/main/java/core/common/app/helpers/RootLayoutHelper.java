/*
 * Installs itself as the root layout's touch listener in the constructor. Any touch that reaches
 * the root then hides the soft keyboard and clears focus when an EditText holds focus, and lets
 * the touch go on unhandled.
 */
package core.common.app.helpers;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Hides the soft keyboard when the root layout is touched outside a text field.
 */
public class RootLayoutHelper implements View.OnTouchListener {
    public final Activity activity;

    public RootLayoutHelper(Activity activity, View rootLayout) {
        this.activity = activity;
        rootLayout.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        View focused = this.activity.getCurrentFocus();
        // Only a focused EditText triggers hiding. With nothing focused (null) or another kind of
        // view focused, the touch changes nothing.
        if (focused instanceof EditText) {
            InputMethodManager keyboard = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            keyboard.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            focused.clearFocus();
        }
        // Returning false leaves the touch unconsumed, so the root's own handling still runs.
        return false;
    }
}
