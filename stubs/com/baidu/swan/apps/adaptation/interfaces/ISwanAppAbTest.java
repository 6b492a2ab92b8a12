package com.baidu.swan.apps.adaptation.interfaces;

/**
 * Stand-in for the Swan runtime's AB test service: a switch not set answers its default.
 */
public interface ISwanAppAbTest {

    default String getSwitch(String key, String defaultValue) {
        return defaultValue;
    }

    /** The ids of the experiments in force, joined; "" with none. */
    default String getAllAbTest() {
        return "";
    }
}
