/*
 * Keeps the server informed of this device's push token. When Firebase reports a new token,
 * onTokenRefresh saves it under "Token" in the app's private preferences. It then calls
 * sendTokenToServer, which fills a registration request through buildRegistrationJson and posts
 * it; the reply is only logged.
 */
package com.mobile.bnperks;

import android.content.SharedPreferences;
import android.util.Log;

import core.common.app.device.DeviceInfo;
import core.common.app.network.ApiRequest;
import core.common.config.AppConfig;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseInstanceIdService extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        Log.d("MyRefreshedToken", "service has started for token refresh");
        String token = FirebaseInstanceId.getInstance().getToken();
        SharedPreferences.Editor edit = getSharedPreferences(AppConfig.PREFS_NAME, MODE_PRIVATE).edit();
        edit.putString("Token", token);
        // apply writes to disk asynchronously, so the value can still be pending when the request
        // below is sent; reads through the same preferences see it at once.
        edit.apply();
        sendTokenToServer(token);
        Log.d("FCM_TOKEN==>", "token received");
        Log.d("MyRefreshedToken", "refreshed token received");
    }

    /**
     * Fills the given object in place and returns that same instance, so callers may ignore the
     * return value, as sendTokenToServer does. A JSONException stops filling at that key and is
     * only printed.
     */
    public final JSONObject buildRegistrationJson(JSONObject request, String token) {
        String applicationId = DeviceInfo.getApplicationId(this);
        Log.e("#count", "registration token id received");
        try {
            request.put("action", "registerApplicationForPush");
            request.put("applicationId", applicationId);
            request.put("tokenId", token);
            Log.d("FCM_TOKEN==>", "token added to request");
            request.put("tokenType", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request;
    }

    public final void sendTokenToServer(String token) {
        JSONObject request = new JSONObject();
        buildRegistrationJson(request, token);
        new ApiRequest(this).send(request, Boolean.FALSE, new ApiRequest.ResponseCallback() {
            @Override
            public void onResponse(boolean success, JSONObject response) {
                Log.e("#count", "registrationsucessfully" + success);
            }
        });
    }
}
