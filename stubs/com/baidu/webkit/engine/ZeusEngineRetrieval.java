// Stand-in for the web-view kernel SDK's engine lookup: the installed external engines are the
// version-named folders under the installer's engines folder, the newest being the last.
package com.baidu.webkit.engine;

import android.content.Context;

import com.baidu.webkit.internal.utils.EngineVersionInfo;

import java.io.File;

public final class ZeusEngineRetrieval {
    private ZeusEngineRetrieval() {
    }

    public static File[] retrieveExternalEngineDirs(String enginesDir) {
        File[] dirs = new File(enginesDir).listFiles(File::isDirectory);
        return dirs == null ? new File[0] : dirs;
    }

    public static ZeusEngineInfo getLastExternalEngine(Context context) {
        ZeusEngineInfo last = null;
        for (File dir : retrieveExternalEngineDirs(new ZeusEngineInstaller(context).getZeusEnginesDir())) {
            EngineVersionInfo info = new EngineVersionInfo();
            try {
                info.read(dir.getAbsolutePath() + File.separator + "version");
            } catch (Exception e) {
                continue;
            }
            if (info.zeusVersion == null || info.minSdkVersion == null) {
                continue;
            }
            if (last == null || info.zeusVersion.compare(last.zeusVersion) > 0) {
                last = new ZeusEngineInfo();
                last.type = ZeusEngineInfo.ZeusEngineType.EXTERNAL;
                last.zeusVersion = info.zeusVersion;
                last.minSdkVersion = info.minSdkVersion;
                last.installPath = dir.getAbsolutePath() + File.separator;
            }
        }
        return last;
    }
}
