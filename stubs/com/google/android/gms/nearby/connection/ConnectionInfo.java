// Stand-in for Google's Nearby Connections API (com.google.android.gms.nearby.connection), which no registry
// serves: what the connecting side learns about the other endpoint when a connection is initiated.
package com.google.android.gms.nearby.connection;

public final class ConnectionInfo {
    private final String endpointName;

    ConnectionInfo(String endpointName) {
        this.endpointName = endpointName;
    }

    /** The name the other side advertised or requested the connection with. */
    public String getEndpointName() {
        return endpointName;
    }
}
