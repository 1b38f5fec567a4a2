/*
 * Holds the four views of one list_item_desire_layout row: a cover view, the desire text, a
 * selection CheckBox and a line view. A concrete subclass passes them to the protected
 * constructor, which stores each in a final field. New rows are created with inflate, and an
 * already inflated root is wrapped with bind; both go through DataBindingUtil with the layout id.
 */
package com.solnevik.health.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solnevik.health.R;

/** Base type for the list_item_desire_layout layout. */
public abstract class ListItemDesireBinding extends ViewDataBinding {
    @NonNull public final android.view.View coverDesire;
    @NonNull public final android.widget.TextView desireTv;
    @NonNull public final android.widget.CheckBox cbSelect;
    @NonNull public final android.view.View lineDesire;

    /**
     * Order matters here: coverDesire and lineDesire are both plain Views, so swapping them at the
     * call site would still compile.
     */
    protected ListItemDesireBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.view.View coverDesire, android.widget.TextView desireTv, android.widget.CheckBox cbSelect, android.view.View lineDesire) {
        super(bindingComponent, root, localFieldCount);
        this.coverDesire = coverDesire;
        this.desireTv = desireTv;
        this.cbSelect = cbSelect;
        this.lineDesire = lineDesire;
    }

    @NonNull public static ListItemDesireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_desire_layout, root, attachToRoot);
    }

    @NonNull public static ListItemDesireBinding bind(@NonNull View view) {
        return (ListItemDesireBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_desire_layout);
    }
}
