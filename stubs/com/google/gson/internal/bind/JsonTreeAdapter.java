/*
 * Stand-in for Gson's TreeTypeAdapter as its GsonContextImpl sees it: the adapter's Gson field is
 * package-private, so this class (in the same package) reads it out of a real TreeTypeAdapter.
 */
package com.google.gson.internal.bind;

import com.google.gson.Gson;

public final class JsonTreeAdapter {
    public final Gson gson;

    public JsonTreeAdapter(TreeTypeAdapter<?> adapter) {
        this.gson = adapter.gson;
    }
}
