package com.nordaro.fswl.location;

import com.baidu.location.BDLocation;

/**
 * Receives the position fixes that {@link LocationHelper} gets, on the main thread. A fix whose
 * time is null carries no position.
 */
public interface LocationListener {

    void onLocation(BDLocation location);
}
