// Stands in for the Compose UI: HitTestResult, the nodes a pointer position hits, which a
// node coordinator's hit-test source fills (no members are called).
package unnamed;

/** The nodes hit by a pointer. */
public class HitTestResult {
}
