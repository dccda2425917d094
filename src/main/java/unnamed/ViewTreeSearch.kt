package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Child views of this group down to [depth] levels, each view followed by its own
 * descendants. A depth of zero yields nothing.
 */
fun ViewGroup.collectChildren(depth: Int): Sequence<View> = sequence {
    // A negative depth never reaches zero here, so it walks the whole subtree.
    if (depth == 0) return@sequence
    for (child in children()) {
        yield(child)
        if (child is ViewGroup) {
            // A depth of 1 yields only direct children, because this nested call gets 0.
            yieldAll(child.collectChildren(depth - 1))
        }
    }
}

/** Every view below this group whose id is [targetId], searched depth-first. */
fun ViewGroup.findById(targetId: Int): Sequence<View> = sequence {
    for (child in children()) {
        if (child.id == targetId) {
            yield(child)
        }
        // A matching group is still searched, so matches nested inside it follow it.
        if (child is ViewGroup) {
            yieldAll(child.findById(targetId))
        }
    }
}

private fun ViewGroup.children(): Sequence<View> =
    (0 until childCount).asSequence().map(::getChildAt)
