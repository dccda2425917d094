// Stand-in for Compose foundation's focusable modifier node (Android Compose UI is not served
// here), under the name the decompiled code uses; only the members it reads and writes.
package unnamed;

/**
 * A focusable node: whether it is attached, and the pin it holds while focused.
 */
public class PinnableFocusNode implements LocalReader {
    public boolean isAttached;
    public PinHandle pinnedHandle;
}
