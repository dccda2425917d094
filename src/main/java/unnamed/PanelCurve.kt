package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * The path a menu panel's offset follows while it opens: a cubic curve from [start] through the
 * two control points to zero, the panel's resting place.
 */
class PanelCurve(
    val start: Offset,
    val firstControl: Offset,
    val secondControl: Offset,
)
