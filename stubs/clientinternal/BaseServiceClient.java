// Stand-in for the Play services client base (a host program): plain stand-in.
package clientinternal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import apiinternal.ConnectionCallback;
import apiinternal.ConnectionFailedListener;

import com.google.android.gms.common.api.Api;

import feature.ApiFeature;

public abstract class BaseServiceClient implements Api.Client, ServiceConnection {
    private final Context context;
    private final ConnectionCallback connectionCallback;
    private final ConnectionFailedListener failedListener;
    private IInterface service;

    /**
     * Looper, service id and config are dropped, and getMinApkVersion, getRequiredFeatures and
     * buildExtraArgs are never called.
     */
    public BaseServiceClient(Context context, Looper looper, int serviceId, ClientConfig clientConfig, ConnectionCallback connectionCallback, ConnectionFailedListener failedListener) {
        this.context = context;
        this.connectionCallback = connectionCallback;
        this.failedListener = failedListener;
    }

    // Binds the service that getStartServiceAction names, as on a device.
    @Override
    public final void connect() {
        Intent intent = new Intent(getStartServiceAction()).setPackage("com.google.android.gms");
        if (!context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
            failedListener.onConnectionFailed();
        }
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        service = createServiceInterface(binder);
        if (service == null) {
            failedListener.onConnectionFailed();
        } else {
            connectionCallback.onConnected(this);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        service = null;
    }

    public final IInterface getService() {
        return service;
    }

    public abstract Bundle buildExtraArgs();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract boolean requiresGooglePlayServices();

    public abstract int getMinApkVersion();

    public abstract IInterface createServiceInterface(IBinder iBinder);

    public abstract ApiFeature[] getRequiredFeatures();
}
