// Stand-in for Google's Nearby Connections API (com.google.android.gms.nearby.connection), which no registry
// serves: the outcome of a connection attempt, as a play-services Status.
package com.google.android.gms.nearby.connection;

import com.google.android.gms.common.api.Status;

public final class ConnectionResolution {
    private final Status status;

    ConnectionResolution(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
