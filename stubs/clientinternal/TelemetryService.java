// Stand-in for the telemetry service of Play services (a host program): keeps what it receives.
package clientinternal;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;

public final class TelemetryService extends Binder {
    public final ArrayList<TelemetryRecord> records = new ArrayList<>();
    public final ArrayList<Bundle> extras = new ArrayList<>();

    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        records.add(new TelemetryRecord(data));
        extras.add(data.readBundle());
        return true;
    }
}
