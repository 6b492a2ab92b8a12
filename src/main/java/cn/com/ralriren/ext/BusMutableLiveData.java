package cn.com.ralriren.ext;

import cn.com.ralriren.callback.livedata.UnPeekLiveData;

/**
 * LiveDataBus's MutableLiveData: non-sticky, an observer receives only the values set after it
 * subscribed (a late observer does not get the last event again), as UnPeekLiveData does.
 */
public class BusMutableLiveData<T> extends UnPeekLiveData<T> {
}
