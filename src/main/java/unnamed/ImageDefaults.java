/*
 * Composable helper that provides the renderer through the DefaultIcons local to the given
 * content.
 */
package unnamed;

public abstract class ImageDefaults {
    public static final NullableValueFactory DefaultIcons = new NullableValueFactory(new DefaultProviderFactory(19));

    public static final void Icon(Renderer renderer, ItemBuilder itemBuilder, Composer composer, int changed) {
        composer.startRestartGroup(-1706236181);
        // The renderer adds 4 when changed and 2 otherwise; itemBuilder adds 32 or 16 unless the
        // caller's 48 bits already say. When both are unchanged, 2|16 = 18 under mask 19, so
        // shouldExecute gets false.
        int i = (composer.changedInstance(renderer) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            i |= composer.changedInstance(itemBuilder) ? 32 : 16;
        }
        if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
            ChannelFactory.provide(DefaultIcons.create(renderer), itemBuilder, composer, (i & 112) | 8);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block keeps both arguments and the original changed bits so the group can
        // run again with them.
        RecomposeScope key = composer.endRestartGroup();
        if (key != null) {
            AndroidProtoHeapImage block = new AndroidProtoHeapImage(4);
            block.first = renderer;
            block.second = itemBuilder;
            block.changed = changed;
            key.block = block;
        }
    }
}
