// Stand-in for Google's Nearby Connections API (com.google.android.gms.nearby), which no registry serves:
// the entry point that hands out one ConnectionsClient per Activity; each Activity is one "device" on the
// in-process medium that ConnectionsClient implements.
package com.google.android.gms.nearby;

import android.app.Activity;

import com.google.android.gms.nearby.connection.ConnectionsClient;

public final class Nearby {
    private Nearby() {
    }

    /** The same client for the same Activity; a different Activity is a different device. */
    public static ConnectionsClient getConnectionsClient(Activity activity) {
        return ConnectionsClient.forDevice(activity);
    }
}
