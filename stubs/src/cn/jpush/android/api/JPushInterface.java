// Stand-in for the JPush SDK (not served): no push service, only the alias, tags and life-cycle state it was given.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Entry point of the push client. No push service is reached: the alias and tags are remembered
 * here and every request is answered at once with code 0 (success) on the calling thread. The
 * static getters let tests read back what the app registered.
 */
public final class JPushInterface {

    /** Bundle key of a received notification's text. */
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    /** Bundle key of a received notification's extra data (a JSON string). */
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    /** Result code of a request that succeeded. */
    private static final int SUCCESS = 0;

    private static boolean debugMode;
    private static boolean initialized;
    private static boolean resumed;
    private static String alias;
    private static Set<String> tags;

    private JPushInterface() {
    }

    public static synchronized void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /**
     * Notes that the client was started; nothing else happens.
     */
    public static synchronized void init(Context context) {
        initialized = true;
    }

    /**
     * Notes that a screen of the app came to the front.
     */
    public static synchronized void onResume(Context context) {
        resumed = true;
    }

    /**
     * Notes that the screen of the app left the front.
     */
    public static synchronized void onPause(Context context) {
        resumed = false;
    }

    /**
     * Registers the alias of this device; an empty alias removes it. The tags are kept.
     */
    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        setAliasAndTags(context, alias, null, callback);
    }

    /**
     * Registers the alias and the tags of this device. A null alias or null tags leave the current
     * value as it is; an empty alias removes it.
     */
    public static void setAliasAndTags(Context context, String newAlias, Set<String> newTags,
                                       TagAliasCallback callback) {
        String registeredAlias;
        Set<String> registeredTags;
        synchronized (JPushInterface.class) {
            if (newAlias != null) {
                alias = newAlias;
            }
            if (newTags != null) {
                tags = Collections.unmodifiableSet(new LinkedHashSet<>(newTags));
            }
            registeredAlias = alias;
            registeredTags = tags;
        }
        if (callback != null) {
            callback.gotResult(SUCCESS, registeredAlias, registeredTags);
        }
    }

    /** Returns the registered alias, or null when none was ever set. */
    public static synchronized String getAlias() {
        return alias;
    }

    /** Returns the registered tags, or null when none were ever set. */
    public static synchronized Set<String> getTags() {
        return tags;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    public static synchronized boolean isDebugMode() {
        return debugMode;
    }

    /** Returns true between onResume and the next onPause. */
    public static synchronized boolean isResumed() {
        return resumed;
    }
}
