/*
 * Keeps a HomeFragment reference as an ItemCallback, declaring no methods of its own.
 */
package com.gartatra.clock.module;

import com.garvevia.common.base.ItemCallback;

public final class HomeFragmentHolder implements ItemCallback {
    public final HomeFragment fragment;
    public HomeFragmentHolder(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
