/*
 * Stand-in for Firebase's instance id (the push service is a host that isn't rebuilt here): it
 * hands out one random token for this install.
 */
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    /**
     * A new token every time the process starts, unlike Firebase, which keeps its token across
     * launches.
     */
    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return this.token;
    }
}
