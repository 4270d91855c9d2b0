// Stand-in for Google's Nearby Connections API (com.google.android.gms.nearby.connection), which no registry
// serves: the connection topology asked for; the in-process medium treats every strategy alike.
package com.google.android.gms.nearby.connection;

public final class Strategy {
    public static final Strategy P2P_STAR = new Strategy("P2P_STAR");

    private final String name;

    private Strategy(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
