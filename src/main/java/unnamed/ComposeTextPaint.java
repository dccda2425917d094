/*
 * A TextPaint that remembers the last color, brush, blend mode, draw style, shadow and decoration
 * it applied, and only pushes a value to the Android paint when it differs from the remembered
 * one. A solid color and a shader brush exclude each other: setting a color clears the shader
 * state, and setting a shader brush clears the remembered color. Settings that Paint exposes
 * awkwardly go through a PaintWrapper around this same paint, which is created when first needed.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

import java.lang.invoke.VarHandle;

public final class ComposeTextPaint extends TextPaint {

  /**
   * Boxed packed size the current shader was built for; it is null whenever no shader brush is
   * active.
   */
  public LongEqualityKt size;
  /**
   * Lazily evaluated shader for the current brush and size; it is replaced only when either of
   * them changes.
   */
  public DerivedValue shaderState;
  public int blendMode;
  public Shape brush;
  public PaintWrapper paintHolder;
  public Object drawStyle;
  public DecorationMask textDecoration;
  public TextShadow shadow;
  public Color2 color;

  /**
   * Creates the wrapper on the first call and keeps it, so later calls return the same instance.
   */
  public final PaintWrapper getPaintHolder() {
    PaintWrapper holder = this.paintHolder;
    if (holder == null) {
      holder = new PaintWrapper(this);
      this.paintHolder = holder;
      return holder;
    } else {
      return holder;
    }
  }

  /**
   * Skips the wrapper call when the mode equals the last one applied.
   */
  public final void setBlendMode(int mode) {
    if (mode != this.blendMode) {
      this.getPaintHolder().setBlendMode(mode);
      this.blendMode = mode;
    }
  }

  /**
   * A null brush drops all shader state. A solid brush becomes a plain color with alpha folded
   * into it. A shader brush reuses its cached shader when both brush and size are unchanged.
   */
  public final void setBrush(Shape newBrush, long newSize, float alpha) {
    if (newBrush == null) {
      this.shaderState = null;
      this.brush = null;
      this.size = null;
      this.setShader((Shader)null);
    } else if (newBrush instanceof SolidColorBrush) {
      this.setColorValue(UnsignedMath.modulateAlpha(((SolidColorBrush)newBrush).value, alpha));
    } else if (newBrush instanceof ShaderBasedBrush) {
      LongEqualityKt currentSize = this.size;
      // With no stored size the brush counts as changed, even if it is equal to the current one.
      boolean unchanged = ColorTransformFactory.areEqual(this.brush, newBrush)
         && (currentSize == null ? false : LongEqualityKt.equalsValue(currentSize.packedValue, newSize));
      if (!unchanged) {
         // A packed pair of NaN floats marks an unspecified size.
         if (newSize != 9205357640488583168L) {
            // Reached only with a real size; with the unspecified marker the previous brush, size
            // and shader stay in place.
            this.brush = newBrush;
            this.size = LongEqualityKt.box(newSize);
            ShaderSupplier supplier = new ShaderSupplier();
            supplier.brush = newBrush;
            supplier.size = newSize;
            // Fence makes the supplier's fields visible before the DerivedValue that refers to it
            // can be seen.
            VarHandle.storeStoreFence();
            this.shaderState = new DerivedValue(supplier);
         }
      }

      PaintWrapper holder = this.getPaintHolder();
      DerivedValue state = this.shaderState;
      // Reading the value here evaluates the shader lazily; a null state clears the shader on the
      // paint.
      holder.setShader(state != null ? (Shader)state.getValue() : null);
      // Clearing the remembered color makes a later setColorValue apply its color even if it
      // equals the earlier one.
      this.color = null;
      // For shader brushes the alpha goes on the paint rather than into the shader.
      ComposeHelpers.setPaintAlpha(this, alpha);
    } else {
      ErrorHelpers.throwNoWhenBranchMatched();
    }
  }

  /**
   * Applies a packed color only when it differs from the remembered one, and drops every piece of
   * shader brush state so that color and shader never coexist.
   */
  public final void setColorValue(long value) {
    Color2 current = this.color;
    boolean changed;
    if (current == null) {
      changed = true;
    } else {
      changed = !UnsignedLongs.areEqual(current.packedValue, value);
    }

    // A value of 16 is never applied, leaving the previous color and shader as they were.
    if (changed && value != 16L) {
      this.color = Color2.of(value);
      this.setColor(ComposeHelpersKt.toIntComponent(value));
      this.shaderState = null;
      this.brush = null;
      this.size = null;
      this.setShader((Shader)null);
    }
  }

  /**
   * A null style is ignored. Fill maps straight to Paint.Style.FILL. A stroke copies width, miter,
   * join and cap and clears any path effect. Any other style type throws.
   */
  public final void setDrawStyle(Object style) {
    if (style != null)
    {
       if (!ColorTransformFactory.areEqual(this.drawStyle, style)) {
         this.drawStyle = style;
         if (style.equals(FillStyle.INSTANCE)) {
           this.setStyle(Paint.Style.FILL);
         } else if (style instanceof StrokeStyle) {
           this.getPaintHolder().setStyle(1);
           this.getPaintHolder().paint.setStrokeWidth(((StrokeStyle)style).width);
           this.getPaintHolder().paint.setStrokeMiter(((StrokeStyle)style).miter);
           this.getPaintHolder().setStrokeJoin(((StrokeStyle)style).join);
           this.getPaintHolder().setStrokeCap(((StrokeStyle)style).cap);
           this.getPaintHolder().paint.setPathEffect(null);
         } else {
            ErrorHelpers.throwNoWhenBranchMatched();
         }
       }
    }
  }

  public final void setShadowValue(TextShadow newShadow) {
    if (newShadow != null)
    {
       if (!ColorTransformFactory.areEqual(this.shadow, newShadow)) {
         this.shadow = newShadow;
         if (newShadow.equals(TextShadow.NONE)) {
           this.clearShadowLayer();
         } else {
            float blurRadius = this.shadow.blurRadius;
            float radius;
            // A zero blur is swapped for the smallest positive float, because Paint.setShadowLayer
            // removes the shadow layer when the radius is 0.
            if (blurRadius == 0.0F) {
              radius = Float.MIN_VALUE;
            } else {
              radius = blurRadius;
            }

            this.setShadowLayer(
               radius,
               Float.intBitsToFloat((int)(this.shadow.offset >> 32)),
               Float.intBitsToFloat((int)(this.shadow.offset & 4294967295L)),
               ComposeHelpersKt.toIntComponent(this.shadow.color));
         }
       }
    }
  }

  public final void setTextDecorationValue(DecorationMask decoration) {
    if (decoration != null)
    {
       if (!ColorTransformFactory.areEqual(this.textDecoration, decoration)) {
         this.textDecoration = decoration;
         int mask = decoration.mask;
         // Bit 1 turns on underline and bit 2 turns on strike-through; ORing a bit in leaves the
         // mask unchanged only if the bit is already set, so mask 3 sets both and mask 2 sets only
         // strike-through.
         this.setUnderlineText((mask | 1) == mask);
         int mask2 = this.textDecoration.mask;
         this.setStrikeThruText((mask2 | 2) == mask2);
       }
    }
  }

  public ComposeTextPaint(int flags) {
    super(flags);
  }

}
