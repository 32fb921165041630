// Stand-in for the app's server (not served): the Api methods of S3 sign-up, S4 forgotten password, H4 the Me tab's account changes.
package com.nordaro.backend;

/**
 * The Api methods of S3 sign-up, S4 forgotten password, H4 the Me tab's account changes.
 */
final class AccountMethods {

    private AccountMethods() {
    }

    static void register(BackendStore store) {
    }
}
