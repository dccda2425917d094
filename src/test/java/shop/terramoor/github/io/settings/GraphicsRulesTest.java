/*
 * Pins down the rules behind the render effects. ContourBuilder meshes are checked by summing
 * triangle areas and by where vertices of each alpha lie. ShadowShaderBuilder's cache is checked
 * by object identity, Color2 conversions against known colour values, and generated shader sources
 * by matching uniform declarations with a regex. The private contour helper feeds points through
 * handleLine and then finishes the centroid, corner check and winding before tessellate is called.
 */
package shop.terramoor.github.io.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.RuntimeShader;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.Color2;
import unnamed.ColorSpaces;
import unnamed.ColorTransformFactory;
import unnamed.ComposeHelpersKt;
import unnamed.ComposeUtilsKt;
import unnamed.ContourBuilder;
import unnamed.ContourPreset;
import unnamed.ExceptionUtils;
import unnamed.FloatingSurface;
import unnamed.Rect2;
import unnamed.ShaderParams;
import unnamed.ShadowShaderBuilder;
import unnamed.Tessellation;
import unnamed.Vector2;

/** The render effects' own rules: shadow geometry, the shadow shader's cache, colour conversion, shader sources. */
@RunWith(RobolectricTestRunner.class)
public class GraphicsRulesTest {
    @Test
    public void aSquaresShadowMeshCoversTheOutsetShapeOnceWithTheUmbraInside() {
        // From the test's own comment, the first two arguments give the 4 px outset and 4 px inset
        // checked below.
        Tessellation mesh = contour(new float[][]{{0, 0}, {100, 0}, {100, 100}, {0, 100}}).tessellate(4f, 4f, true, true, 0f);

        // The triangles together cover the square grown by 4 with round corners, each point once:
        // 100² + 4·100·4 + π·4², less a little for the flattened corner arcs.
        double covered = 0;
        // Each consecutive triple of indices is one triangle of the mesh.
        for (int i = 0; i < mesh.indices.size(); i += 3) {
            Vector2 a = mesh.vertices.get(mesh.indices.get(i));
            Vector2 b = mesh.vertices.get(mesh.indices.get(i + 1));
            Vector2 c = mesh.vertices.get(mesh.indices.get(i + 2));
            // Half the absolute cross product of two edges is the triangle's area; taking the
            // absolute value makes the sum independent of each triangle's winding.
            covered += Math.abs(b.minus(a).cross(c.minus(a))) / 2.0;
        }
        // 10000 for the square, plus 4 sides × 100 × 4 = 1600, plus π·16 ≈ 50.3 for the four
        // quarter-circle corners gives ≈ 11650.3. A tolerance of 5 absorbs the flattened arcs,
        // while any overlap would push the sum above it.
        assertEquals(10000 + 1600 + Math.PI * 16, covered, 5.0);
        // The penumbra (alpha 0) lies 4 px outside the square, the umbra (alpha 255) 4 px inside.
        for (int i = 0; i < mesh.vertices.size(); i++) {
            Vector2 v = mesh.vertices.get(i);
            // outside is positive beyond the nearest edge and negative inside the square; depth is
            // the distance inward to the nearest edge.
            float outside = Math.max(Math.max(-v.x, v.x - 100), Math.max(-v.y, v.y - 100));
            float depth = Math.min(Math.min(v.x, 100 - v.x), Math.min(v.y, 100 - v.y));
            if (mesh.alphas.get(i) == 0f) {
                // Clamping dx and dy at 0 makes hypot the distance to the square itself. For
                // example, (104, 50) gives 4 along one axis, and a corner vertex near (102.83,
                // 102.83) gives ≈ 4 radially.
                double dx = Math.max(Math.max(-v.x, v.x - 100), 0), dy = Math.max(Math.max(-v.y, v.y - 100), 0);
                assertEquals(4.0, Math.hypot(dx, dy), 0.01);
            } else if (v.x != 50f || v.y != 50f) {
                assertEquals(255f, mesh.alphas.get(i), 0f);
                // outside < 0 puts each umbra vertex strictly inside the square, and a depth of 4
                // puts it exactly 4 px in.
                assertTrue(outside < 0 && Math.abs(depth - 4f) < 0.01f);
            }
        }
    }

