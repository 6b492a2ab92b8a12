// Stand-in for the UBC statistics SDK's configuration service interface.
package com.baidu.ubc.inter;

import android.content.Context;

public interface IAppConfigService {
    Context getAppContext();

    boolean isDebug();

    String getUploadHost(boolean isReCheck);

    String getCommonParamUrl(String url);

    String getNoPrivacyCommonParamUrl(String paramStr);

    int getFlowHandleFromConfig();

    void saveFlowHandleToConfig(int handle);

    void putString(String key, String value);

    String getString(String key, String defaultValue);

    void putInt(String key, int value);

    int getInt(String key, int defaultValue);

    void putLong(String key, long value);

    long getLong(String key, long defaultValue);

    String getStoragePrefix();
}
