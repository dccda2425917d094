/*
 * A FloatMapper that returns its input unchanged; for example, 2.5 maps to 2.5.
 */
package unnamed;

public final class IdentityFloatMapper implements FloatMapper {

  @Override
  public final float identity(float num) {
    return num;
  }
}
