/*
 * Holds the settings for one bdtls HTTP request, including an ak that is never empty. Its setters
 * keep earlier values when given empty or non-positive input. formatMethod normalizes the method
 * on demand.
 */
package com.baidu.swan.bdtls.open.model;

import android.text.TextUtils;

import com.baidu.searchbox.http.cookie.CookieManager;
import com.baidu.swan.bdtls.open.ioc.BdtlsRuntime;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

public class BdtlsRequestConfig {

    public static final String METHOD_CONNECT = "CONNECT";
    public static final String METHOD_DELETE = "DELETE";
    public static final String METHOD_GET = "GET";
    public static final String METHOD_HEAD = "HEAD";
    public static final String METHOD_OPTIONS = "OPTIONS";
    public static final String METHOD_POST = "POST";
    public static final String METHOD_PUT = "PUT";
    public static final String METHOD_TRACE = "TRACE";
    public static final int NONE_FROM = -1;
    /**
     * -1 marks a timeout as unset; setTimeout overwrites it only with positive values.
     */
    private static final int NONE_MS = -1;

    private final String ak;
    public String method = METHOD_GET;
    public String contentType = "application/json";
    public String url;
    public Map<String, String> queryParams;
    public Map<String, String> headers;
    public byte[] body;
    /**
     * Each config asks the runtime context for its own cookie manager during construction, so
     * BdtlsRuntime must be able to supply a context by then.
     */
    public CookieManager cookieManager = BdtlsRuntime.getBdtlsContext().createCookieManager();
    public int requestFrom = NONE_FROM;
    public int requestSubFrom = NONE_FROM;
    public String userAgent;
    public Object tag;

    public int connectionTimeout = NONE_MS;
    public int readTimeout = NONE_MS;
    public int writeTimeout = NONE_MS;

    public BdtlsRequestConfig() {
        // Placeholder ak that SessionParams.isSingleChannel treats like an empty one.
        ak = "YOUR_BDTLS_AK";
    }

    public BdtlsRequestConfig(String ak) {
        // A null or empty ak falls back to the same placeholder, so getAk never returns an empty
        // value.
        if (!TextUtils.isEmpty(ak)) {
            this.ak = ak;
        } else {
            this.ak = "YOUR_BDTLS_AK";
        }
    }

    public boolean hasBody() {
        return body != null && body.length > 0;
    }

    public void setBody(String data, String type) {
        if (!TextUtils.isEmpty(data)) {
            // Null or empty data leaves any earlier body in place instead of clearing it, so
            // setBody("", "text/plain") changes only the content type.
            body = data.getBytes(StandardCharsets.UTF_8);
        }
        if (!TextUtils.isEmpty(type)) {
            contentType = type;
        }
    }

    public void setBody(byte[] array, String type) {
        // Unlike the String overload, this assigns even null or an empty array, either of which
        // makes hasBody return false.
        body = array;
        if (!TextUtils.isEmpty(type)) {
            contentType = type;
        }
    }

    public void setTimeout(int conn, int read, int write) {
        // Zero or negative values keep the current setting, so setTimeout(5000, 0, -1) changes
        // only the connection timeout.
        if (conn > 0) {
            connectionTimeout = conn;
        }
        if (read > 0) {
            readTimeout = read;
        }
        if (write > 0) {
            writeTimeout = write;
        }
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void formatMethod() {
        // Null or empty becomes GET, and any other value is upper-cased, so "post" becomes "POST".
        if (TextUtils.isEmpty(method)) {
            method = METHOD_GET;
        }
        method = method.toUpperCase();
    }

    public String getAk() {
        return ak;
    }

    @Override
    public String toString() {
        // Includes the ak and every body byte, so the output grows with the body size.
        return "BdtlsRequestConfig{" +
                "method='" + method + '\'' +
                ", contentType='" + contentType + '\'' +
                ", cookieManager=" + cookieManager +
                ", ak='" + ak + '\'' +
                ", url='" + url + '\'' +
                ", queryParams=" + queryParams +
                ", headers=" + headers +
                ", body=" + Arrays.toString(body) +
                ", requestFrom=" + requestFrom +
                ", requestSubFrom=" + requestSubFrom +
                ", userAgent='" + userAgent + '\'' +
                ", tag=" + tag +
                ", connectionTimeout=" + connectionTimeout +
                ", readTimeout=" + readTimeout +
                ", writeTimeout=" + writeTimeout +
                '}';
    }
}
