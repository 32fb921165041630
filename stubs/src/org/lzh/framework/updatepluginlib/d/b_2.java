// Stand-in for the update plug-in (not served; the app calls it by these obfuscated names): one update's info.
package org.lzh.framework.updatepluginlib.d;

/**
 * The details of one available update, filled in by a {@link d} factory. The setters carry the
 * names the app calls; the getters are read by the update check and its callback.
 */
public class b_2 {

    private final String source;
    private long updateTime;
    private String appName;
    private String description;
    private int versionCode;
    private String downloadUrl;
    private boolean forced;
    private boolean ignorable;

    /**
     * @param source the server's answer this info is built from
     */
    public b_2(String source) {
        this.source = source;
    }

    /** Sets the time the info was made, in milliseconds since the epoch. */
    public void a(long updateTime) {
        this.updateTime = updateTime;
    }

    /** Sets the text that describes the update. */
    public void a(String description) {
        this.description = description;
    }

    /** Sets the version code of the update. */
    public void a(int versionCode) {
        this.versionCode = versionCode;
    }

    /** Sets whether the update must be installed. */
    public void a(boolean forced) {
        this.forced = forced;
    }

    /** Sets the name of the app shown with the update. */
    public void b(String appName) {
        this.appName = appName;
    }

    /** Sets whether the user may skip the update. */
    public void b(boolean ignorable) {
        this.ignorable = ignorable;
    }

    /** Sets the address the update is downloaded from. */
    public void c(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getSource() {
        return source;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getAppName() {
        return appName;
    }

    public String getDescription() {
        return description;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public boolean isForced() {
        return forced;
    }

    public boolean isIgnorable() {
        return ignorable;
    }
}
