// Stands in for the Compose UI unit: TextUnitType (Unspecified, Sp, Em).
package unnamed;

/** Type of a TextUnit; type is the value in the packed unit's high word. */
public final class UnitType {
    public final long type;

    public UnitType(long type) {
        this.type = type;
    }
}
