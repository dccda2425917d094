package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The top bar's body: a box blurring the backdrop behind it and faded by the gradient brush,
 * holding the bar's content.
 */
public final class TopBarContent implements Function2 {
    public Modifier2 modifier;
    public ActionProvider action;
    public float spacing;
    public BackdropConsumer backdrop;
    public float alpha;
    public Modifier2 blurModifier;
    public long color;
    public BrushBase brush;
    public ItemBuilder content;

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        composer.startReusableNode();
        composer.createNode(LayoutNode.CONSTRUCTOR);
        NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, BoxLayouts.boxMeasurePolicy(LayoutConstants.topStart, false));
        NodeUpdater.set(LayoutConstants.setModifier, composer, modifier.then(blurModifier));
        content.invoke(composer, Integer.valueOf(0));
        composer.end(true);
        return Unit.INSTANCE;
    }
}
