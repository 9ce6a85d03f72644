/*
 * Stand-in for AndroidX data binding's runtime (androidx.databinding:databinding-runtime), which
 * no registry here serves: inflates a layout and gives back its binding, found through the root
 * mapper (androidx.databinding.DataBinderMapperImpl).
 */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    private static DataBinderMapper mapper;

    private DataBindingUtil() {
    }

    /** Created on first use, so that asking for the default component needs no mapper. */
    private static synchronized DataBinderMapper mapper() {
        if (mapper == null) {
            mapper = new DataBinderMapperImpl();
        }
        return mapper;
    }

    /** The component passed when none is given. No component is ever set in this app, so null. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    /**
     * Inflates {@code layoutId} and returns the binding of its root view, or null if no mapper knows
     * the layout. When attached to {@code parent}, the views the layout added to the parent are bound.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        boolean attach = parent != null && attachToParent;
        int before = attach ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (!attach) {
            return bind(bindingComponent, view, layoutId);
        }
        int added = parent.getChildCount() - before;
        if (added == 1) {
            return bind(bindingComponent, parent.getChildAt(before), layoutId);
        }
        View[] roots = new View[added];
        for (int i = 0; i < added; i++) {
            roots[i] = parent.getChildAt(before + i);
        }
        @SuppressWarnings("unchecked")
        T binding = (T) mapper().getDataBinder(bindingComponent, roots, layoutId);
        return binding;
    }

    /**
     * The binding of a layout whose root is {@code root}: the one already made for it, else a new
     * one from the mapper. If the mapper does not know {@code layoutId} (a layout alias, say), the
     * root's tag "layout/<name>_0" is turned back into a layout id and the mapper asked again.
     */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        if (existing != null) {
            return (T) existing;
        }
        DataBinderMapper mapper = mapper();
        ViewDataBinding binding = mapper.getDataBinder(bindingComponent, root, layoutId);
        if (binding == null && root.getTag() instanceof String) {
            int tagLayoutId = mapper.getLayoutId((String) root.getTag());
            if (tagLayoutId != 0 && tagLayoutId != layoutId) {
                binding = mapper.getDataBinder(bindingComponent, root, tagLayoutId);
            }
        }
        return (T) binding;
    }
}
