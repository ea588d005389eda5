package core.common.app.validation;

import android.content.Context;
import android.util.Patterns;
import android.widget.EditText;

/**
 * Checks the text of input fields.
 */
public class InputValidator {
    public InputValidator(Context context) {
    }

    public boolean isValidEmail(EditText field) {
        // The address is trimmed first, so surrounding spaces don't fail an otherwise valid email.
        String email = field.getText().toString().trim();
        return !email.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * A phone number is valid with ten digits once the formatting is taken out. A required field
     * fails when empty.
     */
    public boolean isValidPhone(EditText field, Context context, Boolean required) {
        // "(555) 123-4567" gives "5551234567", which is ten digits. With a leading 1 it has eleven
        // and fails.
        String digits = field.getText().toString().replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            // An empty field passes when it is optional.
            return !required;
        }
        return digits.length() == 10;
    }
}
