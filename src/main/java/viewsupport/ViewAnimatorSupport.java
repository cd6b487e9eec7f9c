package viewsupport;

/**
 * Value type of ViewSupport.animators.
 */
public final class ViewAnimatorSupport {
}
