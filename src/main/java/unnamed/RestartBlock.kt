package unnamed

import java.io.IOException

/**
 * Restarts SystemUI by killing its process as root; SystemUI is started again by the system.
 * Without a root shell the result is NO_PERMISSION, and a kill that does not succeed is FAILED.
 */
class RestartBlock : () -> RestartResult
{
    override fun invoke(): RestartResult
    {
        val process = try {
            ProcessBuilder("su", "-c", "killall com.android.systemui").redirectErrorStream(true).start()
        } catch (e: IOException) {
            return RestartResult.NO_PERMISSION
        }
        process.inputStream.use { it.readBytes() }
        return if (process.waitFor() == 0) RestartResult.SUCCESS else RestartResult.FAILED
    }
}
