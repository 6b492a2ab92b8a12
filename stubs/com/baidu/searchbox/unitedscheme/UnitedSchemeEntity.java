package com.baidu.searchbox.unitedscheme;

import android.net.Uri;

/**
 * Stand-in for the scheme router's dispatched scheme: its URI, source and result.
 */
public class UnitedSchemeEntity {

    private final Uri mUri;
    private final String mSource;
    public Object result;
    private boolean mOnlyVerify;

    public UnitedSchemeEntity(Uri uri) {
        this(uri, null);
    }

    public UnitedSchemeEntity(Uri uri, String source) {
        mUri = uri;
        mSource = source;
    }

    public Uri getUri() {
        return mUri;
    }

    public String getSource() {
        return mSource;
    }

    /** A query parameter of the scheme, or null. */
    public String getParam(String key) {
        return mUri == null || mUri.isOpaque() ? null : mUri.getQueryParameter(key);
    }

    /** Whether a dispatch only checks that an action would take the scheme. */
    public void setOnlyVerify(boolean onlyVerify) {
        mOnlyVerify = onlyVerify;
    }

    public boolean isOnlyVerify() {
        return mOnlyVerify;
    }
}
