package unnamed;

/** The colours of a menu's check boxes, part of CouiMenuStyle and compared with it by identity. */
public final class CheckboxColors {
}
