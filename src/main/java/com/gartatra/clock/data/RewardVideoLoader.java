package com.gartatra.clock.data;

import android.net.ConnectivityManager;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd;
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener;
import com.gartatra.clock.module.sleepy.PlayRingtoneAction;
import com.bumptech.glide.manager.o_2;
import com.bumptech.glide.manager.p_2;
import com.bumptech.glide.manager.r_2;
import com.garvevia.common.util.LifecycleContextUtils;

import ad.IAdHolderApplication;
import cache.FileCache;
import cache.FileCacheEntry;
import supplier.ContextSupplier;

import java.io.File;
import java.io.IOException;

/**
 * Serves three roles, chosen by the constructor: network connectivity monitor,
 * one-shot rewarded video loader and file cache editor.
 */
public final class RewardVideoLoader implements ATRewardVideoAutoLoadListener ,p_2 {
    /**
     * owner, source and listener hold different types depending on which constructor built the
     * instance. Every method casts them to the types its own constructor stored, so calling a
     * method meant for another role throws ClassCastException.
     */
    public final Object owner;
    public final Object source;
    public final Object listener;
    public boolean available;

    // Connectivity monitor: source supplies the ConnectivityManager, owner is notified of changes
    public RewardVideoLoader(ContextSupplier source, o_2 owner) {
        listener = new r_2(this);
        this.source = source;
        this.owner = owner;
    }

    @Override
    public boolean a() {
        ContextSupplier supplier = (ContextSupplier) this.source;
        // In the monitor role, available records whether a network was active at the moment of
        // registration.
        available = ((ConnectivityManager) supplier.get()).getActiveNetwork() != null;
        // Registration failure is reported by returning false instead of letting the
        // RuntimeException escape.
        try {
            ((ConnectivityManager) supplier.get()).registerDefaultNetworkCallback((r_2) listener);
            return true;
        } catch (RuntimeException e) {
            Log.isLoggable("ConnectivityMonitor", 5);
            return false;
        }
    }

    @Override
    public void b() {
        ((ConnectivityManager) ((ContextSupplier) source).get()).unregisterNetworkCallback((r_2) listener);
    }

    public void abortEdit() throws IOException {
        // Ends this edit with success set to false.
        FileCache.completeEdit((FileCache) listener, this, false);
    }

    public File getEditFile() {
        File file;
        synchronized ((FileCache) listener) {
            FileCacheEntry entry = (FileCacheEntry) this.owner;
            // Only the editor currently attached to the entry may get its file. A replaced or
            // finished editor gets IllegalStateException.
            if (entry.currentEditor != this) {
                throw new IllegalStateException();
            }
            // Marks value 0 as written. The flag array exists only when the entry was not readable
            // at construction.
            if (!entry.readable) {
                ((boolean[]) source)[0] = true;
            }
            file = entry.dirtyFiles[0];
            ((FileCache) listener).directory.mkdirs();
        }
        return file;
    }

    @Override
    public void onRewardVideoAutoLoaded(String s) {
        // Show the ad only for the first successful load
        if (available) {
            IAdHolderApplication iAdHolderApplication = (IAdHolderApplication) this.source;
            PlayRingtoneAction action = (PlayRingtoneAction) this.listener;
            ATRewardVideoAutoAd.show(LifecycleContextUtils.toFragmentActivity((LifecycleOwner) this.owner), "YOUR_REWARD_PLACEMENT_ID", new RewardVideoEventHandler(iAdHolderApplication, action));
            // Clearing the flag turns later load callbacks into no-ops, so each instance shows the
            // ad at most once.
            available = false;
        }
    }

    @Override
    public void onRewardVideoAutoLoadFail(String s, AdError adError) {
        ((PlayRingtoneAction) this.listener).invoke();
    }

    // Rewarded video loader: shows the ad from the owner's activity, then runs the action
    public RewardVideoLoader(LifecycleOwner lifecycleOwner, IAdHolderApplication iAdHolderApplication, PlayRingtoneAction action) {
        this.owner = lifecycleOwner;
        this.source = iAdHolderApplication;
        this.listener = action;
        // Starts true so that the first successful load shows the ad.
        this.available = true;
    }

    // File cache editor: source marks written values, null when the entry is already readable
    public RewardVideoLoader(FileCache cache, FileCacheEntry entry) {
        this.listener = cache;
        this.owner = entry;
        // Holds one written flag per cache value, for example 2 flags when valueCount is 2.
        source = entry.readable ? null : new boolean[cache.valueCount];
    }
}
