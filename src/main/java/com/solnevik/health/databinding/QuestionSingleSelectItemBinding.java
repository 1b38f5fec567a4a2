/*
 * Abstract binding for list_item_question_single_select_layout. It holds the single content
 * TextView and provides static inflate and bind methods that go through DataBindingUtil with the
 * default component.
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

/** Base type for the list_item_question_single_select_layout layout. */
public abstract class QuestionSingleSelectItemBinding extends ViewDataBinding {
    /**
     * Set once, in the constructor, from the view the subclass mapped out of the layout.
     */
    @NonNull public final android.widget.TextView questionSingleContentTv;

    protected QuestionSingleSelectItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView questionSingleContentTv) {
        super(bindingComponent, root, localFieldCount);
        this.questionSingleContentTv = questionSingleContentTv;
    }

    /**
     * When attachToRoot is false, root only lends layout parameters, and the caller adds the
     * returned root view itself.
     */
    @NonNull public static QuestionSingleSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_question_single_select_layout, root, attachToRoot);
    }

    /**
     * The result is cast to this type, so the view must be the root of an inflated
     * list_item_question_single_select_layout.
     */
    @NonNull public static QuestionSingleSelectItemBinding bind(@NonNull View view) {
        return (QuestionSingleSelectItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_question_single_select_layout);
    }
}
