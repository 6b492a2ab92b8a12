/*
 * Downloads a settings payload over HTTP, decrypts it with RC4, stores the plaintext in the init
 * config and passes it to a callback. fetch builds the query URL, adds an if-modified-since header
 * from the last stored Last-Modified value and registers this instance as the network listener.
 * onNetReceiveData collects body chunks into one shared buffer. onNetTaskComplete then records
 * Last-Modified and calls finished, which decrypts, saves and notifies. The mDownloading and
 * mHasDownloaded flags make fetch return early while a request is running or once one has
 * completed.
 */
package com.baidu.webkit.internal.cloudsetting;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.baidu.webkit.internal.ConectivityUtils;
import com.baidu.webkit.internal.RC4;
import com.baidu.webkit.internal.blink.WebSettingsGlobalBlink;
import com.baidu.webkit.internal.utils.ZeusInitConfigUtils;
import com.baidu.webkit.net.BdNet;
import com.baidu.webkit.net.BdNetTask;
import com.baidu.webkit.net.INetListener;
import com.baidu.webkit.sdk.BuildVersion;
import com.baidu.webkit.sdk.Log;
import com.baidu.webkit.sdk.WebKitFactory;
import com.baidu.webkit.sdk.WebViewFactory;

import java.io.ByteArrayOutputStream;

public class CloudSettingFetcher implements INetListener {
  private static final String LOG_TAG = "CloudSettingFetcher";

  public static interface FetchCallback {
    public void onSuccess(String json);
  }

  private static CloudSettingFetcher sInstance = null;

  /**
   * Creates the single instance lazily under the class lock, so every caller shares one buffer,
   * callback and pair of flags.
   */
  public static CloudSettingFetcher instance() {
    synchronized (CloudSettingFetcher.class) {
      if (sInstance == null) {
        sInstance = new CloudSettingFetcher();
      }
    }
    return sInstance;
  }

  private CloudSettingFetcher() { }

  /**
   * A null or empty value is ignored and the previous base URL is kept. Parameters are appended
   * directly after the base, so it must end with "?" or "&", as the default does.
   */
  public CloudSettingFetcher setBaseUrl(String baseUrl) {
    if (!TextUtils.isEmpty(baseUrl)) {
      mBaseUrl = baseUrl;
    }
    return this;
  }

  /**
   * Returns "{}" for a null context or when reading throws, and also when the key is absent. It
   * reads the key name that save writes through ZeusInitConfigUtils.
   */
  public String local(final Context context) {
    if (context == null) {
      return "{}";
    }
    try {
      final SharedPreferences sharedPreference = context.getSharedPreferences(
              "zeus_init_config", Context.MODE_PRIVATE);
      return sharedPreference.getString("engineCloudSettingsData", "{}");
    } catch (Exception e) {
      Log.w(LOG_TAG, "[zeus-cloudsettings] read local cloud settings failed: " + e.getMessage());
      return "{}";
    }
  }

  /**
   * With no context, only the base URL is returned and no parameters are added. Each pair is
   * followed by "&" except net_type, which comes last. Pairs for appid and appversion are left out
   * when their values are null.
   */
  private String getFullUrl() {
    final Context ctx = WebViewFactory.getContext();

    if (ctx == null) {
      return mBaseUrl;
    }

    final StringBuilder urlBuilder = new StringBuilder();

    urlBuilder.append(mBaseUrl);

    urlBuilder.append(KEY_PACKAGE_NAME + "=" + ctx.getPackageName() + "&");
    urlBuilder.append(KEY_SDK_VER + "=" + BuildVersion.sdkVersion() + "&");
    urlBuilder.append(KEY_ZEUS_VER + "=" + BuildVersion.zeusVersion() + "&");
    if (WebKitFactory.getAppIdString() != null) {
      urlBuilder.append(KEY_APP_ID + "=" + WebKitFactory.getAppIdString() + "&");
    }
    if (WebKitFactory.getAppVersionString() != null) {
      urlBuilder.append(KEY_APP_VERSION + "=" + WebKitFactory.getAppVersionString() + "&");
    }
    urlBuilder.append(KEY_DEV_VER + "=" + Build.VERSION.SDK_INT + "&");
    urlBuilder.append(KEY_NET_TYPE + "=" + ConectivityUtils.getNetType(ctx));

    String url = urlBuilder.toString();
    Log.i(LOG_TAG, "[zeus-cloudsettings] cloud setting fetch url: " + url);

    return url;
  }

  private void save(String strSettings) {
    ZeusInitConfigUtils.set("engineCloudSettingsData", strSettings);
  }

  /**
   * A body with no bytes returns before anything is saved, so the stored copy is kept. The data is
   * saved before the callback runs, so the callback sees it already persisted. A decrypt or decode
   * exception is logged and the callback is not called.
   */
  private void finished() {
    try {
      // If there is no data, not to run here.
      if (mBuffer.size() <= 0) {
        return;
      }

      // Decode data with RC4 algorithm.
      final String token = WebSettingsGlobalBlink.getRc4SecrectKey();
      final RC4 rc4 = new RC4(token);
      final byte[] raw_data = rc4.decrypt(mBuffer.toByteArray());
      final String settings_str = new String(raw_data, "UTF-8");
      Log.v(LOG_TAG, "[zeus-cloudsettings] parsed data: " + settings_str);

      // Save data to the init config.
      save(settings_str);

      if (mClient == null) {
        return;
      }

      // Notify the caller data was ready.
      mClient.onSuccess(settings_str);
    } catch (Exception e) {
      Log.w(LOG_TAG, "[zeus-cloudsettings] error occurred when decoding data: %s", e.getMessage());
    }
  }

