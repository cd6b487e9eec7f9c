/*
 * Holds the telemetry service's one feature constant and ALL, an array containing only it; the
 * private constructor prevents instances.
 */
package featureset;

import feature.ApiFeature;

/**
 * Features of the telemetry service.
 */
public final class TelemetryFeatures {

    public static final ApiFeature TELEMETRY = new ApiFeature("CLIENT_TELEMETRY", 1);

    public static final ApiFeature[] ALL = {TELEMETRY};

    private TelemetryFeatures() {
    }
}
