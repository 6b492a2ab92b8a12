/*
 * Wraps a native V8Engine as an abstract JS container. The constructor builds the engine from the
 * loading policy's init path and script, attaching global and open event targets, an image-loading
 * file-system delegate and any code-cache settings. initEngine then starts the engine, and the
 * status listener's onReady moves the state forward. onLoad marks the business scripts as loaded
 * and replays events that dispatchEvent queued earlier. Each lifecycle step is reported to
 * SwanAppV8Manager and recorded in mCurState. finish runs only once: it stops the inspector and
 * destroys the engine asynchronously, with onDestroy called from the destroy callback.
 */
package com.baidu.swan.apps.engine;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.ValueCallback;

import com.baidu.searchbox.common.runtime.AppRuntime;
import com.baidu.searchbox.v8engine.CustomJsCodeCacheHandler;
import com.baidu.searchbox.v8engine.InspectorNativeChannel;
import com.baidu.searchbox.v8engine.InspectorNativeClient;
import com.baidu.searchbox.v8engine.JSExceptionType;
import com.baidu.searchbox.v8engine.JsCodeCacheCallback;
import com.baidu.searchbox.v8engine.JsSerializeValue;
import com.baidu.searchbox.v8engine.V8Engine;
import com.baidu.searchbox.v8engine.V8EngineConfiguration;
import com.baidu.searchbox.v8engine.event.EventTarget;
import com.baidu.searchbox.v8engine.event.EventTargetImpl;
import com.baidu.searchbox.v8engine.event.JSEvent;
import com.baidu.searchbox.v8engine.filesystem.V8FileSystemDelegatePolicy;
import com.baidu.searchbox.v8engine.net.NetRequest;
import com.baidu.searchbox.v8engine.thread.V8ExecuteCallback;
import com.baidu.searchbox.v8engine.thread.V8ThreadDelegatePolicy;
import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameStorageManager;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppAbTest;
import com.baidu.swan.apps.console.SwanAppLog;
import com.baidu.swan.apps.console.v8inspector.V8Inspector;
import com.baidu.swan.apps.core.master.isolation.CodeCacheOptWithAOT;
import com.baidu.swan.apps.core.turbo.SwanAppCoreRuntime;
import com.baidu.swan.apps.engine.console.V8Console;
import com.baidu.swan.apps.engine.console.V8ConsoleLogcatImpl;
import com.baidu.swan.apps.engine.console.V8JSExceptionLogcatImpl;
import com.baidu.swan.apps.engine.context.V8MainContext;
import com.baidu.swan.apps.engine.context.V8OpenContext;
import com.baidu.swan.apps.engine.delegate.V8AbTestDelegate;
import com.baidu.swan.apps.engine.delegate.V8ImageLoader;
import com.baidu.swan.apps.engine.load.V8EngineLoadingPolicy;
import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.apps.ioc.SwanGameRuntime;
import com.baidu.swan.apps.lifecycle.SwanAppController;
import com.baidu.swan.apps.so.SwanSoLoader;
import com.baidu.swan.webcompat.ioc.WebCompat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 基于v8引擎实现的js引擎
 */
public abstract class AiBaseV8Engine implements IV8Engine {

    /**
     * Stays null when the constructor returns early on an empty init base path; some methods below
     * check for null and others call through directly.
     */
    protected V8Engine mV8Engine;
    /**
     * Appears in every log tag and is returned as the container id.
     */
    public final String engineID;

    private static final String TAG = "SwanAppV8Engine";
    private static final boolean DEBUG = SwanAppLibConfig.DEBUG;

    /**
     * AB switch key read by isContinueResuming; when the switch is on, every continueTimer call
     * resumes the engine.
     */
    private static final String KEY_SWAN_V8_CONTINUE_RESUME = "swan_v8_continue_resume";

    // 创建
    private static final int STATE_CREATE = 1;
    // Js文件初始化完毕
    private static final int STATE_READY = 2;
    // 业务js文件require完毕
    private static final int STATE_LOADED = 3;
    // 暂停
    private static final int STATE_PAUSE = 4;
    // 恢复
    private static final int STATE_RESUME = 5;
    // 结束
    private static final int STATE_FINISH = 6;
    // 摧毁
    private static final int STATE_DESTROY = 7;

