package com.baidu.swan.apps.res.widget.toast;

/** Stands in for the Swan runtime's toast looks. */
public enum ToastTemplate {
    T1,
    T2,
    T3,
    T4
}
