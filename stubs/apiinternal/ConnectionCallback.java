// Stand-in for the Play services client base (a host program): plain stand-in.
package apiinternal;

import com.google.android.gms.common.api.Api;

public interface ConnectionCallback {
    void onConnected(Api.Client client);
}
