package com.baidu.swan.apps.core.fragment;

import com.baidu.swan.apps.embed.page.PageContainerType;

/** Stands in for the Swan runtime's about page of a running app (the engine's page layout is not built here). */
public class SwanAppAboutFragment extends SwanAppBaseFragment {

    public SwanAppAboutFragment(PageContainerType type) {
        super(type);
    }

    public static SwanAppAboutFragment newInstance(PageContainerType type) {
        return new SwanAppAboutFragment(type);
    }
}
