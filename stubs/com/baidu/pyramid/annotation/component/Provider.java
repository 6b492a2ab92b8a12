package com.baidu.pyramid.annotation.component;

/**
 * Stand-in for the pyramid IoC's component provider.
 */
public interface Provider<T> {
    T get();
}
