/*
 * Lets the user choose a loading or unloading address on a Baidu map and hands it to other screens
 * over EventBus. initViews sets up the toolbar and the map, including a GeoCoder that onDestroy
 * releases. onStart turns on the my-location layer and starts LocationHelper with this activity as
 * the listener, and each fix in onLocation updates that layer and centers the map. reverseGeocode
 * sends a point to the GeoCoder with a listener that carries that point, and setAddressText fills
 * the address field. The confirm button posts selectedAddress as an EventMessage with code 6000
 * and closes the screen, but only once the address text and selectedAddress are both set.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

import com.nordaro.fswl.R;
import com.nordaro.fswl.entity.OrderInfo;
import com.nordaro.fswl.location.LocationHelper;
import com.nordaro.fswl.location.LocationListener;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;
import com.nordaro.xlibrary.event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements LocationListener so that LocationHelper can deliver fixes to onLocation.
 */
public class SelectChargeAddressActivity extends BaseActivity implements LocationListener {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    /* 地图控件 */
    @Bind(R.id.select_charge_location_map)
    MapView mMapView;
    /* 定位按钮 */
    @Bind(R.id.select_charge_location_location_image)
    ImageView mChargeAddressLocationImageView;
    /* 选择的地址信息 */
    @Bind(R.id.select_charge_location_address_info_textview)
    TextView mChargeAddressDetailInfoTextView;
    /* 地址确定按钮 */
    @Bind(R.id.select_charge_location_address_ok_btn)
    Button mChargeAddressDetailOkButton;
    /* 地址信息布局 */
    @Bind(R.id.select_charge_location_address_info_layout)
    LinearLayout mChargeAddressInfoLayout;
    /* 地图 */
    @Bind(R.id.select_charge_location_map_layout)
    FrameLayout mChargeMapLayout;


    /* 标记第一次进入定位 */
    private volatile boolean firstLocate = true;
    private BaiduMap baiduMap;
    /**
     * -1 marks a coordinate with no fix yet, and onLocation compares latitude against it.
     */
    private double latitude = -1;
    private double longitude = -1;
    /* 选择的地址信息 */
    OrderInfo selectedAddress;

    @Override
    protected void readExtras(Bundle arguments) {

    }

    @Override
    @Subscribe
    public void onEventComming(EventMessage eventMessage) {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_accept_location;
    }

    @Override
    protected View getContentView() {
        return mChargeMapLayout;
    }

    @Override
    protected void initViews() {
        initToolbar();
        initMap();
    }

    /**
     * markerIcon and geoCoder are created here and released in onDestroy, so this must run before
     * the activity is destroyed.
     */
    private void initMap() {
        baiduMap = mMapView.getMap();
        mMapView.showZoomControls(false);
        markerIcon = BitmapDescriptorFactory.fromResource(R.mipmap.icon_location_charge);
        // Sets the starting zoom level, 15, before any location is known.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.zoomTo(15);
        baiduMap.setMapStatus(mapStatusUpdate);
        // geoCoder is created once here and destroyed in onDestroy.
        geoCoder = GeoCoder.newInstance();
        // Map taps go to SelectChargeAddressMapClickListener, which receives this activity.
        baiduMap.setOnMapClickListener(new SelectChargeAddressMapClickListener(this));
    }

    private void initToolbar() {
        mToolbar.setTitle("选择收卸货点地址");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected void handleData(BaseData baseData) {

    }

    @Override
    protected boolean isTranslucent() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @OnClick({R.id.select_charge_location_location_image, R.id.select_charge_location_address_ok_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_charge_location_location_image:
                openLocationService();
                break;

            case R.id.select_charge_location_address_ok_btn:
                // Both checks must pass. A non-empty text field with selectedAddress still null
                // shows the error toast instead of posting.
                if (!TextUtils.isEmpty(mChargeAddressDetailInfoTextView.getText().toString()) && selectedAddress != null) {
                    // The event code is 6000, and the OrderInfo itself travels as the payload.
                    EventBus.getDefault().post(new EventMessage<>(6000, selectedAddress));
                    finish();
                } else {
                    showToast("抱歉，地址信息有误.");
                }
                break;

            default:
                break;
        }
    }


    /**
     * A single GeoCoder is reused for every reverse lookup made by this screen.
     */
    private GeoCoder geoCoder;
    private BitmapDescriptor markerIcon;

    /* 在点击位置显示标记并反查地址 */
    private void showMarker(LatLng location) {
        ImageView markerImage = new ImageView(this);
        markerImage.setBackgroundResource(R.mipmap.icon_location_select);
        // This local markerIcon hides the field with the same name, so the field set in initMap is
        // left unchanged here.
        BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromView(markerImage);
        // The marker image is shown as an info window at the tapped point, offset vertically by
        // -47, with no click listener.
        InfoWindow infoWindow = new InfoWindow(markerIcon, location, -47, null);

        // The address lookup is started before the window is shown. Its result comes back later
        // through the listener.
        reverseGeocode(location);

        baiduMap.showInfoWindow(infoWindow);
    }


    void reverseGeocode(LatLng location) {
        // Each call installs a new listener that carries this location, so the result handler
        // knows which point was looked up.
        OnGetGeoCoderResultListener listener = new SelectChargeAddressGeoCodeListener(this, location);
        geoCoder.setOnGetGeoCodeResultListener(listener);
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                .location(location));
    }

    void setAddressText(String address) {
        // This text is what onClick checks for emptiness before it posts the address.
        mChargeAddressDetailInfoTextView.setText(address);
    }


    private void openLocationService() {
        // Restarts location updates to the listener that onStart registered.
        LocationHelper.getInstance(this).start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onStart() {
        // Turns on the my-location layer each time the activity becomes visible, and adds this
        // activity as the location listener. onStop turns the layer off again.
        baiduMap.setMyLocationEnabled(true);
        LocationHelper.getInstance(this).setLocationListener(this);
        LocationHelper.getInstance(this).start();
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {

            mMapView.onDestroy();

        }
        // The field markerIcon is the descriptor built in initMap.
        markerIcon.recycle();
        geoCoder.destroy();
    }


    @Override
    protected void onStop() {
        baiduMap.setMyLocationEnabled(false);
        super.onStop();
    }

    /*  处理定位 */
    @Override
    public void onLocation(BDLocation location) {
        // Toasts a location failure when no fix arrives or when the map view has already been
        // unbound.
        if (location != null && mMapView != null) {
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude())
                    .build();
            baiduMap.setMyLocationData(locData);
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            Log.d("App", latitude + "," + longitude);

            BitmapDescriptor desc = BitmapDescriptorFactory.fromResource(R.mipmap.icon_location_select);
            MyLocationConfiguration configuration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL,
                    true,
                    desc);
            // The location configuration is rebuilt with a new icon on every fix.
            baiduMap.setMyLocationConfigeration(configuration);
            // The volatile flag makes only the first fix trigger this centering step.
            if (firstLocate) {
                firstLocate = false;
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude()));
                baiduMap.animateMapStatus(mapStatusUpdate);
            }
            // latitude has just been set from the fix, so this runs for every fix whose latitude
            // is not -1. On the first fix the map is therefore animated twice to the same point,
            // and on later fixes it is animated once.
            if (latitude != -1) {
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longitude));
                baiduMap.animateMapStatus(mapStatusUpdate);
            }
        } else {
            // Shown for a null fix and also when mMapView is null.
            showToast("定位失败");
        }
    }
}
