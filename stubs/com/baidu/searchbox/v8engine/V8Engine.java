package com.baidu.searchbox.v8engine;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.baidu.searchbox.v8engine.event.EventTarget;
import com.baidu.searchbox.v8engine.filesystem.V8FileSystemDelegatePolicy;
import com.baidu.searchbox.v8engine.net.NetRequest;
import com.baidu.searchbox.v8engine.thread.V8ExecuteCallback;
import com.baidu.searchbox.v8engine.thread.V8ThreadDelegatePolicy;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the V8 JS engine (its native library does not exist here): no script runs. It
 * keeps its settings and listeners, runs Java tasks on its own "JS" thread, reports ready when
 * started and paused or resumed when asked, and calls the destroy callback.
 */
public class V8Engine {

    private final String mBasePath;
    private final String mInitJsFile;
    private final List<V8StatusListener> mStatusListeners = new ArrayList<>();
    private final List<V8EngineConsole> mConsoles = new ArrayList<>();
    private HandlerThread mThread;
    private Handler mHandler;
    private String mUserAgent = "";
    private boolean mPaused;
    private boolean mReady;
    private String mBdFileRealPath;
    private String mMainPackageBasePath;

    public V8Engine(Context context, String basePath, String initJsFile, V8ThreadDelegatePolicy policy,
            EventTarget globalObject, EventTarget openObject, Object abTestDelegate) {
        mBasePath = basePath;
        mInitJsFile = initJsFile;
    }

    public static void setCrashKeyValue(String key, String value) {
    }

    /** "#RRGGBB" or "#AARRGGBB" as "rgba(r,g,b,a)"; other strings unchanged. */
    public static String toColorRGBA(String color) {
        if (color == null || !color.startsWith("#") || (color.length() != 7 && color.length() != 9)) {
            return color;
        }
        try {
            long v = Long.parseLong(color.substring(1), 16);
            int a = color.length() == 9 ? (int) ((v >> 24) & 0xff) : 255;
            return "rgba(" + ((v >> 16) & 0xff) + "," + ((v >> 8) & 0xff) + "," + (v & 0xff) + ","
                    + (a / 255f) + ")";
        } catch (NumberFormatException e) {
            return color;
        }
    }

    /**
     * Readiness is reported at once, and no script from mInitJsFile under mBasePath is loaded. The
     * engine evaluates its init script before it reports ready.
     */
    public synchronized void startEngine() {
        if (mThread == null) {
            mThread = new HandlerThread("V8JavaScriptContext");
            mThread.start();
            mHandler = new Handler(mThread.getLooper());
        }
        mReady = true;
        for (V8StatusListener l : new ArrayList<>(mStatusListeners)) {
            l.onReady();
        }
    }

    public synchronized void addStatusHandler(V8StatusListener listener) {
        mStatusListeners.add(listener);
        if (mReady) {
            listener.onReady();
        }
    }

    public boolean isReady() {
        return mReady;
    }

    public synchronized void destroyEngine(V8ExecuteCallback callback) {
        mReady = false;
        if (mThread != null) {
            mThread.quitSafely();
            mThread = null;
            mHandler = null;
        }
        if (callback != null) {
            callback.onExecuted();
        }
    }

    public synchronized void onPause() {
        mPaused = true;
        for (V8StatusListener l : new ArrayList<>(mStatusListeners)) {
            l.onPause();
        }
    }

    public synchronized void onResume() {
        mPaused = false;
        for (V8StatusListener l : new ArrayList<>(mStatusListeners)) {
            l.onResume();
        }
    }

    public boolean isPaused() {
        return mPaused;
    }

    public void runOnJSThread(Runnable r) {
        Handler h = mHandler;
        if (h == null) {
            return;
        }
        if (android.os.Looper.myLooper() == h.getLooper()) {
            r.run();
        } else {
            h.post(r);
        }
    }

    public void runOnJSThreadDirectly(Runnable r) {
        runOnJSThread(r);
    }

    public void postOnJSThread(Runnable r) {
        Handler h = mHandler;
        if (h != null) {
            h.post(r);
        }
    }

    public void postOnJSThread(Runnable r, long delayMillis) {
        Handler h = mHandler;
        if (h != null) {
            h.postDelayed(r, delayMillis);
        }
    }

    public String userAgent() {
        return mUserAgent;
    }

    public void setUserAgent(String ua) {
        mUserAgent = ua == null ? "" : ua;
    }

    public synchronized void addV8EngineConsole(V8EngineConsole console) {
        mConsoles.add(console);
    }

    public synchronized void removeV8EngineConsole(V8EngineConsole console) {
        mConsoles.remove(console);
    }

    public void setJavaScriptExceptionDelegate(JavaScriptExceptionDelegate delegate) {
    }

    public void setExternalV8BinFilesPath(String path) {
    }

    public void setFileSystemDelegatePolicy(V8FileSystemDelegatePolicy policy) {
    }

    public void setCodeCacheSetting(V8EngineConfiguration.CodeCacheSetting setting) {
    }

    public void setJSCacheCallback(V8EngineConfiguration.JSCacheCallback callback) {
    }

    public void setJsCodeCacheCallback(JsCodeCacheCallback callback) {
    }

    public void setCustomJsCodeCacheHandler(CustomJsCodeCacheHandler handler) {
    }

    public void setMemSetMemoryEnable(boolean enable) {
    }

    public void setUseIncrementalMarking(boolean use) {
    }

    public void setPreferredFramesPerSecond(short fps) {
    }

    public void setBdFileRealPath(String path) {
        mBdFileRealPath = path;
    }

    public void setMainPackageBasePath(String path) {
        mMainPackageBasePath = path;
    }

    /** Code caches come from compiled scripts; none are compiled here. */
    public void createAOTCache(String relativePath, String filePath) {
    }

    /**
     * Only the stub serializes nothing: serialize gives an empty array and deserialize below gives
     * null. The engine turns a JS value into bytes and back.
     */
    public byte[] serialize(JsSerializeValue value, boolean isRootHost) {
        return new byte[0];
    }

    public JsSerializeValue deserialize(byte[] data, boolean isRootHost) {
        return null;
    }

    public JSONArray getPerformanceJson() {
        return new JSONArray();
    }

    public NetRequest getNetRequest() {
        return null;
    }

    /** No debugger connects to this engine. */
    public InspectorNativeClient initInspector(InspectorNativeChannel channel) {
        return null;
    }

    public String getBasePath() {
        return mBasePath;
    }

    public interface V8EngineConsole {
    }

    public interface JavaScriptExceptionDelegate {
    }

    public interface V8StatusListener {
        void onReady();

        void onPause();

        void onResume();
    }
}
