// Stand-in for Baidu Location SDK's com.baidu.location.LocationClient: there is no location device or service here,
// so a started client gets no fix and its listeners hear nothing.
package com.baidu.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static boolean agreePrivacy;

    private final Context context;
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption locOption = new LocationClientOption();
    private boolean started;

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public LocationClientOption getLocOption() {
        return locOption;
    }

    public void setLocOption(LocationClientOption option) {
        locOption = option;
    }

    /** Starts only once privacy was agreed to, as in the SDK; no fix ever arrives here. */
    public void start() {
        started = agreePrivacy;
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }
}
