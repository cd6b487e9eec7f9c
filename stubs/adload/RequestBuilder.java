// Stand-in for the ad SDK (an ad service): no network call, no real ads.
// The native loader's request builder.
package adload;

import java.util.ArrayList;
import java.util.List;

public final class RequestBuilder {
    public final List<String> testDeviceIds = new ArrayList<>();
}
