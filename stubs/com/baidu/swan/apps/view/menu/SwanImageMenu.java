package com.baidu.swan.apps.view.menu;

import android.view.View;
import android.widget.PopupMenu;

import com.baidu.swan.apps.res.widget.menu.BdMenuItem;

import java.util.ArrayList;
import java.util.List;

/** Stands in for the Swan runtime's image long-press menu: a popup menu at the view with the added items. */
public class SwanImageMenu {

    private final View mAnchor;
    private final List<BdMenuItem> mItems = new ArrayList<>();
    private BdMenuItem.OnItemClickListener mListener;
    private PopupMenu mPopup;

    public SwanImageMenu(View anchor) {
        mAnchor = anchor;
    }

    public void add(int id, int titleRes) {
        mItems.add(new BdMenuItem(id, mAnchor == null ? String.valueOf(id) : mAnchor.getContext().getText(titleRes)));
    }

    public void add(int id, CharSequence title) {
        mItems.add(new BdMenuItem(id, title));
    }

    public void setMenuItemClickListener(BdMenuItem.OnItemClickListener listener) {
        mListener = listener;
    }

    public void show() {
        if (mAnchor == null) {
            return;
        }
        mPopup = new PopupMenu(mAnchor.getContext(), mAnchor);
        for (BdMenuItem item : mItems) {
            mPopup.getMenu().add(0, item.getItemId(), 0, item.getTitle());
        }
        mPopup.setOnMenuItemClickListener(menuItem -> {
            if (mListener != null) {
                mListener.onClick(new BdMenuItem(menuItem.getItemId(), menuItem.getTitle()));
            }
            return true;
        });
        mPopup.show();
    }

    public void dismiss() {
        if (mPopup != null) {
            mPopup.dismiss();
        }
    }
}
