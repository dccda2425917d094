// Stands in for the Kotlin runtime: an enum's entries list (EnumEntries).
package unnamed;

/** The constants of an enum by index. */
public interface ModeList extends ListWrapper {
    Object get(int index);
}
