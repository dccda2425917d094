// Stands in for the Compose UI: ContentType (AndroidContentType), the autofill hints of a field.
package unnamed;

import java.util.Set;

/** An autofill content type: the Android autofill hints it stands for. */
public final class AutofillKey {
    public final Set<String> androidAutofillHints;

    public AutofillKey(Set<String> androidAutofillHints) {
        this.androidAutofillHints = androidAutofillHints;
    }
}
