// Stand-in for Baidu Map SDK's com.baidu.mapapi.map.MapView: draws a plain grid (no map tiles: there is no map
// service here) with the markers on it; dragging pans the map's centre.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {
    private final BaiduMap map;
    private final Paint gridPaint = new Paint();
    private float lastX;
    private float lastY;
    private LatLng dragStartTarget;
    private float dragDx;
    private float dragDy;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.parseColor("#F0EDE4"));
        gridPaint.setColor(Color.parseColor("#D8D3C4"));
        gridPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        BitmapDescriptorFactory.setContext(context);
        map = new BaiduMap(this);
    }

    public final BaiduMap getMap() {
        return map;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            post(map::onLoaded);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int step = (int) (64 * getResources().getDisplayMetrics().density);
        for (int x = 0; x < getWidth(); x += step) {
            canvas.drawLine(x, 0, x, getHeight(), gridPaint);
        }
        for (int y = 0; y < getHeight(); y += step) {
            canvas.drawLine(0, y, getWidth(), y, gridPaint);
        }
        Projection projection = map.getProjection();
        if (projection == null) {
            return;
        }
        for (Overlay overlay : map.getOverlays()) {
            if (overlay instanceof Marker) {
                Marker marker = (Marker) overlay;
                if (marker.icon == null) {
                    continue;
                }
                Point point = marker.fixedScreenPosition != null ? marker.fixedScreenPosition
                        : projection.toScreenLocation(marker.position);
                canvas.drawBitmap(marker.icon, point.x - marker.icon.getWidth() / 2f,
                        point.y - marker.icon.getHeight(), null);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Projection projection = map.getProjection();
        if (projection == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                dragStartTarget = map.getMapStatus().target;
                dragDx = 0;
                dragDy = 0;
                return true;
            // The map does not move until the finger lifts, while the SDK's MapView pans as the
            // finger moves; only the first pointer is followed, so a pinch does not zoom here.
            case MotionEvent.ACTION_MOVE:
                dragDx += event.getX() - lastX;
                dragDy += event.getY() - lastY;
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragStartTarget != null && (dragDx != 0 || dragDy != 0)) {
                    Point center = new Point(getWidth() / 2 - (int) dragDx, getHeight() / 2 - (int) dragDy);
                    map.moveTo(projection.fromScreenLocation(center), null, BaiduMap.REASON_GESTURE);
                }
                dragStartTarget = null;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Empty here and in onPause, while the SDK's MapView uses these calls to resume and pause its
     * map rendering.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * Only removes the overlays, while the SDK's onDestroy releases the whole map.
     */
    public void onDestroy() {
        map.clear();
    }
}
