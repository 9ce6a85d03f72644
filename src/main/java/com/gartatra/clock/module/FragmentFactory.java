/*
 * Builds a fresh tab fragment on every invoke() call, chosen by the index fixed at construction: 0
 * gives HomeFragment, 1 SleepyFragment, 2 ToolboxFragment, and any other value, negatives
 * included, falls through to MineFragment.
 */
package com.gartatra.clock.module;

import com.gartatra.clock.module.sleepy.SleepyFragment;
import com.gartatra.clock.module.toolbox.ToolboxFragment;

import kotlin.jvm.functions.Function0;

/**
 * Creates the main tab fragment for the given index.
 */
public final class FragmentFactory implements Function0 {
    public final int id;

    public FragmentFactory(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return new HomeFragment();
            case 1:
                return new SleepyFragment();
            case 2:
                return new ToolboxFragment();
            default:
                return new MineFragment();
        }
    }
}
