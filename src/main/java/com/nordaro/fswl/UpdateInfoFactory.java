/*
 * Holds one set of app update values and, each time a is called with a string, builds a new b_2
 * from that string and fills it with the time of that call, the stored app name, description,
 * version code and download URL, and two false values.
 */
package com.nordaro.fswl;

import org.lzh.framework.updatepluginlib.d.b_2;
import org.lzh.framework.updatepluginlib.d.d;

final class UpdateInfoFactory implements d{
    final String appName;
    final String description;
    final int    versionCode;
    final String downloadUrl;

    UpdateInfoFactory(String appName, String description, int versionCode, String downloadUrl) {
        this.appName     = appName;
        this.description = description;
        this.versionCode = versionCode;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public b_2 a(String str) {
        b_2 updateInfo = new b_2(str);
        // The time is read on every call, not at construction, so each b_2 built gets the moment
        // of its own creation.
        updateInfo.a(System.currentTimeMillis());
        updateInfo.b(appName);
        updateInfo.a(description);
        updateInfo.a(versionCode);
        updateInfo.c(downloadUrl);
        updateInfo.b(false);
        updateInfo.a(false);
        return updateInfo;
    }
}
