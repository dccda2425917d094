/*
 * Draws two-pass soft shadows for ovals and rounded rectangles onto an Android Canvas: first a
 * faint ambient pass, then a full-strength spot pass. For each pass, drawShadow builds one of
 * three geometries. Shapes that ChannelFactory.isSimpleShape accepts get a closed-form mesh. Other
 * shapes get a contour mesh tessellated by ContourBuilder. When tessellation returns nothing, a
 * blurred Path is recorded into a RenderNode instead. Each result is cached as a ShadowEntry in
 * cache[slot][pass] and reused while its ShadowParams stay equal, and only a colour change or a
 * lost display list forces re-recording. The constructor prepares the mesh specifications, the
 * falloff texture and the runtime shaders that every draw shares.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Mesh;
import android.graphics.MeshSpecification;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RecordingCanvas;
import android.graphics.RectF;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.RuntimeShader;
import android.graphics.Shader;
import android.os.Build;

import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * Holds resources shared by every drawShadow call on this instance; the cache arrays are read and
 * written with no synchronization.
 */
public final class ShadowRenderer {
    /**
     * Four specifications over the same 20-byte vertex: a float2 position at byte 0 and a float3
     * "shadow" at byte 8, so five floats per vertex, which is the layout every vertex writer below
     * fills.
     */
    public final MeshSpecification[] meshSpecs;
    /**
     * A 128x1 alpha ramp sampled by specifications 0 and 1. Their fragment stage returns the
     * lookup coordinate (128 * z * (1 - |xy|), 0.5), and CLAMP repeats the end texels outside that
     * range.
     */
    public final BitmapShader falloffShader;
    /**
     * createShadowNode uses index 0 for ovals and index 1 for other shapes; the same instances are
     * reused, and their u_rect is overwritten on each node creation.
     */
    public final RuntimeShader[] shadowShaders;
    /**
     * Source for the per-entry clip shaders that drawShadow builds for non-oval shapes with
     * onlyInside set.
     */
    public final String shaderSource;
    /**
     * Indexed [slot][pass], with pass 0 the ambient entry and pass 1 the spot entry; a slot at or
     * above cacheSize makes the array access throw.
     */
    public final ShadowEntry[][] cache;

    /**
     * cacheSize sets the number of independent slots, and each slot gets its own two-element row.
     */
    public ShadowRenderer(int cacheSize) {
        MeshSpecification[] specs = new MeshSpecification[4];
        // Even indices clip against u_rect; the first two use the falloff texture lookup.
        for (int index = 0; index < 4; ++index) {
            // The vertex stage passes position and shadow straight through. clipAlpha is 0 inside
            // the ellipse inscribed in u_rect and rises to 1 outside it. For a circle (radii equal
            // within 2^-12) the alpha is the distance from the centre minus (radius - 0.5), and
            // radii under 0.5 skip the clip. For an ellipse it is the implicit value divided by
            // the gradient length, plus 0.5. The analytic variant evaluates exp(-4(1-z)^2) - 0.018
            // from shadow.z alone, the same curve the falloff bitmap stores.
            specs[index] = MeshSpecification.make(new MeshSpecification.Attribute[]{new MeshSpecification.Attribute(1, 0, "position"), new MeshSpecification.Attribute(2, 8, "shadow")}, 20, new MeshSpecification.Varying[]{new MeshSpecification.Varying(2, "shadow")}, "\nVaryings main(const Attributes a) {\n    Varyings v;\n    v.position = a.position;\n    v.shadow = a.shadow;\n    return v;\n}\n", ShaderBuilder.build("\nuniform half4 u_color;\nuniform float4 u_rect;\n", (index % 2 == 0) ? "\nfloat clipAlpha(float2 p) {\n    float2 radius = (u_rect.zw - u_rect.xy) * 0.5;\n    float2 center = (u_rect.zw + u_rect.xy) * 0.5;\n    if (abs(radius.x - radius.y) <= 0.000244140625) {\n        if (radius.x < 0.5) return 1.0;\n        float r = max(radius.x - 0.5, 0.001);\n        half d = half((length((center - p) * (1.0 / r)) - 1.0) * r);\n        return saturate(d);\n    }\n    float2 d = p - center;\n    float2 z = d / (radius * radius);\n    float implicitValue = dot(z, d) - 1.0;\n    float grad = max(4.0 * dot(z, z), 1.1755e-38);\n    float distance = implicitValue * inversesqrt(grad);\n    return saturate(0.5 + half(distance));\n}\n" : "float clipAlpha(float2 p) { return 1.0; }\n", (index < 2) ? "\nfloat2 main(const Varyings v, out float4 color) {\n    color = u_color * clipAlpha(v.position);\n    half3 shadowParams = half3(v.shadow);\n    half d = length(shadowParams.xy);\n    return float2(128.0 * float(shadowParams.z * (1.0 - d)), 0.5);\n}\n" : "\nfloat2 main(const Varyings v, out float4 color) {\n    half factor = 1.0 - half(v.shadow.z);\n    factor = exp(-factor * factor * 4.0) - 0.018;\n    color = u_color * (factor * clipAlpha(v.position));\n    return v.position;\n}\n"));
        }
        this.meshSpecs = specs;
        // Texel i stores the curve at t = 1 - i/127, so i = 127 holds the peak and i = 0 the tail.
        int size = 128;
        Bitmap bitmap = Bitmap.createBitmap(size, 1, Bitmap.Config.ALPHA_8);
        ByteBuffer pixelBuffer = ByteBuffer.allocate(bitmap.getRowBytes());
        for (int i = 0; i < size; ++i) {
            float t = 1f - ((float) i / 127f);
            float alpha = ((float) Math.exp(-4f * t * t)) - 0.018f;
            float scaled = (alpha * 255f) + 0.5f;
            // Example: i = 127 gives t = 0, alpha 0.982, scaled 250.91, stored 250; i = 0 gives
            // exp(-4) - 0.018 ≈ 0.0003, scaled ≈ 0.58, stored 0. The byte cast keeps the low eight
            // bits, so values above 127 still land as the same unsigned pixel.
            pixelBuffer.put((byte) (int) (float) Math.floor(scaled));
        }
        // copyPixelsFromBuffer reads from the buffer's current position, which sits at the end
        // after the puts, so the rewind is needed.
        pixelBuffer.rewind();
        bitmap.copyPixelsFromBuffer(pixelBuffer);
        this.falloffShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        RuntimeShader[] shaders = new RuntimeShader[2];
        shaders[0] = new RuntimeShader(ExceptionUtils.buildShaderSource(true, true));
        shaders[1] = new RuntimeShader(ExceptionUtils.buildShaderSource(false, true));
        this.shadowShaders = shaders;
        this.shaderSource = ExceptionUtils.buildShaderSource(false, false);

        // Every row starts with null entries, so the first drawShadow for each slot and pass
        // always builds its geometry.
        ShadowEntry[][] entries = new ShadowEntry[cacheSize][];
        for (int i2 = 0; i2 < cacheSize; ++i2) {
            entries[i2] = new ShadowEntry[2];
        }
        this.cache = entries;
        new RuntimeShader(this.shaderSource);
    }

