/*
 * Fills a single-choice question row. It lays the QuestionModel's options out in an AutoFlowLayout
 * with multi-check turned off, tags each option view with its option number, and stores or clears
 * the answer on every tap. The forAssessment flag is fixed at construction. It decides whether
 * answers go to NutritionAssessmentManager's assessment questions or to QuestionRecorder's
 * answers, and the one-argument constructor picks QuestionRecorder.
 */
package com.solnevik.health.ui.test.question.option;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.solnevik.health.utils.manager.NutritionAssessmentManager;

import java.util.List;

public class SingleSelectDelegate extends BaseItemDelegate<BaseViewHolder, BaseTypeItem> {

    private Context context;
    private boolean forAssessment = false;
    private final LayoutInflater inflater;

    public SingleSelectDelegate(@NonNull Context context) {
        this(context, false);
    }

    public SingleSelectDelegate(@NonNull Context context, boolean forAssessment) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.forAssessment = forAssessment;
    }

    @Override
    public void bind(@NonNull BaseViewHolder helper, @NonNull BaseTypeItem item) {
        Object tag = item.getData();
        if (tag instanceof QuestionModel) {
            QuestionModel model = (QuestionModel) tag;
            List<QuesItemEntity> questions = model.getQuestions();
            // Without options the row is not bound and no click listener is attached.
            if (questions == null || questions.isEmpty()) {
                return;
            }
            final AutoFlowLayout<QuesItemEntity> rcvOptions = helper.getView(R.id.item_list_rcv);

            rcvOptions.setMultiChecked(false);
            rcvOptions.setAdapter(new FlowAdapter<QuesItemEntity>(questions) {
                @Override
                public View getView(int position) {
                    View view = inflater.inflate(R.layout.list_item_question_single_select_layout, null);
                    TextView txtContent = (TextView) view.findViewById(R.id.question_single_content_tv);
                    // This guards the index: a view outside the list range gets no text and no
                    // tag.
                    if (position >= 0 && position < questions.size()) {
                        txtContent.setText(questions.get(position).getContent());
                        view.setTag(questions.get(position).getQuesNo());
                    }
                    return view;
                }
            });
            rcvOptions.setOnItemClickListener((onPosition, onItemView) -> {
                // Reads back the quesNo tag that getView() set on the option view.
                Integer quesNo =(Integer) onItemView.getTag();
                // The stored option number comes from the view's tag, not from onPosition. The
                // view's selection state after the click decides whether the answer is stored or
                // cleared.
                updateAnswer(onItemView, model.getId(), quesNo);
            });
        }
    }

    private void updateAnswer(View onItemView, int questionId, int optionNo) {
        // Both stores are written the same way; only the target differs.
        if (forAssessment) {
            // A selected view stores its option number as a string under the question id, so
            // optionNo 2 is stored as "2". A deselected view removes the entry for that question.
            if (onItemView.isSelected()) {
                NutritionAssessmentManager.getInstance().getAssessmentQuestions().append(questionId, optionNo + "");
            } else {
                NutritionAssessmentManager.getInstance().getAssessmentQuestions().remove(questionId);
            }
        } else {
            if (onItemView.isSelected()) {
                QuestionRecorder.getInstance().getAnswers().append(questionId, optionNo + "");
            } else {
                QuestionRecorder.getInstance().getAnswers().remove(questionId);
            }
        }
    }
}
