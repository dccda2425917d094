// Stands in for androidx.activity's OnBackPressedDispatcher (not served): the part that holds the
// fallback runnable run when no callback takes a back press.
package unnamed;

/** Holds the fallback runnable of a back dispatcher. */
public class RunnableHolder {
    public Runnable runnable;
}
