package com.baidu.swan.apps.menu;

import com.baidu.swan.apps.core.fragment.SwanAppBaseFragment;
import com.baidu.swan.apps.view.menu.SwanAppMenuHeaderView;
import com.baidu.swan.menu.SwanAppMenu;

/** Stands in for the Swan runtime's menu helper: a tap on the menu header closes the menu. */
public class SwanAppMenuHelper {

    private final SwanAppMenu mMenu;
    private final SwanAppBaseFragment mFragment;
    private final SwanAppMenuHeaderView mHeader;

    public SwanAppMenuHelper(SwanAppMenu menu, SwanAppBaseFragment fragment, SwanAppMenuHeaderView header) {
        mMenu = menu;
        mFragment = fragment;
        mHeader = header;
    }

    public void setMenuItemClickListener() {
        if (mHeader != null) {
            mHeader.setOnClickListener(v -> mMenu.dismiss());
        }
    }
}
