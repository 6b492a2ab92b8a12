package com.baidu.swan.apps.filemanage;

import org.json.JSONException;
import org.json.JSONObject;

/** Stands in for the Swan runtime's file stats: size, times (s) and whether a directory or a file. */
public class FileStats {
    public long size;
    public long lastAccessedTime;
    public long lastModifiedTime;
    public boolean isDirectory;
    public boolean isFile;

    public JSONObject toJSONObject() {
        JSONObject o = new JSONObject();
        try {
            o.put("size", size);
            o.put("lastAccessedTime", lastAccessedTime);
            o.put("lastModifiedTime", lastModifiedTime);
            o.put("isDirectory", isDirectory);
            o.put("isFile", isFile);
            o.put("mode", isDirectory ? 0x4000 : 0x8000);
        } catch (JSONException ignored) {
            // keys are fixed
        }
        return o;
    }
}
