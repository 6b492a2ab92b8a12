package com.baidu.swan.apps.engine.load;

import com.baidu.searchbox.v8engine.V8EngineConfiguration;
import com.baidu.swan.apps.engine.AiBaseV8Engine;

/** Stands in for the Swan runtime's engine loading policy: where the init script is and the load hooks. */
public interface V8EngineLoadingPolicy {
    String getInitBasePath();

    String getInitJSFile();

    V8EngineConfiguration.CodeCacheSetting getCodeCacheSetting();

    void onV8Init(AiBaseV8Engine engine);

    void onV8Ready(AiBaseV8Engine engine);
}
