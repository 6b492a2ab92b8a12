// Stand-in for LoadSir's com.kingja.loadsir.core.LoadSir: registers a view or activity, putting a LoadLayout in its place.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {
    private static volatile LoadSir loadSir;
    private Builder builder;

    public static LoadSir getDefault() {
        if (loadSir == null) {
            synchronized (LoadSir.class) {
                if (loadSir == null) {
                    loadSir = new LoadSir();
                }
            }
        }
        return loadSir;
    }

    private LoadSir() {
        this.builder = new Builder();
    }

    private LoadSir(Builder builder) {
        this.builder = builder;
    }

    private void setBuilder(Builder builder) {
        this.builder = builder;
    }

    public LoadService register(Object target) {
        return register(target, null, null);
    }

    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        return register(target, onReloadListener, null);
    }

    public <T> LoadService register(Object target, Callback.OnReloadListener onReloadListener,
                                    Convertor<T> convertor) {
        LoadLayout loadLayout = replaceView(target, onReloadListener);
        return new LoadService<>(convertor, loadLayout, builder);
    }

    /** Puts a LoadLayout where the target's content was and moves the content into it. */
    private static LoadLayout replaceView(Object target, Callback.OnReloadListener onReloadListener) {
        ViewGroup contentParent;
        View oldContent;
        if (target instanceof Activity) {
            contentParent = ((Activity) target).findViewById(android.R.id.content);
            oldContent = contentParent.getChildAt(0);
        } else if (target instanceof View) {
            oldContent = (View) target;
            contentParent = (ViewGroup) oldContent.getParent();
        } else {
            throw new IllegalArgumentException("No TargetContext fit it");
        }
        int childIndex = 0;
        ViewGroup.LayoutParams oldLayoutParams = oldContent.getLayoutParams();
        if (contentParent != null) {
            for (int i = 0; i < contentParent.getChildCount(); i++) {
                if (contentParent.getChildAt(i) == oldContent) {
                    childIndex = i;
                    break;
                }
            }
            contentParent.removeView(oldContent);
        }
        LoadLayout loadLayout = new LoadLayout(oldContent.getContext(), onReloadListener);
        loadLayout.setupSuccessLayout(new SuccessCallback(oldContent, oldContent.getContext(), onReloadListener));
        if (contentParent != null) {
            if (oldLayoutParams != null) {
                contentParent.addView(loadLayout, childIndex, oldLayoutParams);
            } else {
                contentParent.addView(loadLayout, childIndex);
            }
        }
        return loadLayout;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        List<Callback> getCallbacks() {
            return callbacks;
        }

        Class<? extends Callback> getDefaultCallback() {
            return defaultCallback;
        }

        public void commit() {
            getDefault().setBuilder(this);
        }

        public LoadSir build() {
            return new LoadSir(this);
        }
    }
}
