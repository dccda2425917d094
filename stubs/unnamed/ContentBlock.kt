// Stands in for the Compose runtime: a frame callback that keeps the time of the last frame.
package unnamed

/** Records frame times; [kind] selects the callback's role. */
class ContentBlock(@JvmField val kind: Int) : (Long) -> Any? {
    @JvmField var frameTimeNanos: Long = 0L

    override fun invoke(frameTimeNanos: Long): Any? {
        this.frameTimeNanos = frameTimeNanos
        return Unit
    }
}