    @Test
    public void anUmbraThatWouldPassTheCentreShrinksAndFadesAndAConcaveContourIsNotTessellated() {
        // A 10 px square has only 5 px from its edges to its centre: an 8 px inset is cut back
        // and the umbra alpha falls with it.
        Tessellation small = contour(new float[][]{{0, 0}, {10, 0}, {10, 10}, {0, 10}}).tessellate(8f, 2f, false, true, 0f);
        float umbra = 0f;
        for (float alpha : small.alphas) {
            umbra = Math.max(umbra, alpha);
        }
        // The peak alpha must fall strictly between half and full opacity, so the umbra fades but
        // does not vanish.
        assertTrue("umbra alpha " + umbra, umbra > 127.5f && umbra < 255f);

        // The point (50, 40) notches the bottom edge inward, making the contour concave, and
        // tessellate then returns null.
        assertNull(contour(new float[][]{{0, 0}, {100, 0}, {100, 100}, {50, 40}, {0, 100}}).tessellate(4f, 4f, true, true, 0f));
    }

    @Test
    public void theShadowShaderResendsItsUniformsOnlyWhenAnInputChanges() {
        ShadowShaderBuilder builder = new ShadowShaderBuilder();
        // A trivial shader that returns zero is enough to give the builder something to set its
        // uniforms on.
        builder.shader = new RuntimeShader("half4 main(float2 p) { return half4(0); }");
        builder.style = ContourPreset.Button;
        // Packs width 200 into the upper 32 bits and height 80 into the lower 32 as raw float
        // bits. The 0xffffffffL mask stops sign extension of the low int from overwriting the
        // upper half.
        long size = (long) Float.floatToRawIntBits(200f) << 32 | Float.floatToRawIntBits(80f) & 0xffffffffL;

        builder.buildShader(size, 2f, 16f, 2f, 0.5f, 0.5f, 1f);
        ShaderParams first = builder.cache;
        builder.buildShader(size, 2f, 16f, 2f, 0.5f, 0.5f, 1f);
        // assertSame checks identity, so identical inputs must leave the very same params object
        // in the cache.
        assertSame(first, builder.cache);
        // Only the third argument changes, from 16 to 24, and the new cache's cornerRadius shows
        // which input it is.
        builder.buildShader(size, 2f, 24f, 2f, 0.5f, 0.5f, 1f);
        assertNotSame(first, builder.cache);
        assertEquals(24f, builder.cache.cornerRadius, 0f);
    }

    @Test
    public void colorsConvertBetweenSrgbLinearSrgbAndOklab() {
        long red = ComposeHelpersKt.packColor(1f, 0f, 0f, 1f, ColorSpaces.SRGB);
        long lab = Color2.convert(red, ColorSpaces.OKLAB);
        // sRGB red in Oklab is (0.628, 0.225, 0.126); the channels are half floats.
        assertEquals(0.628f, Color2.red(lab), 0.003f);
        assertEquals(0.225f, Color2.green(lab), 0.003f);
        assertEquals(0.126f, Color2.blue(lab), 0.003f);
        // The round trip back to sRGB allows a wider tolerance than the one-way check, since
        // errors build up over two conversions and half-float channels.
        long back = Color2.convert(lab, ColorSpaces.SRGB);
        assertEquals(1f, Color2.red(back), 0.01f);
        assertEquals(0f, Color2.green(back), 0.01f);
        assertEquals(0f, Color2.blue(back), 0.01f);

        long grey = ComposeHelpersKt.packColor(0.5f, 0.5f, 0.5f, 0.25f, ColorSpaces.SRGB);
        // The sRGB transfer curve maps 0.5 to ((0.5 + 0.055) / 1.055)^2.4 ≈ 0.214, while alpha
        // passes through unchanged at 0.25.
        long linear = Color2.convert(grey, ColorSpaces.LINEAR_SRGB);
        assertEquals(0.214f, Color2.red(linear), 0.002f);
        assertEquals(0.25f, Color2.alpha(linear), 0.002f);
    }

