/*
 * Contract for a filter that exposes a value through get and tests a CharSequence against two ints
 * and a LocalFilter.
 */
package unnamed;

public interface CharSequenceFilter {
    Object get();

    boolean matches(CharSequence charSequence, int i, int i2, LocalFilter localFilter);
}
