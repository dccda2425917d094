/*
 * TimedBase with a page item, an active flag and a timestamp.
 */
package unnamed;

public final class TimedEntry extends TimedBase {
    public PageItem contentStart;
    public boolean isActive;
    public long timestamp;
}
