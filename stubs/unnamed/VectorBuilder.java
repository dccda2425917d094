// Stands in for the Compose UI graphics: ImageVector.Builder, which collects a vector's filled paths
// and builds the ImageVector once: its size, viewport and tint, with a root group holding the paths.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Builds one vector image from its paths. */
public final class VectorBuilder {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    /** The added paths, each its list of PathNode commands. */
    public final ArrayList<List> paths = new ArrayList<>();
    public final ArrayList<SolidColorBrush> fills = new ArrayList<>();
    private boolean consumed;

    public VectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        // Bits 32, 64 and 128 of defaults leave the tint unspecified (16), its blend mode SrcIn (5)
        // and autoMirror false.
        this.tintColor = (defaults & 32) != 0 ? 16L : tintColor;
        this.tintBlendMode = (defaults & 64) != 0 ? 5 : tintBlendMode;
        this.autoMirror = (defaults & 128) == 0 && autoMirror;
    }

    /** addPath with its defaults: a path of nodes filled with fill. */
    public static void b(VectorBuilder builder, List nodes, SolidColorBrush fill, int pathFillType) {
        builder.ensureNotConsumed();
        builder.paths.add(nodes);
        builder.fills.add(fill);
    }

    /** build(): the image; a builder builds once. */
    public ImageVector d() {
        ensureNotConsumed();
        consumed = true;
        ImageVector image = new ImageVector();
        image.name = name;
        image.defaultWidth = defaultWidth;
        image.defaultHeight = defaultHeight;
        image.viewportWidth = viewportWidth;
        image.viewportHeight = viewportHeight;
        image.tintColor = tintColor;
        image.tintBlendMode = tintBlendMode;
        image.autoMirror = autoMirror;
        // The root group: no rotation or translation, scale 1, the paths as children.
        BrushDefinition root = new BrushDefinition();
        root.name = "";
        root.scaleX = 1.0f;
        root.scaleY = 1.0f;
        root.clipPathData = kotlin.collections.CollectionsKt.emptyList();
        root.children = new ArrayList();
        for (int i = 0; i < paths.size(); i++) {
            VectorPath path = new VectorPath();
            path.pathData = paths.get(i);
            path.fill = fills.get(i);
            root.children.add(path);
        }
        image.root = root;
        return image;
    }

    private void ensureNotConsumed() {
        if (consumed) {
            throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
    }
}
