/*
 * A suspend lambda over WindowScope2 that passes the receiving scope, plus the captured scope,
 * target, host and handler, to ResultUtils2.process.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

public class SaveStateLambda(
    private val source: CoroutineScope,
    private val target: TargetState,
    private val host: Function3<Any?, Any?, Any?, Any?>,
    private val handler: StateHandler
) : suspend (WindowScope2) -> Unit {

    override suspend fun invoke(scope: WindowScope2) {
        ResultUtils2.process(scope, this.source, target, host, handler)
    }
}
