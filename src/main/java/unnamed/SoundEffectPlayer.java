/*
 * Maps an event's code to a sound id and, when one exists, plays the matching effect through the
 * service. A DeadObjectException from the service is swallowed, so a dead remote process does not
 * propagate to the caller.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.os.DeadObjectException;

public final class SoundEffectPlayer implements Function2 {

  public KeyEventHandler service;

  @Override
  public final Object invoke(final Object event, final Object receiveSound) {
    final int sound = ((EventArgs) event).code;
    final boolean vibrateEnabled = (boolean) receiveSound;
    final Integer soundId = SoundMapper.toSoundId(sound);
    // Codes without a sound id play nothing and still return Unit.
    if (soundId != null) {
      final int effectFlags = SoundUtils.toEffectFlags(soundId, vibrateEnabled);
      try {
        // Lets the compiler accept the catch below.
        if (false) {
          throw (DeadObjectException) null;
        }
        service.playSoundEffect(effectFlags);
      } catch (DeadObjectException unused) {
      }
    }
    return Unit.INSTANCE;
  }

}
