package com.solnevik.health.models.physique;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnevik.health.R;
import com.solnevik.health.utils.manager.QuestionDataManager;
import com.selmerix.log.Logger;

import java.util.List;

/**
 * Single-choice answer list for one question; the selected answer gets the highlighted background
 * and white text.
 */
public class SecondAdapter extends BaseQuickAdapter<PhysiqueModel.AnswersBean,SecondAdapter.MyViewHolder> {
    public SecondAdapter( @Nullable List<PhysiqueModel.AnswersBean> data) {
        super(R.layout.item_radio, data);
    }

    @Override
    protected void convert(MyViewHolder helper, PhysiqueModel.AnswersBean item) {
        helper.tvQuestionItem.setText(item.getContent());
        if(item.isSelect()){
            helper.tvQuestionItem.setBackgroundResource(R.drawable.test_physique_item_selected);
            helper.tvQuestionItem.setTextColor(mContext.getResources().getColor(R.color.white));
        }else {
            helper.tvQuestionItem.setBackgroundResource(R.drawable.test_physique_normal_normal);
            helper.tvQuestionItem.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
    }
    class MyViewHolder extends BaseViewHolder{
        TextView tvQuestionItem;
        public MyViewHolder(View view) {
            super(view);
            tvQuestionItem=view.findViewById(R.id.tv_question_item);
        }
    }
    /**
     * Out-of-range positions are ignored. Every answer is cleared first, so at most one answer is
     * selected afterwards.
     */
    public void notifyPosition(int quesId,int position){
        if(position<0||position>=this.getData().size()){
            return;
        }
        for (int i=0;i<this.getData().size();i++){
            this.getData().get(i).setSelect(false);
        }
        PhysiqueModel.AnswersBean itemData = this.getData().get(position);
        // Since all answers were just cleared, this toggle always leaves the tapped answer
        // selected; tapping it again never deselects it.
        itemData.setSelect(!itemData.isSelect());
        // Stores the chosen answer number, as a string, under quesId in the shared question store.
        QuestionDataManager.getInstance().getQuestions().append(quesId,""+itemData.getAnsNo());
        Logger.log("quesId--->"+quesId+"  ---no--- "+itemData.getAnsNo());
        // Full refresh, because any row's selection may have changed.
        notifyDataSetChanged();
    }

}
