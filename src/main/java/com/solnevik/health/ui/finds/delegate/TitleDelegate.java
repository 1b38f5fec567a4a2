/*
 * Puts a section heading into home_title_tv when the item's data is a String.
 */
package com.solnevik.health.ui.finds.delegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solnevik.health.R;
import com.solnevik.health.models.question.BaseTypeItem;
import com.solnevik.health.ui.BaseItemDelegate;

public class TitleDelegate extends BaseItemDelegate<BaseViewHolder, BaseTypeItem> {

    private Context context;


    public TitleDelegate(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public void bind(@NonNull final BaseViewHolder holder, @NonNull final BaseTypeItem item) {
        //绑定文字
        if (item.getData() instanceof String) {
            // Data that is not a String, null included, skips this block, so the text view is not
            // reset for that row.
            String s = (String) item.getData();
            TextView titleTv = holder.getView(R.id.home_title_tv);
            titleTv.setText(s);

        }

    }

}
