package com.baidu.swan.apps.res.widget.menu;

/** Stands in for the Swan runtime's menu item: its id and title. */
public class BdMenuItem {

    private final int mItemId;
    private final CharSequence mTitle;

    public BdMenuItem(int itemId, CharSequence title) {
        mItemId = itemId;
        mTitle = title;
    }

    public int getItemId() {
        return mItemId;
    }

    public CharSequence getTitle() {
        return mTitle;
    }

    public interface OnItemClickListener {
        void onClick(BdMenuItem item);
    }
}
