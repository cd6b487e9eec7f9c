// Stand-in for the Play services client base (a host program): plain stand-in.
package apiinternal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;

import tasks.PendingTask;

public interface RemoteCall {
    void accept(Api.Client client, PendingTask task) throws RemoteException;
}
