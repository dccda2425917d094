package unnamed;

/**
 * The menu's shadow and surface, and the onPositioned modifier. The surface clips the content to
 * the menu's shape.
 */
public final class ShadowHelpers {
    private ShadowHelpers() {
    }

    /**
     * The menu's shadow and surface modifiers, built when a Renderer is provided. The surface
     * clips to shape; the shadow's drawing (RoundRectDrawer over the renderer's ShadowRenderer)
     * is not wired here, so the shadow modifier is the empty one.
     */
    public static CouiMenuShadow createShadowLight(Renderer renderer, PlacementProvider shape, boolean expanded, PanelAnimator animator, FlingPhysics physics,
            boolean shadowEnabled, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Composer composer, int changed, int defaults) {
        return new CouiMenuShadow(ModifierCompanion.INSTANCE, ComposeUtils.clip(ModifierCompanion.INSTANCE, shape));
    }

    /** Modifier.onGloballyPositioned: nothing is laid out in this host, so the chain is unchanged and the callback never runs. */
    public static Modifier2 onPositioned(Modifier2 modifier, Callback2 onPositioned) {
        return modifier;
    }
}
