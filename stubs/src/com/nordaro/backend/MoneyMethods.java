// Stand-in for the app's server (not served): the Api methods of F1-F2 finance and remittance.
package com.nordaro.backend;

/**
 * The Api methods of F1-F2 finance and remittance.
 */
final class MoneyMethods {

    private MoneyMethods() {
    }

    static void register(BackendStore store) {
    }
}
