// Stand-in for Google's Nearby Connections API (com.google.android.gms.nearby.connection), which no registry
// serves: status codes of connection results and failed tasks (compile-time constants).
package com.google.android.gms.nearby.connection;

public final class ConnectionsStatusCodes {
    public static final int STATUS_OK = 0;
    public static final int STATUS_ERROR = 13;
    public static final int STATUS_CONNECTION_REJECTED = 8004;

    private ConnectionsStatusCodes() {
    }
}
