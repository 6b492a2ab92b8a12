package com.baidu.searchbox.bdeventbus;

/** Stands in for the host event bus's subscriber action. */
public interface Action<T> {
    void call(T event);
}
