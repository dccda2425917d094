// Stand-in for the resource ids of ColorOS's seedling plugin package com.oplus.systemui.plugins (not
// available off a device): the view ids of the media capsule layout.
package com.oplus.systemui.plugins;

/**
 * Resource ids of the plugin package.
 */
public final class R {
    private R() {
    }

    /** View ids of the capsule layout. */
    public static final class id {
        public static final int img_primary = 0x7e0a0001;
        public static final int left_section = 0x7e0a0002;
        public static final int right_section = 0x7e0a0003;
        public static final int fl_title = 0x7e0a0004;
        public static final int title = 0x7e0a0005;
        public static final int fl_content = 0x7e0a0006;
        public static final int content = 0x7e0a0007;

        private id() {
        }
    }
}
