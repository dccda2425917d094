// Stands in for the Compose UI unit: the TextUnitType table.
package unnamed;

/** All TextUnit types, in packed order. */
public final class UnitTypes {
    public static final UnitType[] ALL = {new UnitType(0L), new UnitType(0x100000000L), new UnitType(0x200000000L)};

    private UnitTypes() {
    }
}
