// Stand-in for the Play services client base (a host program): plain stand-in.
package clientinternal;

public final class ClientConfig {
}