    /**
     * Starts at 0 before onCreate sets STATE_CREATE; createAOTCache compares it against
     * STATE_READY and STATE_FINISH.
     */
    private int mCurState = 0;

    private Context mContext;
    private EventTarget mGlobalObject;
    private EventTarget mOpenObject;
    /**
     * Set only by onLoad; until then dispatchEvent parks events in mPendingEvents.
     */
    private boolean mHasLoaded = false;
    private V8MainContext mMainContext;
    private V8OpenContext mOpenContext;
    private V8Console mConsole;
    /**
     * Read and written only inside runnables sent to the JS thread: appended by dispatchEvent,
     * drained by doPendingDispatch.
     */
    private List<JSEvent> mPendingEvents;
    /**
     * Mirrors whether incremental marking is on, so recoverGc and closeGc call the engine only
     * when the value changes.
     */
    private volatile boolean mGcIsOn = true;
    private V8Inspector mInspector;
    /**
     * Becomes true on the first continueTimer check that runs with the AB switch off.
     */
    private boolean mHasResumed = false;

    /**
     * Set at the start of finish; isDestroyed and isFinishing read it, whereas isDestroy waits for
     * STATE_DESTROY from the asynchronous destroy callback.
     */
    private boolean mHasFinished;

    protected V8EngineLoadingPolicy mLoadingPolicy;

    protected AiBaseV8Engine(String id, V8EngineLoadingPolicy policy, V8ThreadDelegatePolicy delegatePolicy) {
        engineID = id;
        mLoadingPolicy = policy;
        // mLoadingPolicy must be assigned before this call because getInitBasePath reads it; an
        // empty path leaves the engine, contexts, console and pending list null, and onCreate is
        // never dispatched.
        String initJSPath = getInitBasePath();
        if (TextUtils.isEmpty(initJSPath)) {
            return;
        }
        // Both event targets are created before the V8Engine because its constructor receives
        // them.
        mGlobalObject = createGlobalObject();
        mOpenObject = createOpenObject();
        mV8Engine = new V8Engine(AppRuntime.getAppContext(), initJSPath, mLoadingPolicy.getInitJSFile(),
                delegatePolicy, mGlobalObject, mOpenObject, V8AbTestDelegate.newInstance());
        mV8Engine.setExternalV8BinFilesPath(SwanSoLoader.getV8SoDependentFile());
        mV8Engine.setFileSystemDelegatePolicy(new V8ImageLoader());
        // A null code-cache setting from the policy leaves the engine's default in place.
        if (policy.getCodeCacheSetting() != null) {
            mV8Engine.setCodeCacheSetting(policy.getCodeCacheSetting());
        }
        mMainContext = new V8MainContext(mV8Engine);
        mConsole = new V8Console(mV8Engine);
        mPendingEvents = new ArrayList<>();
        // Called last, so the manager sees a fully wired engine and the state becomes
        // STATE_CREATE.
        onCreate();
    }
    /**
     * Subclasses supply the target that receives every event passed to dispatchEvent.
     */
    public abstract EventTarget createGlobalObject();

    /**
     * Overridable; the default target is bound to this engine.
     */
    public EventTarget createOpenObject() {
        return new EventTargetImpl(this);
    }

    @Override
    public void suspendTimer() {
        // Locks on SwanAppV8Manager.class so that pause and resume calls from all engines run one
        // at a time; finished engines are skipped.
        synchronized (SwanAppV8Manager.class) {
            if (isDestroyed()) {
                return;
            }
            SwanAppLog.i(TAG, "suspendTimer: for=" + this);
            onPause();
        }
    }

    @Override
    public void continueTimer() {
        synchronized (SwanAppV8Manager.class) {
            if (isDestroyed()) {
                return;
            }

            // isContinueResuming also records the first resume, so calling it has a side effect
            // even when it returns false.
            if (isContinueResuming()) {
                SwanAppLog.i(TAG, "continueTimer: for=" + this);
                onResume();
            }
        }
    }

    @Override
    public void setFileSystemBasePath() {
        // With no game storage manager, a null real path is passed to the engine.
        if (mV8Engine != null) {
            ISwanGameStorageManager storageManager = SwanGameRuntime.getSwanGameStorageManager();
            String bdFilePath = null;
            if (storageManager != null) {
                bdFilePath = storageManager.getBasePath();
            }
            mV8Engine.setBdFileRealPath(bdFilePath);
        }
    }

