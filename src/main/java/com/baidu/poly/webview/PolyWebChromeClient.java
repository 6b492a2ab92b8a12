/*
 * Handles file inputs in a WebView by opening the system image picker. onShowFileChooser stores
 * the page's callback and starts the picker from a PolyWebViewActivity. handleFileResult receives
 * the picked Intent, turns it into URIs and passes them to the stored callback through
 * deliverResult.
 */
package com.baidu.poly.webview;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.baidu.poly.widget.activity.PolyWebViewActivity;

public class PolyWebChromeClient extends WebChromeClient {
    private Context mContext;

    public PolyWebChromeClient(Context context) {
        this.mContext = context;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
            FileChooserParams fileChooserParams) {
        launchFilePicker();
        uriArrayCallback = filePathCallback;
        // Returning true tells the WebView that this client will invoke filePathCallback.
        return true;
    }

    private ValueCallback<Uri> singleUriCallback;
    private ValueCallback<Uri[]> uriArrayCallback;

    private void launchFilePicker() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            // The picker opens only when the context is a PolyWebViewActivity; otherwise nothing
            // is launched.
            if (mContext != null && mContext instanceof PolyWebViewActivity) {
                ((PolyWebViewActivity)mContext).startActivityForResult(intent, 101);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void handleFileResult(Intent intent) {
        if (singleUriCallback == null && uriArrayCallback == null) {
            return;
        }
        Uri[] uris = null;
        try {
            // A null intent is delivered as null, which the WebView treats as a cancelled
            // selection.
            if (intent == null) {
                deliverResult(null);
                return;
            } else {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) { // 多文件
                    uris = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        uris[i] = item.getUri();
                    }
                }
                // A single data URI takes precedence over clip data. When neither is present, null
                // is delivered.
                deliverResult(dataString != null ? new Uri[] {Uri.parse(dataString)} : uris);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void deliverResult(Uri[] uris) {
        if (uriArrayCallback != null) {
            uriArrayCallback.onReceiveValue(uris);
        } else if (singleUriCallback != null) {
            // The single-URI callback receives only the first URI, or null.
            singleUriCallback.onReceiveValue(uris == null ? null : uris[0]);
        }
    }
    
}
