/*
 * Keeps an ordered list of lifecycle observers and forwards each lifecycle event to all of them in
 * registration order. Registration, removal and every dispatch lock the same list, so a dispatch
 * never overlaps a list change made from another thread. Observers are called while that lock is
 * held, so a callback must not register or unregister on this dispatcher. Because the lock is
 * reentrant, such a change would go through and break the running iteration.
 */
package com.baidu.webkit.engine;

import java.util.ArrayList;
import java.util.Iterator;

public final class ZeusLifecycleDispatcher {
    /**
     * The list allows duplicates. Registering the same observer twice delivers each event to it
     * twice, and unregister removes only the first occurrence.
     */
    private final ArrayList<IZeusLifecycleObserver> observers = new ArrayList<>();

    public ZeusLifecycleDispatcher() {
    }

    public final void register(IZeusLifecycleObserver observer) {
        synchronized (this.observers) {
            this.observers.add(observer);
        }
    }

    public final void unregister(IZeusLifecycleObserver observer) {
        synchronized (this.observers) {
            this.observers.remove(observer);
        }
    }

    /**
     * If an observer throws, the loop stops, later observers miss the event, and the exception
     * reaches the caller once the lock is released.
     */
    public final void dispatchOnCreate(boolean isZeusProvider) {
        synchronized (this.observers) {
            Iterator observersIt = this.observers.iterator();

            while (observersIt.hasNext()) {
                IZeusLifecycleObserver observer = (IZeusLifecycleObserver) observersIt.next();
                observer.onCreate(isZeusProvider);
            }

        }
    }

    public final void dispatchOnResume() {
        synchronized (this.observers) {
            Iterator observersIt = this.observers.iterator();

            while (observersIt.hasNext()) {
                IZeusLifecycleObserver observer = (IZeusLifecycleObserver) observersIt.next();
                observer.onResume();
            }

        }
    }

    public final void dispatchOnPause() {
        synchronized (this.observers) {
            Iterator observersIt = this.observers.iterator();

            while (observersIt.hasNext()) {
                IZeusLifecycleObserver observer = (IZeusLifecycleObserver) observersIt.next();
                observer.onPause();
            }

        }
    }

    public final void dispatchOnIdle() {
        synchronized (this.observers) {
            Iterator observersIt = this.observers.iterator();

            while (observersIt.hasNext()) {
                IZeusLifecycleObserver observer = (IZeusLifecycleObserver) observersIt.next();
                observer.onIdle();
            }

        }
    }

    /**
     * Dispatching destroy does not clear the list; observers stay registered until they are
     * unregistered.
     */
    public final void dispatchOnDestroy() {
        synchronized (this.observers) {
            Iterator observersIt = this.observers.iterator();

            while (observersIt.hasNext()) {
                IZeusLifecycleObserver observer = (IZeusLifecycleObserver) observersIt.next();
                observer.onDestroy();
            }

        }
    }
}