    /**
     * Converts one 0-255 colour channel to a 0..1 uniform premultiplied by alpha. When
     * entry.geometry is marked fast, the product is first rounded to a whole 8-bit step. Example:
     * alpha 0.3 and channel 255 give 76.5, which becomes 77/255 when fast and 76.5/255 otherwise.
     * entry.geometry must be a ShadowProjection.
     */
    public static final float channelValue(float alpha, ShadowEntry entry, int channel) {
        float mapped = (float) channel * alpha;
        return ((ShadowProjection) entry.geometry).fast ? (float) Math.floor(mapped + 0.5f) / 255.0f : mapped / 255.0f;
    }

    /**
     * Draws the ambient shadow and then the spot shadow of a width x height shape scaled by
     * scaleX/scaleY, reusing cache[slot] when the inputs repeat. offsetX/offsetY move only the
     * spot pass, and only for shapes that are not simple. lightY, lightZ and lightRadius place the
     * light for the spot geometry. The colour is applied per pass as a uniform or paint colour, so
     * a colour-only change re-records without rebuilding geometry.
     */
    public final void drawShadow(
            Canvas canvas, int slot,
            float width, float height,
            float scaleX, float scaleY,
            float offsetX, float offsetY,
            float strength,
            int color, float elevation,
            float lightY, float lightZ,
            float lightRadius,
            ShapeType shapeType, float cornerRadius,
            boolean onlyInside) {
        // A non-positive strength, size, scale or elevation draws nothing and leaves the cache
        // untouched; NaN values pass this test because every comparison with NaN is false.
        if (strength <= 0.0f || width <= 0.0f || height <= 0.0f || scaleX <= 0.0f || scaleY <= 0.0f || elevation <= 0.0f) {
            return;
        }
        // This combination is stopped before any work; ovals and the other shape types may still
        // use onlyInside.
        if (onlyInside && shapeType == ShapeType.RoundRect) {
            Preconditions.throwIllegalArgumentMessage("\u666e\u901a\u5706\u89d2\u6295\u5f71\u5c1a\u672a\u63d0\u4f9b inverse clip");
            return;
        }

        // The same check is repeated with the same arguments when geometry is built, so it decides
        // both whether offsets apply and which geometry path is taken.
        boolean simpleShape = ChannelFactory.isSimpleShape(width, height, scaleX, scaleY, shapeType == ShapeType.Oval);
        // Pass 0 draws the ambient shadow, pass 1 the spot shadow.
        for (int pass = 0; pass < 2; pass++) {
            float passStrength = (pass == 0 ? 0.03529412F : 1.0F) * strength;
            // Example: colour alpha 255 with strength 1 gives pass 0 alpha (int) 9.0000006 = 9 and
            // pass 1 alpha 255; strength 0.5 gives 4 and 127. A pass whose alpha truncates to 0 is
            // skipped without touching its cache entry.
            int alpha = ResultUtils.clampInt((int) (Color.alpha(color) * passStrength), 0, 255);
            if (alpha == 0) {
                continue;
            }

            // Keeps the RGB of the input colour and swaps in the pass alpha. The pass colour is
            // not part of ShadowParams, so it never invalidates cached geometry.
            int passColor = (alpha << 24) | (color & 0xffffff);
            // Ambient geometry always stays on the shape; the spot shadow follows the offsets only
            // for shapes that are not simple.
            boolean skipOffset = (pass == 0) || simpleShape;
            float shadowOffsetX = skipOffset ? 0f : offsetX;
            float shadowOffsetY = skipOffset ? 0f : offsetY;
            boolean translucent = strength < 1f;
            // Example: width 100, height 40 and cornerRadius 30 give radius 20, and a negative
            // cornerRadius becomes 0.
            float radius = ResultUtils.clampFloat(cornerRadius, 0.0f, Math.min(width, height) * 0.5f);
            // Every input that shapes the geometry goes into this key; a change to any of them,
            // compared with ShadowParams.equals, discards the cached entry for this pass.
            ShadowParams params = new ShadowParams();
            params.width = width;
            params.height = height;
            params.scaleX = scaleX;
            params.scaleY = scaleY;
            params.offsetX = shadowOffsetX;
            params.offsetY = shadowOffsetY;
            params.translucent = translucent;
            params.elevation = elevation;
            params.lightY = lightY;
            params.lightZ = lightZ;
            params.lightRadius = lightRadius;
            params.shapeType = shapeType;
            params.cornerRadius = radius;
            params.onlyInside = onlyInside;
            // Orders the field stores above ahead of the later stores that hand params to a cached
            // entry.
            VarHandle.storeStoreFence();
            ShadowEntry[][] entries = this.cache;
            ShadowEntry entry = entries[slot][pass];
            // A mismatched entry is treated as missing, and the entry built below overwrites it in
            // the cache.
            if (entry != null && !((ShadowParams) entry.params).equals(params)) {
                entry = null;
            }
            if (entry == null) {
                boolean isSpot = pass == 1;
                boolean oval = shapeType == ShapeType.Oval;
                boolean roundRect = shapeType == ShapeType.RoundRect;
                float pixelWidth = scaleX * width;
                float halfPixelWidth = pixelWidth * 0.5f;
                float lightPosX = shadowOffsetX + halfPixelWidth;
                float lightPosY = scaleY * lightY + shadowOffsetY;
                // Example: elevation 10 and lightZ 110 give heightRange 100, elevationRatio 0.1,
                // shift 0.1 and spotScale 1.1. When lightZ equals elevation, both divisions yield
                // infinity, so shift becomes 0.95 and spotScale 1.95. When lightZ is below
                // elevation, both ratios fall below their ranges and become 0 and 1.
                float heightRange = lightZ - elevation;
                float elevationRatio = elevation / heightRange;
                float shift = ResultUtils.clampFloat(elevationRatio, 0.0f, 0.95f);
                float spotScale = ResultUtils.clampFloat(lightZ / heightRange, 1.0f, 1.95f);
                // Spot blur is lightRadius times shift (lightRadius 20 and shift 0.1 give 2).
                // Ambient blur is half the elevation capped at 150 (elevation 10 gives 5), and
                // ambientScale is then 10/128 + 1 ≈ 1.078.
                float blurExtent = isSpot ? lightRadius * shift : Math.min(elevation * 0.5f, 150.0f);
                float ambientScale = Math.max(elevation / 128.0f, 0.0f) + 1.0f;
                ShadowProjection geometry;
                // Simple shapes get a closed-form mesh marked fast, which is shaded through the
                // falloff texture; every other shape goes through contour tessellation.
                if (ChannelFactory.isSimpleShape(width, height, scaleX, scaleY, oval)) {
                    // inset is the blur width in unscaled shape units; multiplying by scaleX later
                    // turns it back into pixels.
                    float inset = blurExtent / scaleX;
                    float left;
                    float top;
                    float right;
                    float bottom;
                    float outerExtent;
                    if (isSpot) {
                        float negShift = -shift;
                        // For simple shapes the offsets are 0 (see skipOffset), so left reduces to
                        // -shift * width / 2 and top to -shift * lightY. Example: width 100, shift
                        // 0.1, spotScale 1.1 and lightY 0 give left -5, right 105, top 0 and
                        // bottom 44 for height 40.
                        left = (spotScale * shadowOffsetX + lightPosX * negShift - shadowOffsetX) / scaleX;
                        top = (spotScale * shadowOffsetY + negShift * lightPosY - shadowOffsetY) / scaleY;
                        right = width * spotScale + left;
                        bottom = height * spotScale + top;
                        float scaledRadius = spotScale * radius;
                        // A translucent spot shadow spans the full scaled width plus inset. An
                        // opaque one reaches the larger of the two corner displacements, adjusted
                        // by the radius growth, plus inset, and never less than twice the inset.
                        if (translucent) {
                            outerExtent = inset + right - left;
                        } else {
                            float grow = scaledRadius - radius;
                            float startX = left + grow;
                            float startY = top + grow;
                            float endX = right - width - grow;
                            float endY = bottom - height - grow;
                            // Continuing the example with radius 20 and inset 2: grow 2, start
                            // (-3, 2), end (3, 2), giving sqrt(13) + 2 ≈ 5.61 and outerExtent ≈
                            // 7.61.
                            outerExtent = Math.max(inset, (float) Math.sqrt(Math.max(startY * startY + startX * startX, endY * endY + endX * endX)) + grow) + inset;
                        }
                        // From here on, radius is the spot-scaled radius used by outerOffset
                        // below.
                        radius = scaledRadius;
                    } else {
                        if (translucent) {
                            outerExtent = inset * 2.0f + width;
                        } else {
                            outerExtent = blurExtent;
                        }
                        right = width;
                        bottom = height;
                        left = 0.0f;
                        top = 0.0f;
                    }

                    // Outer bounds in pixels are the shadow rectangle grown by inset on every
                    // side. The example with scale 1 gives -7, -2, 107 and 46.
                    float outerLeft = (left - inset) * scaleX;
                    float outerTop = (top - inset) * scaleY;
                    float outerRight = (right + inset) * scaleX;
                    float outerBottom = (bottom + inset) * scaleY;
                    // outerOffset is the corner radius plus blur, in pixels. falloff is the
                    // distance the ramp spans: twice the blur for spot, blur times ambientScale
                    // for ambient. Dividing by falloff yields the depth written into shadow.z.
                    float outerOffset = (radius + inset) * scaleX;
                    float falloff = isSpot ? blurExtent * 2.0f : blurExtent * ambientScale;
                    float innerExtent = outerExtent * scaleX;
                    int[] indexTable = ComposeHelpers.gradientStops;
                    float outerWidth = outerRight - outerLeft;
                    float halfMin = Math.min(outerWidth, outerBottom - outerTop) * 0.5f;
                    // Ovals have no straight corner zone. For rectangles, cornerSize is the larger
                    // of outerOffset and falloff, and innerInset is whatever part of innerExtent
                    // reaches beyond it.
                    float cornerSize = oval ? 0.0f : Math.max(outerOffset, falloff);
                    float innerInset = oval ? outerOffset - innerExtent : Math.max(innerExtent - cornerSize, 0.0f);
                    // 0: no inner ring, 1: inner ring, 2: rectangle with an inner quad
                    int layout;
                    // Example rectangle: innerExtent 7.61, outerOffset 24 and falloff 4 give
                    // cornerSize 24 and innerInset 0. With halfMin 24, innerExtent is not above
                    // halfMin, so layout is 1. An innerExtent above halfMin always gives layout 0.
                    if (oval) {
                        layout = innerInset > 0.0f ? 1 : 0;
                    } else if (!(innerExtent > halfMin)) {
                        layout = innerInset > 0.0f ? 2 : 1;
                    } else {
                        layout = 0;
                    }
                    // The counts match what the branches below write: an oval has 8 outer vertices
                    // plus 8 inner (16) or plus one centre (9); a rectangle has 6 per corner (24)
                    // plus 4 for the quad (28).
                    float[] rawVertices = new float[(oval ? (layout == 1 ? 16 : 9) : (layout == 2 ? 28 : 24)) * 5];
                    VertexCursor cursor = new VertexCursor();
                    int[] indices;
                    if (oval) {
                        float centerYFinal = (outerTop + outerBottom) * 0.5f;
                        float halfWidth = outerWidth * 0.5f;
                        // Each outer vertex has one shadow.xy component at ±1, so |xy| ≥ 1 and the
                        // lookup 128 * depth * (1 - |xy|) is at most 0, which CLAMP maps to texel
                        // 0 at the outer edge.
                        float depth = outerOffset / falloff;
                        float centerXFinal = (outerLeft + outerRight) * 0.5f;
                        ValuePair[] octagon = {
                                new ValuePair(-0.41421357F, -1.0F),
                                new ValuePair(0.41421357F, -1.0F),
                                new ValuePair(1.0F, -0.41421357F),
                                new ValuePair(1.0F, 0.41421357F),
                                new ValuePair(0.41421357F, 1.0F),
                                new ValuePair(-0.41421357F, 1.0F),
                                new ValuePair(-1.0F, 0.41421357F),
                                new ValuePair(-1.0F, -0.41421357F)};
                        for (int k = 0; k < 8; k++) {
                            ValuePair point = octagon[k];
                            float pointX = ((Number) point.first).floatValue();
                            float pointY = ((Number) point.second).floatValue();
                            ComposeHelpers.writeFiveFloats(rawVertices, cursor, pointX * halfWidth + centerXFinal, pointY * halfWidth + centerYFinal, pointX, pointY, depth);
                        }

                        if (layout == 1) {
                            // innerRatio = innerInset / outerOffset scales the inner ring's
                            // shadow.xy, which changes how far into the ramp its lookup reaches
                            // relative to the outer ring.
                            float innerRatio = innerInset / outerOffset;
                            ValuePair[] innerOctagon = {
                                    new ValuePair(-0.38268343F, -0.9235795F),
                                    new ValuePair(0.38268343F, -0.9235795F),
                                    new ValuePair(0.9235795F, -0.38268343F),
                                    new ValuePair(0.9235795F, 0.38268343F),
                                    new ValuePair(0.38268343F, 0.9235795F),
                                    new ValuePair(-0.38268343F, 0.9235795F),
                                    new ValuePair(-0.9235795F, 0.38268343F),
                                    new ValuePair(-0.9235795F, -0.38268343F)};
                            for (int k = 0; k < 8; k++) {
                                ValuePair point = innerOctagon[k];
                                float pointX = ((Number) point.first).floatValue();
                                float pointY = ((Number) point.second).floatValue();
                                ComposeHelpers.writeFiveFloats(rawVertices, cursor, pointX * innerInset + centerXFinal, pointY * innerInset + centerYFinal, pointX * innerRatio, pointY * innerRatio, depth);
                            }

                            // Two triangles per segment between the outer and inner ring.
                            indices = new int[48];
                            // Example k = 7: next = 0 gives triangles (7, 0, 8) and (7, 8, 15),
                            // which close the ring across the wrap.
                            for (int k = 0; k < 8; k++) {
                                int next = (k + 1) % 8;
                                int base = k * 6;
                                indices[base] = k;
                                indices[base + 1] = next;
                                indices[base + 2] = next + 8;
                                indices[base + 3] = k;
                                indices[base + 4] = next + 8;
                                indices[base + 5] = k + 8;
                            }
                        } else {
                            // The centre vertex lands at index 8 with shadow.xy = 0, so its lookup
                            // is 128 * depth.
                            ComposeHelpers.writeFiveFloats(rawVertices, cursor, centerXFinal, centerYFinal, 0.0f, 0.0f, depth);
                            // A fan around the center vertex (index 8).
                            indices = new int[24];
                            for (int k = 0; k < 24; k++) {
                                int corner = k % 3;
                                // Example k = 21, 22, 23 gives 7, 0, 8, so the last triangle wraps
                                // back to the first outer vertex.
                                indices[k] = corner != 0 ? (corner != 1 ? 8 : (k / 3 + 1) % 8) : k / 3;
                            }
                        }
                    } else {
                        // Capping at halfMin keeps innerLeft ≤ innerRight and innerTop ≤
                        // innerBottom, so opposite corner zones do not cross.
                        float min = Math.min(cornerSize, halfMin);
                        float innerLeft = outerLeft + min;
                        float innerRight = outerRight - min;
                        // The four-element arrays list the corners as top-left, top-right,
                        // bottom-left, bottom-right. Each corner then emits six vertices: the
                        // inner point, the edge point at the inner y, the edge point at the corner
                        // y, the outer corner, the corner x on the outer edge, and the inner x on
                        // the outer edge.
                        float[] innerXs = {innerLeft, innerRight, innerLeft, innerRight};
                        float cornerLeft = outerLeft + outerOffset;
                        float cornerRight = outerRight - outerOffset;
                        float[] cornerXs = {cornerLeft, cornerRight, cornerLeft, cornerRight};
                        float[] edgeXs = {outerLeft, outerRight, outerLeft, outerRight};
                        float innerTop = outerTop + min;
                        float innerBottom = outerBottom - min;
                        float[] innerYs = {innerTop, innerTop, innerBottom, innerBottom};
                        float cornerTop = outerTop + outerOffset;
                        float cornerBottom = outerBottom - outerOffset;
                        float[] cornerYs = {cornerTop, cornerTop, cornerBottom, cornerBottom};
                        float[] edgeYs = {outerTop, outerTop, outerBottom, outerBottom};
                        float diagonal = outerOffset - min;
                        // If normalizeOrNull yields null, a zero vector is used, which gives those
                        // vertices the same lookup as an inner point.
                        Vector2 diagonalDirection = new Vector2(diagonal, -outerOffset - min).normalizeOrNull(1.0f);
                        if (diagonalDirection == null) {
                            diagonalDirection = new Vector2(0.0f, 0.0f);
                        }
                        float diagonalFactor = min / ((float) Math.sqrt(2.0) * diagonal - outerOffset);
                        // Every rectangle vertex shares depth = min / falloff, so the falloff
                        // varies across the mesh only through shadow.xy.
                        float depth = min / falloff;
                        for (int k = 0; k < 4; k++) {
                            ComposeHelpers.writeFiveFloats(rawVertices, cursor, innerXs[k], innerYs[k], 0.0f, 0.0f, depth);
                            ComposeHelpers.writeFiveFloats(rawVertices, cursor, edgeXs[k], innerYs[k], 0.0f, -1.0f, depth);
                            ComposeHelpers.writeFiveFloats(rawVertices, cursor, edgeXs[k], cornerYs[k], diagonalDirection.x, diagonalDirection.y, depth);
                            ComposeHelpers.writeFiveFloats(rawVertices, cursor, edgeXs[k], edgeYs[k], diagonalFactor, diagonalFactor, depth);
                            ComposeHelpers.writeFiveFloats(rawVertices, cursor, cornerXs[k], edgeYs[k], diagonalDirection.x, diagonalDirection.y, depth);
                            ComposeHelpers.writeFiveFloats(rawVertices, cursor, innerXs[k], edgeYs[k], 0.0f, -1.0f, depth);
                        }

                        if (layout == 2) {
                            // The quad sits innerInset inside the corner zone, and its zero
                            // shadow.xy gives a constant lookup over its area.
                            float innerOffset = min + innerInset;
                            float quadLeft = outerLeft + innerOffset;
                            float quadTop = outerTop + innerOffset;
                            ComposeHelpers.writeFiveFloats(rawVertices, cursor, quadLeft, quadTop, 0.0f, 0.0f, depth);
                            float quadRight = outerRight - innerOffset;
                            ComposeHelpers.writeFiveFloats(rawVertices, cursor, quadRight, quadTop, 0.0f, 0.0f, depth);
                            float quadBottom = outerBottom - innerOffset;
                            ComposeHelpers.writeFiveFloats(rawVertices, cursor, quadLeft, quadBottom, 0.0f, 0.0f, depth);
                            ComposeHelpers.writeFiveFloats(rawVertices, cursor, quadRight, quadBottom, 0.0f, 0.0f, depth);
                        }

                        // Indices come from the shared table ComposeHelpers.gradientStops: layout
                        // 2 takes [0, 96), layout 1 takes [24, 96) and layout 0 takes [24, 102),
                        // giving 96, 72 and 78 indices.
                        int indexStart = layout == 2 ? 0 : 24;
                        int indexEnd;
                        if (layout == 0) {
                            indexEnd = 102;
                        } else {
                            indexEnd = 96;
                        }
                        ComposeUtilsKt.checkFromToIndex(indexEnd, 102);
                        indices = Arrays.copyOfRange(indexTable, indexStart, indexEnd);
                    }

                    // Indices are narrowed to short for the ShortBuffer, so any value above 32767
                    // would wrap.
                    int length = indices.length;
                    short[] shortIndices = new short[length];
                    for (int idx7 = 0; idx7 < length; idx7++) {
                        shortIndices[idx7] = (short) indices[idx7];
                    }

                    MeshData meshData = new MeshData();
                    meshData.vertices = rawVertices;
                    meshData.indices = shortIndices;
                    VarHandle.storeStoreFence();
                    // Simple-shape geometry has zero translation, the fast flag that selects the
                    // texture-based specifications, blur 0, scale 1 and stroke 0.
                    geometry = new ShadowProjection(meshData, new Vector2(0.0f, 0.0f), true, 0.0f, 1.0f, 0.0f);
                } else {
                    float halfHeight = scaleY * height * 0.5f;
                    float negShift = -shift;
                    float dirX = (lightPosX - lightPosX) * negShift;
                    // dirY is the spot shift of the shape centre. Example: lightY 0, height 40,
                    // scaleY 1, shift 0.1 and no offset give (0 - 20) * -0.1 = 2.
                    float dirY = (lightPosY - (halfHeight + shadowOffsetY)) * negShift;
                    Vector2 direction = new Vector2(dirX, dirY);

                    // A contour counts as outside when the shadow is translucent or the shift
                    // moves the centre past a half extent. fitsInside means the scaled shift plus
                    // spotScale stays below the blur. Only a spot contour that is neither follows
                    // the offsets, anchored at the light position; every other contour is built
                    // around the pixel centre with no offset.
                    boolean outside = translucent || Math.abs(dirX) > halfPixelWidth || Math.abs(dirY) > halfHeight;
                    boolean fitsInside = !outside && (float) Math.sqrt(direction.dot(direction)) * spotScale + spotScale < blurExtent;
                    boolean followOffset = isSpot && !outside && !fitsInside;
                    float contourOffsetX = followOffset ? shadowOffsetX : 0.0f;
                    float contourOffsetY = followOffset ? shadowOffsetY : 0.0f;
                    float anchorX = followOffset ? lightPosX : halfPixelWidth;
                    float anchorY = followOffset ? lightPosY : halfHeight;
                    ContourBuilder builder = new ContourBuilder();
                    builder.points = new ArrayList<>();
                    List<Vector2> points = builder.points;
                    builder.normals = new ArrayList<>();
                    builder.centroid = new Vector2(0f, 0f);
                    builder.isFirst = true;
                    builder.isConvex = true;
                    builder.winding = 1.0f;
                    builder.outerVertices = new ArrayList<>();
                    builder.outerAlphas = new ArrayList<>();
                    builder.innerVertices = new ArrayList<>();
                    builder.indexList = new ArrayList<>();
                    builder.firstIndex = -1;
                    builder.previousPoint = new Vector2(0f, 0f);
                    builder.previousNormal = new Vector2(0f, 0f);
                    builder.currentPoint = new Vector2(0f, 0f);
                    builder.currentNormal = new Vector2(0f, 0f);
                    builder.lastIndex = -1;
                    VarHandle.storeStoreFence();

                    // anchor starts where the last segment of each branch ends, so the contour
                    // closes; the add calls below trace it in the order written.
                    Ref.ObjectRef anchor = new Ref.ObjectRef();
                    float halfShapeHeight = height * 0.5f;
                    anchor.element = new Vector2(0f, halfShapeHeight);
                    // The oval is four curves, each using a corner of the box as its control
                    // point, running from the left midpoint through top, right and bottom, which
                    // is clockwise in y-down coordinates.
                    if (oval) {
                        float halfShapeWidth = width * 0.5f;
                        ChannelFactory.addCurve(isSpot, anchor, builder, scaleX, contourOffsetX, scaleY, contourOffsetY, spotScale, shift, anchorX, anchorY, 0f, 0f, halfShapeWidth, 0f);
                        ChannelFactory.addCurve(isSpot, anchor, builder, scaleX, contourOffsetX, scaleY, contourOffsetY, spotScale, shift, anchorX, anchorY, width, 0f, width, halfShapeHeight);
                        ChannelFactory.addCurve(isSpot, anchor, builder, scaleX, contourOffsetX, scaleY, contourOffsetY, spotScale, shift, anchorX, anchorY, width, height, halfShapeWidth, height);
                        ChannelFactory.addCurve(isSpot, anchor, builder, scaleX, contourOffsetX, scaleY, contourOffsetY, spotScale, shift, anchorX, anchorY, 0f, height, 0f, halfShapeHeight);
                    } else if (roundRect) {
                        float bottomInner = height - radius;
                        anchor.element = new Vector2(0f, bottomInner);
                        ChannelFactory.addLine(anchor, isSpot, builder, scaleX, contourOffsetX, scaleY, contourOffsetY, spotScale, shift, anchorX, anchorY, 0f, radius);
                        ChannelFactory.addCurve(isSpot, anchor, builder, scaleX, contourOffsetX, scaleY, contourOffsetY, spotScale, shift, anchorX, anchorY, 0f, 0f, radius, 0f);
                        float rightInner = width - radius;
                        ChannelFactory.addLine(anchor, isSpot, builder, scaleX, contourOffsetX, scaleY, contourOffsetY, spotScale, shift, anchorX, anchorY, rightInner, 0f);
                        ChannelFactory.addCurve(isSpot, anchor, builder, scaleX, contourOffsetX, scaleY, contourOffsetY, spotScale, shift, anchorX, anchorY, width, 0f, width, radius);
                        ChannelFactory.addLine(anchor, isSpot, builder, scaleX, contourOffsetX, scaleY, contourOffsetY, spotScale, shift, anchorX, anchorY, width, bottomInner);
                        ChannelFactory.addCurve(isSpot, anchor, builder, scaleX, contourOffsetX, scaleY, contourOffsetY, spotScale, shift, anchorX, anchorY, width, height, rightInner, height);
                        ChannelFactory.addLine(anchor, isSpot, builder, scaleX, contourOffsetX, scaleY, contourOffsetY, spotScale, shift, anchorX, anchorY, radius, height);
                        ChannelFactory.addCurve(isSpot, anchor, builder, scaleX, contourOffsetX, scaleY, contourOffsetY, spotScale, shift, anchorX, anchorY, 0f, height, 0f, bottomInner);
                    } else {
                        anchor.element = new Vector2(0f, radius);
                        float bottomInner = height - radius;
                        ChannelFactory.addLine(anchor, isSpot, builder, scaleX, contourOffsetX, scaleY, contourOffsetY, spotScale, shift, anchorX, anchorY, 0f, bottomInner);
                        ChannelFactory.addCurve(isSpot, anchor, builder, scaleX, contourOffsetX, scaleY, contourOffsetY, spotScale, shift, anchorX, anchorY, 0f, height, radius, height);
                        float rightInner = width - radius;
                        ChannelFactory.addLine(anchor, isSpot, builder, scaleX, contourOffsetX, scaleY, contourOffsetY, spotScale, shift, anchorX, anchorY, rightInner, height);
                        ChannelFactory.addCurve(isSpot, anchor, builder, scaleX, contourOffsetX, scaleY, contourOffsetY, spotScale, shift, anchorX, anchorY, width, height, width, bottomInner);
                        ChannelFactory.addLine(anchor, isSpot, builder, scaleX, contourOffsetX, scaleY, contourOffsetY, spotScale, shift, anchorX, anchorY, width, radius);
                        ChannelFactory.addCurve(isSpot, anchor, builder, scaleX, contourOffsetX, scaleY, contourOffsetY, spotScale, shift, anchorX, anchorY, width, 0f, rightInner, 0f);
                        ChannelFactory.addLine(anchor, isSpot, builder, scaleX, contourOffsetX, scaleY, contourOffsetY, spotScale, shift, anchorX, anchorY, radius, 0f);
                        ChannelFactory.addCurve(isSpot, anchor, builder, scaleX, contourOffsetX, scaleY, contourOffsetY, spotScale, shift, anchorX, anchorY, 0f, 0f, 0f, radius);
                    }

                    // Close the contour: drop a duplicated end point or a collinear seam.
                    if (points.size() > 1) {
                        Vector2 last = (Vector2) ListUtilKt.lastElement(points);
                        if (!builder.areDistinct(last, (Vector2) points.get(0))) {
                            points.remove(points.size() - 1);
                        }
                    }

                    if (points.size() > 2) {
                        // Only with at least three points, the accumulated centroid is divided by
                        // three times builder.area and shifted by points[0], so its terms were
                        // gathered relative to the first point.
                        Vector2 scaledCentroid = builder.centroid.scale(1.0f / (builder.area * 3.0f));
                        builder.centroid = scaledCentroid.plus((Vector2) points.get(0));
                        Vector2 beforeLast = (Vector2) points.get(points.size() - 2);
                        Vector2 last = (Vector2) ListUtilKt.lastElement(points);
                        if (!builder.hasCorner(beforeLast, last, (Vector2) points.get(0))) {
                            points.set(0, (Vector2) ListUtilKt.lastElement(points));
                            points.remove(points.size() - 1);
                        }
                    }

                    // The winding sign is the opposite of the area's sign, and a zero area counts
                    // as 1.
                    builder.winding = builder.area > 0f ? -1f : 1f;
                    // Example ambient inner width: elevation 10 gives 5 * 1.078 - 5 ≈ 0.39, while
                    // spot passes blurExtent itself. The flag passed is outside for spot and
                    // translucent for ambient.
                    Tessellation tessellation = builder.tessellate(isSpot ? blurExtent : blurExtent * ambientScale - blurExtent, blurExtent, isSpot ? outside : translucent, isSpot, radius);
                    MeshData meshData;
                    if (tessellation != null) {
                        List indexList = tessellation.indices;
                        List pointList = tessellation.vertices;
                        int floatCount = pointList.size() * 5;
                        float[] rawVertices3 = new float[floatCount];
                        for (int k = 0; k < floatCount; k++) {
                            int vertex = k / 5;
                            int field = k % 5;
                            // Vertex layout is x, y, two zeros for shadow.xy, and alpha / 255 in
                            // shadow.z, which the analytic specifications read as their only
                            // falloff input.
                            rawVertices3[k] = field != 0
                                    ? (field != 1 ? (field != 4 ? 0.0f : ((Number) tessellation.alphas.get(vertex)).floatValue() / 255.0f) : ((Vector2) pointList.get(vertex)).y)
                                    : ((Vector2) pointList.get(vertex)).x;
                        }

                        int indexCount = indexList.size();
                        short[] indexData = new short[indexCount];
                        for (int k = 0; k < indexCount; k++) {
                            indexData[k] = (short) ((Number) indexList.get(k)).intValue();
                        }

                        meshData = new MeshData();
                        meshData.vertices = rawVertices3;
                        meshData.indices = indexData;
                        VarHandle.storeStoreFence();
                    } else {
                        // A null tessellation leaves the geometry without a mesh, which later
                        // selects the blurred Path recorded into a RenderNode.
                        meshData = null;
                    }

                    Vector2 translation = !isSpot ? new Vector2(0.0f, 0.0f) : (followOffset ? new Vector2(-shadowOffsetX, -shadowOffsetY) : direction);
                    float blur = isSpot ? blurExtent : blurExtent * 0.5f * ambientScale;
                    float scale = isSpot ? spotScale : 1.0f;
                    // Example elevation 10: ambient blur 5 * 0.5 * 1.078 ≈ 2.70 and strokeWidth (5
                    // - 2.70) / 2 ≈ 1.15. Above elevation 128, ambientScale exceeds 2 and the
                    // stroke goes negative, which the Path branch lifts back to 0.
                    float strokeWidth = isSpot ? 0.0f : (blurExtent - blurExtent * 0.5f * ambientScale) * 0.5f;
                    geometry = new ShadowProjection(meshData, translation, false, blur, scale, strokeWidth);
                }

                Vector2 offset = geometry.offset;
                float translateX = offset.x;
                float translateY = offset.y;
                float pixelHeight = height * scaleY;
                // screenRect is the shape's pixel rectangle in the translated space where the mesh
                // is drawn, and it feeds u_rect for clipping.
                RectF screenRect = new RectF(-translateX, -translateY, pixelWidth - translateX, pixelHeight - translateY);
                // With a white paint and no shader, MODULATE leaves the mesh color unchanged.
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
                paint.setColor(Color.WHITE);
                MeshData geometryMesh = geometry.data;
                if (geometryMesh == null) {
                    float pathCornerRadius = params.cornerRadius;
                    RectF shapeRect = new RectF(0.0f, 0.0f, pixelWidth, pixelHeight);
                    RectF pathRect = new RectF(shapeRect);
                    float scale = geometry.scale;
                    // Repeats the simple-shape spot placement in pixels: the rectangle moves by
                    // -shift * scaleX * width / 2 across and -shift * scaleY * lightY down, then
                    // is scaled by geometry.scale. Offsets are not applied here.
                    if (isSpot) {
                        float pathShift = -ResultUtils.clampFloat(elevationRatio, 0.0f, 0.95f);
                        float pathLeft = pathRect.left = pathShift * scaleX * width * 0.5f;
                        pathRect.top = pathShift * scaleY * lightY;
                        pathRect.right = shapeRect.width() * scale + pathLeft;
                        pathRect.bottom = shapeRect.height() * scale + pathRect.top;
                    }

                    Path path = new Path();
                    if (oval) {
                        path.addOval(pathRect, Path.Direction.CW);
                    } else {
                        // Corner radii scale with each axis and with the spot scale. RoundRect is
                        // added clockwise and the other shape types counter-clockwise.
                        path.addRoundRect(pathRect, pathCornerRadius * scaleX * scale, pathCornerRadius * scaleY * scale, params.shapeType == ShapeType.RoundRect ? Path.Direction.CW : Path.Direction.CCW);
                    }

                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    paint.setStrokeWidth(Math.max(geometry.stroke, 0.0f));
                    // Example: blur 5 gives 5 * 0.57735 + 0.5 ≈ 3.39 and a margin of ≈ 10.16, so
                    // with stroke 1.15 the bounds grow by ceil(12.31) = 13 on every side. A zero
                    // blur gives radius 0, and createShadowNode then adds no blur.
                    float blurRadius = geometry.blur > 0.0f ? (geometry.blur * 0.57735F) + 0.5f : 0.0f;
                    RectF boundsRect2 = new RectF(pathRect);
                    float blurMargin = 3.0f * blurRadius;
                    boundsRect2.inset(-(float) Math.ceil(paint.getStrokeWidth() + blurMargin + 1.0f), -(float) Math.ceil(paint.getStrokeWidth() + blurMargin + 1.0f));
                    RenderNode node = this.createShadowNode(boundsRect2, shapeRect, oval, blurRadius, params.onlyInside);
                    entry = new ShadowEntry(params, geometry, paint, null, node, path, null, 72);
                } else {
                    short[] meshIndices = geometryMesh.indices;
                    float[] vertices = geometryMesh.vertices;
                    // With no indices the entry carries no mesh, node or path, so the draw step
                    // paints nothing for this pass while the params stay cached.
                    if (meshIndices.length == 0) {
                        entry = new ShadowEntry(params, geometry, paint, null, null, null, null, 120);
                    } else {
                        float f9 = vertices[0];
                        float f10 = vertices[1];
                        RectF boundsRect = new RectF(f9, f10, f9, f10);
                        // The bounds are the min and max of x and y read at a stride of five
                        // floats, seeded from the first vertex.
                        int lastFloatIndex = ProgressionUtils.lastIndexInRange(0, vertices.length - 1, 5);
                        if (lastFloatIndex >= 0) {
                            for (int b = 0; ; b += 5) {
                                boundsRect.left = Math.min(boundsRect.left, vertices[b]);
                                boundsRect.top = Math.min(boundsRect.top, vertices[b + 1]);
                                boundsRect.right = Math.max(boundsRect.right, vertices[b]);
                                boundsRect.bottom = Math.max(boundsRect.bottom, vertices[b + 1]);
                                if (b == lastFloatIndex) {
                                    break;
                                }
                            }
                        }

                        boolean usesFalloff = geometry.fast;
                        // Fast geometry uses spec 0 for an oval with onlyInside and spec 1
                        // otherwise; tessellated geometry uses spec 2 and spec 3 in the same way.
                        // Only ovals clip inside the specification; rectangles clip through a
                        // shader.
                        MeshSpecification specification = this.meshSpecs[(usesFalloff ? 0 : 2) + (oval && onlyInside ? 0 : 1)];
                        FloatBuffer vertexBuffer = FloatBuffer.wrap(vertices);
                        int vertexCount = vertices.length / 5;
                        ShortBuffer indexBuffer = ShortBuffer.wrap(meshIndices);
                        Mesh mesh = new Mesh(specification, 0, vertexBuffer, vertexCount, indexBuffer, boundsRect);
                        if (oval && onlyInside) {
                            mesh.setFloatUniform("u_rect", screenRect.left, screenRect.top, screenRect.right, screenRect.bottom);
                        }

                        Shader shader = this.falloffShader;
                        // Below SDK 35 the direct draw never calls canvas.clipShader, so fast
                        // rectangles with onlyInside clip through a RenderNode effect instead,
                        // sized to the mesh vertex bounds.
                        if (!oval && params.onlyInside && usesFalloff && Build.VERSION.SDK_INT < 35) {
                            RenderNode node = this.createShadowNode(boundsRect, screenRect, oval, 0.0f, params.onlyInside);
                            paint.setShader(shader);
                            entry = new ShadowEntry(params, geometry, paint, mesh, node, null, null, 96);
                        } else {
                            RuntimeShader clipShader;
                            if (!oval && onlyInside) {
                                clipShader = new RuntimeShader(this.shaderSource);
                                clipShader.setFloatUniform("u_rect", screenRect.left, screenRect.top, screenRect.right, screenRect.bottom);
                            } else {
                                clipShader = null;
                            }
                            // Non-fast specifications return the position as the paint-shader
                            // coordinate, so the clip shader, or no shader with the white paint,
                            // can act as the paint shader. Fast geometry needs the falloff texture
                            // as the paint shader and keeps the clip shader for canvas.clipShader.
                            if (!usesFalloff) {
                                shader = clipShader;
                            }
                            paint.setShader(shader);
                            RuntimeShader entryClipShader = usesFalloff ? clipShader : null;
                            entry = new ShadowEntry(params, geometry, paint, mesh, null, null, entryClipShader, 48);
                        }
                    }
                }

                entries[slot][pass] = entry;
            }

            Paint paint = (Paint) entry.paint;
            RenderNode shadowNode = (RenderNode) entry.node;
            Mesh mesh = (Mesh) entry.mesh;
            Integer computedColor = (Integer) entry.color;

            // Re-record only when the color changed or the node lost its display list.
            if (computedColor == null || computedColor.intValue() != passColor || shadowNode != null && !shadowNode.hasDisplayList()) {
                // Storing the colour here lets the next call with the same colour and a
                // still-valid node go straight to drawing.
                entry.color = passColor;
                if (mesh != null) {
                    float colorAlpha = (float) Color.alpha(passColor) / 255f;
                    // Example: pass alpha 9 and red 255 give colorAlpha ≈ 0.0353 and red 9/255 in
                    // both modes, because 255 * 9/255 rounds to 9.
                    mesh.setFloatUniform("u_color", channelValue(colorAlpha, entry, Color.red(passColor)), channelValue(colorAlpha, entry, Color.green(passColor)), channelValue(colorAlpha, entry, Color.blue(passColor)), colorAlpha);
                }

                if (shadowNode != null) {
                    RecordingCanvas recordingCanvas = shadowNode.beginRecording();
                    // The node is placed at its bounds' top-left, so recording is shifted back by
                    // that amount to draw in the same coordinates as the path or mesh.
                    recordingCanvas.translate(-(float) shadowNode.getLeft(), -(float) shadowNode.getTop());
                    if (mesh != null) {
                        recordingCanvas.drawMesh(mesh, BlendMode.MODULATE, paint);
                    } else {
                        Path path = (Path) entry.path;
                        if (path != null) {
                            // The paint lives in the entry, so the pass colour set here persists
                            // for later re-recordings of this entry.
                            paint.setColor(passColor);
                            recordingCanvas.drawPath(path, paint);
                        }
                    }

                    shadowNode.endRecording();
                }
            }

            if (shadowNode != null) {
                canvas.drawRenderNode(shadowNode);
            } else if (mesh != null) {
                canvas.save();
                Vector2 translation = ((ShadowProjection) entry.geometry).offset;
                canvas.translate(translation.x, translation.y);
                if (Build.VERSION.SDK_INT >= 35) {
                    RuntimeShader clipShader = (RuntimeShader) entry.clipShader;
                    if (clipShader != null) {
                        canvas.clipShader(clipShader);
                    }
                }

                canvas.drawMesh(mesh, BlendMode.MODULATE, paint);
                canvas.restore();
            }
        }
    }