    @Override
    public void setMainPackageBasePath() {
        if (mV8Engine != null) {
            mV8Engine.setMainPackageBasePath(SwanAppController.getInstance().getBaseUrl());
        }
    }

    public Context getAppContext() {
        return AppRuntime.getAppContext();
    }

    /**
     * Replaces the V8ImageLoader delegate set in the constructor.
     */
    public void setFileSystemDelegatePolicy(V8FileSystemDelegatePolicy policy) {
        mV8Engine.setFileSystemDelegatePolicy(policy);
    }



    /**
     * Hook run at the start of initEngine, before the policy's onV8Init, to attach logcat console
     * and exception reporting.
     */
    protected void onStartInitEngine() {
        addConsoleListener(new V8ConsoleLogcatImpl(this));
        setJSExceptionDelegate(new V8JSExceptionLogcatImpl(this));
    }

    /**
     * Creates the inspector once; initEngine calls it only in DEBUG builds, and startV8Inspector
     * does nothing until it has run.
     */
    void initV8Inspector() {
        if (mInspector != null) {
            return;
        }
        mInspector = new V8Inspector();
        mInspector.setV8Engine(this);
    }

    public void startV8Inspector() {
        if (mInspector != null) {
            mInspector.start();
            android.util.Log.d(TAG, "[Inspector] start.");
        }
    }

    /**
     * Cache files sit next to their scripts, e.g. "/pkg/app.js" maps to "/pkg/app.js_cache"; an
     * empty path gets null.
     */
    void initCodeCache() {
        mV8Engine.setCustomJsCodeCacheHandler(new CustomJsCodeCacheHandler() {
            @Override
            public String getJsCodeCacheFilePath(String filePath) {
                if (TextUtils.isEmpty(filePath)) {
                    return null;
                }
                return filePath + "_cache";
            }
        });
        if (DEBUG) {
            Log.i(TAG, "customCodeCache:" + true);
        }
    }

