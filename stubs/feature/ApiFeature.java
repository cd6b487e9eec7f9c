// Stand-in for the Play services client base (a host program): plain stand-in.
package feature;

public final class ApiFeature {
    /**
     * Keeps neither argument.
     */
    public ApiFeature(String name, long version) {
    }
}
