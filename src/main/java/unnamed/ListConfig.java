/*
 * Builds a fixed set of runtime shaders and one render effect, chosen by an integer mode and
 * created once in the constructor. Mode 1 yields a single material shader. That shader cuts out a
 * rounded or capsule shape, tints the sampled content, adds an inner shadow fade and an edge line,
 * and can apply a theme tint. Every other mode yields two shaders from
 * ComposeUtilsKt.buildMetaballShader. Separately, the constructor compiles one light-effect shader
 * per unit of mode, so mode also sets that list's length, and it hands the same mode to a
 * ShadowRenderer. All results land in final fields, so a different mode needs a new instance.
 */
package unnamed;

import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is final and set only in the constructor. The class sets no uniform: the arrays,
 * colours and child shaders the sources declare are left to be filled through RuntimeShader's
 * setters. The single exception is the effect's image child, which the platform binds itself.
 */
public final class ListConfig {
    /**
     * Raw value passed to the constructor. Exactly 1 selects the material shader. The value is
     * also both the number of light shaders built and the starting capacity of their list, so a
     * negative value makes the ArrayList constructor throw IllegalArgumentException.
     */
    public final int mode;
    /**
     * Derived from mode == 1, and it alone picks what primaryShaders holds. Any other value, such
     * as 0, 2 or 5, gets the metaball pair instead of the material shader.
     */
    public final boolean isLuminosityMode;
    /**
     * Holds either one material shader (mode 1) or two metaball shaders, built with arguments 1
     * then 2 in that order. The field is a raw List, so elements come back as Object and need a
     * RuntimeShader cast.
     */
    public final List primaryShaders;
    /**
     * Holds exactly mode light shaders, each a separate RuntimeShader compiled from the same
     * source, so their uniforms can be set independently. The list is empty when mode is 0.
     */
    public final ArrayList shaderList;
    /**
     * Built from the same mode value as both shader lists, after both are complete.
     */
    public final ShadowRenderer settings;
    /**
     * Pass-through effect whose shader returns its image child unchanged at every pixel. It comes
     * from a constant source, so it is the same for every mode.
     */
    public final RenderEffect effect;

