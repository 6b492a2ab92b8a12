package com.baidu.swan.apps.core.fragment;

import com.baidu.swan.apps.embed.page.PageContainerType;

/** Stands in for the Swan runtime's authority settings page of a running app (the engine's page layout is not built here). */
public class SwanAppAuthoritySettingFragment extends SwanAppBaseFragment {

    public SwanAppAuthoritySettingFragment(PageContainerType type) {
        super(type);
    }

    public static SwanAppAuthoritySettingFragment newInstance(PageContainerType type) {
        return new SwanAppAuthoritySettingFragment(type);
    }
}
