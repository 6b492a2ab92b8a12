package com.baidu.swan.apps.core.fragment;

/** Stands in for the Swan runtime's web page fragment launcher: no frame shows pages here, so a launch opens nothing. */
public class SwanAppWebViewFragment extends SwanAppBaseFragment {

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
