/*
 * Screen where a user asks for a password reset by email, or by phone number with a country code.
 * onCreate inflates the layout, and initViews binds the fields and attaches the submit listener. A
 * tap on submit runs validateInput, which hides the error text and calls checkInputs; only if that
 * passes does sendResetRequest post a JSON request and show the server's reply in a dialog. The
 * two static helpers just forward to the instance methods.
 */
package com.mobile.bnperks;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import core.common.app.helpers.PhoneNumberWatcher;
import core.common.app.helpers.RootLayoutHelper;
import core.common.app.network.ApiRequest;
import core.common.app.validation.InputValidator;

import com.mobile.Fortegra.R;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPassword extends AppCompatActivity implements ApiRequest.ResponseListener {
    public EditText emailInput;
    public Button submitButton;
    public InputValidator validator;
    public CountryCodePicker countryCodePicker;
    public EditText phoneInput;
    public LinearLayout phoneCodeLayout;
    public TextView errorText;

    /**
     * Reacts only to the view with id submitButton; clicks from other ids are ignored. On failed
     * validation this toast appears in addition to any errorText that checkInputs set.
     */
    public class SubmitClickListener implements View.OnClickListener {
        public SubmitClickListener() {
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.submitButton) {
                if (ForgotPassword.this.validateInput()) {
                    ForgotPassword.this.sendResetRequest();
                } else {
                    Toast.makeText(ForgotPassword.this.getBaseContext(), "Please enter a valid email address.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    public static Boolean isInputValid(ForgotPassword forgotPassword) {
        return forgotPassword.validateInput();
    }

    public static void requestReset(ForgotPassword forgotPassword) {
        forgotPassword.sendResetRequest();
    }

    /**
     * Sends the email and phone text as typed, where validation normally leaves one of them empty,
     * plus fixed program and platform codes. A JSONException from put is only printed, so the
     * request still goes out with whatever keys were added before the failure.
     */
    public final void sendResetRequest() {
        ApiRequest apiRequest = new ApiRequest(this);
        JSONObject request = new JSONObject();
        try {
            request.put("action", "resetPasswordRequest");
            request.put("email", this.emailInput.getText().toString());
            request.put("programCode", "24");
            request.put("platformCode", "04");
            // The picker gives the code as digits without a plus sign, so one is prefixed; the US
            // default gives "+1".
            request.put("countryCode", "+" + this.countryCodePicker.getSelectedCountryCode());
            request.put("phone", this.phoneInput.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The dialog is shown through runOnUiThread so that it is created on the main thread,
        // whichever thread delivers this callback.
        apiRequest.send(request, Boolean.TRUE, new ApiRequest.ResponseCallback() {
            @Override
            public void onResponse(final boolean success, final JSONObject response) {
                Log.e("response", "response data " + response);
                String message = "Request failed.";
                try {
                    // If the response has no "message", the dialog says that the request failed.
                    message = response.getString("message");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                final String dialogMessage = message;
                ForgotPassword.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Html.fromHtml lets the server message carry simple markup. Because the
                        // dialog is not cancelable, only OK closes it.
                        new AlertDialog.Builder(ForgotPassword.this).setMessage(Html.fromHtml(dialogMessage)).setTitle("FortegraPerks").setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                dialogInterface.dismiss();
                            }
                        }).create().show();
                    }
                });
            }
        });
        // This runs as soon as send returns, not after the response arrives; the request already
        // holds the String read from the field, so clearing the field does not change what was
        // sent.
        this.emailInput.setText("");
    }

    public void initViews() {
        new RootLayoutHelper(this, findViewById(R.id.rootParent));
        this.emailInput = findViewById(R.id.emailAddress);
        this.submitButton = findViewById(R.id.submitButton);
        this.submitButton.setOnClickListener(new SubmitClickListener());
        this.validator = new InputValidator(this);
        this.countryCodePicker = findViewById(R.id.country_code_picker);
        this.countryCodePicker.setDefaultCountryUsingNameCode("US");
        this.phoneInput = findViewById(R.id.et_noti_info_phone_no);
        this.phoneInput.addTextChangedListener(new PhoneNumberWatcher(this.phoneInput));
        this.phoneCodeLayout = findViewById(R.id.rl_noti_info_phone_code);
        this.errorText = findViewById(R.id.error_text);
        // The country code and phone row is always shown.
        this.phoneCodeLayout.setVisibility(View.VISIBLE);
    }

    public final Boolean validateInput() {
        // This hides any earlier error before the inputs are checked again.
        this.errorText.setVisibility(View.GONE);
        return checkInputs();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_forgot_password);
        initViews();
    }

    // Exactly one of email or phone must be filled in and valid
    public final Boolean checkInputs() {
        // Trace: if both fields are empty, the first message is set; if both are filled, the
        // second is set. Either way the code falls through, shows errorText and returns false.
        if (this.emailInput.getText().toString().isEmpty() && this.phoneInput.getText().toString().isEmpty()) {
            this.errorText.setText("Please provide a valid value for email or phone number");
        } else if (!this.emailInput.getText().toString().isEmpty() && !this.phoneInput.getText().toString().isEmpty()) {
            this.errorText.setText("Please enter either email or mobile number");
        } else {
            // With exactly one field filled, the result is true if either validator check passes.
            // This branch leaves errorText hidden.
            if (this.validator.isValidPhone(this.phoneInput, this, Boolean.TRUE) || this.validator.isValidEmail(this.emailInput)) {
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        }
        this.errorText.setVisibility(View.VISIBLE);
        return Boolean.FALSE;
    }

    @Override
    public void onApiResponse(JSONObject response) {
        try {
            Toast.makeText(getBaseContext(), response.getString("message"), Toast.LENGTH_LONG).show();
            finish();
        } catch (JSONException e) {
            Toast.makeText(getBaseContext(), "error catched", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }
}
