// Stand-in for the Play services client base (a host program): plain stand-in.
package clientinternal;

import android.os.Parcel;

public final class TelemetryRecord {
    public final int version;
    public final String event;

    public TelemetryRecord(int version, String event) {
        this.version = version;
        this.event = event;
    }

    public TelemetryRecord(Parcel in) {
        this(in.readInt(), in.readString());
    }

    public final void writeTo(Parcel out) {
        out.writeInt(version);
        out.writeString(event);
    }
}
