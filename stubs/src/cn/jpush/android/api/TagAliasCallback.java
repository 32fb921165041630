// Stand-in for the JPush SDK (not served): the answer to an alias or tag request.
package cn.jpush.android.api;

import java.util.Set;

/**
 * Receives the result of {@link JPushInterface#setAlias} and {@link JPushInterface#setAliasAndTags}.
 */
public interface TagAliasCallback {

    /**
     * Called once per request.
     *
     * @param code  0 on success; any other value is an error code
     * @param alias the alias now registered
     * @param tags  the tags now registered, or null when none were ever set
     */
    void gotResult(int code, String alias, Set<String> tags);
}
