// Stands in for the Google Maps renderer and its service (not reachable here): a SupportMapFragment whose map is a plain
// coloured view and whose GoogleMap keeps its camera, markers and drag listener in memory; a tap on the view drags the
// draggable marker to the tapped point, as a drag on a real map would.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzt;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.zzat;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class StandInMapFragment extends SupportMapFragment {
    private LatLng camera = new LatLng(33.8938, 35.5018);
    private float zoom = 6;
    private final List<zzt> markers = new ArrayList<>();
    private zzat dragListener;
    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new View(inflater.getContext());
        view.setBackgroundColor(0xFFB7D9A8);
        view.setContentDescription("map");
        view.setOnTouchListener((v, e) -> {
            // Releasing a single tap stands in for the long press and drag a real map needs to
            // move a marker.
            if (e.getAction() == MotionEvent.ACTION_UP) tap(e.getX(), e.getY(), v.getWidth(), v.getHeight());
            return true;
        });
        return view;
    }

    @Override
    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (m, a) ->
                    "newLatLngZoom".equals(m.getName()) ? ObjectWrapper.wrap(new Object[]{a[0], a[1]})
                            : "newLatLng".equals(m.getName()) ? ObjectWrapper.wrap(new Object[]{a[0], null})
                            : "zoomTo".equals(m.getName()) ? ObjectWrapper.wrap(new Object[]{null, a[0]}) : null));
            map = new GoogleMap(proxy(IGoogleMapDelegate.class, this::onMapCall));
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    /** The map point under a tap at (x, y) of a width x height view, from the camera and its zoom. */
    public LatLng pointAt(float x, float y, int width, int height) {
        // Flat degrees per pixel from a 256-pixel world doubled per zoom level, without the
        // Mercator stretch of latitude the real projection has; at zoom 6 that is 360/16384, about
        // 0.022 degrees, so a tap 100 pixels right of centre moves the longitude by about 2.2
        // degrees.
        double degreesPerPixel = 360.0 / (256 * Math.pow(2, zoom));
        return new LatLng(camera.latitude - (y - height / 2f) * degreesPerPixel, camera.longitude + (x - width / 2f) * degreesPerPixel);
    }

    private void tap(float x, float y, int width, int height) {
        LatLng point = pointAt(x, y, width, height);
        for (zzt marker : markers) {
            try {
                if (!marker.isDraggable()) continue;
                if (dragListener != null) dragListener.zzb(marker);
                marker.setPosition(point);
                if (dragListener != null) {
                    dragListener.zzd(marker);
                    dragListener.zzc(marker);
                }
                return;
            } catch (android.os.RemoteException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private Object onMapCall(Method m, Object[] a) {
        switch (m.getName()) {
            case "addMarker":
                MarkerOptions o = (MarkerOptions) a[0];
                zzt marker = newMarker(o.getPosition(), o.isDraggable());
                markers.add(marker);
                return marker;
            case "moveCamera":
            case "animateCamera":
                Object[] update = (Object[]) ObjectWrapper.unwrap((IObjectWrapper) a[0]);
                if (update != null) {
                    if (update[0] != null) camera = (LatLng) update[0];
                    if (update[1] != null) zoom = (Float) update[1];
                }
                return null;
            case "getCameraPosition":
                return new CameraPosition(camera, zoom, 0, 0);
            case "setOnMarkerDragListener":
                dragListener = (zzat) a[0];
                return null;
            case "clear":
                markers.clear();
                return null;
            // Any other map call does nothing and returns null, or through the proxy a zero or
            // false.
            default:
                return null;
        }
    }

    private zzt newMarker(LatLng start, boolean draggable) {
        Object[] state = {start, draggable};
        String id = "m" + markers.size();
        return proxy(zzt.class, (m, a) -> {
            switch (m.getName()) {
                case "getPosition": return state[0];
                case "setPosition": state[0] = a[0]; return null;
                case "isDraggable": return state[1];
                case "setDraggable": state[1] = a[0]; return null;
                case "getId": return id;
                case "remove": markers.removeIf(x -> id.equals(idOf(x))); return null;
                case "zzj": return a == null ? id.hashCode() : (Object) id.equals(idOf((zzt) a[0]));
                default: return null;
            }
        });
    }

    private static String idOf(zzt marker) {
        try { return marker.getId(); } catch (android.os.RemoteException e) { throw new IllegalStateException(e); }
    }

    private interface Call { Object on(Method m, Object[] args) throws Exception; }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Call call) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            if (m.getDeclaringClass() == Object.class) {
                switch (m.getName()) {
                    case "equals": return p == a[0];
                    case "hashCode": return System.identityHashCode(p);
                    default: return type.getSimpleName() + "@stand-in";
                }
            }
            Object r = call.on(m, a);
            Class<?> t = m.getReturnType();
            if (r != null || !t.isPrimitive()) return r;
            return t == boolean.class ? (Object) false : t == float.class ? (Object) 0f : t == int.class ? (Object) 0 : t == long.class ? (Object) 0L : t == double.class ? (Object) 0d : null;
        });
    }
}
