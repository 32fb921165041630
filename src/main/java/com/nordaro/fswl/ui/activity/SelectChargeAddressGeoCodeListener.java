/*
 * Handles geocoding results for a point picked on the map, and only the reverse result is acted
 * on. A successful reverse lookup shows the address panel, displays the address, and stores it
 * with the point's coordinates as the activity's selectedAddress.
 */
package com.nordaro.fswl.ui.activity;

import android.util.Log;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.nordaro.fswl.entity.OrderInfo;

class SelectChargeAddressGeoCodeListener implements OnGetGeoCoderResultListener {
    final SelectChargeAddressActivity activity;
    final LatLng latLng;

    SelectChargeAddressGeoCodeListener(SelectChargeAddressActivity activity, LatLng latLng) {
        this.activity = activity;
        this.latLng = latLng;
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        if (geoCodeResult != null && geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
        }
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // A null or failed result changes nothing, so any earlier selection stays in place.
        if (reverseGeoCodeResult != null &&
                reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
            activity.mChargeAddressInfoLayout.setVisibility(View.VISIBLE);
            activity.setAddressText(reverseGeoCodeResult.getAddress());
            // A new OrderInfo is built each time. It carries the address in orderNo, the longitude
            // in status and the latitude in remark, all taken from the latLng given at
            // construction rather than from the result.
            activity.selectedAddress = new OrderInfo();
            activity.selectedAddress.setOrderNo(reverseGeoCodeResult.getAddress());
            activity.selectedAddress.setStatus(latLng.longitude + "");
            activity.selectedAddress.setRemark(latLng.latitude + "");

            Log.d("Select", latLng.latitude + "," + latLng.longitude);
        }
    }
}
