// Stand-in for the app's server (not served): the Api methods of O4-O6: loading onto cars, loaded orders, unloading and delivery.
package com.nordaro.backend;

/**
 * The Api methods of O4-O6: loading onto cars, loaded orders, unloading and delivery.
 */
final class CarLoadMethods {

    private CarLoadMethods() {
    }

    static void register(BackendStore store) {
    }
}
