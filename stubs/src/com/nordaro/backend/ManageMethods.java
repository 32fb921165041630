// Stand-in for the app's server (not served): the Api methods of M1-M5 employees, cars, lines, discharge points, operation log.
package com.nordaro.backend;

/**
 * The Api methods of M1-M5 employees, cars, lines, discharge points, operation log.
 */
final class ManageMethods {

    private ManageMethods() {
    }

    static void register(BackendStore store) {
    }
}
