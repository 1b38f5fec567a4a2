/*
 * Abstract binding for list_item_question_multi_select_layout. It exposes the layout's one content
 * TextView and offers static inflate and bind entry points that return the concrete subclass
 * through DataBindingUtil.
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

/** Base type for the list_item_question_multi_select_layout layout. */
public abstract class QuestionMultiSelectItemBinding extends ViewDataBinding {
    /**
     * Assigned once, in the constructor, from the view the subclass passes in after mapping the
     * layout.
     */
    @NonNull public final android.widget.TextView questionMultiContentTv;

    protected QuestionMultiSelectItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView questionMultiContentTv) {
        super(bindingComponent, root, localFieldCount);
        this.questionMultiContentTv = questionMultiContentTv;
    }

    /**
     * Uses DataBindingUtil's default component. With attachToRoot false, the parent only supplies
     * layout parameters and the caller must add the view itself.
     */
    @NonNull public static QuestionMultiSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_question_multi_select_layout, root, attachToRoot);
    }

    /**
     * The view must be the root of an inflated list_item_question_multi_select_layout, because the
     * result is cast to this type.
     */
    @NonNull public static QuestionMultiSelectItemBinding bind(@NonNull View view) {
        return (QuestionMultiSelectItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_question_multi_select_layout);
    }
}
