package com.baidu.swan.apps.core.fragment;

/** Stands in for the Swan runtime's web page fragment launcher: no frame shows pages here, so a launch opens nothing. */
public class SwanAppWebViewFragment extends SwanAppBaseFragment {

    private com.baidu.swan.apps.model.SwanAppPageParam mPageParam;
    private String mType;

    public SwanAppWebViewFragment() {
    }

    public SwanAppWebViewFragment(com.baidu.swan.apps.embed.page.PageContainerType type) {
        super(type);
    }

    /** A web page of the given kind (default_webview, adLanding, ...) for the page param's url. */
    public static SwanAppWebViewFragment newInstance(com.baidu.swan.apps.embed.page.PageContainerType containerType,
            com.baidu.swan.apps.model.SwanAppPageParam param, String type) {
        SwanAppWebViewFragment fragment = new SwanAppWebViewFragment(containerType);
        fragment.mPageParam = param;
        fragment.mType = type;
        return fragment;
    }

    @Override
    public com.baidu.swan.apps.model.SwanAppPageParam getCurSwanAppPageParams() {
        return mPageParam == null ? super.getCurSwanAppPageParams() : mPageParam;
    }

    public String getWebType() {
        return mType;
    }

    public static Launcher launcher(String url) {
        return new Launcher(url);
    }

    public static final class Launcher {
        public final String url;

        Launcher(String url) {
            this.url = url;
        }

        public boolean launch() {
            com.baidu.swan.apps.console.SwanAppLog.i("SwanAppWebViewFragment", "no frame to open " + url);
            return false;
        }
    }
}
