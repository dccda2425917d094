package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The menu kit's widgets: the cascading (two-level) menu, the remembered stretch physics, and
 * the clickable, icon and text pieces a menu row is built from.
 */
public final class MenuWidgets {
    private MenuWidgets() {
    }

    /** A clickable element on a modifier chain: the row's click and whether it is enabled. */
    public static final class Clickable implements Modifier2 {
        public final InteractionTracker interactionSource;
        public final boolean enabled;
        public final ActionProvider onClick;

        public Clickable(InteractionTracker interactionSource, boolean enabled, ActionProvider onClick) {
            this.interactionSource = interactionSource;
            this.enabled = enabled;
            this.onClick = onClick;
        }

        /** A tap on the element. */
        public void click() {
            if (enabled) {
                onClick.invoke();
            }
        }
    }

    public static Modifier2 clickable(Modifier2 modifier, InteractionTracker interactionSource, boolean enabled, Object role, ActionProvider onClick, int defaults) {
        return modifier.then(new Clickable(interactionSource, enabled, onClick));
    }

    /** An icon of an image vector, tinted. */
    public static void icon(Modifier2 modifier, ImageVector image, String contentDescription, long tint, Composer composer, int changed) {
        BoxLayouts.box(modifier, composer, 0);
    }

    /** An icon of a painter, tinted. */
    public static void painterIcon(Modifier2 modifier, PainterData painter, String contentDescription, long tint, Composer composer, int changed) {
        BoxLayouts.box(modifier, composer, 0);
    }

    /** A row's text in the menu's text style. */
    public static void text(Modifier2 modifier, String text, long color, long fontSize, Object fontStyle, Object fontFamily, long letterSpacing,
            int overflow, boolean softWrap, int maxLines, Object style, Composer composer, int changed, int defaults) {
        ComposeHelpers.d(text, modifier, color, fontSize, fontStyle, letterSpacing, 0L, overflow, softWrap, maxLines, 1, style, composer, 0, 0, 0);
    }

    /** The menu's stretch physics, made once; a collapsed menu is at rest. */
    public static FlingPhysics rememberFlingPhysics(boolean expanded, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == ConstantsHolder.instance) {
            remembered = new FlingPhysics();
            composer.updateRememberedValue(remembered);
        }
        FlingPhysics physics = (FlingPhysics) remembered;
        if (!expanded) {
            physics.release(0L);
        }
        return physics;
    }

    /**
     * A menu whose items may have a submenu (one level deep): the top menu's popup, and while
     * one of its items is opened through the controller, that item's children in a second popup.
     * A click on an item with children opens its submenu; a click on any other item closes the
     * submenu and goes to onItemClick.
     */
    public static void cascadingMenu(boolean expanded, ActionProvider onDismissRequest, ArrayList items, Callback2 onItemClick, Modifier2 modifier,
            WindowConfig properties, MenuController menuController, int maxLines, boolean shadowEnabled, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(-1923466451);
        Object remembered = composer.rememberedValue();
        if (remembered == ConstantsHolder.instance) {
            remembered = menuController != null ? menuController : new MenuController();
            composer.updateRememberedValue(remembered);
        }
        MenuController controller = menuController != null ? menuController : (MenuController) remembered;
        if (!expanded) {
            controller.closeSubmenu();
        }
        Callback2 topClick = value -> {
            MenuItemData item = (MenuItemData) value;
            if (!controller.openSubmenu(item)) {
                controller.closeSubmenu();
                onItemClick.invoke(item);
            }
            return Unit.INSTANCE;
        };
        Callback2 subClick = value -> {
            controller.closeSubmenu();
            onItemClick.invoke(value);
            return Unit.INSTANCE;
        };
        ActionProvider closeSubmenu = () -> {
            controller.closeSubmenu();
            return Unit.INSTANCE;
        };
        composer.startReplaceGroup(-1923466452);
        menuLevel(expanded, onDismissRequest, items, topClick, modifier, properties, controller, maxLines, composer);
        composer.end(false);
        MenuItemData parent = controller.openParent.getValue();
        List children = parent != null ? parent.children : new ArrayList();
        composer.startReplaceGroup(-1923466453);
        menuLevel(expanded && parent != null, closeSubmenu, children, subClick, modifier, properties, controller, maxLines, composer);
        composer.end(false);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            MenuContentBlock block = new MenuContentBlock(1);
            block.expanded = expanded;
            block.onDismissRequest = onDismissRequest;
            block.items = items;
            block.onItemClick = onItemClick;
            block.modifier = modifier;
            block.properties = properties;
            block.menuController = menuController;
            block.maxLines = maxLines;
            block.shadowEnabled = shadowEnabled;
            scope.block = block;
        }
    }

    /** One level's popup: its rows in the menu style's shape and surface colour. */
    private static void menuLevel(boolean expanded, ActionProvider onDismissRequest, List items, Callback2 onItemClick, Modifier2 modifier,
            WindowConfig properties, MenuController controller, int maxLines, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ConstantsHolder.instance) {
            remembered = new TargetChannel();
            composer.updateRememberedValue(remembered);
        }
        TargetChannel state = (TargetChannel) remembered;
        PanelAnimator animator = PanelAnimators.rememberPanelAnimator(expanded, composer, 0);
        FlingPhysics physics = rememberFlingPhysics(expanded, composer, 0);
        CouiMenuStyle style = (CouiMenuStyle) composer.consume(MenuStyleLocals.LOCAL_STYLE);
        MenuItemsContent content = new MenuItemsContent();
        content.items = items;
        content.expanded = expanded;
        content.onItemClick = onItemClick;
        content.state = state;
        content.maxLines = maxLines;
        MenuComposables.menuPopupHost(expanded, animator, physics, controller, new ClickHandler(expanded, state, onDismissRequest), style.shape,
                style.colors.surfaceColor, SizeModifiers.widthIn(modifier, 128.0F, 280.0F), properties, null, false, null, null, null, null, null, null, null,
                false, ComposeHelpers.rememberTwoKeyCallback(-209092186, content, composer), composer, 0, 0, 1047552);
    }
}
