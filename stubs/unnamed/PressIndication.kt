// Stands in for the Compose foundation: TapIndicationDelay, how long a press waits before it shows
// its indication (the platform's tap timeout), so that a scroll starting at once shows none.
package unnamed

import android.view.ViewConfiguration

/** The tap timeout in milliseconds. */
val pressIndicationDelay: Long = ViewConfiguration.getTapTimeout().toLong()
