package com.baidu.swan.apps.cookie;

import com.baidu.searchbox.http.cookie.CookieManager;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Swan runtime's process cookie store: one jar shared by every instance, keyed by
 * domain; a cookie of ".baidu.com" is sent to that domain and its subdomains.
 */
public class RealCookieManager implements CookieManager {

    private static final Map<String, Map<String, String>> JAR = new LinkedHashMap<>();

    @Override
    public String getCookie(String domain) {
        String host = normalize(domain);
        StringBuilder out = new StringBuilder();
        synchronized (JAR) {
            for (Map.Entry<String, Map<String, String>> entry : JAR.entrySet()) {
                String d = entry.getKey();
                if (!host.equals(d) && !host.endsWith("." + d)) {
                    continue;
                }
                for (Map.Entry<String, String> c : entry.getValue().entrySet()) {
                    if (out.length() > 0) {
                        out.append("; ");
                    }
                    out.append(c.getKey()).append('=').append(c.getValue());
                }
            }
        }
        return out.toString();
    }

    /** Each entry is a Set-Cookie value ("name=value; attr..."): the pair is kept, attributes dropped. */
    @Override
    public void storeCookie(String domain, List<String> cookies) {
        if (cookies == null) {
            return;
        }
        String host = normalize(domain);
        synchronized (JAR) {
            Map<String, String> jar = JAR.get(host);
            if (jar == null) {
                jar = new LinkedHashMap<>();
                JAR.put(host, jar);
            }
            for (String cookie : cookies) {
                String pair = cookie == null ? "" : cookie.split(";", 2)[0].trim();
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    jar.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
                }
            }
        }
    }

    private static String normalize(String domain) {
        String d = domain == null ? "" : domain.trim().toLowerCase();
        return d.startsWith(".") ? d.substring(1) : d;
    }
}
