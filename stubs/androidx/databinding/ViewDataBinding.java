/*
 * Stand-in for AndroidX data binding's runtime (androidx.databinding:databinding-runtime), which
 * no registry here serves: the base class of the app's generated bindings. It maps the views of
 * an inflated layout into the binding's slots, observes the LiveData the layout reads (with the
 * binding's lifecycle owner), and runs the subclass's executeBindings() on the main thread after
 * something changed, once the owner (if any) is started.
 */
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable {

    /** Layouts included with {@code <include>}. No layout here includes one, so it is only a type and always null. */
    public static final class IncludedLayouts {
        private IncludedLayouts() {
        }
    }

    private static final String LAYOUT_TAG_PREFIX = "layout";
    private static final String BINDING_TAG_PREFIX = "binding_";

    /**
     * Which binding owns which root view (see setRootTag). Both sides are weak: the binding holds
     * its root, so a strong value would keep every entry forever.
     */
    private static final Map<View, WeakReference<ViewDataBinding>> BINDINGS_BY_ROOT = new WeakHashMap<>();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View root;
    private final LiveDataListener[] liveDataListeners;
    private final Runnable rebind = this::runPostedRebind;
    private final StartListener startListener = new StartListener();

    private LifecycleOwner lifecycleOwner;
    private boolean rebindPosted;
    private boolean executing;
    private boolean registering;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        checkAndCastToBindingComponent(bindingComponent);
        this.root = root;
        this.liveDataListeners = new LiveDataListener[localFieldCount];
    }

    // ---- what the generated subclasses implement ----

    /** Marks every expression dirty and requests a rebind. */
    public abstract void invalidateAll();

    /** Whether some expression changed since executeBindings() last ran. */
    public abstract boolean hasPendingBindings();

    /** Sets the layout variable with this BR id; false if the layout has no such variable. */
    public abstract boolean setVariable(int variableId, Object value);

    /** Called when observed field {@code localFieldId} changed; true if the views need a rebind. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Writes the dirty expressions into the views. */
    protected abstract void executeBindings();

    // ---- public API ----

    public View getRoot() {
        return root;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /**
     * Sets the owner whose lifecycle the observed LiveData follow (null: observe nothing). Existing
     * observations move to the new owner. Pending bindings run when the owner starts.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (owner == lifecycleOwner) {
            return;
        }
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(startListener);
        }
        lifecycleOwner = owner;
        for (LiveDataListener listener : liveDataListeners) {
            if (listener != null) {
                listener.observeWith(owner);
            }
        }
        if (owner != null) {
            // An already started owner reports ON_START here at once.
            owner.getLifecycle().addObserver(startListener);
        } else if (hasPendingBindings()) {
            // Bindings held back for a stopped owner no longer wait for it.
            requestRebind();
        }
    }

    /** Runs executeBindings() now if something is dirty. Main thread only. */
    public void executePendingBindings() {
        if (executing) {
            // A change made while the views are being written: write again afterwards.
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    // ---- helpers for the generated subclasses ----

    /**
     * Schedules executePendingBindings() on the main looper. Several requests before it runs make
     * one rebind. While the owner is below STARTED nothing is scheduled; the owner's ON_START runs
     * the pending bindings.
     */
    protected void requestRebind() {
        if (!ownerStarted()) {
            return;
        }
        synchronized (this) {
            if (rebindPosted) {
                return;
            }
            rebindPosted = true;
        }
        MAIN.post(rebind);
    }

    /**
     * Observes {@code liveData} as field {@code localFieldId}, replacing what that field observed
     * before (null: observe nothing there). Returns true if the observed LiveData changed.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        LiveDataListener current = liveDataListeners[localFieldId];
        if (current != null && current.target == liveData) {
            return false;
        }
        if (current != null) {
            current.observeWith(null);
            liveDataListeners[localFieldId] = null;
        }
        if (liveData == null) {
            return current != null;
        }
        LiveDataListener listener = new LiveDataListener(localFieldId, liveData);
        liveDataListeners[localFieldId] = listener;
        // LiveData hands its current value to a new observer at once; the caller reads that value
        // itself, so that first delivery is not a change.
        registering = true;
        try {
            listener.observeWith(lifecycleOwner);
        } finally {
            registering = false;
        }
        return true;
    }

    /** Records that this binding belongs to {@code view}, its root. */
    protected void setRootTag(View view) {
        synchronized (BINDINGS_BY_ROOT) {
            BINDINGS_BY_ROOT.put(view, new WeakReference<>(this));
        }
    }

    /** The binding whose root is {@code view}, or null. */
    static ViewDataBinding getBinding(View view) {
        synchronized (BINDINGS_BY_ROOT) {
            WeakReference<ViewDataBinding> binding = BINDINGS_BY_ROOT.get(view);
            return binding == null ? null : binding.get();
        }
    }

    /**
     * Walks the tree under {@code root} and returns its views by slot: the root at the index after
     * the last '_' of its "layout/..._N" tag, a view tagged "binding_N" at N, and an untagged view
     * (or one with another tag) at the slot {@code viewsWithIds} gives its id, unless that slot is
     * taken. Subtrees whose root already has a binding are left out.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(root, true, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapView(View view, boolean isRoot, Object[] bindings, SparseIntArray viewsWithIds) {
        if (!isRoot && getBinding(view) != null) {
            return;
        }
        Object tag = view.getTag();
        int index = -1;
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith(LAYOUT_TAG_PREFIX)) {
                index = parseIndex(text, text.lastIndexOf('_') + 1);
            } else if (text.startsWith(BINDING_TAG_PREFIX)) {
                index = parseIndex(text, BINDING_TAG_PREFIX.length());
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() > 0) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapView(group.getChildAt(i), false, bindings, viewsWithIds);
            }
        }
    }

    /** The number at {@code start} of {@code text}, or -1 if there is none. */
    private static int parseIndex(String text, int start) {
        if (start <= 0 || start >= text.length()) {
            return -1;
        }
        try {
            return Integer.parseInt(text.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                checkAndCastToBindingComponent(bindingComponent));
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view, layoutId);
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    // ---- internals ----

    private static DataBindingComponent checkAndCastToBindingComponent(Object component) {
        if (component == null) {
            return null;
        }
        if (!(component instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("Expected a DataBindingComponent, got " + component.getClass().getName());
        }
        return (DataBindingComponent) component;
    }

    private boolean ownerStarted() {
        return lifecycleOwner == null
                || lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    private void runPostedRebind() {
        synchronized (this) {
            rebindPosted = false;
        }
        // If the owner stopped meanwhile, its next ON_START runs what is pending.
        if (ownerStarted()) {
            executePendingBindings();
        }
    }

    private void handleFieldChange(int localFieldId, Object object) {
        if (registering) {
            return;
        }
        if (onFieldChange(localFieldId, object, 0)) {
            requestRebind();
        }
    }

    /** Runs the pending bindings when the lifecycle owner starts. */
    private final class StartListener implements LifecycleEventObserver {
        @Override
        public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                executePendingBindings();
            }
        }
    }

    /**
     * Observes one LiveData for one local field. The LiveData removes it when the owner is
     * destroyed; with no owner it does not observe.
     */
    private final class LiveDataListener implements Observer<Object> {
        private final int localFieldId;
        final LiveData<?> target;
        private boolean observing;

        LiveDataListener(int localFieldId, LiveData<?> target) {
            this.localFieldId = localFieldId;
            this.target = target;
        }

        /** Stops observing, then observes again with {@code owner} unless it is null. */
        @SuppressWarnings("unchecked")
        void observeWith(LifecycleOwner owner) {
            if (observing) {
                target.removeObserver(this);
                observing = false;
            }
            if (owner != null) {
                ((LiveData<Object>) target).observe(owner, this);
                observing = true;
            }
        }

        @Override
        public void onChanged(Object value) {
            handleFieldChange(localFieldId, target);
        }
    }
}
