package com.baidu.swan.apps.core.fragment;

import com.baidu.swan.apps.embed.page.PageContainerType;

/** Stands in for the Swan runtime's running info page of a running app (the engine's page layout is not built here). */
public class SwanAppRunningInfoFragment extends SwanAppBaseFragment {

    public SwanAppRunningInfoFragment(PageContainerType type) {
        super(type);
    }

    public static SwanAppRunningInfoFragment newInstance(PageContainerType type) {
        return new SwanAppRunningInfoFragment(type);
    }
}
