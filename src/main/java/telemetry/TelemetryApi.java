/*
 * Exposes a Google Play services API handle for client telemetry, with one call that sends a
 * telemetry record. The static API ties the name, TelemetryClientBuilder and a fresh client key
 * together. GoogleApi uses it to build a TelemetryServiceClient, and sendTelemetryRequest runs a
 * LogTelemetryCall through doCall on that connection.
 */
package telemetry;

import android.content.Context;

import apiinternal.ApiCall;
import apiinternal.BuiltApiCall;

import clientinternal.TelemetryOptions;
import clientinternal.TelemetryRecord;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

import feature.ApiFeature;

import featureset.TelemetryFeatures;

import remotecall.LogTelemetryCall;

import tasks.PendingTask;

public final class TelemetryApi extends GoogleApi<TelemetryOptions> {

    public static final Api<TelemetryOptions> API;

    static {
        Api.ClientKey clientKey = new Api.ClientKey<>();
        API = new Api<>("ClientTelemetry.API", new TelemetryClientBuilder(), clientKey);
    }

    public TelemetryApi(Context context) {
        super(context, API, TelemetryOptions.DEFAULT, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public final PendingTask sendTelemetryRequest(TelemetryRecord telemetryRecord) {
        ApiCall.Builder builder = new ApiCall.Builder<>();
        builder.features = new ApiFeature[]{TelemetryFeatures.TELEMETRY};
        builder.autoResolveMissingFeatures = false;
        builder.remoteCall = new LogTelemetryCall(telemetryRecord);
        // The builder's own fields are passed again to BuiltApiCall, so any change to features,
        // auto-resolution or methodKey must be made before this line.
        return doCall(2, new BuiltApiCall(builder, builder.features, builder.autoResolveMissingFeatures, builder.methodKey));
    }
}
