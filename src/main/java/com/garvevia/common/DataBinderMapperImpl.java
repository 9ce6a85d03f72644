/*
 * Maps layout ids and root view tags to binding classes for the feedback and web layouts.
 * getDataBinder checks the view's tag against the expected one before it builds a binding, and
 * getLayoutId goes the other way, from tag to id.
 */
package com.garvevia.common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvevia.common.databinding.ActivityFeedbackBindingImpl;
import com.garvevia.common.databinding.ActivityWebBindingImpl;

/**
 * The common module's mapper: the feedback and web page layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        final Object tag = view.getTag();
        if (layoutId == R.layout.activity_feedback) {
            // Any other tag, null included, throws below rather than building a binding over the
            // wrong views.
            if ("layout/activity_feedback_0".equals(tag)) {
                return new ActivityFeedbackBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_web) {
            if ("layout/activity_web_0".equals(tag)) {
                return new ActivityWebBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // Returns null for any layout id other than the two handled here.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Always returns null, because neither layout is handled as a binding with several root
        // views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/activity_feedback_0".equals(tag)) {
            return R.layout.activity_feedback;
        }
        if ("layout/activity_web_0".equals(tag)) {
            return R.layout.activity_web;
        }
        // Returns 0 for an unknown tag, and 0 is never a valid resource id.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Looks the id up in a shared table of names.
        return app.di.BindingFieldNames.idToName.get(id);
    }
}
