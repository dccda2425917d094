// Stands in for Java's Enum as the decompiled code extends it: a constant with a name and an ordinal.
package unnamed;

/** A named constant with its ordinal. */
public abstract class EnumBase {
    public final String name;
    public final int ordinal;

    protected EnumBase(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }

    @Override
    public String toString() {
        return name;
    }
}