  /**
   * Rejects the call if a request is running or one has already completed on this instance.
   */
  public void fetch(final FetchCallback client) {
    if (mDownloading == true || mHasDownloaded == true) {
      Log.e(LOG_TAG, "[zeus-cloudsettings] update status is abnormal: downloading => %b, " +
          "downloaded => %b", mDownloading, mHasDownloaded);
      return;
    }

    // Initialize std net with full-url to fetch cloudsetting.
    final String full_url = getFullUrl();

    try {
      // The buffer belongs to the instance, so it is cleared before new chunks are appended.
      mBuffer.reset();
      mDownloading = true;
      mClient = client;

      final BdNet net = new BdNet(WebViewFactory.getContext());
      net.setEventListener(this);

      final BdNetTask task = new BdNetTask();
      task.setNet(net);
      task.setUrl(full_url);

      // Turns the request into a conditional one when an earlier Last-Modified value was saved.
      final String ifModifiedSince = ZeusInitConfigUtils.get(KEY_LAST_MODIFIED, null);
      if (ifModifiedSince != null) {
        task.addHeaders("if-modified-since", ifModifiedSince);
      }

      net.start(task, false);
    } catch (Exception e) {
      // Only the downloading flag is cleared, so fetch can be called again after a setup failure.
      mDownloading = false;
      Log.w(LOG_TAG, "[zeus-cloudsettings] error occurred when fetching cloudsetting from {%s}: %s"
          , full_url, e.getMessage());
    }
  }

  @Override
  public void onNetTaskStart(BdNet net, BdNetTask task) { }

  @Override
  public void onNetResponseCode(BdNet net, BdNetTask task, int code) {
    // A non-200 code is only logged. Any body still goes into the buffer and is decoded in
    // finished.
    if (code != 200) {
      Log.w(LOG_TAG, "[zeus-cloudsettings] receive resp code: " + code);
    }
  }

  @Override
  public void onNetReceiveData(BdNet net, BdNetTask task, byte[] buffer, int size) {
    // Appends only the first size bytes of the chunk, since the array can be longer than the data
    // it holds.
    mBuffer.write(buffer, 0, size);
  }

  @Override
  public void onNetReceiveHeaders(BdNet net, BdNetTask task) { }

  @Override
  public void onNetStateChanged(BdNet net, BdNetTask task, BdNet.NetState state, int percent) { }

  @Override
  public void onNetUploadData(BdNet net, BdNetTask task, int sendBytes, int totalBytes) { }

  @Override
  public void onNetUploadComplete(BdNet net, BdNetTask task) { }

  @Override
  public boolean onNetRedirect(BdNet net, BdNetTask task, int code) {
    return false;
  }

  @Override
  public void onNetDownloadComplete(BdNet net) { }

  @Override
  public void onNetTaskComplete(BdNet net, BdNetTask task) {
    // The task counts as downloaded whatever its response code, so later fetch calls are refused.
    // The header value may be null and is stored as it is.
    mDownloading = false;
    mHasDownloaded = true;

    String lastModified = task.getConnection().getHeaderField("Last-Modified");
    Log.v(LOG_TAG, "[zeus-cloudsettings] save last-modified: " + lastModified);
    ZeusInitConfigUtils.set(KEY_LAST_MODIFIED, lastModified);

    finished();
  }

  @Override
  public void onNetDownloadError(BdNet net, BdNetTask task, BdNet.NetError error, int statusCode) {
    // mHasDownloaded is left unset, so a network failure still allows another fetch.
    mDownloading = false;
    Log.e(LOG_TAG, "[zeus-cloudsettings] cloud setting download failed because of network: "
        + statusCode);
  }

  /**
   * Holds the encrypted body across onNetReceiveData calls until finished reads it.
   */
  private ByteArrayOutputStream mBuffer = new ByteArrayOutputStream();
  private FetchCallback mClient = null;

  private String mBaseUrl = CLOUD_SETTING_URL;

  /**
   * Set by fetch and cleared by either completion or error callback; together with mHasDownloaded
   * it gates fetch.
   */
  private boolean mDownloading = false;
  private boolean mHasDownloaded = false;

  private static final String CLOUD_SETTING_URL =
    "https://settings.example/config/t5config?cmd=1&";

  private static final String KEY_LAST_MODIFIED = "cs-last-modified";
  private static final String KEY_PACKAGE_NAME = "package_name";
  private static final String KEY_SDK_VER = "sdk_ver";
  private static final String KEY_ZEUS_VER = "zeus_ver";
  private static final String KEY_APP_ID = "appid";
  private static final String KEY_APP_VERSION = "appversion";
  private static final String KEY_DEV_VER = "dev_ver";
  private static final String KEY_NET_TYPE = "net_type";
  private static final String KEY_MODEL = "model";
}
