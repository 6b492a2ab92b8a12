package com.baidu.pyramid.annotation.component;

/**
 * Stand-in for the pyramid IoC holder of one component, filled by a provider.
 */
public interface Holder<T> {
    void set(Provider<? extends T> provider);

    T get();
}
