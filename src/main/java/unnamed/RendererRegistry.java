package unnamed;

import java.util.LinkedHashMap;

/**
 * The backdrop renderers in use, keyed by the attachment that holds each.
 */
public final class RendererRegistry {
    public static final LinkedHashMap renderers = new LinkedHashMap();

    private RendererRegistry() {
    }
}
