// Stand-in for the Baidu location SDK (not served): what a location client is asked for.
package com.baidu.location;

/**
 * What a {@link LocationClient} reports besides the coordinates.
 */
public class LocationClientOption {

    boolean needAddress;

    /** Whether fixes carry the address (the city). */
    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }
}
