package com.baidu.pyramid.annotation.component;

/**
 * Stand-in for the pyramid IoC's plain holder: asks its provider once, on the first get().
 */
public class DefaultHolder<T> implements Holder<T> {

    private Provider<? extends T> mProvider;
    private T mValue;

    public static <T> DefaultHolder<T> create() {
        return new DefaultHolder<>();
    }

    @Override
    public synchronized void set(Provider<? extends T> provider) {
        mProvider = provider;
        mValue = null;
    }

    @Override
    public synchronized T get() {
        if (mValue == null && mProvider != null) {
            mValue = mProvider.get();
        }
        return mValue;
    }
}