    /**
     * Creates a RenderNode covering pathBounds rounded outward to whole pixels. It adds an
     * optional blur of radius power with DECAL edges and, when onlyInside is set, a shared runtime
     * shader that receives the node content as its "image" input. When both are present,
     * createChainEffect applies its second argument first, so the blur runs before the shader.
     * With neither, the render effect is null.
     */
    public final RenderNode createShadowNode(RectF pathBounds, RectF shapeBounds, boolean oval, float power, boolean onlyInside) {
        int left = (int) Math.floor(pathBounds.left);
        int top = (int) Math.floor(pathBounds.top);
        int right = (int) Math.ceil(pathBounds.right);
        int bottom = (int) Math.ceil(pathBounds.bottom);

        RenderEffect effect = null;
        if (onlyInside) {
            RuntimeShader runtime = this.shadowShaders[oval ? 0 : 1];
            // u_rect is given relative to the rounded node origin because the effect works in the
            // node's own coordinates. Example: pathBounds.left -12.4 floors to -13, so a shape
            // left edge at 0 becomes 13.
            runtime.setFloatUniform("u_rect", shapeBounds.left - (float) left, shapeBounds.top - (float) top, shapeBounds.right - (float) left, shapeBounds.bottom - (float) top);
            effect = RenderEffect.createRuntimeShaderEffect(runtime, "image");
        }

        RenderEffect blur = null;
        if (power > 0f) {
            blur = RenderEffect.createBlurEffect(power, power, Shader.TileMode.DECAL);
        }

        if (effect != null && blur != null) {
            effect = RenderEffect.createChainEffect(effect, blur);
        } else if (effect == null) {
            effect = blur;
        }

        RenderNode node = new RenderNode("COUI shadow");
        node.setPosition(left, top, right, bottom);
        node.setClipToBounds(false);
        node.setRenderEffect(effect);
        return node;
    }
}
