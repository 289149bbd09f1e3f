/*
 * Runs one connection attempt for a MeasurementConnector. It resets the connector's list, keeps
 * appId and instanceId only when areArgsValid accepts them, then creates and stores a measurement
 * client. Next it picks a version from two context-derived versions and writes the context, a
 * ConnectionRequest and the task timestamp into a parcel sent with transaction code 1. If no
 * client is created, it logs a warning and stops. A RemoteException goes to handleError.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;

public final class ServiceConnectTask extends MeasurementConnector.ConnectTaskBase {
    public final String appId;
    public final String instanceId;
    public final Bundle bundle;
    public final Context context;
    public final MeasurementConnector connector;

    public ServiceConnectTask(
            MeasurementConnector connector, String appId, String instanceId, Context context, Bundle bundle) {
        // ConnectTaskBase is an inner class of MeasurementConnector, so this qualified super call
        // makes connector its enclosing instance. The timestamp read in execute comes from that
        // base.
        connector.super(true);
        this.connector = connector;
        this.appId = appId;
        this.instanceId = instanceId;
        this.context = context;
        this.bundle = bundle;
    }

    @Override
    public final void execute() {
        try {
            // The list is replaced first, so it is emptied even when the client cannot be created.
            MeasurementConnector.setList(this.connector, new ArrayList());
            MeasurementConnector holder = this.connector;
            String appId;
            String instanceId;
            String originalArg;
            // When validation fails, the tag, appId and instanceId are all null, and flag then
            // depends only on enabledGlobally.
            if (MeasurementConnector.areArgsValid(this.appId, this.instanceId)) {
                instanceId = this.instanceId;
                appId = this.appId;
                originalArg = MeasurementConnector.getTag(this.connector);
            } else {
                appId = null;
                instanceId = null;
                originalArg = null;
            }
            MeasurementConnector.initialize(this.context);
            Context context = this.context;
            // flag drives both the client created below and which version rule applies.
            boolean flag = MeasurementConnector.enabledGlobally || (appId != null);
            MeasurementConnector.setClient(holder, holder.createClient(context, flag));
            if (MeasurementConnector.getClient(this.connector) == null) {
                Log.w(MeasurementConnector.getTag(this.connector), "Failed to connect to measurement client.");
                return;
            }
            int version = MeasurementConnector.getPrimaryVersion(this.context);
            int version2 = MeasurementConnector.getSecondaryVersion(this.context);
            int version3 = 0;
            boolean hasVersion2 = false;
            if (flag) {
                // For example, version 5 and version2 8 give version3 8 with hasVersion2 false.
                // Version 8 and version2 5 give version3 8 with hasVersion2 true.
                version3 = Math.max(version, version2);
                // set only when the second version is the lower one
                if (version2 < version) {
                    hasVersion2 = true;
                }
            } else {
                // For example, version 0 and version2 7 give version3 7 with hasVersion2 false.
                // Version 3 gives version3 3 with hasVersion2 true.
                version3 = version > 0 ? version : version2;
                if (version > 0) {
                    hasVersion2 = true;
                }
            }
            // Takes the fixed value 18102L, the chosen version and flag, then the tag, appId and
            // instanceId, which are null when validation failed.
            ConnectionRequest request =
                    new ConnectionRequest(18102L, version3, hasVersion2, originalArg, appId, instanceId, this.bundle);
            MeasurementClient client = MeasurementConnector.getClient(this.connector);
            RemoteContext remoteContext = new RemoteContext<>(this.context);
            long timestamp = this.timestamp;
            // Assumes the stored client is a MeasurementClientProxy. Any other type throws
            // ClassCastException, which the RemoteException handler does not catch.
            BaseProxy proxy = (MeasurementClientProxy) client;
            // The write order (interface, request, timestamp) defines the parcel layout sent with
            // transaction code 1. Reordering the writes changes what the receiver reads.
            Parcel parcel = proxy.obtainParcel();
            ParcelWriter.writeInterface(parcel, remoteContext);
            ParcelWriter.writeParcelable(parcel, request);
            parcel.writeLong(timestamp);
            proxy.transact(1, parcel);
        } catch (RemoteException remoteException) {
            MeasurementConnector.handleError(this.connector, remoteException, true, false);
        }
    }

}
