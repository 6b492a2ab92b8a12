package com.baidu.swan.apps.process.messaging;

import android.os.Bundle;

import com.baidu.swan.apps.process.SwanMsgTarget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stands in for the Swan runtime's cross-process message: a code, its data and its targets. */
public class SwanMsgCooker {

    public final int what;
    public final Bundle data;
    public final List<SwanMsgTarget> targets = new ArrayList<>();

    public SwanMsgCooker(int what, Bundle data) {
        this.what = what;
        this.data = data;
    }

    public SwanMsgCooker(int what) {
        this(what, new Bundle());
    }

    /** Sends the message to the host's service process. */
    public SwanMsgCooker addServiceTarget() {
        targets.add(new SwanMsgTarget(-1));
        return this;
    }

    public SwanMsgCooker addTarget(SwanMsgTarget[] targets) {
        if (targets != null) {
            this.targets.addAll(Arrays.asList(targets));
        }
        return this;
    }
}
