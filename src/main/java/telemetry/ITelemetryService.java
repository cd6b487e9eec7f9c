/*
 * Writes a record and its extra args into a pooled Parcel and sends it over the held binder as a
 * one-way transaction, so log returns without waiting for a reply.
 */
package telemetry;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import clientinternal.TelemetryRecord;

/**
 * The telemetry service's interface: over a binder, the proxy that sends each record one-way.
 */
public final class ITelemetryService implements IInterface {

    private final IBinder remote;

    public ITelemetryService(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public final void log(TelemetryRecord telemetryRecord, Bundle extraArgs) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.common.internal.service.IClientTelemetryService");
            telemetryRecord.writeTo(data);
            data.writeBundle(extraArgs);
            // The reply parcel is null because a one-way call gets no reply.
            remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycling in finally returns the parcel even when writing or transact throws.
            data.recycle();
        }
    }
}
