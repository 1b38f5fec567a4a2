/*
 * Renders a question's heading. It builds styled text from the serial number and the title, each
 * appended with its own color resource, and sets the result on question_title_tv.
 */
package com.solnevik.health.ui.test.question.option;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solnevik.health.R;
import com.solnevik.health.models.question.BaseTypeItem;
import com.solnevik.health.models.question.QuestionModel;
import com.solnevik.health.ui.BaseItemDelegate;
import com.selmerix.util.text.SpanUtils;

public class TitleDelegate extends BaseItemDelegate<BaseViewHolder, BaseTypeItem> {

    private Context context;

    public TitleDelegate(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public void bind(@NonNull BaseViewHolder helper, @NonNull BaseTypeItem item) {
        Object tag = item.getData();
        // Items whose data is not a QuestionModel leave the title view unchanged.
        if (tag instanceof QuestionModel) {
            QuestionModel model = (QuestionModel) tag;
            // A serial number of 3 and a title of "Sleep" give "3 Sleep": the number and its
            // trailing space are in colorAccent, and the title is in color_333333.
            CharSequence shotTitle = new SpanUtils.Builder(context)
                    .append(model.getSerialNum() + " ", R.color.colorAccent)
                    .append(model.getTitle(), R.color.color_333333).build();
            TextView titleTv = helper.getView(R.id.question_title_tv);
            titleTv.setText(shotTitle);
        }
    }
}
