// Stand-in for the seedling plugin's capsule model com.oplus.systemui.plugins.seedling.capsule.ui.model.f
// (ColorOS, obfuscated name; not available off a device): the data of one capsule.
package com.oplus.systemui.plugins.seedling.capsule.ui.model;

/**
 * One capsule's data: the key of the notification it shows, and its two lines.
 */
public class f {
    public String key;
    public String title;
    public String content;

    public f(String key, String title, String content) {
        this.key = key;
        this.title = title;
        this.content = content;
    }
}
