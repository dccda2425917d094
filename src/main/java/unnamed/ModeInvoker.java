/*
 * Renders string text for the stored mode, always passing updateChangedFlags(1) rather than the
 * flags handed in by the caller.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ModeInvoker implements Function2 {

  public int mode;

  @Override
  public final Object invoke(final Object composer, final Object changed) {
    final int mode = this.mode;
    final Composer composerArg = (Composer) composer;
    ComposeHelpersKt.StringText(mode, composerArg, ChannelUtils.updateChangedFlags(1));
    return Unit.INSTANCE;
  }

}
