/*
 * Carries one TelemetryRecord to the service: accept casts the client to TelemetryServiceClient
 * and calls log on its ITelemetryService with the client's extra args, then completes the pending
 * task.
 */
package remotecall;

import android.os.RemoteException;

import apiinternal.RemoteCall;

import clientinternal.TelemetryRecord;

import com.google.android.gms.common.api.Api;

import tasks.PendingTask;

import telemetry.ITelemetryService;
import telemetry.TelemetryServiceClient;

/**
 * Sends one record with the client's extra args through its service interface.
 */
public final class LogTelemetryCall implements RemoteCall {

    public final TelemetryRecord record;

    public LogTelemetryCall(TelemetryRecord telemetryRecord) {
        this.record = telemetryRecord;
    }

    @Override
    public final void accept(Api.Client client, PendingTask task) throws RemoteException {
        TelemetryServiceClient serviceClient = (TelemetryServiceClient) client;
        ((ITelemetryService) serviceClient.getService()).log(record, serviceClient.buildExtraArgs());
        // If log throws RemoteException, this line is skipped and the exception goes to the
        // caller, leaving the task without a result.
        task.setResult();
    }
}
