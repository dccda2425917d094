/*
 * An IllegalStateException for shader state failures that also has a public detail field, which
 * the constructor does not set.
 */
package unnamed;

public final class ShaderStateException extends IllegalStateException {

    public String detail;

    public ShaderStateException(String str, Throwable th) {
        super(str, th);
    }
}
