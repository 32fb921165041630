// Stand-in for the update plug-in (not served; the app calls it by these obfuscated names): one update check.
package org.lzh.framework.updatepluginlib;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * One update check. No server is asked and nothing is downloaded: the factory set in {@link b_2}
 * is handed the configured server address in place of an answer, and the version code of the info
 * it returns is compared with the installed app's. The outcome goes to the listener on the calling
 * thread.
 */
public final class a_2 {

    private UpdateCheckListener listener;

    private a_2() {
    }

    /** Returns a new check. */
    public static a_2 a() {
        return new a_2();
    }

    /** Sets who hears the outcome. */
    public a_2 a(UpdateCheckListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Runs the check for the app that the context belongs to.
     */
    public void a(Context context) {
        b_2 settings = b_2.a();
        org.lzh.framework.updatepluginlib.d.b_2 update;
        int installedVersion;
        try {
            if (settings.getFactory() == null) {
                throw new IllegalStateException("No update info factory is set");
            }
            update = settings.getFactory().a(settings.getUrl());
            if (update == null) {
                throw new IllegalStateException("The factory gave no update info");
            }
            installedVersion = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            if (listener != null) {
                listener.onCheckError(e);
            }
            return;
        }
        if (listener == null) {
            return;
        }
        if (update.getVersionCode() > installedVersion) {
            listener.hasUpdate(update);
        } else {
            listener.noUpdate();
        }
    }
}
