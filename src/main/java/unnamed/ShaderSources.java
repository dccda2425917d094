package unnamed;

import kotlin.text.StringsKt;

/**
 * Shader source helpers.
 */
public final class ShaderSources {

    private ShaderSources() {
    }

    /** The source without its first and last blank lines and its common indent. */
    public static final String normalize(String source) {
        return StringsKt.trimIndent(source);
    }
}
