package com.baidu.swan.apps.core.fragment;

/** Stands in for the Swan runtime's web mode page: only its debug switch is named (off). */
public class SwanAppWebModeFragment extends SwanAppWebViewFragment {

    public static final class DebugUtil {
        private DebugUtil() {
        }

        public static boolean isOpen() {
            return false;
        }
    }
}
