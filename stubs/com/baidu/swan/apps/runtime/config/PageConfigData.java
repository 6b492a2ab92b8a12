package com.baidu.swan.apps.runtime.config;

import com.baidu.swan.utils.SwanAppFileUtils;

import java.io.File;

/** Stands in for the Swan runtime's page config reader: the text of a page's "{page}.json" in the package. */
public final class PageConfigData {

    private PageConfigData() {
    }

    public static String parseConfig(String baseUrl, String page) {
        if (baseUrl == null || page == null) {
            return null;
        }
        File file = new File(baseUrl, page + ".json");
        return file.isFile() ? SwanAppFileUtils.readFileData(file) : null;
    }
}
