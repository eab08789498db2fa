// Stand-in for LoadSir's LoadSir: the set of state pages, and register() that wraps a view with them.
package com.kingja.loadsir.core;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LoadSir {

    private static volatile LoadSir defaultLoadSir = new LoadSir(Collections.emptyList());

    private final List<Class<? extends Callback>> callbacks;

    private LoadSir(List<Class<? extends Callback>> callbacks) {
        this.callbacks = callbacks;
    }

    public static LoadSir getDefault() {
        return defaultLoadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /** Puts the target view in a frame that shows either the view itself or one of the state pages. */
    public LoadService<Object> register(Object target, Callback.OnReloadListener onReloadListener) {
        return new LoadService<>((View) target, callbacks, onReloadListener);
    }

    public static class Builder {
        private final List<Class<? extends Callback>> callbacks = new ArrayList<>();

        public Builder addCallback(Callback callback) {
            callbacks.add(callback.getClass());
            return this;
        }

        public LoadSir build() {
            return new LoadSir(new ArrayList<>(callbacks));
        }

        /** Makes these pages the ones getDefault() registers. */
        public void commit() {
            defaultLoadSir = build();
        }
    }
}
