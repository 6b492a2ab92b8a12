package com.baidu.swan.apps.core.fragment;

import com.baidu.swan.apps.embed.page.PageContainerType;

/** Stands in for the Swan runtime's settings page of a running app (the engine's page layout is not built here). */
public class SwanAppSettingsFragment extends SwanAppBaseFragment {

    public SwanAppSettingsFragment(PageContainerType type) {
        super(type);
    }

    public static SwanAppSettingsFragment newInstance(PageContainerType type) {
        return new SwanAppSettingsFragment(type);
    }
}