    /**
     * Order: memory-set enable, console and exception delegates, policy onV8Init, code cache
     * handler, inspector (DEBUG only), startEngine, then the status listener. A null engine makes
     * this a no-op.
     */
    void initEngine() {
        if (mV8Engine == null) {
            return;
        }
        mV8Engine.setMemSetMemoryEnable(true);

        onStartInitEngine();

        if (DEBUG) {
            Log.d(TAG, "initEngine start.");
        }

        mLoadingPolicy.onV8Init(this);

        initCodeCache();
        if (DEBUG) {
            initV8Inspector();
        }
        mV8Engine.startEngine();
        // Only onReady is acted on; this class's own onPause and onResume run from suspendTimer
        // and continueTimer instead.
        mV8Engine.addStatusHandler(new V8Engine.V8StatusListener() {
            @Override
            public void onReady() {
                AiBaseV8Engine.this.onReady();
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onResume() {

            }
        });
        if (DEBUG) {
            Log.d(TAG, "initEngine end.");
        }
    }

    @Override
    public void createAOTCache(String relativePath, String filePath) {
        // Allowed states are 2 to 5 (READY, LOADED, PAUSE, RESUME), e.g. state 3 passes, while 0,
        // CREATE (1), FINISH (6) and DESTROY (7) only log in DEBUG.
        boolean canCreate = mCurState >= STATE_READY && mCurState < STATE_FINISH;
        if (canCreate && mV8Engine != null) {
            mV8Engine.createAOTCache(relativePath, filePath);
        } else if (DEBUG) {
            Log.d(CodeCacheOptWithAOT.TAG, "createAOTCache fail on state " + mCurState + ". "
                    + "basePath: " + relativePath + ", jsFile: " + filePath);
        }
    }

    @Override
    public void setCodeCacheSetting(V8EngineConfiguration.CodeCacheSetting codeCacheSetting) {
        mV8Engine.setCodeCacheSetting(codeCacheSetting);
    }

    @Override
    @Deprecated
    public void setCodeCacheCallback(V8EngineConfiguration.JSCacheCallback jsCacheCallback) {
        mV8Engine.setJSCacheCallback(jsCacheCallback);
    }

    @Override
    public void setJSCodeCacheCallback(JsCodeCacheCallback jsCacheCallback) {
        mV8Engine.setJsCodeCacheCallback(jsCacheCallback);
    }

    /**
     * Re-enables incremental marking only if closeGc turned it off.
     */
    public void recoverGc(){
        if (!mGcIsOn) {
            if (DEBUG) {
                Log.d("JsRuntimeGcOptABSwitcher", "v8 (id: " + engineID + "): " + "gc is opened");
            }
            mGcIsOn = true;
            getEngine().setUseIncrementalMarking(true);
        }
    }

    /**
     * Turns incremental marking off once; repeat calls are no-ops until recoverGc.
     */
    public void closeGc(){
        if (mGcIsOn) {
            if (DEBUG) {
                Log.d("JsRuntimeGcOptABSwitcher", "v8(id: " + engineID + "): " + "gc is closed");
            }
            mGcIsOn = false;
            getEngine().setUseIncrementalMarking(false);
        }
    }

    @Override
    public void finish() {
        // Guards against repeated calls; the flag is set before onFinish so isDestroyed is already
        // true while finishing.
        if (mHasFinished) {
            return;
        }
        SwanAppRuntime.getMasterNaJsLoader().onDestroy(this);
        SwanAppLog.logToFile(TAG, getLogTag() + " finish called.");
        mHasFinished = true;
        onFinish();
        // onDestroy runs in the engine's callback, so STATE_DESTROY and isDestroy come after this
        // method returns.
        mV8Engine.destroyEngine(new V8ExecuteCallback() {
            @Override
            public void onExecuted() {
                if (DEBUG) {
                    Log.d(TAG, "finish onExecuted.");
                }
                onDestroy();
            }
        });
    }

    public boolean isFinishing() {
        return mHasFinished;
    }

    @Override
    public V8OpenContext getOpenContext() {
        // Created lazily on first request over the current engine.
        if (mOpenContext == null) {
            mOpenContext = new V8OpenContext(mV8Engine);
        }
        return mOpenContext;
    }

    public V8Engine getEngine() {
        return mV8Engine;
    }

    @Override
    public EventTarget getGlobalObject() {
        return mGlobalObject;
    }

    @Override
    public EventTarget getOpenObject() {
        return mOpenObject;
    }

    @Override
    public V8Console console() {
        return mConsole;
    }

    /**
     * Returns true once the event is handed to the JS thread, even if it then waits in the pending
     * list; returns false for a null global object or an event JSEvent.isValid rejects.
     */
    @Override
    public boolean dispatchEvent(final JSEvent event) {
        if (DEBUG) {
            String eventType = "";
            if (event != null) {
                eventType = event.type;
            }
            Log.d(TAG, "dispatchEvent event: " + eventType);
        }
        if (mGlobalObject == null || !JSEvent.isValid(event)) {
            if (DEBUG) {
                Log.e(TAG, "dispatchEvent globalObject or event is invalid.");
            }
            return false;
        }
        runOnJSThread(new Runnable() {
            @Override
            public void run() {
                // The loaded check runs on the JS thread, so queueing and the later drain in
                // doPendingDispatch both touch the list on that thread.
                if (!isLoaded()) {
                    if (DEBUG) {
                        Log.d(TAG, "dispatchEvent add to pending list.");
                    }
                    mPendingEvents.add(event);
                    return;
                }
                mGlobalObject.dispatchEvent(event);
            }
        });
        return true;
    }

    /**
     * Each queued event goes back through dispatchEvent, which now sees isLoaded true and forwards
     * it to the global object; the list is cleared after the loop.
     */
    private void doPendingDispatch() {
        if (DEBUG) {
            Log.d(TAG, "doPendingDispatch start.");
        }
        runOnJSThread(new Runnable() {
            @Override
            public void run() {
                for (JSEvent event : mPendingEvents) {
                    if (DEBUG) {
                        Log.d(TAG, "doPendingDispatch event type: " + event.type);
                    }
                    dispatchEvent(event);
                }
                mPendingEvents.clear();
            }
        });
    }

    @Override
    public void requireJsFile(String basePath, String baseFileName) {
        mMainContext.requireJsFile(basePath, baseFileName);
    }

    @Override
    public void evaluateJavascript(String script) {
        evaluateJavascript(script, null);
    }

    @Override
    public void evaluateJavascript(String script, ValueCallback<String> callback) {
        mMainContext.evaluateJavascript(script, callback);
    }

    /**
     * True as soon as finish begins, unlike isDestroy.
     */
    @Override
    public boolean isDestroyed() {
        return mHasFinished;
    }

    @Override
    public void addJavascriptInterface(Object object, String name) {
        if (DEBUG) {
            Log.d(TAG, "addJavascriptInterface object: " + object + " ,name: " + name);
        }
        mMainContext.addJavascriptInterface(object, name);
    }

    @Override
    public void throwJSException(JSExceptionType type, String message) {
        mMainContext.throwJSException(type, message);
    }

    @Override
    public void runOnJSThreadDirectly(Runnable runnable) {
        // A null runnable is dropped here and in the other JS-thread scheduling methods.
        if (runnable == null) {
            return;
        }
        mV8Engine.runOnJSThreadDirectly(runnable);
    }

    @Override
    public void runOnJSThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        mV8Engine.runOnJSThread(runnable);
    }

