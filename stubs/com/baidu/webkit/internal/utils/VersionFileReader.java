// Stand-in for the web-view kernel SDK's reader of an engine's "version" file ("key=value" lines):
// the abi and every "*_md5" entry.
package com.baidu.webkit.internal.utils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public class VersionFileReader {
    public String abi;
    public final HashMap<String, String> md5Map = new HashMap<>();

    public void read(String path) throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                int eq = line.indexOf('=');
                if (eq <= 0) {
                    continue;
                }
                String key = line.substring(0, eq).trim();
                String value = line.substring(eq + 1).trim();
                if (key.equals("abi")) {
                    abi = value;
                } else if (key.endsWith("_md5")) {
                    md5Map.put(key, value);
                }
            }
        }
    }
}
