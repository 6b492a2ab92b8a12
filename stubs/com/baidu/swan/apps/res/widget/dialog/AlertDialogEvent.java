package com.baidu.swan.apps.res.widget.dialog;

/** Stands in for the Swan runtime's dialog shown/hidden event. */
public class AlertDialogEvent {
    public final String state;

    public AlertDialogEvent(String state) {
        this.state = state;
    }
}
