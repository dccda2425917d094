// Stand-in for Compose UI's PinnableContainer and its pinned handle (Android Compose UI is not
// served here), under the name the decompiled code uses; only the called members.
package unnamed;

/**
 * Keeps an item composed while something holds it: each retain is matched by a release.
 */
public interface PinHandle {
    void retain();

    void release();
}
