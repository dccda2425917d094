/*
 * Holds a zero constant; first access to the class also runs ComposeUtilsKt.initialize once.
 */
package unnamed;

public abstract class Defaults2 {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
    ComposeUtilsKt.initialize();
  }

}
