package com.baidu.swan.apps.textarea;

/** Stands in for the Swan runtime's soft keyboard listener of a component. */
public interface OnSoftGlobalLayoutChangeListener {
    void onGlobalLayout(String componentId);

    void keyBoardShow(String componentId, int keyboardHeight);

    void keyBoardHide(String componentId, int keyboardHeight);
}
