// Stands in for the Compose UI: SemanticsProperties.ContentDescription, the semantics key a text
// description is set under.
package unnamed;

/** Semantics keys. */
public final class EventTypes {
    public static final String KEY = "ContentDescription";

    private EventTypes() {
    }
}
