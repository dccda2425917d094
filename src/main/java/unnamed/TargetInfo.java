/*
 * Mutable holder pairing a TargetOwner with an int index.
 */
package unnamed;

public final class TargetInfo {

    public TargetOwner owner;
    public int index;
}
