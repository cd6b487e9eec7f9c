/*
 * Builds the telemetry service client that TelemetryApi.API names. It passes the context, looper,
 * config and connection listeners through and casts the options object to TelemetryOptions, which
 * throws ClassCastException for any other type.
 */
package telemetry;

import android.content.Context;
import android.os.Looper;

import apiinternal.ConnectionCallback;
import apiinternal.ConnectionFailedListener;

import clientinternal.ClientConfig;
import clientinternal.TelemetryOptions;

import com.google.android.gms.common.api.Api;

public final class TelemetryClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientConfig clientConfig, Object obj, ConnectionCallback connectionCallback, ConnectionFailedListener failedListener) {
        return new TelemetryServiceClient(context, looper, clientConfig, (TelemetryOptions) obj, connectionCallback, failedListener);
    }
}
