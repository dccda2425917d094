/*
 * Forwards every ThemeConfig call to a delegate that must be set first. It also lets callers wait
 * for, or cancel, a Deferred job held alongside it.
 */
package unnamed

import kotlinx.coroutines.Deferred

// Proxies Density calls to a delegate; also can cancel pending job.
class DelegatingDensity2 : ThemeConfig {
    /**
     * Every override dereferences this with !!, so any call made before it is assigned throws a
     * NullPointerException.
     */
    var delegate: ThemeConfig? = null
    var job: Deferred<*>? = null

    override fun spToPx(sp: Long): Float = delegate!!.spToPx(sp)
    override fun toPx(dp: Float): Int = delegate!!.toPx(dp)
    override fun dpSizeToPx(size: Long): Long = delegate!!.dpSizeToPx(size)
    override fun getDensity(): Float = delegate!!.density
    override fun spToDp(sp: Long): Float = delegate!!.spToDp(sp)
    override fun getFontScale(): Float = delegate!!.fontScale
    override fun dpToSp(dp: Float): Long = delegate!!.dpToSp(dp)
    override fun intToDp(pixels: Int): Float = delegate!!.intToDp(pixels)
    override fun pxToDp(pixels: Float): Float = delegate!!.pxToDp(pixels)
    override fun pxToSp(pixels: Float): Long = delegate!!.pxToSp(pixels)
    override fun pxSizeToDp(size: Long): Long = delegate!!.pxSizeToDp(size)
    override fun toPxFromDp(dp: Float): Float = delegate!!.toPxFromDp(dp)

    suspend fun awaitReady() {
        job!!.await()
    }

    /**
     * Cancels only while the job is still active. Like awaitReady, it throws when job is unset.
     */
    fun cancelPending() {
        val j = job!!
        if (j.isActive) j.cancel(null)
    }
}
