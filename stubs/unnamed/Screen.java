// Stands in for the navigation library: the destinations a navigator can go to.
package unnamed;

/** A navigation destination. */
public enum Screen {
    HOME
}
