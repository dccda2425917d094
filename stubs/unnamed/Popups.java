// Stands in for the Compose UI: Popup(popupPositionProvider, onDismissRequest, properties, content).
// The stand-in has no window manager: the popup is a node in the composition, with the position
// provider, dismiss callback and properties kept on it, and its content composed beneath it.
package unnamed;

import kotlin.jvm.functions.Function2;

/** Shows a popup. */
public final class Popups {
    public static final PopupDefaults DEFAULTS = new PopupDefaults();

    private Popups() {
    }

    /** A popup window's node: what it needs to place and dismiss itself. */
    public static final class PopupNode extends LayoutNode {
        public Object positionProvider;
        public ActionProvider onDismissRequest;
        public WindowConfig properties;

        /** The user touched outside or pressed back. */
        public void dismiss() {
            if (onDismissRequest != null) {
                onDismissRequest.invoke();
            }
        }
    }

    public static void show(Object positionProvider, ActionProvider onDismissRequest, WindowConfig properties, Function2 content, Composer composer, int changed) {
        composer.startReusableNode();
        composer.createNode((NodeConstructor) PopupNode::new);
        composer.apply(positionProvider, (node, value) -> {
            ((PopupNode) node).positionProvider = value;
            return kotlin.Unit.INSTANCE;
        });
        composer.apply(onDismissRequest, (node, value) -> {
            ((PopupNode) node).onDismissRequest = (ActionProvider) value;
            return kotlin.Unit.INSTANCE;
        });
        composer.apply(properties, (node, value) -> {
            ((PopupNode) node).properties = (WindowConfig) value;
            return kotlin.Unit.INSTANCE;
        });
        content.invoke(composer, Integer.valueOf(0));
        composer.end(true);
    }
}
