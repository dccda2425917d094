// Stands in for the Compose UI: requireGraphicsContext, the graphics context through which a
// modifier node obtains and releases graphics layers.
package unnamed;

/** The graphics context of a modifier node. */
public final class NodeUtils {
    private static final Allocator CONTEXT = new Allocator() {
        @Override
        public RenderNode2 obtain() {
            return new RenderNode2(new RenderSource());
        }

        @Override
        public void release(RenderNode2 instance) {
            synchronized (instance) {
                if (instance.recycled) {
                    return;
                }
                instance.recycled = true;
            }
            instance.dispose();
        }
    };

    private NodeUtils() {
    }

    public static Allocator nodeOf(ModifierNode node) {
        return CONTEXT;
    }

    /**
     * Points the node at the coordinates it lays out against; without a layout pass nothing is
     * kept.
     */
    public static void refresh(ModifierNode node, Object target) {
    }
}
