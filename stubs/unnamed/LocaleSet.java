// Stands in for the Compose UI text: LocaleList, the locales of a text span.
package unnamed;

import java.util.List;

/** The locales of a span. */
public final class LocaleSet {
    public final List items;

    public LocaleSet(List items) {
        this.items = items;
    }
}
