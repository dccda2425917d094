// Stands in for the Compose animation: the target a float action reports progress to.
package unnamed;

/** Receives progress. */
public interface ProgressTarget {
    void setProgress(float progress);
}
