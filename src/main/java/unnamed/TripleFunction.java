package unnamed;

/**
 * Function taking three objects and returning one object.
 */
public interface TripleFunction extends ArityBase {

  Object invoke(Object p1, Object p2, Object p3);
}
