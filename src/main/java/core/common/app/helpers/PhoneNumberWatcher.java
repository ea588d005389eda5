package core.common.app.helpers;

import android.telephony.PhoneNumberFormattingTextWatcher;
import android.widget.EditText;

/**
 * Formats the phone field as the user types, in the US style: (555) 123-4567.
 */
public class PhoneNumberWatcher extends PhoneNumberFormattingTextWatcher {
    public PhoneNumberWatcher(EditText field) {
        // The formatting always follows US rules, whatever the device's locale.
        super("US");
    }
}
