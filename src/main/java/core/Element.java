/*
 * An empty marker interface that declares no methods at all.
 */
package core;

public interface Element {
}
