package unnamed;

import android.view.HapticFeedbackConstants;

/**
 * The haptic feedback a drag toggle gives when its state flips (see MultiCallback).
 */
public enum HapticType {
    ToggleOn(HapticFeedbackConstants.TOGGLE_ON),
    ToggleOff(HapticFeedbackConstants.TOGGLE_OFF);

    public final int constant;

    HapticType(int constant) {
        this.constant = constant;
    }
}
