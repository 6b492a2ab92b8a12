package com.baidu.swan.apps.adaptation.implementation;

/**
 * Stands in for the Swan runtime's default landscape-device config: adaptation is on only when
 * the debug config switches it on, with its content ratio and adaptation type.
 */
public class DefaultLandscapeDeviceConfigImpl {

    public boolean adaptLandscapeDeviceEnabled() {
        return DebugLandscapeDeviceConfig.sSwitchEnabled;
    }

    /** The debug values a debug scheme sets. */
    public static final class DebugLandscapeDeviceConfig {

        static volatile boolean sSwitchEnabled;
        static volatile float sContentRatio;
        static volatile int sAdaptationTypeIndex;

        private DebugLandscapeDeviceConfig() {
        }

        public static void setSwitchEnabled(boolean enabled) {
            sSwitchEnabled = enabled;
        }

        public static void setContentRatio(float ratio) {
            sContentRatio = ratio;
        }

        public static void setAdaptationTypeIndex(int index) {
            sAdaptationTypeIndex = index;
        }

        public static float getContentRatio() {
            return sContentRatio;
        }

        public static int getAdaptationTypeIndex() {
            return sAdaptationTypeIndex;
        }
    }
}
