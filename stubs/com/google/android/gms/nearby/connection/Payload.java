// Stand-in for Google's Nearby Connections API (com.google.android.gms.nearby.connection), which no registry
// serves: a bytes payload sent between connected endpoints.
package com.google.android.gms.nearby.connection;

public final class Payload {
    private final byte[] bytes;

    private Payload(byte[] bytes) {
        this.bytes = bytes;
    }

    public static Payload fromBytes(byte[] bytes) {
        return new Payload(bytes);
    }

    public byte[] asBytes() {
        return bytes;
    }
}
