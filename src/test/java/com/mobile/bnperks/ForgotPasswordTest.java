/*
 * Robolectric tests for the ForgotPassword screen, run against the local test backend rule. Each
 * test fills the email or phone field and clicks submit. It then runs the main looper until an
 * alert dialog other than the progress dialog appears and reads its message. The tests check the
 * request the backend recorded, the texts for a refused connection and for an error reply, and the
 * input checks that stop any request from being sent.
 */
package com.mobile.bnperks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.View;

import backend.TestBackend;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    @Rule
    public TestBackend backend = new TestBackend();

    /**
     * ProgressDialog is an AlertDialog subclass, so the wait skips it and ends only when the reply
     * dialog is the newest alert.
     */
    private static String submitAndAwaitMessage(ForgotPassword screen) throws InterruptedException {
        screen.submitButton.performClick();
        TestBackend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void memberEmailSendsResetRequestAndShowsBackendMessage() throws Exception {
        ForgotPassword screen = Robolectric.buildActivity(ForgotPassword.class).setup().get();
        assertEquals(View.VISIBLE, screen.phoneCodeLayout.getVisibility());
        screen.emailInput.setText("alex.member@example.com");

        String message = submitAndAwaitMessage(screen);

        // A successful reset is expected to clear the email field.
        assertEquals("", screen.emailInput.getText().toString());
        // The backend wraps the email in <b> tags. The expected text holds none, so the screen
        // must render the markup rather than show it.
        assertEquals("A password reset link has been sent to alex.member@example.com.", message);
        // Besides the email, the recorded request must carry fixed program, platform and country
        // codes.
        JSONObject request = backend.server.requests.get(0);
        assertEquals("resetPasswordRequest", request.getString("action"));
        assertEquals("alex.member@example.com", request.getString("email"));
        assertEquals("24", request.getString("programCode"));
        assertEquals("04", request.getString("platformCode"));
        assertEquals("+1", request.getString("countryCode"));
    }

    @Test
    public void unreachableBackendShowsWhatFailed() throws Exception {
        // Stopping the server before the click leaves nothing listening on its port. The
        // connection is refused, and ApiRequest's catch builds the message.
        backend.server.stop();
        ForgotPassword screen = Robolectric.buildActivity(ForgotPassword.class).setup().get();
        screen.emailInput.setText("alex.member@example.com");

        assertTrue(submitAndAwaitMessage(screen).startsWith("Request failed: java.net.ConnectException"));
    }

    @Test
    public void errorReplyWithoutMessageSaysRequestFailed() throws Exception {
        // Swapping the /api handler gives every request a 500 reply whose JSON has no "message".
        // The screen is expected to fall back to a plain "Request failed."
        backend.server.server.removeContext("/api");
        backend.server.server.createContext("/api", exchange -> {
            byte[] body = "{\"status\": \"failure\"}".getBytes();
            exchange.sendResponseHeaders(500, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        ForgotPassword screen = Robolectric.buildActivity(ForgotPassword.class).setup().get();
        screen.emailInput.setText("alex.member@example.com");

        assertEquals("Request failed.", submitAndAwaitMessage(screen));
    }

    @Test
    public void checkInputsBranches() {
        ForgotPassword screen = Robolectric.buildActivity(ForgotPassword.class).setup().get();

        // Submitting with both fields empty shows the inline error text.
        screen.submitButton.performClick();
        assertEquals(View.VISIBLE, screen.errorText.getVisibility());
        assertEquals("Please provide a valid value for email or phone number", screen.errorText.getText().toString());

        screen.emailInput.setText("alex.member@example.com");
        screen.phoneInput.setText("5551234567");
        // Filling both fields is rejected as well, because only one of email or phone may be
        // given.
        assertFalse(screen.validateInput());
        assertEquals(View.VISIBLE, screen.errorText.getVisibility());
        assertEquals("Please enter either email or mobile number", screen.errorText.getText().toString());

        screen.phoneInput.setText("");
        screen.emailInput.setText("alex.member@");
        screen.submitButton.performClick();
        // An invalid email hides the inline error and shows a toast instead. No dialog at all
        // appears, not even the progress one, so nothing was sent.
        assertEquals(View.GONE, screen.errorText.getVisibility());
        assertEquals("Please enter a valid email address.", ShadowToast.getTextOfLatestToast());
        assertNull("nothing sent", ShadowDialog.getLatestDialog());

        screen.emailInput.setText("");
        screen.phoneInput.setText("5551234567");
        // The field shows typed digits in US format. Validation counts only the digits, so ten
        // digits pass and nine fail.
        assertEquals("(555) 123-4567", screen.phoneInput.getText().toString());
        assertTrue(screen.validateInput());
        screen.phoneInput.setText("555123456");
        assertFalse(screen.validateInput());
    }
}
