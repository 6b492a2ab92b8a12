// Stand-in for LoadSir's com.kingja.loadsir.core.Transport (edits a callback's view).
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
