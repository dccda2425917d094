// Stands in for the Compose UI: PopupPositionProvider, which places a popup from its anchor's
// bounds, the window size, the layout direction and the popup's size (sizes packed as two ints,
// width in the high 32 bits; the result is the popup's offset packed the same way).
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** Places a popup. */
public interface Arranger {
    long arrange(AnchorBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupSize);
}
