// Stand-in for the Play services client base (a host program): plain stand-in.
package apiinternal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;

import feature.ApiFeature;

import tasks.PendingTask;

public final class BuiltApiCall {
    private final RemoteCall remoteCall;

    /**
     * Features, the auto-resolve flag and the method key are dropped without any check.
     */
    public BuiltApiCall(ApiCall.Builder builder, ApiFeature[] features, boolean autoResolveMissingFeatures, int methodKey) {
        remoteCall = builder.remoteCall;
    }

    public final void run(Api.Client client, PendingTask task) {
        try {
            remoteCall.accept(client, task);
        } catch (RemoteException e) {
            task.setException(e);
        }
    }
}
