// Stand-in for the update plug-in (not served; the app calls it by these obfuscated names): the factory of update info.
package org.lzh.framework.updatepluginlib.d;

/**
 * Turns the update server's answer into update info. Registered through
 * {@link org.lzh.framework.updatepluginlib.b_2#a(d)}.
 */
public interface d {

    /**
     * @param str the server's answer
     * @return the update that the answer describes
     */
    b_2 a(String str);
}
