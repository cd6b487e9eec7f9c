/*
 * Tests TelemetryApi with a TelemetryService bound through Robolectric and with none, and tests
 * the extra arguments TelemetryServiceClient builds from TelemetryOptions.
 */
package telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import clientinternal.TelemetryOptions;
import clientinternal.TelemetryRecord;
import clientinternal.TelemetryService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tasks.PendingTask;

@RunWith(RobolectricTestRunner.class)
public final class TelemetryApiTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Sends the record (1, "set") and idles the main looper so the binding and the task's result
     * are done before the task is returned.
     */
    private PendingTask send() {
        PendingTask task = new TelemetryApi(app).sendTelemetryRequest(new TelemetryRecord(1, "set"));
        shadowOf(Looper.getMainLooper()).idle();
        return task;
    }

    @Test
    public void recordReachesBoundService() {
        TelemetryService service = new TelemetryService();
        String gms = "com.google.android.gms";
        // Robolectric answers bindService for this action and package with the given service
        // object, so the sent records land in its lists.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(gms + ".common.telemetry.service.START").setPackage(gms), new ComponentName(gms, "S"), service);
        assertTrue(send().isSuccessful());
        assertEquals("set", service.records.get(0).event);
        // Default options give empty extras.
        assertTrue(service.extras.get(0).isEmpty());
    }

    @Test
    public void failsWhenServiceUnreachable() {
        // With no service registered the binding fails, so the task carries an exception.
        assertNotNull(send().getException());
    }

    @Test
    public void extraArgsCarryApiNameWhenSet() {
        // An api name in the options becomes the "api" string in the extras, and DEFAULT adds
        // nothing. buildExtraArgs needs none of the null arguments.
        assertEquals("walls", new TelemetryServiceClient(app, null, null, new TelemetryOptions("walls"), null, null).buildExtraArgs().getString("api"));
        assertTrue(new TelemetryServiceClient(app, null, null, TelemetryOptions.DEFAULT, null, null).buildExtraArgs().isEmpty());
    }
}
