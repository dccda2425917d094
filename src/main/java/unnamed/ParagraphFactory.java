/*
 * Lays out a plain string as a paragraph using the factory's font resolver, density and layout
 * direction. The flag bits choose overflow, soft wrap, the line limit and whether the constraints
 * are replaced, and the resulting input is the cache key. The cache is either a keyed store or a
 * single last-key and last-result slot. A hit is reused only if its paragraph is not stale, and
 * fresh results are written back the same way.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class ParagraphFactory {
   public FontFamilyResolver fontFamilyResolver;
   public DensityScope density;
   public LayoutDirection layoutDirection;
   public Key paragraphCache;

   public static ParagraphResult createParagraph(ParagraphFactory factory, String text, TextStyle style, long constraints, int flags) {
      int overflow;
      // Bit 4 picks overflow 1 over 2, bit 8 turns on soft wrap, bit 16 lifts the line limit from
      // 2 to unbounded, and bit 32 replaces the given constraints.
      if ((flags & 4) != 0) {
         overflow = 1;
      } else {
         overflow = 2;
      }

      boolean softWrap;
      if ((flags & 8) != 0) {
         softWrap = true;
      } else {
         softWrap = false;
      }

      int unbounded = Integer.MAX_VALUE;
      int maxLines;
      if ((flags & 16) != 0) {
         maxLines = Integer.MAX_VALUE;
      } else {
         maxLines = 2;
      }

      if ((flags & 32) != 0) {
         constraints = ConstraintsKt.constraintsOf(0, 0, 15);
      }

      LayoutDirection layoutDirection = factory.layoutDirection;
      DensityScope density = factory.density;
      FontFamilyResolver fontFamilyResolver = factory.fontFamilyResolver;
      factory.getClass();
      AnnotatedString annotatedText = new AnnotatedString(text);
      Key cache = factory.paragraphCache;
      java.util.List placeholders = java.util.Collections.emptyList();
      ParagraphInput input = new ParagraphInput(annotatedText, style, placeholders, maxLines, softWrap, overflow, density, layoutDirection, fontFamilyResolver, constraints);
      ParagraphResult cached = null;
      lookup: {
         if (cache != null) {
            StyleKey key = new StyleKey(input);
            CacheStore store = (CacheStore) cache.store;
            ParagraphResult candidate;
            if (store != null) {
               candidate = (ParagraphResult) store.get(key);
            } else {
               // In single-slot mode only an exact match with the last key counts as a hit.
               if (!ColorTransformFactory.areEqual((StyleKey) cache.lastKey, key)) {
                  break lookup;
               }

               candidate = (ParagraphResult) cache.lastResult;
            }

            // A stale cached paragraph counts as a miss and is laid out again.
            if (candidate != null && !candidate.layout.paragraph.isStale()) {
               cached = candidate;
            }
         }
      }

      if (cached != null) {
         ParagraphLayout layout = cached.layout;
         int width = (int) (float) Math.ceil(layout.width);
         // Width goes in the high 32 bits and rounded-up height in the low 32 bits, and the result
         // is coerced into the constraints. A 100.2 by 18.6 layout gives 101 by 19 before
         // coercion.
         long size = ConstraintsKt.constrain(constraints, (int) (float) Math.ceil(layout.height) & 0xffffffffL | (long) width << 32);
         return new ParagraphResult(input, layout, size);
      }

      TextStyle resolvedStyle = TextStyleResolver.resolve(style, layoutDirection);
      ParagraphIntrinsics intrinsics = new ParagraphIntrinsics(annotatedText, resolvedStyle, placeholders, density, fontFamilyResolver, softWrap);
      int minWidth = PackedConstraints.minWidth(constraints);
      // Width is bounded only when wrapping or using overflow 2 with a bounded maximum; otherwise
      // it is unbounded. Overflow 2 without soft wrap forces a single line.
      int maxWidth = (softWrap || overflow == 2) && PackedConstraints.hasBoundedWidth(constraints) ? PackedConstraints.maxWidth(constraints) : unbounded;
      int lines = !softWrap && overflow == 2 ? 1 : maxLines;
      // When the minimum and maximum widths differ, the layout width is the max intrinsic width
      // rounded up and clamped into that range: an intrinsic width of 150.3 with 0..120 gives 120.
      long layoutConstraints = UiHelpers.constraintsToLongHeight(0, minWidth != maxWidth
            ? ResultUtils.clampInt((int) (float) Math.ceil(intrinsics.maxIntrinsicWidth()), minWidth, maxWidth)
            : maxWidth, 0, PackedConstraints.maxHeight(constraints));
      ParagraphLayout layout = new ParagraphLayout(intrinsics, layoutConstraints, lines, overflow);
      int width = (int) (float) Math.ceil(layout.width);
      long size = ConstraintsKt.constrain(constraints, (int) (float) Math.ceil(layout.height) & 0xffffffffL | (long) width << 32);
      ParagraphResult result = new ParagraphResult(input, layout, size);
      // With a keyed store the result is stored under a new key and returned; otherwise it
      // replaces the single remembered entry.
      if (cache != null) {
         CacheStore store = (CacheStore) cache.store;
         if (store != null) {
            store.put(new StyleKey(input), result);
            return result;
         }

         cache.lastKey = new StyleKey(input);
         cache.lastResult = result;
      }

      return result;
   }
}
