/*
 * Routes nested-scroll fling callbacks to whichever parent should take them. A post-fling goes to
 * the parent that findParent returns for primary, or to secondary when there is none; a pre-fling
 * goes only to that parent. Each result is rewrapped as a PackedVelocity, with zero when no
 * handler exists. currentContext reads the scope through scopeProvider and falls back to
 * ScopeDefaults.fallback.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

public class NestedFlingDispatcher{
      public var primary: NestedScrollParent? = null
      public var secondary: NestedScrollParent? = null
      public var scope: CoroutineScope? = null
      public var scopeProvider: () -> Any?

      init {
            // The default provider reads the scope field at call time, so later assignments to
            // scope are seen unless the provider itself is replaced.
            scopeProvider = { this.scope }
      }

      public suspend fun onPostFling(x: Long, y: Long): Any? {
            var velocity = 0L
            // Without a parent of the primary, the secondary handles the fling itself
            if (this.primary?.findParent() == null) {
                  val secondaryHandler = this.secondary
                  if (secondaryHandler != null) {
                        velocity = (secondaryHandler.onPostFling(x, y) as PackedVelocity).packedValue
                  }
            } else {
                  val primaryHandler = this.primary?.findParent()
                  if (primaryHandler != null) {
                        velocity = (primaryHandler.onPostFling(x, y) as PackedVelocity).packedValue
                  }
            }
            // The value stays 0 when no handler was reached, for example when primary and
            // secondary are both null.
            return PackedVelocity(velocity)
      }

      public suspend fun onPreFling(v: Long): Any? {
            return this.primary?.findParent()?.let { handler ->
                  PackedVelocity((handler.onPreFling(v) as PackedVelocity).packedValue)
            } ?: PackedVelocity(0L)
      }

      public fun currentContext(): CoroutineScope = this.scopeProvider() as CoroutineScope? ?: ScopeDefaults.fallback
}
