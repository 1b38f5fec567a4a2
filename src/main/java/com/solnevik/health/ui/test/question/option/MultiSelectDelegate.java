/*
 * Fills a multi-choice question row. It reads the QuestionModel carried by the item, lays the
 * model's options out in an AutoFlowLayout with multi-check turned on, and records the answer
 * after each tap. A click first runs onOptionClicked, which enforces mutex options on the layout's
 * checked-view list. It then joins the tags of the views still checked into the answer stored
 * under the question id in QuestionRecorder, or removes that answer when the joined string is
 * empty.
 */
package com.solnevik.health.ui.test.question.option;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.library.AutoFlowLayout;
import com.example.library.FlowAdapter;
import com.solnevik.health.R;
import com.solnevik.health.models.question.BaseTypeItem;
import com.solnevik.health.models.question.QuesItemEntity;
import com.solnevik.health.models.question.QuestionModel;
import com.solnevik.health.ui.BaseItemDelegate;
import com.solnevik.health.ui.test.question.QuestionRecorder;
import com.solnevik.health.ui.test.question.QuestionUtils;

import java.util.List;

public class MultiSelectDelegate extends BaseItemDelegate<BaseViewHolder, BaseTypeItem> {

    private Context context;
    private LayoutInflater inflater;

    public MultiSelectDelegate(@NonNull Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void bind(@NonNull BaseViewHolder helper, @NonNull BaseTypeItem item) {
        Object tag = item.getData();
        if (tag instanceof QuestionModel) {
            QuestionModel model = (QuestionModel) tag;
            List<QuesItemEntity> options = model.getQuestions();
            // With no options the row is left as it was and no click listener is attached.
            if (options == null || options.isEmpty()) {
                return;
            }
            final AutoFlowLayout<QuesItemEntity> rcvOptions = helper.getView(R.id.item_list_rcv);
            rcvOptions.setMultiChecked(true);
            bindOptions(rcvOptions, options);
            rcvOptions.setOnItemClickListener((onPosition, onItemView) -> {
                onOptionClicked(rcvOptions.getCheckedViews(), rcvOptions, onItemView, options, onPosition);

                // This reads the checked list after onOptionClicked has edited it, so mutex
                // deselection is already part of the stored answer.
                String answerStr = QuestionUtils.joinViewTags(rcvOptions.getCheckedViews());
                if (TextUtils.isEmpty(answerStr)) {
                    QuestionRecorder.getInstance().getAnswers().remove(model.getId());
                } else {
                    QuestionRecorder.getInstance().getAnswers().append(model.getId(), answerStr);
                }
            });
        }
    }

    private void bindOptions(AutoFlowLayout<QuesItemEntity> rcvOptions, List<QuesItemEntity> options) {
        rcvOptions.setAdapter(new FlowAdapter<QuesItemEntity>(options) {
            @Override
            public View getView(int position) {
                View view = inflater.inflate(R.layout.list_item_question_multi_select_layout, null);
                TextView txtContent = (TextView) view.findViewById(R.id.question_multi_content_tv);
                if (position >= 0 && position < options.size()) {
                    txtContent.setText(options.get(position).getContent());
                    // The quesNo tag is what joinViewTags reads to build the answer, and what
                    // onOptionClicked uses to find a checked view's option.
                    view.setTag(options.get(position).getQuesNo());
                }

                return view;
            }
        });
    }

    private void onOptionClicked(List<View> checkedViews, AutoFlowLayout<QuesItemEntity> rcvOptions, View onItemView, List<QuesItemEntity> options, int onPosition) {
        int count = options.size();

        // onPosition is treated as one-based: a click reported at 1 maps to options.get(0), and
        // any position outside 1..count is ignored.
        int index = onPosition - 1;
        if (index < 0 || index >= count) {
            return;
        }

        QuesItemEntity currentOption = options.get(index);
        // A mutex option excludes all others. Clicking one deselects and drops every checked view,
        // then leaves the clicked view as the only checked entry.
        if (currentOption.isMutex()) {
            for (int i = 0; i < checkedViews.size(); i++) {
                checkedViews.get(i).setSelected(false);
            }
            checkedViews.clear();
            onItemView.setSelected(true);
            checkedViews.add(onItemView);
        } else {
            // Otherwise any mutex view that is still selected is dropped. The walk runs from the
            // end so that a removal never shifts an unvisited view into the current index. Each
            // view's option is found by its quesNo tag minus one; for example, tag 3 gives
            // options.get(2).
            for (int i = checkedViews.size() - 1; i >= 0; i--) {
                View view = checkedViews.get(i);
                int position = (int) view.getTag();
                QuesItemEntity option = options.get(position - 1);
                if (option.isMutex() && view.isSelected()) {
                    view.setSelected(false);
                    checkedViews.remove(view);
                }
            }
        }
    }
}
