// Stand-in for the ad SDK (an ad service): no network call, no real ads.
// Ad request builder.
package z3;

import java.util.ArrayList;
import java.util.List;

public final class j2_2 {
    /** Test device ids. */
    public final List<String> d = new ArrayList<>();
}
