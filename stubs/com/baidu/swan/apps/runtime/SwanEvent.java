package com.baidu.swan.apps.runtime;

import com.baidu.swan.apps.launch.model.property.Properties;

/** Stands in for the Swan runtime's event: an id and its named values. */
public final class SwanEvent {

    private SwanEvent() {
    }

    public static final class Impl extends Properties<Impl> {
        public final String id;

        public Impl(String id) {
            this.id = id;
        }

        @Override
        public Impl self() {
            return this;
        }
    }
}
