// Stand-in for LoadSir's com.kingja.loadsir.core.Convertor (maps a value to the callback to show).
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

public interface Convertor<T> {
    Class<? extends Callback> map(T t);
}
