// Stand-in for the Play services client base (a host program): plain stand-in.
package apiinternal;

public interface ConnectionFailedListener {
    void onConnectionFailed();
}
