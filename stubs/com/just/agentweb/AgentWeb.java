// Stand-in for AgentWeb's com.just.agentweb.AgentWeb: builds a WebView (with a progress bar over it) into the given
// parent and hands out its settings, loader and lifecycle.
package com.just.agentweb;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import java.util.Map;

public final class AgentWeb {
    private final FrameLayout mWebParentLayout;
    private final WebView mWebView;
    private final WebCreator mWebCreator;
    private final IAgentWebSettings mAgentWebSettings;
    private final IUrlLoader mUrlLoader;
    private final WebLifeCycle mWebLifeCycle;

    private AgentWeb(CommonBuilder builder) {
        Context context = builder.mActivity;
        mWebParentLayout = new FrameLayout(context);
        mWebView = new WebView(context);
        mWebParentLayout.addView(mWebView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        WebChromeClient chromeClient = builder.mWebChromeClient != null ? builder.mWebChromeClient
                : new WebChromeClient();
        if (builder.mUseIndicator) {
            ProgressBar indicator = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            indicator.setVisibility(View.GONE);
            int height = (int) (2 * context.getResources().getDisplayMetrics().density);
            mWebParentLayout.addView(indicator, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    height, Gravity.TOP));
            chromeClient.mIndicator = indicator;
        }
        mWebView.setWebChromeClient(chromeClient);
        mWebView.setWebViewClient(builder.mWebViewClient != null ? builder.mWebViewClient : new WebViewClient());
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        if (builder.mParent != null) {
            if (builder.mLayoutParams != null) {
                builder.mParent.addView(mWebParentLayout, builder.mLayoutParams);
            } else {
                builder.mParent.addView(mWebParentLayout);
            }
        }
        mWebCreator = new WebCreator() {
            @Override
            public WebView getWebView() {
                return mWebView;
            }

            @Override
            public FrameLayout getWebParentLayout() {
                return mWebParentLayout;
            }
        };
        mAgentWebSettings = mWebView::getSettings;
        mUrlLoader = new IUrlLoader() {
            @Override
            public void loadUrl(String url) {
                mWebView.loadUrl(url);
            }

            @Override
            public void loadUrl(String url, Map<String, String> headers) {
                mWebView.loadUrl(url, headers);
            }

            @Override
            public void reload() {
                mWebView.reload();
            }

            @Override
            public void loadData(String data, String mimeType, String encoding) {
                mWebView.loadData(data, mimeType, encoding);
            }

            @Override
            public void stopLoading() {
                mWebView.stopLoading();
            }

            @Override
            public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding,
                                            String historyUrl) {
                mWebView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
            }
        };
        mWebLifeCycle = new WebLifeCycle() {
            @Override
            public void onResume() {
                mWebView.onResume();
                mWebView.resumeTimers();
            }

            @Override
            public void onPause() {
                mWebView.onPause();
                mWebView.pauseTimers();
            }

            @Override
            public void onDestroy() {
                ViewGroup parent = (ViewGroup) mWebParentLayout.getParent();
                if (parent != null) {
                    parent.removeView(mWebParentLayout);
                }
                mWebView.stopLoading();
                mWebView.removeAllViews();
                mWebView.destroy();
            }
        };
    }

    public static AgentBuilder with(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("activity can not be null .");
        }
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            throw new NullPointerException("activity can not be null .");
        }
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return mWebCreator;
    }

    public IAgentWebSettings getAgentWebSettings() {
        return mAgentWebSettings;
    }

    public IUrlLoader getUrlLoader() {
        return mUrlLoader;
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    /**
     * Only calls WebView.clearCache(true) here. AgentWeb's own clearWebCache also deletes the
     * WebView's cache folders on disk.
     */
    public AgentWeb clearWebCache() {
        mWebView.clearCache(true);
        return this;
    }

    public static final class AgentBuilder {
        private final Activity mActivity;

        AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup v, ViewGroup.LayoutParams lp) {
            return new IndicatorBuilder(new CommonBuilder(mActivity, v, lp));
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder mCommonBuilder;

        IndicatorBuilder(CommonBuilder commonBuilder) {
            mCommonBuilder = commonBuilder;
        }

        public CommonBuilder useDefaultIndicator() {
            mCommonBuilder.mUseIndicator = true;
            return mCommonBuilder;
        }
    }

    public static final class CommonBuilder {
        private final Activity mActivity;
        private final ViewGroup mParent;
        private final ViewGroup.LayoutParams mLayoutParams;
        private boolean mUseIndicator;
        private WebViewClient mWebViewClient;
        private WebChromeClient mWebChromeClient;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            mActivity = activity;
            mParent = parent;
            mLayoutParams = layoutParams;
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            mWebViewClient = webViewClient;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            mWebChromeClient = webChromeClient;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(this);
        }
    }

    public static final class PreAgentWeb {
        private final CommonBuilder mBuilder;
        private AgentWeb mAgentWeb;

        PreAgentWeb(CommonBuilder builder) {
            mBuilder = builder;
        }

        /** Builds the WebView into its parent. */
        public PreAgentWeb ready() {
            if (mAgentWeb == null) {
                mAgentWeb = new AgentWeb(mBuilder);
            }
            return this;
        }

        public AgentWeb get() {
            ready();
            return mAgentWeb;
        }

        public AgentWeb go(String url) {
            ready();
            if (url != null && !url.isEmpty()) {
                mAgentWeb.getUrlLoader().loadUrl(url);
            }
            return mAgentWeb;
        }
    }
}
