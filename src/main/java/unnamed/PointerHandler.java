package unnamed;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * A menu list's pointer input: a finger down on a row presses it and moves the indicator there,
 * sliding moves both with the finger, and lifting over a row clicks its item. Rows are
 * itemHeight tall from topPadding; the edge offset and padding widen the hit area at the ends.
 */
public final class PointerHandler implements PointerInputEventHandler {
    public CoroutineScope scope;
    public AccessibilityManager accessibilityManager;
    public TargetChannel state;
    public ZIndexNode zIndexNode;
    public int edgePadding;
    public int topPadding;
    public List offsets;
    public int itemHeight;
    public List items;
    public NullableIntState pressedIndex;
    public NullableIntState indicatorIndex;
    public int edgeOffset;
    public MutableValue onItemClick;

    /** The row under y (pixels from the list's top), or null outside the rows. */
    public Integer rowAt(float y) {
        if (itemHeight <= 0 || items.isEmpty()) {
            return null;
        }
        float local = y - topPadding;
        if (local < -edgeOffset || local >= items.size() * itemHeight + edgeOffset) {
            return null;
        }
        int index = (int) Math.floor(local / itemHeight);
        return Math.max(0, Math.min(items.size() - 1, index));
    }

    /** A finger down or moving at y: the row under it is pressed and gets the indicator. */
    public void press(float y) {
        Integer row = rowAt(y);
        if (row != null && !row.equals(pressedIndex.getValue())) {
            zIndexNode.performHapticFeedback(9);
        }
        pressedIndex.setValue(row);
        indicatorIndex.setValue(row);
        state.indicatorVisible.setValue(row != null);
    }

    /** The finger lifted at y: the row under it is clicked. */
    public void release(float y) {
        Integer row = rowAt(y);
        pressedIndex.setValue(null);
        state.indicatorVisible.setValue(Boolean.FALSE);
        if (row != null) {
            ((Callback2) onItemClick.getValue()).invoke(items.get(row));
        }
    }

    /** The host sends no pointer events, so the gesture loop ends at once. */
    @Override
    public Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
