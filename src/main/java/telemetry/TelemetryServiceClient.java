/*
 * Binds to the Play services telemetry service and adapts its binder for calls. BaseServiceClient
 * asks this client for the start action, the descriptor, the minimum APK version and the required
 * features. It sends the Bundle from buildExtraArgs with the connection and hands the returned
 * binder to createServiceInterface. The options given at construction affect only that Bundle.
 */
package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import apiinternal.ConnectionCallback;
import apiinternal.ConnectionFailedListener;

import clientinternal.BaseServiceClient;
import clientinternal.ClientConfig;
import clientinternal.TelemetryOptions;

import feature.ApiFeature;

import featureset.TelemetryFeatures;

public final class TelemetryServiceClient extends BaseServiceClient {

    /**
     * Read again on each buildExtraArgs call; its apiName fills the "api" entry.
     */
    public final TelemetryOptions options;

    public TelemetryServiceClient(Context context, Looper looper, ClientConfig clientConfig, TelemetryOptions telemetryOptions, ConnectionCallback connectionCallback, ConnectionFailedListener failedListener) {
        super(context, looper, 270, clientConfig, connectionCallback, failedListener);
        this.options = telemetryOptions;
    }

    @Override
    public final Bundle buildExtraArgs() {
        TelemetryOptions telemetryOptions = this.options;
        Bundle bundle = new Bundle();
        String str = telemetryOptions.apiName;
        // A null apiName leaves the Bundle empty rather than holding a null entry.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        // Must match the descriptor queried in createServiceInterface, or an in-process binder is
        // not recognised.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    // Uses the in-process interface when there is one, else wraps the binder in a proxy.
    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        ITelemetryService iTelemetryService;
        if (iBinder == null) {
            iTelemetryService = null;
        } else {
            // queryLocalInterface returns an object only when the binder lives in this process.
            // Across processes it gives null, and the proxy is built instead.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            if (queryLocalInterface instanceof ITelemetryService) {
                iTelemetryService = (ITelemetryService) queryLocalInterface;
            } else {
                iTelemetryService = new ITelemetryService(iBinder);
            }
        }
        return iTelemetryService;
    }

    @Override
    public final ApiFeature[] getRequiredFeatures() {
        return TelemetryFeatures.ALL;
    }
}
