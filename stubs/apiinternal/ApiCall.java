// Stand-in for the Play services client base (a host program): plain stand-in.
package apiinternal;

import feature.ApiFeature;

public final class ApiCall {
    public static final class Builder<A, R> {
        public ApiFeature[] features;
        public boolean autoResolveMissingFeatures;
        public RemoteCall remoteCall;
        public int methodKey;
    }
}
