/*
 * Packs several unrelated callbacks into one type. variant is fixed at construction and picks a
 * branch of invoke, and the four Object slots hold that branch's captured values, cast to the
 * types the branch expects. The branches clamp and forward animation frames, draw a lighting
 * shader, feed scroll and drag deltas, pick an enum choice, install a node setup, and draw shaped
 * shadows or transformed, clipped content. Two branches work with another instance: variant 5
 * reads a second CaptureCallback laid out like variant 6, and the default branch builds a variant
 * 8 instance for drawing. The slots must be filled before invoke runs, and a wrongly typed slot
 * fails with ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlin.enums.EnumEntries;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RuntimeShader;
import android.view.View;

import java.lang.invoke.VarHandle;

public final class CaptureCallback implements Callback2 {
    /**
     * Chooses the branch of invoke: the values 0 to 8 each have their own branch, and any other
     * value takes the default branch.
     */
    public final int variant;
    /**
     * The capture slots have no fixed meaning; each branch casts them to its own types in its own
     * order, and that order differs between, for example, variant 8 and the default branch.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public CaptureCallback(int variant) {
        this.variant = variant;
    }

    /**
     * Most branches return Unit; variant 4 returns a DisposeAction, variant 6 a Boolean, and the
     * default branch the SharedDelegate it stores in the cache scope.
     */
    @Override
    public final Object invoke(Object o) {
        int variant = this.variant;
        boolean consumed = false;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                AnimationRunner runner = (AnimationRunner) this.first;
                AnimationStateHolder stateHolder = (AnimationStateHolder) this.second;
                Callback2 onUpdate = (Callback2) this.third;
                Ref.BooleanRef clamped = (Ref.BooleanRef) this.fourth;
                AnimationFrame frame = (AnimationFrame) o;
                // The frame is attached to the runner's internal state before its value is read.
                ReflectUtils.attach(frame, runner.internalState);
                MutableValue frameValue = frame.value;
                Object bounded = runner.clampToBounds(frameValue.getValue());
                // When clamping changed the value, both the runner's and the holder's value states
                // take the bounded value, the frame is cancelled and the clamped flag is raised;
                // onUpdate, if set, runs in either case.
                if (!ColorTransformFactory.equivalent(bounded, frameValue.getValue())) {
                    runner.internalState.valueState.setValue(bounded);
                    stateHolder.valueState.setValue(bounded);
                    if (onUpdate != null) {
                        onUpdate.invoke(runner);
                    }
                    // Cancelling comes after onUpdate, so the callback runs while both value
                    // states already hold the bounded value.
                    frame.cancel();
                    clamped.element = true;
                } else if (onUpdate != null) {
                    onUpdate.invoke(runner);
                }
                return unit;
            }
            case 1: {
                ShaderLightState state = (ShaderLightState) this.first;
                RuntimeShader shader = (RuntimeShader) this.second;
                LightingParams params = (LightingParams) this.third;
                Paint paint = (Paint) this.fourth;
                DrawScope scope = (DrawScope) o;
                scope.getClass();
                // Nothing is reported or drawn unless progress and both sides of the draw size are
                // above zero.
                float progress = state.progress.getFloatValue();
                Canvas canvas = NativeCanvasKt.toNative(scope.getDrawContext().getCanvas());
                if (progress > 0.0F && Float.intBitsToFloat((int) (scope.getSize() >> 32)) > 0.0F
                        && Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) > 0.0F) {
                    boolean hardwareAccelerated = canvas.isHardwareAccelerated();
                    // whole-pixel width and height packed into one long
                    long size = (long) (int) Float.intBitsToFloat((int) (scope.getSize() >> 32)) << 32
                            | (int) Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) & 0xffffffffL;
                    // reportPending makes this a one-shot report: the flag is cleared before the
                    // FrameInfo is emitted. The report is also sent from a canvas without hardware
                    // acceleration, which the shader path below skips.
                    if (state.reportPending) {
                        state.reportPending = false;
                        FrameListener listener = state.frameListener;
                        FrameInfo info = new FrameInfo();
                        info.hardwareAccelerated = hardwareAccelerated;
                        info.size = size;
                        info.progress = progress;
                        VarHandle.storeStoreFence();
                        listener.emit(info);
                    }
                }
                if (progress > 0.0F && Float.intBitsToFloat((int) (scope.getSize() >> 32)) > 0.0F
                        && Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) > 0.0F
                        && canvas.isHardwareAccelerated()) {
                    // The shader is applied only on a hardware-accelerated canvas.
                    long lightOffset = ((Offset) state.lightOffset.getValue()).packedValue;
                    shader.setFloatUniform("resolution", Float.intBitsToFloat((int) (scope.getSize() >> 32)),
                            Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)));
                    float offsetX = Float.intBitsToFloat((int) (lightOffset >> 32));
                    // lightOffset holds fractions of the size, so a 200 by 100 area with offset
                    // 0.25, 0.5 puts the light at 50, 50.
                    float lightX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * offsetX;
                    float offsetY = Float.intBitsToFloat((int) (lightOffset & 0xffffffffL));
                    float lightY = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * offsetY;
                    float lightHeight = state.lightHeight.getFloatValue();
                    float lightScale = params.lightScale;
                    long lightColor = params.lightColor;
                    // The fourth component scales lightScale by progress, e.g. 2.0 times 0.5 gives
                    // 1.0.
                    shader.setFloatUniform("u_lightPosAndHeight", lightX, lightY, lightHeight, lightScale * progress);
                    shader.setFloatUniform("u_lightColorAndAmbient", Color2.red(lightColor), Color2.green(lightColor),
                            Color2.blue(lightColor), params.ambient);
                    shader.setFloatUniform("u_lightingParams", params.lightingX, params.lightingY, params.lightingZ,
                            params.lightingW);
                    // drawPaint fills the canvas's whole current clip with the shader.
                    paint.setShader(shader);
                    canvas.drawPaint(paint);
                }
                return unit;
            }
            case 2: {
                Ref.FloatRef previous = (Ref.FloatRef) this.first;
                ScrollConsumer consumer = (ScrollConsumer) this.second;
                Ref.FloatRef velocity = (Ref.FloatRef) this.third;
                ScrollSession session = (ScrollSession) this.fourth;
                AnimationFrame frame = (AnimationFrame) o;
                // delta is the change since the last frame, measured against previous, which is
                // then moved to the current value.
                float delta = ((Number) frame.value.getValue()).floatValue() - previous.element;
                float consumedDelta = consumer.consume(delta);
                previous.element = ((Number) frame.value.getValue()).floatValue();
                // Velocity is turned back from the frame's vector form by the converter's
                // fromVector function.
                velocity.element = ((Number) ((Callback2) frame.converter.fromVector).invoke(frame.velocity)).floatValue();
                // The animation stops once the consumer leaves more than 0.5 of the delta
                // unconsumed: delta 10 with 9.3 consumed leaves 0.7 and cancels, while a 0.4
                // shortfall lets it run on.
                if (Math.abs(delta - consumedDelta) > 0.5F) {
                    frame.cancel();
                }
                session.getClass();
                return unit;
            }
            case 3: {
                EnumEntries choices = (EnumEntries) this.first;
                Enum selected = (Enum) this.second;
                View view = (View) this.fourth;
                Callback2 onSelect = (Callback2) this.third;
                // o must be an Integer index into choices.
                int index = (Integer) o;
                Enum choice = (Enum) choices.get(index);
                // Picking the entry that is already selected does nothing; a different one
                // triggers haptic feedback and then onSelect.
                if (choice != selected) {
                    view.performHapticFeedback(6);
                    onSelect.invoke(choice);
                }
                return unit;
            }
            case 4: {
                HostNode node = (HostNode) this.first;
                NodeSource source = (NodeSource) this.second;
                NodeStyle style = (NodeStyle) this.third;
                NodeHandler handler = (NodeHandler) this.fourth;
                EffectScope effectScope = (EffectScope) o;
                // The setup is fully built and fenced before it is assigned to node.
                NodeSetup setup = new NodeSetup();
                setup.source = source;
                setup.style = style;
                setup.handler = handler;
                setup.active = true;
                VarHandle.storeStoreFence();
                node.setup = setup;
                // Instead of Unit, this branch returns a DisposeAction built with 9 and aimed at
                // node.
                DisposeAction dispose = new DisposeAction(9);
                dispose.target = node;
                VarHandle.storeStoreFence();
                return dispose;
            }
            case 5: {
                DragController controller = (DragController) this.first;
                Ref.LongRef applied = (Ref.LongRef) this.second;
                ScrollHost host = (ScrollHost) this.third;
                CaptureCallback tracker = (CaptureCallback) this.fourth;
                AnimationFrame frame = (AnimationFrame) o;
                Object value = frame.value.getValue();
                // Values are handled as packed longs through controller.ops. applied holds the
                // total already passed on, so only the difference since that total is dispatched.
                long target = controller.ops.toPacked(value);
                long previous = applied.element;
                SharedDelegate ops = controller.ops;
                long delta = ops.minus(target, previous);
                if (!ops.isZero(delta)) {
                    long scrollDelta = ops.toDelta(delta);
                    ScrollDispatcher dispatcher = host.dispatcher;
                    // If the dispatcher's result, converted back, does not cover the whole delta,
                    // the frame is cancelled and applied is left unchanged.
                    if (!ops.isZero(ops.minus(delta, ops.convert(dispatcher.dispatch(dispatcher.state, scrollDelta, 1))))) {
                        frame.cancel();
                        return unit;
                    }
                    applied.element = ops.plus(applied.element, delta);
                }
                long total = applied.element;
                // tracker's slots are read in variant 6's layout: controller, last sample, last
                // position and moved flag.
                DragController trackedController = (DragController) tracker.first;
                Ref.ObjectRef lastSample = (Ref.ObjectRef) tracker.second;
                Ref.LongRef lastPosition = (Ref.LongRef) tracker.third;
                Ref.BooleanRef moved = (Ref.BooleanRef) tracker.fourth;
                EventQueue events = trackedController.events;
                SharedDelegate valueOps = trackedController.ops;
                // At most one queued pointer sample is taken per frame. The high 32 bits of its
                // position feed the x tracker and the low 32 bits the y tracker, each as a float.
                PointerSample sample = DragController.takeEvent(events);
                if (sample != null) {
                    VelocityTracker2D velocityTracker = trackedController.velocityTracker;
                    long uptime = sample.uptime;
                    long position = sample.position;
                    ((AxisVelocityTracker) velocityTracker.xTracker).addPosition(uptime, Float.intBitsToFloat((int) (position >> 32)));
                    ((AxisVelocityTracker) velocityTracker.yTracker).addPosition(uptime, Float.intBitsToFloat((int) (position & 0xffffffffL)));
                    PointerSample merged = ((PointerSample) lastSample.element).merge(sample);
                    lastSample.element = merged;
                    // moved becomes true when the merged pointer position, after conversion,
                    // differs from the total scrolled so far.
                    moved.element = !valueOps.isZero(valueOps.minus(lastPosition.element = valueOps.convert(merged.position), total));
                }
                // Any new pointer sample cancels the animation frame.
                if (sample != null ? true : consumed) {
                    frame.cancel();
                }
                return unit;
            }
            // Does the same sample tracking as variant 5, but driven by an input change and with
            // no scrolling.
            case 6: {
                DragController controller = (DragController) this.first;
                Ref.ObjectRef lastSample = (Ref.ObjectRef) this.second;
                Ref.LongRef lastPosition = (Ref.LongRef) this.third;
                Ref.BooleanRef moved = (Ref.BooleanRef) this.fourth;
                InputChange change = (InputChange) o;
                EventQueue events = controller.events;
                SharedDelegate ops = controller.ops;
                PointerSample sample = DragController.takeEvent(events);
                if (sample != null) {
                    VelocityTracker2D velocityTracker = controller.velocityTracker;
                    long uptime = sample.uptime;
                    long position = sample.position;
                    ((AxisVelocityTracker) velocityTracker.xTracker).addPosition(uptime, Float.intBitsToFloat((int) (position >> 32)));
                    ((AxisVelocityTracker) velocityTracker.yTracker).addPosition(uptime, Float.intBitsToFloat((int) (position & 0xffffffffL)));
                    PointerSample merged = ((PointerSample) lastSample.element).merge(sample);
                    lastSample.element = merged;
                    long converted = lastPosition.element = ops.convert(merged.position);
                    change.getClass();
                    // Here moved compares the converted position against zero rather than against
                    // a scrolled total.
                    moved.element = !ops.isZero(ops.minus(converted, 0L));
                }
                // The Boolean result tells whether a sample was taken.
                return sample != null ? true : consumed;
            }
            case 7: {
                CornerShape shape = (CornerShape) this.first;
                Color2 color = (Color2) this.second;
                RenderNode2 layer = (RenderNode2) this.third;
                PaintCache cache = (PaintCache) this.fourth;
                NodeDrawScope drawScope = (NodeDrawScope) o;
                drawScope.getClass();
                DrawScope canvasScope = drawScope;
                // Surfaces whose larger side is at most 2048 are painted in one pass: fill color,
                // then content, then the full shadow.
                if (Math.max(Float.intBitsToFloat((int) (canvasScope.getSize() >> 32)),
                        Float.intBitsToFloat((int) (canvasScope.getSize() & 0xffffffffL))) <= 2048.0F) {
                    DrawScope.drawRect$default(drawScope, color.packedValue, 0L, 0L, 0.0F, 0, 126);
                    drawScope.drawContent();
                    ShadowPainter.drawFull(drawScope, shape, true, true);
                } else {
                    // large surfaces are recorded into the layer and drawn in horizontal slices
                    ContentDrawer contentDrawer = new ContentDrawer(1);
                    contentDrawer.scope = drawScope;
                    VarHandle.storeStoreFence();
                    DrawScope.withLayer(drawScope, layer, contentDrawer);
                    float width = Float.intBitsToFloat((int) (canvasScope.getSize() >> 32));
                    float height = Float.intBitsToFloat((int) (canvasScope.getSize() & 0xffffffffL));
                    unnamed.Canvas canvas = canvasScope.drawContext.getCanvas();
                    long topSize = canvasScope.getSize();
                    // Top and bottom insets are the larger of the two corner sizes on each edge,
                    // taken at the current size.
                    float topInset = Math.max(shape.cornerSize(0, topSize), shape.cornerSize(1, topSize));
                    long bottomSize = canvasScope.getSize();
                    float bottomInset = Math.max(shape.cornerSize(2, bottomSize), shape.cornerSize(3, bottomSize));
                    // If the insets meet or overlap, one slice covers the whole height.
                    if (height <= topInset + bottomInset) {
                        ShadowPainter.drawSlice(canvas, width, cache, color, drawScope, layer, shape, 0.0F, height, true, true, false);
                    } else {
                        // The middle band runs from the ceiling of the top inset to the floor of
                        // height minus the bottom inset. Height 3000 with insets 24.4 and 16 gives
                        // a top slice from 0 to 25, a middle from 25 to 2984 and a bottom slice
                        // from 2984 to 3000.
                        float sliceTop = (float) Math.ceil(topInset);
                        float sliceBottom = (float) Math.floor(height - bottomInset);
                        // Edge slices are drawn only for a non-zero inset.
                        if (topInset > 0.0F) {
                            ShadowPainter.drawSlice(canvas, width, cache, color, drawScope, layer, shape, 0.0F, sliceTop, true, false, true);
                        }
                        float middleWidth = Float.intBitsToFloat((int) (canvasScope.getSize() >> 32));
                        LayerDrawContext context = canvasScope.drawContext;
                        long savedSize = context.getSize();
                        // This save is paired with restore in finally, so the middle clip is
                        // undone even if drawing throws.
                        context.getCanvas().save();
                        try {
                            // The middle band is clipped to full width between the slice bounds,
                            // then filled with color and with the recorded layer.
                            context.transform.context.getCanvas()
                                    .clipRect(0.0F, sliceTop, middleWidth, sliceBottom);
                            DrawScope.drawRect$default(drawScope, color.packedValue, 0L, 0L, 0.0F, 0, 126);
                            DrawScope.drawLayer(drawScope, layer);
                        } finally {
                            ShaderBuilder.restore(context, savedSize);
                        }
                        if (bottomInset > 0.0F) {
                            ShadowPainter.drawSlice(canvas, width, cache, color, drawScope, layer, shape, sliceBottom, height, false, true, true);
                        }
                    }
                }
                return unit;
            }
            case 8: {
                Callback2 content = (Callback2) this.third;
                ContentTransform transform = (ContentTransform) this.first;
                PressState press = (PressState) this.second;
                PathHolder clipPath = (PathHolder) this.fourth;
                NodeDrawScope drawScope = (NodeDrawScope) o;
                drawScope.getClass();
                DrawScope canvasScope = drawScope;
                // The underlying content is always drawn; the overlay only when content is
                // non-null.
                drawScope.drawContent();
                if (content != null) {
                    LayerDrawContext context = canvasScope.drawContext;
                    long savedSize = context.getSize();
                    context.getCanvas().save();
                    try {
                        DrawTransform delegate = context.transform;
                        delegate.translate(((Number) transform.offsetX.getValue()).floatValue(),
                                ((Number) transform.offsetY.getValue()).floatValue());
                        // Each scale axis adds the press extra scale and subtracts 1, so scale 1.2
                        // with extra 1.1 gives 1.3; the scaling pivots on the center of the
                        // context size.
                        delegate.scale(((Number) transform.scaleX.getValue()).floatValue()
                                + ((Number) press.extraScale.getValue()).floatValue() - 1.0F,
                                ((Number) transform.scaleY.getValue()).floatValue()
                                + ((Number) press.extraScale.getValue()).floatValue() - 1.0F,
                                ReflectUtils.center(delegate.context.getSize()));
                        LayerDrawContext innerContext = canvasScope.drawContext;
                        long innerSize = innerContext.getSize();
                        innerContext.getCanvas().save();
                        try {
                            // The clip is applied after translate and scale, so the path follows
                            // the transformed content.
                            innerContext.transform.context.getCanvas().clipPath(clipPath, 1);
                            content.invoke(drawScope);
                        } finally {
                            // The inner restore and size reset run in finally before the outer
                            // restore, so the clip is undone even if content throws.
                            innerContext.getCanvas().restore();
                            innerContext.setSize(innerSize);
                        }
                    } finally {
                        ShaderBuilder.restore(context, savedSize);
                    }
                }
                return unit;
            }
            // Any variant other than 0 to 8 lands here, with shape, transform, content and press
            // in its slots.
            default: {
                PlacementProvider shape = (PlacementProvider) this.first;
                Callback2 content = (Callback2) this.third;
                ContentTransform transform = (ContentTransform) this.second;
                PressState press = (PressState) this.fourth;
                CacheScope cacheScope = (CacheScope) o;
                cacheScope.getClass();
                // The clip path is built once in this call, from the shape's outline at the cache
                // size and layout direction.
                PathHolder clipPath = PathFactory.create();
                ChannelUtils.addOutline(clipPath, shape.createOutline(cacheScope.params.getSize(),
                        cacheScope.params.getLayoutDirection(), cacheScope));
                // The draw block gets the slots rearranged into variant 8's layout: transform,
                // press, content, clip path.
                CaptureCallback drawBlock = new CaptureCallback(8);
                drawBlock.third = content;
                drawBlock.first = transform;
                drawBlock.second = press;
                drawBlock.fourth = clipPath;
                VarHandle.storeStoreFence();
                // The SharedDelegate wrapping the draw block is both stored in cacheScope.result
                // and returned.
                SharedDelegate result = new SharedDelegate(16);
                result.target = drawBlock;
                cacheScope.result = result;
                return result;
            }
        }
    }
}
