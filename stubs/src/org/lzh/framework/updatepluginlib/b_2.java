// Stand-in for the update plug-in (not served; the app calls it by these obfuscated names): the plug-in's settings.
package org.lzh.framework.updatepluginlib;

import org.lzh.framework.updatepluginlib.d.d;

/**
 * The plug-in's one set of settings: the update server's address and the factory that reads its
 * answer. {@link #a()} returns the shared instance; each setter returns it again for chaining.
 */
public final class b_2 {

    private static final b_2 INSTANCE = new b_2();

    private String url;
    private d factory;

    private b_2() {
    }

    /** Returns the shared settings. */
    public static b_2 a() {
        return INSTANCE;
    }

    /** Sets the update server's address. */
    public synchronized b_2 a(String url) {
        this.url = url;
        return this;
    }

    /** Sets the factory that turns the server's answer into update info. */
    public synchronized b_2 a(d factory) {
        this.factory = factory;
        return this;
    }

    public synchronized String getUrl() {
        return url;
    }

    public synchronized d getFactory() {
        return factory;
    }
}
