// Stand-in for the web-view kernel SDK's reader of an engine's "version" file: "key=value" lines,
// of which zeus_version, min_sdk_version and abi are read.
package com.baidu.webkit.internal.utils;

import com.baidu.webkit.engine.Version;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class EngineVersionInfo {
    public Version zeusVersion;
    public Version minSdkVersion;
    public String abi;

    public void read(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            read(in);
        }
    }

    public void read(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        for (String line; (line = reader.readLine()) != null; ) {
            int eq = line.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String key = line.substring(0, eq).trim();
            String value = line.substring(eq + 1).trim();
            if (key.equals("zeus_version")) {
                zeusVersion = new Version(value);
            } else if (key.equals("min_sdk_version")) {
                minSdkVersion = new Version(value);
            } else if (key.equals("abi")) {
                abi = value;
            }
        }
    }
}
