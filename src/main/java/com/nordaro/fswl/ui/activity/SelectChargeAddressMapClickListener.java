/*
 * Turns a tap on the map into a reverse-geocode request for that point through the activity. The
 * result arrives through the activity's geocoding listener.
 */
package com.nordaro.fswl.ui.activity;

import android.util.Log;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;

class SelectChargeAddressMapClickListener implements BaiduMap.OnMapClickListener {
    final SelectChargeAddressActivity activity;

    SelectChargeAddressMapClickListener(SelectChargeAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        return false;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        activity.reverseGeocode(latLng);
        Log.d("App", latLng.toString());
    }
}
