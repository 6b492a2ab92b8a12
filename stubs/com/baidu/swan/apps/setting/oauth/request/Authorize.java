package com.baidu.swan.apps.setting.oauth.request;

/** Stands in for the Swan runtime's authorize request; its result says whether the scope is granted. */
public class Authorize {

    public static class Result {
        public final boolean granted;

        public Result(boolean granted) {
            this.granted = granted;
        }
    }
}
