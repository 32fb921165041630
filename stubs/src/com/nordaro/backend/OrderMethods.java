// Stand-in for the app's server (not served): the Api methods of O1-O3 and O7: order library, unconfirmed orders, allocation, order queries.
package com.nordaro.backend;

/**
 * The Api methods of O1-O3 and O7: order library, unconfirmed orders, allocation, order queries.
 */
final class OrderMethods {

    private OrderMethods() {
    }

    static void register(BackendStore store) {
    }
}
