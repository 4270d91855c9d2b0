// Stand-in for Google's Nearby Connections API (com.google.android.gms.nearby.connection), which no registry
// serves: the client of one "device" (one Activity) on a plain in-process medium instead of a radio. A static
// registry holds the clients; an advertiser of a service id is found by another client discovering that id;
// requestConnection / acceptConnection on both sides connect two endpoints; sendPayload hands bytes to the
// other side. Every callback is posted to the main Looper, as a radio's would arrive later.
// Devices whose Activity is destroyed, or that belong to another Application instance (an earlier test), are
// out of reach.
package com.google.android.gms.nearby.connection;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class ConnectionsClient {
    private static final Object LOCK = new Object();
    private static final Map<Activity, ConnectionsClient> CLIENTS = new WeakHashMap<>();
    private static int nextEndpoint = 1;

    /** One side of a connection, as seen by the client holding it. */
    private static final class Link {
        final ConnectionLifecycleCallback callback;
        PayloadCallback payloadCallback;
        boolean accepted;
        boolean connected;

        Link(ConnectionLifecycleCallback callback) {
            this.callback = callback;
        }
    }

    private final WeakReference<Activity> device;
    private final String endpointId;
    private String advertisingServiceId;
    private String advertisingName;
    private ConnectionLifecycleCallback advertisingCallback;
    private String discoveryServiceId;
    private EndpointDiscoveryCallback discoveryCallback;
    private int discoveryRun;
    private final Set<String> reported = new HashSet<>();
    private final Map<String, Link> links = new HashMap<>();

    private ConnectionsClient(Activity activity, String endpointId) {
        this.device = new WeakReference<>(activity);
        this.endpointId = endpointId;
    }

    /** The client of this Activity (created on first use); Nearby.getConnectionsClient calls it. */
    public static ConnectionsClient forDevice(Activity activity) {
        if (activity == null) throw new NullPointerException("activity");
        synchronized (LOCK) {
            ConnectionsClient client = CLIENTS.get(activity);
            if (client == null) {
                client = new ConnectionsClient(activity, "EP" + nextEndpoint++);
                CLIENTS.put(activity, client);
            }
            return client;
        }
    }

    public Task<Void> startAdvertising(String name, String serviceId, ConnectionLifecycleCallback callback,
                                       AdvertisingOptions options) {
        if (name == null || serviceId == null || callback == null) return failed("missing argument");
        synchronized (LOCK) {
            if (advertisingServiceId != null) return failed("already advertising");
            advertisingServiceId = serviceId;
            advertisingName = name;
            advertisingCallback = callback;
            for (ConnectionsClient other : clients()) {
                if (reaches(other) && serviceId.equals(other.discoveryServiceId)) other.postFound(this);
            }
        }
        return Tasks.forResult(null);
    }

    /** Starts (or restarts, replacing the callback) discovery of advertisers of serviceId. */
    public Task<Void> startDiscovery(String serviceId, EndpointDiscoveryCallback callback, DiscoveryOptions options) {
        if (serviceId == null || callback == null) return failed("missing argument");
        synchronized (LOCK) {
            discoveryServiceId = serviceId;
            discoveryCallback = callback;
            discoveryRun++;
            reported.clear();
            for (ConnectionsClient other : clients()) {
                if (reaches(other) && serviceId.equals(other.advertisingServiceId)) postFound(other);
            }
        }
        return Tasks.forResult(null);
    }

    /** Ends discovery: no onEndpointFound after this, not even one already on its way. */
    public void stopDiscovery() {
        synchronized (LOCK) {
            discoveryServiceId = null;
            discoveryCallback = null;
            discoveryRun++;
            reported.clear();
        }
    }

    public Task<Void> requestConnection(String name, String endpointId, ConnectionLifecycleCallback callback) {
        if (name == null || callback == null) return failed("missing argument");
        synchronized (LOCK) {
            ConnectionsClient peer = peer(endpointId);
            if (peer == null || peer.advertisingCallback == null) return failed("unknown endpoint " + endpointId);
            if (links.containsKey(peer.endpointId) || peer.links.containsKey(this.endpointId)) {
                return failed("already connecting or connected to " + endpointId);
            }
            Link mine = new Link(callback);
            Link theirs = new Link(peer.advertisingCallback);
            links.put(peer.endpointId, mine);
            peer.links.put(this.endpointId, theirs);
            this.postInitiated(mine, peer.endpointId, peer.advertisingName);
            peer.postInitiated(theirs, this.endpointId, name);
        }
        return Tasks.forResult(null);
    }

    /** Accepts an initiated connection; once both sides have accepted, both get onConnectionResult(STATUS_OK). */
    public Task<Void> acceptConnection(String endpointId, PayloadCallback payloadCallback) {
        synchronized (LOCK) {
            Link mine = links.get(endpointId);
            ConnectionsClient peer = peer(endpointId);
            if (mine == null || mine.accepted || peer == null) return failed("no connection to accept from " + endpointId);
            mine.accepted = true;
            mine.payloadCallback = payloadCallback;
            Link theirs = peer.links.get(this.endpointId);
            if (theirs != null && theirs.accepted) {
                mine.connected = true;
                theirs.connected = true;
                this.postResult(mine, peer.endpointId);
                peer.postResult(theirs, this.endpointId);
            }
        }
        return Tasks.forResult(null);
    }

    /** Hands the bytes to the connected endpoint's PayloadCallback; fails unless both sides are connected. */
    public Task<Void> sendPayload(String endpointId, Payload payload) {
        synchronized (LOCK) {
            final Link mine = links.get(endpointId);
            final ConnectionsClient peer = peer(endpointId);
            final Link theirs = peer == null ? null : peer.links.get(this.endpointId);
            if (payload == null || mine == null || !mine.connected || theirs == null || !theirs.connected) {
                return failed("not connected to " + endpointId);
            }
            final byte[] bytes = payload.asBytes() == null ? null : payload.asBytes().clone();
            final String from = this.endpointId;
            post(new Runnable() {
                @Override
                public void run() {
                    if (theirs.payloadCallback != null) {
                        theirs.payloadCallback.onPayloadReceived(from, Payload.fromBytes(bytes));
                        theirs.payloadCallback.onPayloadTransferUpdate(from,
                                new PayloadTransferUpdate(PayloadTransferUpdate.Status.SUCCESS));
                    }
                    if (mine.payloadCallback != null) {
                        mine.payloadCallback.onPayloadTransferUpdate(peer.endpointId,
                                new PayloadTransferUpdate(PayloadTransferUpdate.Status.SUCCESS));
                    }
                }
            });
        }
        return Tasks.forResult(null);
    }

    // ---- the medium ----

    private static List<ConnectionsClient> clients() {
        return new ArrayList<>(CLIENTS.values());
    }

    private boolean alive() {
        Activity activity = device.get();
        return activity != null && !activity.isDestroyed();
    }

    /** Whether the other device is on the same medium: alive, not this one, same Application instance. */
    private boolean reaches(ConnectionsClient other) {
        if (other == this || !alive() || !other.alive()) return false;
        Activity mine = device.get(), theirs = other.device.get();
        return mine != null && theirs != null && mine.getApplication() == theirs.getApplication();
    }

    private ConnectionsClient peer(String endpointId) {
        for (ConnectionsClient other : clients()) {
            if (other.endpointId.equals(endpointId) && reaches(other)) return other;
        }
        return null;
    }

    /** Tells this discoverer about the advertiser, unless discovery stopped or changed in the meantime. */
    private void postFound(final ConnectionsClient advertiser) {
        final int run = discoveryRun;
        post(new Runnable() {
            @Override
            public void run() {
                EndpointDiscoveryCallback callback;
                DiscoveredEndpointInfo info;
                synchronized (LOCK) {
                    if (run != discoveryRun || discoveryCallback == null || !reaches(advertiser)
                            || !discoveryServiceId.equals(advertiser.advertisingServiceId)
                            || !reported.add(advertiser.endpointId)) {
                        return;
                    }
                    callback = discoveryCallback;
                    info = new DiscoveredEndpointInfo(discoveryServiceId, advertiser.advertisingName);
                }
                callback.onEndpointFound(advertiser.endpointId, info);
            }
        });
    }

    private void postInitiated(final Link link, final String otherId, final String otherName) {
        post(new Runnable() {
            @Override
            public void run() {
                link.callback.onConnectionInitiated(otherId, new ConnectionInfo(otherName));
            }
        });
    }

    private void postResult(final Link link, final String otherId) {
        post(new Runnable() {
            @Override
            public void run() {
                link.callback.onConnectionResult(otherId,
                        new ConnectionResolution(new Status(ConnectionsStatusCodes.STATUS_OK)));
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static Task<Void> failed(String message) {
        return Tasks.forException(new ApiException(new Status(ConnectionsStatusCodes.STATUS_ERROR, message)));
    }
}
