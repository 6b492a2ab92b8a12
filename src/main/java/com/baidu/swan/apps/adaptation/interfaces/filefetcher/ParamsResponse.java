/*
 * Typed wrapper over Properties that carries the result of a file fetch: response code, message,
 * file URL, saved file path and HTTP response headers. Each value is stored under a key from Keys,
 * and each setter returns the object so calls can be chained. Header maps are copied into a Bundle
 * when stored and copied back into a new HashMap when read.
 */
package com.baidu.swan.apps.adaptation.interfaces.filefetcher;

import android.os.Bundle;

import com.baidu.swan.apps.launch.model.property.Properties;

import java.util.HashMap;
import java.util.Map;

/**
 * 回调参数
 *
 */
public final class ParamsResponse extends Properties<ParamsResponse> {

    /**
     * Every key is built with joinPrefix from the same prefix. Note that FILE_SAVE_PATH uses the
     * suffix response_file_path.
     */
    public interface Keys {
        String _PREFIX = "SwanFileFetcher.ParamsResponse";
        String RESPONSE_CODE = joinPrefix(_PREFIX, "response_code");
        String MESSAGE = joinPrefix(_PREFIX, "message");
        String RESPONSE_FILE_HEAD_MAP = joinPrefix(_PREFIX, "response_file_head_map");
        String RESPONSE_FILE_URL = joinPrefix(_PREFIX, "response_file_url");
        String FILE_SAVE_PATH = joinPrefix(_PREFIX, "response_file_path");
    }

    /**
     * Setters return the putX result so that calls can be chained.
     */
    public ParamsResponse responseFileUrl(String url) {
        return putString(Keys.RESPONSE_FILE_URL, url);
    }

    public String responseFileUrl() {
        return getString(Keys.RESPONSE_FILE_URL);
    }

    public boolean containsResponseFileUrl() {
        return containsKey(Keys.RESPONSE_FILE_URL);
    }


    public ParamsResponse responseCode(int code) {
        return putInt(Keys.RESPONSE_CODE, code);
    }

    public int responseCode() {
        // Yields a value even if no code was stored; whatever getInt returns for a missing key is
        // decided by Properties, so check containsResponseCode first.
        return getInt(Keys.RESPONSE_CODE);
    }

    public boolean containsResponseCode() {
        return containsKey(Keys.RESPONSE_CODE);
    }


    public ParamsResponse message(String msg) {
        return putString(Keys.MESSAGE, msg);
    }

    public String message() {
        return getString(Keys.MESSAGE);
    }

    public boolean containsMessage() {
        return containsKey(Keys.MESSAGE);
    }

    public ParamsResponse fileSavePath(String savePath) {
        return putString(Keys.FILE_SAVE_PATH, savePath);
    }

    /**
     * There is no contains method for the save path, so a null here is the only sign that it is
     * absent.
     */
    public String fileSavePath() {
        return getString(Keys.FILE_SAVE_PATH);
    }

    /**
     * http响应的回调
     * 这个能力 不要暴露出去
     */
    public ParamsResponse responseHeaderMap(Map<String, String> map) {
        // A new Bundle is stored even when the map is null or empty, so containsHeaderMap is true
        // after any call to this setter.
        Bundle headerBundle = new Bundle();
        if (map != null && !map.isEmpty()) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                // Null values are stored as given.
                headerBundle.putString(entry.getKey(), entry.getValue());
            }
        }
        return putBundle(Keys.RESPONSE_FILE_HEAD_MAP, headerBundle);
    }

    public Map<String, String> responseHeaderMap() {
        // Each call builds a new HashMap, which is empty when nothing was stored, so changing the
        // result never changes the stored Bundle.
        Bundle bundle = getBundle(Keys.RESPONSE_FILE_HEAD_MAP);
        HashMap<String, String> map = new HashMap<String, String>();
        if (bundle != null && !bundle.isEmpty()) {
            for (String key : bundle.keySet()) {
                // Bundle.getString returns null for a key whose value is not a String.
                map.put(key, bundle.getString(key));
            }
        }
        return map;
    }

    public boolean containsHeaderMap() {
        return containsKey(Keys.RESPONSE_FILE_HEAD_MAP);
    }

    /**
     * Lets the inherited put methods return ParamsResponse itself, which keeps chained setter
     * calls typed.
     */
    @Override
    public ParamsResponse self() {
        return this;
    }

}
