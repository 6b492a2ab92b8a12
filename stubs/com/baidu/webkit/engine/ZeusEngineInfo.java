// Stand-in for the web-view kernel SDK's description of one installed engine.
package com.baidu.webkit.engine;

public class ZeusEngineInfo {
    public enum ZeusEngineType {
        BUILD_IN,
        EXTERNAL
    }

    public ZeusEngineType type;
    public Version zeusVersion;
    public Version minSdkVersion;
    public String installPath;
}
