package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * One text slot of the native capsule: the frame (fl_title or fl_content) and its label view.
 */
public final class LabelSlots {
    public ViewGroup frame;
    public View text;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LabelSlots)) {
            return false;
        }
        LabelSlots slots = (LabelSlots) other;
        return frame.equals(slots.frame) && text.equals(slots.text);
    }

    @Override
    public int hashCode() {
        return frame.hashCode() * 31 + text.hashCode();
    }

    @Override
    public String toString() {
        return "LabelSlots(frame=" + frame + ", text=" + text + ")";
    }
}
