// Stand-in for the Baidu map SDK (not served): a plain view that draws the map's overlays and reports taps as points.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.baidu.mapapi.model.LatLng;

/**
 * A plain view in place of the map renderer. It draws no map tiles: a grid, the my-location
 * marker and the info window of its {@link BaiduMap}. A tap is turned into the point under it
 * and passed to the map's click listener.
 */
public class MapView extends View {

    private static final int GRID_STEP = 64;
    private static final float DOT_RADIUS = 12f;

    private final BaiduMap map = new BaiduMap(this);
    private final Paint gridPaint = new Paint();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean destroyed;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.rgb(0xF2, 0xEF, 0xE9));
        gridPaint.setColor(Color.rgb(0xDD, 0xD8, 0xCF));
        dotPaint.setColor(Color.rgb(0x3D, 0x8B, 0xF2));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * The stand-in map has no zoom buttons; the call is accepted and does nothing.
     */
    public void showZoomControls(boolean show) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * Drops the overlays and the listener; the view draws only its grid after this.
     */
    public void onDestroy() {
        destroyed = true;
        map.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        for (int x = 0; x < width; x += GRID_STEP) {
            canvas.drawLine(x, 0, x, height, gridPaint);
        }
        for (int y = 0; y < height; y += GRID_STEP) {
            canvas.drawLine(0, y, width, y, gridPaint);
        }
        if (destroyed) {
            return;
        }
        float centerX = width / 2f;
        float centerY = height / 2f;
        MyLocationData location = map.getShownLocation();
        if (location != null) {
            float x = centerX + map.toScreenOffsetX(location.longitude);
            float y = centerY + map.toScreenOffsetY(location.latitude);
            BitmapDescriptor marker = map.getMyLocationMarker();
            Bitmap bitmap = marker == null ? null : marker.getBitmap(getResources());
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, x - bitmap.getWidth() / 2f, y - bitmap.getHeight() / 2f, null);
            } else {
                canvas.drawCircle(x, y, DOT_RADIUS, dotPaint);
            }
        }
        InfoWindow window = map.getInfoWindow();
        if (window != null && window.bitmap != null) {
            Bitmap bitmap = window.bitmap.getBitmap(getResources());
            if (bitmap != null) {
                float x = centerX + map.toScreenOffsetX(window.position.longitude);
                float y = centerY + map.toScreenOffsetY(window.position.latitude) + window.yOffset;
                canvas.drawBitmap(bitmap, x - bitmap.getWidth() / 2f, y - bitmap.getHeight() / 2f, null);
            }
        }
    }

    /**
     * A press released within the touch slop of where it started is a tap on the point under it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) <= touchSlop && Math.abs(event.getY() - downY) <= touchSlop) {
                    performClick();
                    BaiduMap.OnMapClickListener listener = map.getOnMapClickListener();
                    if (listener != null) {
                        LatLng point = map.fromScreenOffset(event.getX() - getWidth() / 2f,
                                event.getY() - getHeight() / 2f);
                        listener.onMapClick(point);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