    /**
     * Fields are filled in dependency order: mode, then the flag the ternary reads, then the
     * shader lists. Each RuntimeShader constructor compiles its source at once, so a source the
     * platform rejects throws IllegalArgumentException here rather than at draw time. Mode 4, for
     * example, gives the metaball pair (4 is not 1), four light shaders and a ShadowRenderer built
     * with 4.
     */
    public ListConfig(int complexity) {
        this.mode = complexity;
        // Read from the stored field rather than the parameter, so the flag and mode always agree.
        this.isLuminosityMode = this.mode == 1;
        // Per pixel, main flips y using u_commonArray[10], maps the point into the card's frame,
        // and takes a signed distance from smoothSdfD. For weight at least 2 that distance uses an
        // Lp-norm corner with exponent weight. Between 2 and 1.005 it blends toward a capsule,
        // with t = smoothstep(2, 1, weight). At or below 1.005 it is a pure capsule. Coverage
        // below EPS returns transparent. Otherwise the origin colour, sampled at a position
        // clamped to between 2 and u_size, is un-premultiplied, mixed with u_color, shaded by
        // blendShadowColor and blendEdge, and optionally luminosity-tinted. It is then multiplied
        // by coverage and origin alpha, and finally by u_alpha.
        this.primaryShaders = this.isLuminosityMode ? ExceptionUtils.singletonListOf(new RuntimeShader("""
                #version 300
                
                    float lum(float3 color) {
                        return dot(color, float3(0.3, 0.59, 0.11));
                    }
                
                    float3 luminosity(float3 source, float3 destination) {
                        float destinationLum = lum(destination);
                        float sourceLum = lum(source);
                        float3 color = destination + (sourceLum - destinationLum);
                        float minColor = min(min(color.x, color.y), color.z);
                        float maxColor = max(max(color.x, color.y), color.z);
                        if (minColor < 0.0) {
                            return sourceLum + ((color - sourceLum) * sourceLum) / (sourceLum - minColor);
                        } else if (maxColor > 1.0) {
                            return sourceLum + ((color - sourceLum) * (1.0 - sourceLum)) / (maxColor - sourceLum);
                        }
                        return color;
                    }
                
                    float overlay(float source, float destination) {
                        return destination < 0.5
                            ? 2.0 * source * destination
                            : 1.0 - 2.0 * (1.0 - source) * (1.0 - destination);
                    }
                
                    float3 overlay(float3 source, float3 destination) {
                        return float3(
                            overlay(source.x, destination.x),
                            overlay(source.y, destination.y),
                            overlay(source.z, destination.z)
                        );
                    }
                
                    half4 couiMaterial(half4 inColor, float4 mixColor, float4 blendColor) {
                        float3 luminosityColor = luminosity(mixColor.rgb, inColor.rgb);
                        inColor.rgb = mix(inColor.rgb, luminosityColor, mixColor.a);
                        float3 overlayColor = overlay(blendColor.rgb, inColor.rgb);
                        inColor.rgb = mix(inColor.rgb, overlayColor, blendColor.a);
                        return inColor;
                    }
                
                uniform shader u_originShader;
                uniform float2 u_size;
                uniform float u_alpha;
                uniform float uUseMenuLightEdge;
                uniform float u_commonArray[12];
                layout(color) uniform half4 u_color;
                layout(color) uniform half4 u_themeTint;
                uniform float u_baseShapeCtxArray[12];
                
                uniform float u_shadowArray[28];
                uniform float u_shadowShapeCtxArray[24];
                uniform float u_edgeArray[28];
                
                struct CommonDataRect{
                vec2 halfResolution;
                vec2 pos;
                vec2 halfSize;
                vec2 invScale;
                float coner;
                float weight;
                }
                ;
                struct ShapeResult {
                float sdf;
                 float mixC;
                }
                ;
                struct RectCorner {
                float2 center;
                float2 halfSize;
                float coner;
                float weight;
                }
                ;
                const float EPS = 1e-6;
                const float PI = 3.1415926;
                const float ANTIALIASING = 2.0;
                const float BLEND_EDGE_FADE_RANGE_X = 0.0;
                const float BLEND_EDGE_FADE_RANGE_Y = 5.0;
                const float BLEND_SHAPE_CHANGE = 5.0;
                const float BLEND_EDGE_FADE = 50.0;
                const float BLEND_STRENGTH_SMOOTH = 26.0;
                const float BLEND_STRENGTH = 25.0;
                const float BLEND_COLOR_SPEED_PIXEL = 20.0;
                const float BLEND_COLOR_RANGE = 50.0;
                const float BLEND_COLOR_FADE = 0.883;
                const float BLEND_PROCESS_CONTROL = 0.3;
                const float BLEND_ARC_END = 0.85;
                const float BLEND_ARC_START = 1.0;
                const float BLEND_ARC_RANGE = 12.5;
                float RBox(float2 p,float2 b,float r){
                float2 q=abs(p)-b+r;
                return min(max(q.x,q.y),0.)+length(max(q,0.))-r;
                }
                struct ShapeCtx{
                float2 halfSize;
                float weight;
                float r;
                bool isVert;
                float2 hs;
                float a;
                float kMaxEff;
                float xBandEff;
                float yBandEff;
                float transitionPixels;
                }
                ;
                const float DEFAULT_TRANSITION_PIXELS = 4.0;
                const float kAbs = 1.0;
                const float rRef = 80.0;
                const float kMax = 26.6;
                const float junctionXBand = 70.0;
                const float junctionYBand = 60.0;
                const float junctionPower = 1.0;
                float smoothAbs(float x, float k) {
                return sqrt(x * x + k * k);
                }
                float smoothMaxSqrt(float a, float b, float k) {
                float d = a - b;
                return 0.5 * (a + b + sqrt(d * d + k * k));
                }
                ShapeCtx shapeCtxFromValues(float2 halfSize, float weight, float r, float isVert,float2 hs, float a, float kMaxEff,float xBandEff, float yBandEff, float transitionPixels) {
                ShapeCtx ctx;
                ctx.halfSize = halfSize;
                ctx.weight = weight;
                ctx.r = r;
                ctx.isVert = isVert > 0.5;
                ctx.hs = hs;
                ctx.a = a;
                ctx.kMaxEff = kMaxEff;
                ctx.xBandEff = xBandEff;
                ctx.yBandEff = yBandEff;
                ctx.transitionPixels = transitionPixels;
                return ctx;
                }
                ShapeCtx shapeCtxFromArray(float data[12]) {
                return shapeCtxFromValues(float2(data[0], data[1]), data[2], data[3], data[4],float2(data[5], data[6]), data[7], data[8],data[9], data[10], data[11]);
                }
                ShapeCtx shadowShapeCtxFromArray(float data[24], int offset) {
                // 调用只使用两组固定槽位; 常量下标同时支持不含 ES3 特性的表面 Shader。
                if (offset == 0) {
                return shapeCtxFromValues(float2(data[0], data[1]), data[2], data[3], data[4], float2(data[5], data[6]), data[7], data[8], data[9], data[10], data[11]);
                }
                return shapeCtxFromValues(float2(data[12], data[13]), data[14], data[15], data[16], float2(data[17], data[18]), data[19], data[20], data[21], data[22], data[23]);
                }
                float sdCapsule(float2 pLocal, ShapeCtx ctx, inout float zoneCap) {
                float2 pl = ctx.isVert ? pLocal.yx : pLocal;
                float2 q = float2(smoothAbs(pl.x, kAbs), smoothAbs(pl.y, kAbs));
                float r = ctx.hs.y;
                zoneCap = abs(pl.x) - ctx.a;
                float s = q.x - ctx.a;
                float xHard = max(s, 0.0);
                float xSoft = (ctx.kMaxEff > 0.0) ? smoothMaxSqrt(s, 0.0, ctx.kMaxEff) : xHard;
                float wx = 1.0 - smoothstep(0.0, max(ctx.xBandEff, 1e-3), abs(s));
                float wy = smoothstep(r - max(ctx.yBandEff, 1e-3), r, q.y);
                float w = clamp(wx * wy, 0.0, 1.0);
                float x = mix(xHard, xSoft, w);
                return length(float2(x, q.y)) - r;
                }
                float powFast(float x, float n) {
                x = max(x, 1e-8);
                return exp2(log2(x) * n);
                }
                float lpNorm(float2 v, float n) {
                v = abs(v);
                if (n < 2.0 + EPS) {
                return length(v);
                }
                float m = max(v.x, v.y);
                if (m < 1e-8) return 0.0;
                float2 u = v / m;
                float s = powFast(u.x, n) + powFast(u.y, n);
                return m * exp2(log2(max(s, EPS)) / n);
                }
                float sdRoundRect(float2 p, float2 halfSize, float r, float n, inout float2 q) {
                q = abs(p) - halfSize + float2(r);
                float dCorner = lpNorm(max(q, 0.0), n);
                if (q.x > 0.0 && q.y > 0.0) return dCorner - r;
                else return max(q.x, q.y) - r;
                }
                float smoothSdfD(float2 p, ShapeCtx ctx, inout float aaFactor){
                float rectSdf = 0.0;
                float cornerZone = 0.0;
                float2 qRect = float2(0.0, 0.0);
                float transitionPixels = DEFAULT_TRANSITION_PIXELS;
                if (ctx.weight  < 2.0) {
                transitionPixels = ctx.transitionPixels;
                float zoneCap = 0.0;
                if(ctx.weight  > 1.005){
                float t = smoothstep(2.0, 1.0, ctx.weight);
                float dG2 = sdRoundRect( p, ctx.halfSize, ctx.r, 2.0, qRect);
                float zoneG2 = min(qRect.x, qRect.y);
                float dCapsule = sdCapsule( p, ctx, zoneCap);
                rectSdf = mix(dG2, dCapsule, t);
                cornerZone = mix(zoneG2, zoneCap, t);
                }
                else {
                rectSdf = sdCapsule( p, ctx, zoneCap);
                cornerZone = zoneCap;
                }
                }
                else {
                rectSdf = sdRoundRect( p, ctx.halfSize, ctx.r, ctx.weight, qRect);
                cornerZone = min(qRect.x, qRect.y);
                }
                aaFactor = smoothstep(-transitionPixels - 2.0, -transitionPixels * 0.2, cornerZone);
                return rectSdf;
                }
                
                        float colorDodge(float s, float d) {
                            return d / (1.0 - s + 0.00000001);
                        }
                
                        float3 colorDodge(float3 s, float3 d) {
                            return float3(colorDodge(s.x, d.x), colorDodge(s.y, d.y), colorDodge(s.z, d.z));
                        }
                
                        // Shade Light 的面板混色在前, 普通有描边卡片混色在后; 参数来自 PJZ110 SystemUI。
                        half4 lightEdgeReferenceColor(half4 color) {
                            color = couiMaterial(color,
                                float4(0.0, 0.0, 0.0, 146.0 / 255.0),
                                float4(float3(153.0 / 255.0), 102.0 / 255.0));
                            color.rgb = mix(color.rgb, luminosity(float3(64.0 / 255.0), color.rgb), 25.0 / 255.0);
                            color.rgb = mix(color.rgb, colorDodge(float3(115.0 / 255.0), color.rgb), 77.0 / 255.0);
                            return color;
                        }
                
                        half4 couiEdgeColor(half4 rawColor, float3 lineColor, bool limitHighlights) {
                            float gray = clamp(dot(float3(0.2126, 0.7152, 0.0722), rawColor.rgb)*1.2,0.0,1.0);
                            float edgeImprove = (1.0 - gray);
                            edgeImprove *= edgeImprove;
                            edgeImprove *= edgeImprove;
                            edgeImprove *= 0.1;
                            half4 color = clamp(rawColor + half4(float3(edgeImprove), 0.0), 0.0, 1.0);
                            color.rgb = mix(2.0 * color.rgb * lineColor, 1.0 - 2.0 * (1.0 - color.rgb) * (1.0 - lineColor), step(lineColor, float3(0.5)));
                            // 等比例收回过亮描边，避免逐通道截断后变成白边。
                            if (limitHighlights) {
                                float peak = max(max(color.r, color.g), color.b);
                                color.rgb /= max(1.0, peak);
                            }
                            return color;
                        }
                
                float random(float2 st){
                return fract(sin(dot(st.yx,float2(79.1214,78.233)))*43760.5453);
                }
                float softLight(float A,float B){
                float l=B-(1.-2.*A)*B*(1.-B);
                float h=B+(2.*A-1.)*(sqrt(B)-B);
                return mix(l,h,step(.5,A));
                }
                float getShadowAlpha(float fadeLine, float fadeSdf, float d, float para1, float para2){
                float alpha = smoothstep(fadeLine,0.0,fadeSdf)*smoothstep(fadeLine, 0.0, d);
                if(para2>EPS){
                alpha = pow(alpha, para1)*para2+(1.0-para2)*alpha;
                }
                return alpha;
                }
                half4 blendShadowColor(float2 coords, CommonDataRect rectData, half4 color, float d, bool useMenuLightEdge){
                float3 uFadeAlpha = float3(u_shadowArray[3], u_shadowArray[4], u_shadowArray[5]);
                float fadeAlpha = 0.0;
                vec3 fadeAlphaVec3 = uFadeAlpha;
                float gray = clamp((dot(vec3(0.2126, 0.7152, 0.0722), color.rgb) - 0.6) * 1.6, 0.0, 1.0);
                fadeAlphaVec3 =  fadeAlphaVec3*(1.0 - gray)*(1.0-gray);
                if(all(lessThanEqual(fadeAlphaVec3, vec3(EPS)))){
                return color;
                }
                if(any(greaterThan(fadeAlphaVec3.xy, float2(EPS)))){
                float uFadeIn = u_shadowArray[6];
                float2 uFadeOffset = float2(u_shadowArray[7], u_shadowArray[8]);
                float uFadeInPara1 =  u_shadowArray[11];
                float uFadeInPara2 =  u_shadowArray[12];
                float2 posNew = (rectData.pos-uFadeOffset);
                float fadeLine = uFadeIn*-1.0;
                float fadeSdf = fadeLine;
                float2 halfSizeFade = float2(u_shadowArray[16], u_shadowArray[17]);
                float fadeConerX = u_shadowArray[18];
                if(rectData.weight<2.0 || any(greaterThan(abs(posNew), float2(u_shadowArray[24], u_shadowArray[25])))){
                float aaFactor = 0.0;
                fadeSdf = smoothSdfD(posNew, shadowShapeCtxFromArray(u_shadowShapeCtxArray, 0), aaFactor);
                float alpha = getShadowAlpha(fadeLine, fadeSdf, d, uFadeInPara1, uFadeInPara2);
                alpha = alpha*(fadeAlphaVec3.x-fadeAlphaVec3.y) + fadeAlphaVec3.y ;
                  fadeAlpha = alpha;
                }
                else{
                fadeAlpha = fadeAlphaVec3.y;
                }
                }
                if(fadeAlphaVec3.z>EPS){
                float uFadeOut = u_shadowArray[13];
                float uFadeOutPara1 =  u_shadowArray[14];
                float uFadeOutPara2 = u_shadowArray[15];
                float fadeConerY = u_shadowArray[20];
                float fadeLine =  uFadeOut *-1.0;
                float fadeSdf = fadeLine;
                if(rectData.weight<2.0 || any(greaterThan(abs(rectData.pos), float2(u_shadowArray[26], u_shadowArray[27])))){
                if(u_shadowArray[22] > 0.5){
                fadeSdf = d;
                }
                else{
                float aaFactor = 0.0;
                fadeSdf = smoothSdfD(rectData.pos, shadowShapeCtxFromArray(u_shadowShapeCtxArray, 12), aaFactor);
                }
                float alpha = getShadowAlpha(fadeLine, fadeSdf, d, uFadeOutPara1, uFadeOutPara2);
                alpha *= fadeAlphaVec3.z ;
                fadeAlpha = mix(fadeAlpha, 1.0,alpha);
                }
                }
                if(fadeAlpha > EPS){
                float2 uvPos=coords.xy*0.000925;
                float n=clamp((random(uvPos)-.5)*0.008+.5,0.,1.);
                fadeAlpha=clamp(softLight(n,fadeAlpha),0.0,1.0);
                }
                float3 uFadeColor = float3(u_shadowArray[0], u_shadowArray[1], u_shadowArray[2]);
                half4 fadeColor = half4(uFadeColor, fadeAlpha);
                // 菜单式内晕按覆盖率混色，避免直接叠亮后截断高光。
                if (!useMenuLightEdge) fadeColor.rgb += color.rgb;
                return half4(clamp(mix(color.rgb, fadeColor.rgb, fadeColor.a), 0.0,1.0),1.0);
                }
                float getDis(float2 pos,float2 halfsize){
                float2 rect=abs(pos-halfsize);
                return rect.x+rect.y;
                }
                half4 blendEdge(CommonDataRect rectData, half4 color, half4 rawColor, float d, bool useMenuLightEdge){
                float2 uRectLineAlpha = float2(u_edgeArray[7], u_edgeArray[8]);
                if(all(lessThanEqual(uRectLineAlpha, float2(EPS)))){
                return color;
                }
                float2 uRectLineNear = float2(u_edgeArray[3], u_edgeArray[4]);
                float2 uRectLineFar = float2(u_edgeArray[5], u_edgeArray[6]);
                if(d<-u_edgeArray[27]){
                return color;
                }
                float3 uRectLineColor = float3(u_edgeArray[0], u_edgeArray[1], u_edgeArray[2]);
                float uRectLinePara1 = u_edgeArray[14];
                float uRectLinePara2 = u_edgeArray[15];
                float distanceAll = u_edgeArray[16];
                float2 halfSize = rectData.halfSize;
                float2 dirPos= normalize(rectData.pos);
                float2 dirAbsPos = abs(dirPos);
                float2 posN = min(float2(dirAbsPos.xy*halfSize.yx/max(float2(.001),dirAbsPos.yx)),halfSize)*sign(dirPos);
                float2 halfSizeSymbol = float2(u_edgeArray[24], u_edgeArray[25]);
                float flag = u_edgeArray[19]*dot(halfSizeSymbol,posN);
                float disPoint = u_edgeArray[18];
                float disPos = getDis(posN,halfSize);
                float distanceNear = mix(disPoint+disPos,abs(disPoint-disPos),step(0.,flag));
                distanceNear=min(u_edgeArray[26]-distanceNear,distanceNear);
                float lineNearAlpha = uRectLineAlpha.x*smoothstep(u_edgeArray[20], u_edgeArray[21], distanceNear);
                float lineFarAlpha = uRectLineAlpha.y*smoothstep(u_edgeArray[22], u_edgeArray[23], distanceAll-distanceNear);
                float lineNearSdf=smoothstep(-uRectLineNear.y,-uRectLineNear.x,d);
                float lineFarSdf=smoothstep(-uRectLineFar.y,-uRectLineFar.x,d);
                if(uRectLinePara2 > EPS){
                lineNearSdf = pow(lineNearSdf, uRectLinePara1)*uRectLinePara2+(1.0-uRectLinePara2)*lineNearSdf;
                lineFarSdf = pow(lineFarSdf, uRectLinePara1)*uRectLinePara2+(1.0-uRectLinePara2)*lineFarSdf;
                }
                lineNearAlpha*=lineNearSdf;
                lineFarAlpha*=lineFarSdf;
                float lineAlpha = clamp(lineNearAlpha+lineFarAlpha,0.,1.);
                if (useMenuLightEdge) rawColor = lightEdgeReferenceColor(rawColor);
                return mix(color, couiEdgeColor(rawColor, uRectLineColor, useMenuLightEdge), lineAlpha);
                }
                
                
                CommonDataRect getCommonDataRect(float2 coords) {
                CommonDataRect rectData;
                rectData.halfResolution = vec2(u_commonArray[0], u_commonArray[1]);
                
                
                rectData.invScale = vec2(u_commonArray[8], u_commonArray[9]);
                rectData.pos = (coords.xy - vec2(u_commonArray[2], u_commonArray[3])) * rectData.invScale;
                rectData.halfSize = vec2(u_commonArray[4], u_commonArray[5]);
                rectData.coner = u_commonArray[6];
                rectData.weight = u_commonArray[7];
                return rectData;}
                half4 main(float2 position) {
                float2 coords = float2(position.x, u_commonArray[10]-position.y);
                CommonDataRect rectData = getCommonDataRect(coords);
                float aaFactor = 1.0;
                float sdf = smoothSdfD(rectData.pos, shapeCtxFromArray(u_baseShapeCtxArray), aaFactor);
                float aa = max(EPS, mix(EPS, fwidth(sdf), aaFactor));
                float shape = smoothstep(aa, -aa, sdf);
                
                if(shape < EPS){
                return half4(0.0);
                }
                half4 originCol = u_originShader.eval(min(max(position, float2(2.0)), u_size));
                half4 outputCol = clamp(vec4(originCol.rgb/max(originCol.a, EPS), 1.0), 0.0, 1.0);
                half4 rawCol = outputCol;
                outputCol = mix(outputCol, half4(u_color.rgb, 1.0), u_color.a);
                bool useMenuLightEdge = uUseMenuLightEdge > 0.5;
                outputCol = blendShadowColor(coords, rectData, outputCol, sdf, useMenuLightEdge);
                outputCol = blendEdge(rectData, outputCol, rawCol, sdf, useMenuLightEdge);
                outputCol = clamp(outputCol, 0.0, 1.0);
                // 只染材质与背景光效, 在覆盖率之前处理, 不填充透明区域或影响前景。
                if(u_themeTint.a > 0.0){
                outputCol.rgb = mix(outputCol.rgb, luminosity(outputCol.rgb, u_themeTint.rgb), u_themeTint.a);
                }
                outputCol *= shape*originCol.a;
                outputCol.rgb = clamp(outputCol.rgb, vec3(0.0), vec3(outputCol.a));
                return outputCol * u_alpha;
                }
                
                """)) : ExceptionUtils.listOfArray(new RuntimeShader[]{new RuntimeShader(ComposeUtilsKt.buildMetaballShader(1)), new RuntimeShader(ComposeUtilsKt.buildMetaballShader(2))});
        // Pre-sized to mode; a negative mode throws here, after primaryShaders has already been
        // compiled.
        ArrayList list = new ArrayList(this.mode);
        // Each iteration adds its own RuntimeShader, so every entry keeps separate uniform state.
        // When u_foregroundComposition is non-zero, the shader outputs a premultiplied overlay
        // instead of the full result. For example, with a background channel of 0.5 lit to 0.75,
        // channelCoverage gives (0.75-0.5)/(1-0.5)=0.5, so the output is colour 0.75-0.5*0.5=0.5
        // with alpha 0.5. Drawn over the background, that gives 0.5+0.5*(1-0.5)=0.75 again, while
        // unlit pixels come out transparent.
        for (int i = 0; i < this.mode; i++) {
            // caustic maps position through u_offset and u_invScale about the rect's half size,
            // then glows only when u_pyrolysisArray[3] exceeds 0.001 and the point lies inside the
            // optics box. Within that box the glow is full inside a box shrunk by
            // min(u_pyrolysisArray[8], smaller half side) and fades to zero at the unshrunk edge.
            // The outline comes from the bit pattern of u_commonArray[10] read as uint: 0 gives a
            // rounded box, 1 an oval. Any other value leaves opticsSdf equal to sdf, so value is
            // 0. The glow is damped on bright backgrounds by (1 - gray) squared, then added to the
            // destination.
            list.add(new RuntimeShader("""
                #version 300
                uniform shader u_originShader;
                uniform float u_commonArray[12];
                uniform float u_pyrolysisArray[14];
                uniform float2 u_offset;
                uniform float2 u_invScale;
                uniform int u_foregroundComposition;
                float RBox(float2 p, float2 b, float r) {
                    float2 q = abs(p) - b + r;
                    return min(max(q.x, q.y), 0.) + length(max(q, 0.)) - r;
                }
                float Oval(float2 p, float2 b, float r) {
                    float k0 = length(p / b);
                    float k1 = length(p / (b * b));
                    return k0 * (k0 - 1.0) / k1;
                }
                float4 performBlend(float4 base, float4 blend) {
                    float3 resultRgb = base.rgb + (blend.rgb * blend.a);
                    float resultAlpha = base.a * (1.0 - blend.a) + blend.a;
                    return float4(clamp(resultRgb, 0.0, 1.0), resultAlpha);
                }
                half4 caustic(float2 position, half4 destination) {
                    float2 halfRecSize = float2(u_commonArray[4], u_commonArray[5]) * .5;
                    float2 p = (position + u_offset - halfRecSize) * u_invScale + halfRecSize;
                    if (u_pyrolysisArray[3] > 0.001) {
                        float2 recLT = float2(u_commonArray[2], u_commonArray[3]);
                        float2 recCenter = recLT + halfRecSize;
                        float recCorner = u_commonArray[6];
                        float2 opticsOffset = float2((u_pyrolysisArray[4] + u_pyrolysisArray[6]) * 0.5,
                                                    (u_pyrolysisArray[5] + u_pyrolysisArray[7]) * 0.5);
                        float2 pos_optics = p - recCenter - opticsOffset;
                        float2 halfSizeOptics = halfRecSize + float2(u_pyrolysisArray[6] - u_pyrolysisArray[4],
                                                                   u_pyrolysisArray[7] - u_pyrolysisArray[5]) * 0.5;
                        float sdf = min(u_pyrolysisArray[8], min(halfRecSize.x, halfRecSize.y));
                        float opticsSdf = sdf;
                        if (all(lessThanEqual(abs(pos_optics), halfSizeOptics))) {
                            halfSizeOptics -= opticsSdf;
                            halfSizeOptics = max(halfSizeOptics, float2(0.0));
                            float conerOptics = min(recCorner, min(halfSizeOptics.x, halfSizeOptics.y));
                            uint outlineType = floatBitsToUint(u_commonArray[10]);
                            if (outlineType == 0) {
                                opticsSdf = RBox(pos_optics, halfSizeOptics, conerOptics);
                            } else if (outlineType == 1) {
                                opticsSdf = Oval(pos_optics, halfSizeOptics, conerOptics);
                            }
                            float value = smoothstep(sdf, 0.0, opticsSdf);
                            value *= pow(smoothstep(halfSizeOptics.y + sdf, -halfSizeOptics.y - sdf, -pos_optics.y), u_pyrolysisArray[11]);
                            if (u_pyrolysisArray[10] > 0.001) {
                                value = pow(value, u_pyrolysisArray[9]) * u_pyrolysisArray[10] + (1.0 - u_pyrolysisArray[10]) * value;
                            }
                            float4 opticsColor = float4(u_pyrolysisArray[0], u_pyrolysisArray[1], u_pyrolysisArray[2], u_pyrolysisArray[3]);
                            opticsColor.a *= value;
                            float gray = clamp((dot(float3(0.2126, 0.7152, 0.0722), destination.rgb) - u_pyrolysisArray[12]) * u_pyrolysisArray[13], 0.0, 1.0);
                            opticsColor.a *= (1.0 - gray) * (1.0 - gray);
                            return half4(performBlend(destination, opticsColor));
                        }
                    }
                    return destination;
                }
                float channelCoverage(float base, float result) {
                    if (result > base) return (result - base) / (1.0 - base);
                    if (result < base) return (base - result) / base;
                    return 0.0;
                }
                half4 main(float2 position) {
                    half4 destination = u_originShader.eval(position);
                    half4 result = caustic(position, destination);
                    if (u_foregroundComposition == 0) return result;
                    // \u5728\u4e0d\u900f\u660e SDR \u80cc\u666f\u4e0a\u91cd\u5efa\u539f\u7ed3\u679c, \u65e0\u5149\u5904\u8f93\u51fa\u900f\u660e, \u907f\u514d\u77e9\u5f62\u56de\u586b\u64e6\u6389\u5144\u5f1f\u6295\u5f71\u3002
                    float3 base = float3(destination.rgb);
                    float3 color = float3(result.rgb);
                    float3 coverage = float3(channelCoverage(base.r, color.r),
                                            channelCoverage(base.g, color.g),
                                            channelCoverage(base.b, color.b));
                    float alpha = max(coverage.r, max(coverage.g, coverage.b));
                    return half4(clamp(color - base * (1.0 - alpha), 0.0, alpha), alpha);
                }
                """));//光效
        }
        // Assigned only after the loop completes, so the field never refers to a partly filled
        // list.
        this.shaderList = list;
        // Built last among the shader-related fields, so a compile failure above means no
        // ShadowRenderer is created.
        this.settings = new ShadowRenderer(this.mode);
        // The second argument must match the child uniform name image in the source, so that the
        // platform binds the drawn content to it. The result draws content unchanged and has no
        // uniforms to set.
        RenderEffect effect = RenderEffect.createRuntimeShaderEffect(new RuntimeShader("uniform shader image; half4 main(float2 p) { return image.eval(p); }"), "image");
        // Dereferences effect, so a null return would throw NullPointerException here instead of
        // being stored in the final field; the returned Class is discarded.
        effect.getClass();
        this.effect = effect;
    }
}
