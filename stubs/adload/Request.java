// Stand-in for the ad SDK (an ad service): no network call, no real ads.
// The native loader's request.
package adload;

public final class Request {
    public final RequestBuilder builder;

    public Request(RequestBuilder builder) {
        this.builder = builder;
    }
}
