package com.baidu.swan.apps.statistic;

/** Stands in for the Swan runtime's launch statistics control: every launch value is counted. */
final class SwanAppUbcControl {

    private SwanAppUbcControl() {
    }

    static boolean canStatLaunch(String value) {
        return true;
    }
}
