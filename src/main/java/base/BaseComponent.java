/*
 * Abstract base that joins Component with Element and adds no members.
 */
package base;

import core.Component;
import core.Element;

public abstract class BaseComponent extends Component implements Element {
}
