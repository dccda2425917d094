// Stand-in for Compose UI's Velocity (Android Compose UI is not served here), under the name the
// decompiled code uses: two float components packed in one Long, x in the high half.
package unnamed

/** A 2D velocity in pixels per second. */
@JvmInline
value class FlingVelocity(val packed: Long) {
    val x: Float get() = Float.fromBits((packed ushr 32).toInt())
    val y: Float get() = Float.fromBits(packed.toInt())

    operator fun minus(other: FlingVelocity): FlingVelocity = of(x - other.x, y - other.y)

    companion object {
        fun of(x: Float, y: Float): FlingVelocity =
            FlingVelocity((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))
    }
}