    @Test
    public void eachShaderSourceDeclaresTheUniformsAndChildrenItsCallersSet() {
        // ShadowRenderer: u_rect on the image effects (child "image") and on the clip shader.
        for (boolean oval : new boolean[]{true, false}) {
            // With the second argument true, the source must also declare the "image" child
            // shader; a null child skips that check.
            assertDeclares(ExceptionUtils.buildShaderSource(oval, true), "u_rect", 4, "image");
            assertDeclares(ExceptionUtils.buildShaderSource(oval, false), "u_rect", 4, null);
        }
        // MenuLightEdgeEffect outside luminosity mode, with the lengths its helpers fill.
        FloatingSurface ball = new FloatingSurface(new Rect2(0f, 0f, 100f, 40f), 1f, 1f, 2f, 1f, true);
        // The expected sizes come from the lengths these helpers return, so the declarations must
        // keep pace with what the helpers produce.
        float[] ballArray = ColorTransformFactory.ballUniforms(ball, 40f, 0L);
        float[] shapeContext = ColorTransformFactory.shapeContext(50f, 20f, 2f, 20f);
        float[] compare = ColorTransformFactory.compareArray(4f, ballArray, ballArray);
        for (int variant = 1; variant <= 2; variant++) {
            String source = ComposeUtilsKt.buildMetaballShader(variant);
            assertDeclares(source, "u_size", 2, "u_originShader");
            assertDeclares(source, "u_alpha", 1, null);
            assertDeclares(source, "uUseMenuLightEdge", 1, null);
            assertDeclares(source, "u_commonArray", 12, null);
            // Three balls, each with its own uniform array and shape-context array.
            for (int i = 1; i <= 3; i++) {
                assertDeclares(source, "u_ball" + i + "Array", ballArray.length, null);
                assertDeclares(source, "u_ball" + i + "ShapeCtxArray", shapeContext.length, null);
            }
            // One precomputed comparison array for each pair of the three balls.
            for (String pair : new String[]{"12", "13", "23"}) {
                assertDeclares(source, "u_preCmpArray" + pair, compare.length, null);
            }
            assertDeclares(source, "u_edgeArray", 28, null);
            assertDeclares(source, "u_shadowArray", 28, null);
            assertDeclares(source, "u_shadowShapeCtxArray", 24, null);
            assertDeclares(source, "u_color", 4, null);
            assertDeclares(source, "u_themeTint", 4, null);
        }
    }

    /** A contour traced through the points, finished the way ShadowRenderer finishes it. */
    private static ContourBuilder contour(float[][] points) {
        // Every list and vector the builder uses is set up here before the first point is traced.
        ContourBuilder builder = new ContourBuilder();
        builder.points = new ArrayList<>();
        builder.normals = new ArrayList<>();
        builder.centroid = new Vector2(0f, 0f);
        builder.isFirst = true;
        builder.isConvex = true;
        builder.outerVertices = new ArrayList<>();
        builder.outerAlphas = new ArrayList<>();
        builder.innerVertices = new ArrayList<>();
        builder.indexList = new ArrayList<>();
        builder.previousPoint = new Vector2(0f, 0f);
        builder.previousNormal = new Vector2(0f, 0f);
        builder.currentPoint = new Vector2(0f, 0f);
        builder.currentNormal = new Vector2(0f, 0f);
        // handleLine builds up the traced points, the area and the centroid sum point by point.
        for (float[] p : points) {
            builder.handleLine(new Vector2(p[0], p[1]));
        }
        List<Vector2> traced = builder.points;
        // Finishes the centroid: the sum is divided by three times the area and then shifted back
        // by the first point, so the sums were taken relative to that point.
        builder.centroid = builder.centroid.scale(1.0f / (builder.area * 3.0f)).plus(traced.get(0));
        // When the last three points form no corner, the last point is removed and written over
        // index 0, so the list loses one point.
        if (!builder.hasCorner(traced.get(traced.size() - 2), traced.get(traced.size() - 1), traced.get(0))) {
            traced.set(0, traced.remove(traced.size() - 1));
        }
        // A positive area gives a winding of -1, and any other area gives 1.
        builder.winding = builder.area > 0f ? -1f : 1f;
        return builder;
    }

    /** source declares the uniform (with floats in all, counting vector and array sizes) and the child shader. */
    private static void assertDeclares(String source, String uniform, int floats, String child) {
        // Matches declarations such as "uniform half4 u_color;" (width 4, length 1 = 4) or
        // "uniform float u_edgeArray[28];" (width 1, length 28 = 28).
        Matcher m = Pattern.compile("uniform\\s+(float|half)(\\d?)\\s+" + uniform + "\\s*(?:\\[(\\d+)\\])?\\s*;").matcher(source);
        assertTrue(uniform + " is not declared", m.find());
        // An empty width group means a scalar, counted as one float.
        int width = m.group(2).isEmpty() ? 1 : Integer.parseInt(m.group(2));
        int length = m.group(3) == null ? 1 : Integer.parseInt(m.group(3));
        assertEquals(uniform + " size", floats, width * length);
        if (child != null) {
            assertTrue(child + " is not declared", Pattern.compile("uniform\\s+shader\\s+" + child + "\\s*;").matcher(source).find());
        }
    }
}