    @Override
    public void postOnJSThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        mV8Engine.postOnJSThread(runnable);
    }

    @Override
    public void postOnJSThread(Runnable runnable, long delay) {
        if (runnable == null) {
            return;
        }
        mV8Engine.postOnJSThread(runnable, delay);
    }

    @Override
    public void setUserAgent(String userAgent) {
        // Empty or null user agents are ignored.
        if (TextUtils.isEmpty(userAgent)) {
            return;
        }
        if (DEBUG) {
            Log.d(TAG, "setUserAgent: " + userAgent);
        }
        if (mV8Engine != null) {
            mV8Engine.setUserAgent(userAgent);
        }
    }

    @Override
    public void setContext(Context context) {
        mContext = context;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public String getUrl() {
        return SwanAppController.getInstance().getBaseUrl();
    }

    @Override
    public boolean post(Runnable runnable) {
        // Always reports true because scheduling is delegated without a result.
        runOnJSThread(runnable);
        return true;
    }

    @Override
    public String getUserAgent() {
        return mV8Engine.userAgent();
    }

    @Override
    public void addConsoleListener(V8Engine.V8EngineConsole engineConsole) {
        mV8Engine.addV8EngineConsole(engineConsole);
    }

    @Override
    public void removeConsoleListener(V8Engine.V8EngineConsole engineConsole) {
        mV8Engine.removeV8EngineConsole(engineConsole);
    }

    @Override
    public void setJSExceptionDelegate(V8Engine.JavaScriptExceptionDelegate javaScriptExceptionDelegate) {
        mV8Engine.setJavaScriptExceptionDelegate(javaScriptExceptionDelegate);
    }

    public String getLogTag() {
        // For engineID "master" this yields "[master] : ".
        return "[" + engineID + "] : ";
    }

    /*****************************
     *        生命周期                *
     *****************************/

    private SwanAppV8Manager getV8Manager() {
        return SwanAppV8Manager.getInstance();
    }

    /**
     * Each lifecycle hook notifies the manager first and then records the new state.
     */
    private void onCreate() {
        getV8Manager().dispatchOnCreate(this);
        mCurState = STATE_CREATE;
    }

    private void onReady() {
        getV8Manager().dispatchOnReady(this);
        mCurState = STATE_READY;
        // The policy is told only after the state is READY, so createAOTCache calls made from
        // onV8Ready are allowed.
        mLoadingPolicy.onV8Ready(this);
    }

    public void onPause() {
        if (mV8Engine != null) {
            mV8Engine.onPause();
        }
        getV8Manager().dispatchOnPause(this);
        mCurState = STATE_PAUSE;
    }

    public void onResume() {
        if (mV8Engine != null) {
            mV8Engine.onResume();
        }
        getV8Manager().dispatchOnResume(this);
        mCurState = STATE_RESUME;
    }

    /**
     * Sets mHasLoaded before replaying pending events so they are forwarded rather than queued
     * again.
     */
    public void onLoad() {
        getV8Manager().dispatchOnLoad(this);
        mCurState = STATE_LOADED;
        mHasLoaded = true;
        doPendingDispatch();
    }

    private void onFinish() {
        getV8Manager().dispatchOnFinish(this);
        mCurState = STATE_FINISH;
        // Stops the inspector and drops it, so a later startV8Inspector does nothing.
        if (mInspector == null) {
            return;
        }
        android.util.Log.d(TAG, "[Inspector] stop");
        mInspector.stop();
        mInspector = null;
    }

    private void onDestroy() {
        getV8Manager().dispatchOnDestroy(this);
        mCurState = STATE_DESTROY;
    }

    @Override
    public boolean isLoaded() {
        return mHasLoaded;
    }

    @Override
    public boolean isDestroy() {
        return mCurState == STATE_DESTROY;
    }

    public boolean isPaused() {
        // Reports false when no engine was created.
        if (mV8Engine != null) {
            return mV8Engine.isPaused();
        }

        return false;
    }

    /**
     * Whether the engine should be resumed.
     *
     * Always true when the ab switch is on; otherwise true on the first call,
     * or when the engine is currently paused.
     *
     * @return {@code true} if the engine should be resumed
     */
    private boolean isContinueResuming() {
        ISwanAppAbTest abTest = SwanAppRuntime.getSwanAppAbTestRuntime();
        boolean isContinueResuming = abTest.getSwitch(KEY_SWAN_V8_CONTINUE_RESUME, false);
        if (isContinueResuming) {
            // If ab Switch on, return true directly
            return true;
        }

        // With the switch off, the first call returns true, e.g. on resume after creation; later
        // calls return true only while the engine reports paused.
        isContinueResuming = !mHasResumed || isPaused();
        if (DEBUG) {
            Log.d(TAG, "isContinueResuming hasResumed: " + mHasResumed + " isContinue: " + isContinueResuming);
        }
        mHasResumed = true;

        return isContinueResuming;
    }

    @Override
    public void handleSchemeDispatchCallback(String cb, String params) {
        // A callback arriving during or after finish is dropped.
        if (isFinishing()) {
            if (DEBUG) {
                Log.e(TAG, Log.getStackTraceString(new Exception("engine isFinishing.")));
            }
            return;
        }

        // Params become a quoted JSON string literal, e.g. cb "onDone" and params {"a":1} give
        // onDone("{\"a\":1}"); empty params give onDone();.
        String finalParams = TextUtils.isEmpty(params) ? "" : JSONObject.quote(params);
        evaluateJavascript(new StringBuilder(cb).append("(").append(finalParams).append(");").toString(), null);
        if (DEBUG) {
            Log.d(TAG, "handleSchemeDispatchCallback callback " + cb + " ,params: " + params);
        }
    }

    @Override
    public String getCurrentPageUrl() {
        return WebCompat.INSTANCE.getBaseUriString();
    }

    @Override
    public String getInitBasePath() {
        return mLoadingPolicy.getInitBasePath();
    }

    @Override
    public boolean isWebView() {
        return false;
    }

    public InspectorNativeClient initInspector(InspectorNativeChannel inspectorChannel) {
        return mV8Engine.initInspector(inspectorChannel);
    }

    @Override
    public byte[] serializeJsValue(JsSerializeValue jsSerializeValue, boolean isRootHost) {
        return mV8Engine.serialize(jsSerializeValue, isRootHost);
    }

    @Override
    public JsSerializeValue deserializeJsValue(byte[] data, boolean isRootHost) {
        return mV8Engine.deserialize(data, isRootHost);
    }

    @Override
    public void setPreferredFramesPerSecond(short fps) {
        mV8Engine.setPreferredFramesPerSecond(fps);
    }

    @Override
    public void onJSLoaded() {
        SwanAppCoreRuntime.getInstance().onJSLoaded(true);
    }

    public JSONArray getPerformanceJson() {
        if (mV8Engine == null) {
            return null;
        }
        return mV8Engine.getPerformanceJson();
    }

    @Override
    public String getContainerId() {
        return engineID;
    }

    public NetRequest getNaRequest() {
        return mV8Engine.getNetRequest();
    }

    public static void setCrashKeyValue(String key, String value) {
        // Empty keys or values are not forwarded.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            V8Engine.setCrashKeyValue(key, value);
        }
    }

    public static String toColorRGBA(String originalString) {
        // Null or empty input is returned unchanged.
        if (TextUtils.isEmpty(originalString)) {
            return originalString;
        }

        return V8Engine.toColorRGBA(originalString);
    }

    static {
        // Loads the native V8 library when the class initializes, before any constructor can build
        // a V8Engine.
        SwanSoLoader.loadV8So();
    }
}
