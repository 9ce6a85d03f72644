/*
 * Declares the typed view references and the vm variable for activity_feedback, plus the static
 * inflate and bind entry points that return this type. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_feedback. Bind ends in the
 * ViewDataBinding bind lookup. Overloads without a component use DataBindingUtil's default one.
 * ActivityFeedbackBindingImpl fills the view fields and implements setVm.
 */
package com.garvevia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvevia.common.R;
import android.widget.EditText;
import android.widget.TextView;
import com.garvevia.common.page.FeedbackViewModel;

/**
 * Base binding for activity_feedback: the suggestion and contact fields follow vm.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final EditText content;
    @NonNull
    public final EditText phone;
    @NonNull
    public final TextView submit;
    /**
     * Only a subclass's setVm writes this; getVm returns it as is, null until set.
     */
    @Bindable
    protected FeedbackViewModel mVm;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * ActivityFeedbackBindingImpl passes 2, one for vm.content and one for vm.phone.
     */
    public ActivityFeedbackBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            EditText content,
            EditText phone,
            TextView submit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.phone = phone;
        this.submit = submit;
    }

    @Nullable
    public FeedbackViewModel getVm() {
        return mVm;
    }

    /**
     * Implementations must also mark the binding dirty so both fields reload from the new model.
     */
    public abstract void setVm(@Nullable FeedbackViewModel vm);

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated tree comes back unattached, for
        // use as an activity's content view.
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
    }

    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedbackBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The result is cast to this type, so the view must belong to the activity_feedback
        // layout.
        return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
    }
}
