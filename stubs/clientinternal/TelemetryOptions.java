// Stand-in for the Play services client base (a host program): plain stand-in.
package clientinternal;

public final class TelemetryOptions {
    public static final TelemetryOptions DEFAULT = new TelemetryOptions(null);

    public final String apiName;

    public TelemetryOptions(String apiName) {
        this.apiName = apiName;
    }
}
