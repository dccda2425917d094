// Stands in for androidx.navigationevent's OnBackCompletedFallback as androidx.activity makes it
// (not served): a fallback that runs the runnable of the dispatcher it holds.
package unnamed;

/** A back fallback over its dispatcher (holder, a RunnableHolder). */
public class CallbackUnregistrar {
    public Object holder;
}
