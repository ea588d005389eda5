/*
 * Sends a JSON request as a POST to AppConfig.BACKEND_URL on a new thread and parses the reply
 * body as JSON. The result goes to the ResponseCallback on that same background thread, not the
 * main one. An optional progress dialog is shown on the caller's thread before the thread starts,
 * and it is dismissed by a post to the main looper. BACKEND_URL is read only when each request
 * runs, so changing it, as the tests do, redirects later requests.
 */
package core.common.app.network;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import core.common.config.AppConfig;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Scanner;

/**
 * Posts one JSON action to the backend on a background thread and answers the callback from
 * that thread.
 */
public class ApiRequest {
    public interface ResponseCallback {
        void onResponse(boolean success, JSONObject response);
    }

    public interface ResponseListener {
        void onApiResponse(JSONObject response);
    }

    public final Context context;

    public ApiRequest(Context context) {
        this.context = context;
    }

    /**
     * With showProgress TRUE and an activity as the context, a progress dialog is shown until the
     * answer arrives. A failure calls back with false and a "message" that says what failed.
     */
    public void send(final JSONObject request, Boolean showProgress, final ResponseCallback callback) {
        // The dialog needs an activity context. With any other context, no dialog is shown even
        // when showProgress asks for one.
        final ProgressDialog progress = showProgress && this.context instanceof Activity
                ? ProgressDialog.show(this.context, null, "Please wait...", true) : null;
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean success = false;
                JSONObject response;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(AppConfig.BACKEND_URL).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(15000);
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    OutputStream out = connection.getOutputStream();
                    out.write(request.toString().getBytes("UTF-8"));
                    out.close();
                    // A status below 400 counts as success and reads the input stream. A status of
                    // 400 or above reads the error stream instead, so an error reply still gives
                    // its JSON to the callback, with success false.
                    success = connection.getResponseCode() < 400;
                    InputStream in = success ? connection.getInputStream() : connection.getErrorStream();
                    // The \A delimiter makes Scanner return the whole stream as one token. An
                    // empty body throws NoSuchElementException, which lands in the catch like any
                    // network or parse error.
                    response = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                    connection.disconnect();
                } catch (Exception e) {
                    success = false;
                    // Every exception becomes a failure whose message holds the exception's
                    // toString. For example, nothing listening on the URL gives "Request failed:
                    // java.net.ConnectException: ...".
                    response = new JSONObject(Collections.singletonMap("message", "Request failed: " + e));
                }
                if (progress != null) {
                    // The dismissal is posted because this code runs on the background thread. The
                    // callback below is not posted, so it may run before the dialog is gone.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            progress.dismiss();
                        }
                    });
                }
                callback.onResponse(success, response);
            }
        }).start();
    }
}
