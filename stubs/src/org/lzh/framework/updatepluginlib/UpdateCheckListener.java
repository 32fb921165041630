// Stand-in for the update plug-in (not served): the outcome of an update check.
package org.lzh.framework.updatepluginlib;

import org.lzh.framework.updatepluginlib.d.b_2;

/**
 * Hears how an update check ({@link a_2}) ended. Exactly one method is called per check.
 */
public interface UpdateCheckListener {

    /** The given update is newer than the installed app. */
    void hasUpdate(b_2 update);

    /** The installed app is up to date. */
    void noUpdate();

    /** The check could not be made (no factory set, or the factory or the version lookup failed). */
    void onCheckError(Throwable error);
}
