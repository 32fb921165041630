// Stand-in for the app's server (not served): the Api methods of H1 home counts, H2 messages, H3 company search.
package com.nordaro.backend;

/**
 * The Api methods of H1 home counts, H2 messages, H3 company search.
 */
final class HomeMethods {

    private HomeMethods() {
    }

    static void register(BackendStore store) {
    }
}
