/*
 * Binds the thick divider row, whose line comes entirely from its layout. bind therefore sets
 * nothing on the holder.
 */
package com.solnevik.health.ui.finds.delegate;

import android.content.Context;
import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solnevik.health.models.question.BaseTypeItem;
import com.solnevik.health.ui.BaseItemDelegate;

public class GreatBottomLineDelegate extends BaseItemDelegate<BaseViewHolder, BaseTypeItem> {

    private Context context;


    public GreatBottomLineDelegate(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Leaves the holder exactly as inflated, whatever the item holds.
     */
    @Override
    public void bind(@NonNull final BaseViewHolder holder, @NonNull final BaseTypeItem item) {
    }

}
