// Stand-in for Google's Nearby Connections API (com.google.android.gms.nearby.connection), which no registry
// serves: the state of a payload transfer; Status holds its int constants (usable as switch cases).
package com.google.android.gms.nearby.connection;

public final class PayloadTransferUpdate {
    public static final class Status {
        public static final int SUCCESS = 1;
        public static final int FAILURE = 2;
        public static final int IN_PROGRESS = 3;
        public static final int CANCELED = 4;

        private Status() {
        }
    }

    private final int status;

    PayloadTransferUpdate(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
