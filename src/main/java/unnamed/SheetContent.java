package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The sheet dialog's window content: a box filling the window whose outside taps dismiss a
 * cancelable sheet, holding the sheet surface at the bottom (above bottomSpacing) or in the
 * centre, within margin of the edges and at most maxSize wide. The surface reports its size to
 * layoutSize once placed, which the show/hide animation slides by.
 */
public final class SheetContent implements Function2 {
    public SheetPosition position;
    public SheetStyle style;
    public Boolean visible;
    public Integer softInputMode;
    public boolean adjustResize;
    public PlacementProvider shape;
    public ThemeConfig density;
    public Context context;
    public float margin;
    public SheetProperties properties;
    public MutableState touchExploration;
    public MutableState onDismissState;
    public MutableState layoutSize;
    public MutableState windowState;
    public float elevation;
    public float bottomSpacing;
    public float maxSize;
    public Modifier2 modifier;
    public BackdropConsumer backdrop;
    public boolean cancelable;
    public float scale;
    public Float offset;
    public float alpha;
    public ItemBuilder content;

    /** A tap outside the sheet: a cancelable sheet asks to be dismissed. */
    public void onOutsideTap() {
        if (cancelable && properties.dismissOnClickOutside && !Boolean.TRUE.equals(touchExploration.getValue())) {
            ((ActionProvider) onDismissState.getValue()).invoke();
        }
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The dialog's window, from the dialog layout this content is composed in (DialogWindowProvider).
        Object host = composer.consume(CompositionLocals.view);
        if (host instanceof WindowSizedContainer && windowState.getValue() != ((WindowSizedContainer) host).window) {
            windowState.setValue(((WindowSizedContainer) host).window);
        }
        ActionProvider outsideTap = () -> {
            onOutsideTap();
            return Unit.INSTANCE;
        };
        composer.startReusableNode();
        composer.createNode(LayoutNode.CONSTRUCTOR);
        BoxAlignment alignment = position == SheetPosition.Bottom ? new BoxAlignment(0.0f, 1.0f) : new BoxAlignment(0.0f, 0.0f);
        NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, BoxLayouts.boxMeasurePolicy(alignment, false));
        NodeUpdater.set(LayoutConstants.setModifier, composer, MenuWidgets.clickable(ModifierCompanion.INSTANCE, null, cancelable, null, outsideTap, 0));
        Callback2 onPlaced = coordinates -> {
            layoutSize.setValue(PageInfo.box(((Offset2) coordinates).getSize()));
            return Unit.INSTANCE;
        };
        float fallbackOffset = (int) (((PageInfo) layoutSize.getValue()).value & 0xffffffffL);
        Modifier2 sheetModifier = ComposeUtils.padding(SizeModifiers.widthIn(modifier, 0.0f, maxSize), margin, position == SheetPosition.Bottom ? bottomSpacing : margin);
        SheetDialogs.sheetSurface(sheetModifier, backdrop, style, shape, null, elevation > 0.0f, elevation, elevation * 2.0f, scale, offset, fallbackOffset, alpha, onPlaced,
                content, composer, 0);
        composer.end(true);
        return Unit.INSTANCE;
    }
}
