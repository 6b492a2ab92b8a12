package com.baidu.swan.apps.core.container.view;

/** Stands in for the Swan runtime's text selection pop view; its custom item is named. */
public class SwanAppSelectPopView {

    /** A custom menu item of the selection pop view. */
    public static class PopViewCustomItem {
        public String id;
        public String text;
        public int index;
    }
}
