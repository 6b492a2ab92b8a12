package com.baidu.swan.apps.adaptation.interfaces.filefetcher;

import com.baidu.swan.apps.scheme.actions.DownloadFileAction;

import java.util.Map;

import org.json.JSONException;

/**
 * 相比较 Login 和 server ，该工具类中的 能力 必须是同步能力
 *   在 宿主内部更能兼容这种能力
 */
public final class SwanFileFetcherUtils {

    /**
     * 根据http 缓存
     * copy from {@link DownloadFileAction#getSaveFilePath(String, Map, String)}
     *
     * @param url url
     * @param header header
     * @param type type
     */
    public static String getSavedFilePath(String url, Map<String, String> header, String type)
            throws JSONException {
        // Passes the same three arguments straight through, so any JSONException reaches the
        // caller unchanged.
        return DownloadFileAction.getSaveFilePath(url, header, type);
    }

}
