/*
 * Constant type that passes its string and int straight to EnumBase.
 */
package unnamed;

public final class NamedEnumConstant extends EnumBase {

    public NamedEnumConstant(String str, int i) {
        super(str, i);
    }
}
