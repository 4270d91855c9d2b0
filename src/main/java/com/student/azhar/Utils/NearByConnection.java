/*
 * Marks attendance over Nearby Connections from the student side. startDiscovery shows a progress
 * dialog and looks for an advertiser whose service id is the subject id. A found endpoint is asked
 * for a connection, the connection is accepted automatically, and once it succeeds the stored
 * student number is sent as a UTF-8 byte payload. The reply payload stops discovery, closes the
 * dialog and is broadcast locally under the action "Main" together with the list position passed
 * to startDiscovery. Failures along the way close the dialog and show a toast.
 */
package com.student.azhar.Utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.nearby.Nearby;
import com.google.android.gms.nearby.connection.ConnectionInfo;
import com.google.android.gms.nearby.connection.ConnectionLifecycleCallback;
import com.google.android.gms.nearby.connection.ConnectionResolution;
import com.google.android.gms.nearby.connection.ConnectionsStatusCodes;
import com.google.android.gms.nearby.connection.DiscoveredEndpointInfo;
import com.google.android.gms.nearby.connection.DiscoveryOptions;
import com.google.android.gms.nearby.connection.EndpointDiscoveryCallback;
import com.google.android.gms.nearby.connection.Payload;
import com.google.android.gms.nearby.connection.PayloadCallback;
import com.google.android.gms.nearby.connection.PayloadTransferUpdate;
import com.google.android.gms.nearby.connection.Strategy;

import java.nio.charset.StandardCharsets;

public class NearByConnection {
    /**
     * Discovery only matches an advertiser that uses the same strategy and service id.
     */
    private static final Strategy STRATEGY = Strategy.P2P_STAR;
    private ProgressDialog progressDialog;
    /**
     * This holds the list position from the latest startDiscovery call and is sent back with the
     * reply broadcast, so a second call before the reply overwrites it.
     */
    private int pos;
    private mSharedPrefrences sharedPrefrences = new mSharedPrefrences();
    Activity activity;
    private final PayloadCallback payloadCallback =
            new PayloadCallback() {
                @Override
                public void onPayloadReceived(String endpointId, Payload payload) {

                    // The reply is decoded twice: as UTF-8 for the toast, and with the platform
                    // default charset for the flag extra.
                    Toast.makeText(activity, new String(payload.asBytes(), StandardCharsets.UTF_8), Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                    // Discovery keeps running until a reply arrives, so it is stopped here.
                    Nearby.getConnectionsClient(activity).stopDiscovery();
                    // Receivers registered with LocalBroadcastManager for "Main" get the reply
                    // text in "flag" and the position given to startDiscovery in "pos".
                    Intent intentRegi = new Intent("Main");
                    intentRegi.putExtra("flag", new String(payload.asBytes()));
                    intentRegi.putExtra("pos", pos);
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(intentRegi);
                }

                @Override
                public void onPayloadTransferUpdate(String endpointId, PayloadTransferUpdate update) {
                    // Every status is ignored here, because the work is done in onPayloadReceived.
                    switch (update.getStatus()) {

                        case PayloadTransferUpdate.Status.SUCCESS:
                            break;

                        case PayloadTransferUpdate.Status.IN_PROGRESS:
                            break;

                        case PayloadTransferUpdate.Status.FAILURE:
                        case PayloadTransferUpdate.Status.CANCELED:
                            break;
                    }
                }
            };

    private final EndpointDiscoveryCallback endpointDiscoveryCallback =
            new EndpointDiscoveryCallback() {
                @Override
                public void onEndpointFound(String endpointId, DiscoveredEndpointInfo discoveredEndpointInfo) {
                    // Each endpoint that is found triggers its own connection request with the
                    // local name "adi". The success toast only means the request was sent, not
                    // that it was accepted.
                    Nearby.getConnectionsClient(activity)
                            .requestConnection("adi", endpointId, connectionLifecycleCallback)
                            .addOnSuccessListener(command -> {
                                Toast.makeText(activity, "onEndpointFound", Toast.LENGTH_SHORT).show();
                                Log.e("onEndpointFound: ", "onEndpointFound");
                            })
                            .addOnFailureListener(command -> {
                                progressDialog.dismiss();
                                Toast.makeText(activity, "onEndpointNotFound", Toast.LENGTH_SHORT).show();
                                Log.e("onEndpointNotFound: ", "onEndpointNotFound");
                            });
                }

                @Override
                public void onEndpointLost(String endpointId) {
                    Log.e("onEndpointLost: ", "onEndpointLost");
                }
            };


    private final ConnectionLifecycleCallback connectionLifecycleCallback =
            new ConnectionLifecycleCallback() {
                @Override
                public void onConnectionInitiated(String endpointId, ConnectionInfo connectionInfo) {
                    // Every incoming connection is accepted without checking connectionInfo, and
                    // payloadCallback is registered to receive the reply.
                    Nearby.getConnectionsClient(activity)
                            .acceptConnection(endpointId, payloadCallback);
                }

                @Override
                public void onConnectionResult(String endpointId, ConnectionResolution result) {
                    // Only these three codes are handled, so any other code leaves the dialog
                    // showing.
                    switch (result.getStatus().getStatusCode()) {
                        case ConnectionsStatusCodes.STATUS_OK:
                            // The payload is the student number from shared preferences, which is
                            // an empty string if none was saved.
                            Nearby.getConnectionsClient(activity)
                                    .sendPayload(endpointId, Payload.fromBytes(sharedPrefrences.getStdNum(activity).getBytes(StandardCharsets.UTF_8)));
                            Toast.makeText(activity, "STATUS_OK", Toast.LENGTH_SHORT).show();
                            break;
                        case ConnectionsStatusCodes.STATUS_CONNECTION_REJECTED:
                            progressDialog.dismiss();
                            Toast.makeText(activity, "STATUS_CONNECTION_REJECTED", Toast.LENGTH_SHORT).show();
                            break;
                        case ConnectionsStatusCodes.STATUS_ERROR:
                            progressDialog.dismiss();
                            Toast.makeText(activity, "STATUS_ERROR", Toast.LENGTH_SHORT).show();
                            break;
                    }
                }

                @Override
                public void onDisconnected(String endpointId) {
                }
            };

    public NearByConnection(Activity activity) {
        this.activity = activity;
        // The user cannot cancel the dialog, so it stays until a reply or one of the failure paths
        // dismisses it.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("جاري تسجيل الحضور");
        progressDialog.setCancelable(false);
    }

    public void startDiscovery(int subjectId, int pos) {
        progressDialog.show();
        this.pos = pos;
        DiscoveryOptions discoveryOptions = new DiscoveryOptions.Builder().setStrategy(STRATEGY).build();
        // The subject id becomes the service id, so startDiscovery(17, 3) only finds advertisers
        // using "17".
        Nearby.getConnectionsClient(activity)
                .startDiscovery(String.valueOf(subjectId), endpointDiscoveryCallback, discoveryOptions)
                .addOnSuccessListener(command -> {
                    Toast.makeText(activity, "Success discovering", Toast.LENGTH_SHORT).show();
                })
                .addOnFailureListener(command -> {
                    progressDialog.dismiss();
                    Toast.makeText(activity, "Failure discovering", Toast.LENGTH_SHORT).show();

                });
    }
}
