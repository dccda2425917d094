package unnamed;

import java.util.List;

/**
 * An app that can supply the lyrics the module shows: its package, and the page to get it from
 * when it is not installed. The first commit names no such app, so the list is empty.
 */
public enum LyricsProvider {
    ;

    public static final List<LyricsProvider> entries = List.of(values());

    public final String packageName;
    public final String url;

    LyricsProvider(String packageName, String url) {
        this.packageName = packageName;
        this.url = url;
    }
}
