/*
 * An empty abstract base class with no members or behaviour of its own.
 */
package core;

public abstract class Component {
}
