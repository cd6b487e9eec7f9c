// Stand-in for the ad SDK (an ad service): no network call, no real ads.
package imageload;

public interface LoadListener {
}
