/*
 * Holds two static lookups of inset flag keys and a helper that writes four packed 16-bit insets
 * into a receiver.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;

public abstract class WindowInsetsPadder {
   public static final MutableIntObjectMap flagMap;
   public static final FlagKey[] flagArray;

   static {
      // Maps each single-bit value from 1 to 128 to one flag key.
      MutableIntObjectMap cache = new MutableIntObjectMap(8);
      ModifierKind.COMPANION.getClass();
      FlagKey flag = Flags.STATUS_BARS;
      cache.put(1, flag);
      flag = Flags.NAVIGATION_BARS;
      cache.put(2, flag);
      flag = Flags.CAPTION_BAR;
      cache.put(4, flag);
      flag = Flags.IME;
      cache.put(8, flag);
      flag = Flags.SYSTEM_GESTURES;
      cache.put(16, flag);
      flag = Flags.MANDATORY_SYSTEM_GESTURES;
      cache.put(32, flag);
      flag = Flags.TAPPABLE_ELEMENT;
      cache.put(64, flag);
      flag = Flags.DISPLAY_CUTOUT;
      cache.put(128, flag);
      flagMap = cache;
      // Lists nine keys in its own order, including WATERFALL, which has no bit in flagMap.
      flagArray = new FlagKey[]{Flags.STATUS_BARS, Flags.NAVIGATION_BARS, Flags.CAPTION_BAR, Flags.TAPPABLE_ELEMENT, Flags.SYSTEM_GESTURES, Flags.MANDATORY_SYSTEM_GESTURES, Flags.IME, Flags.WATERFALL, Flags.DISPLAY_CUTOUT};
   }

   // The packed value holds four 16-bit insets; right and bottom are measured from the given width and height.
   public static final void applyInsets(InsetsReceiver receiver, InsetsBounds bounds, long packedInsets, int width, int height) {
      // When the packed value matches −1 under equalsPacked, nothing is written.
      if (!ResultUtils.equalsPacked(packedInsets, -1L)) {
         receiver.set(bounds.left, (int)(packedInsets >>> 48 & 65535L));
         receiver.set(bounds.top, (int)(packedInsets >>> 32 & 65535L));
         // Right and bottom are written as width and height minus their fields. For example, a
         // width of 1080 with a right field of 40 sets 1040.
         receiver.set(bounds.right, width - (int)(packedInsets >>> 16 & 65535L));
         receiver.set(bounds.bottom, height - (int)(packedInsets & 65535L));
      }
   }
}
