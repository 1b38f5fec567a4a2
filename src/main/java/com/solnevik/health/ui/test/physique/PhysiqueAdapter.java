/*
 * Shows a list of questions, each row a numbered title over a five-column grid of answer options
 * held in a nested adapter. The adapter tracks a selected row and a row asked to expand. On each
 * bind, showAll expands only the selected row, pendingSelect toggles only the row at lastPosition,
 * and with both flags cleared the model's stored expand flag decides. selectPosition and
 * setExpandPosition switch between the first two modes, and detaching any holder clears both flags
 * for every later bind. A click on an answer goes to the nested adapter and is then reported to
 * the callback as a 1-based row number.
 */
package com.solnevik.health.ui.test.physique;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnevik.health.R;
import com.solnevik.health.databinding.ListItemPhysiqueLayoutBinding;
import com.solnevik.health.models.physique.PhysiqueModel;
import com.solnevik.health.models.physique.SecondAdapter;
import com.selmerix.util.Callback;

import java.util.List;
import java.util.Locale;

public class PhysiqueAdapter extends BaseQuickAdapter<PhysiqueModel, PhysiqueAdapter.PhysiqueViewHolder> {
    //按选中位置刷新展开状态
    private boolean showAll = true;
    /**
     * Starts at 0. setExpandPosition ignores rows at or after it, and once it is above 0, rows
     * after it ignore answer clicks.
     */
    private int selectedPosition;
    private Callback<Integer> callback;
    //按展开位置刷新展开状态
    private boolean pendingSelect = false;
    /**
     * The row last passed to setExpandPosition. selectPosition marks it collapsed again.
     */
    private int lastPosition = 0;

    public PhysiqueAdapter(@Nullable List<PhysiqueModel> models, Callback<Integer> callback) {
        super(R.layout.list_item_physique_layout, models);
        this.callback = callback;
        selectedPosition = 0;
    }

    /**
     * 选择
     */
    public synchronized void selectPosition(int position) {
        showAll = true;
        pendingSelect = false;
        // The old and the new selected rows are both redrawn, so under showAll the first collapses
        // and the second expands.
        int temp = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(temp);
        notifyItemChanged(selectedPosition);
        // The row last expanded through setExpandPosition is also marked collapsed in its model,
        // so it stays closed after a detach clears the flags.
        PhysiqueModel physiqueModel = getItem(lastPosition);
        if (physiqueModel != null) {
            physiqueModel.setExpand(false);
            notifyItemChanged(lastPosition);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull PhysiqueViewHolder holder) {
        // Clearing the shared flags means rows bound after any detach keep the expand state
        // already stored in their model.
        unbindHolder(holder);
    }


    public void unbindHolder(@NonNull PhysiqueViewHolder holder) {
        pendingSelect = false;
        showAll = false;
        super.onViewDetachedFromWindow(holder);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public boolean isBeforeSelected(int position) {
        // Inclusive: the selected row itself counts as before.
        return position <= selectedPosition;
    }

    public synchronized void setExpandPosition(int position) {
        //如果传递过来的位置不小于选中位置，则return掉。
        if (position >= selectedPosition) return;
        // For example, with selectedPosition 3 a call with 1 continues here, while 3 or 5 returned
        // above. From here on, binds toggle lastPosition instead of following the selection.
        showAll = false;
        pendingSelect = true;
        int temp = lastPosition;
        lastPosition = position;
        // The previous row is redrawn so that it collapses. The new row toggles, so two calls with
        // the same row open it and then close it.
        notifyItemChanged(temp);
        notifyItemChanged(lastPosition);
    }


    @Override
    protected void convert(PhysiqueViewHolder helper, PhysiqueModel item) {
        bindItem(helper, item);
    }

    protected void bindItem(PhysiqueViewHolder vh, PhysiqueModel item) {
        vh.bind(item);
    }

    class PhysiqueViewHolder extends BaseViewHolder {

        private ListItemPhysiqueLayoutBinding binding;

        public PhysiqueViewHolder(View view) {
            super(view);
            // binding stays null if the view cannot be bound, and bind then leaves the row
            // untouched.
            try {
                binding = ListItemPhysiqueLayoutBinding.bind(view);
            } catch (Exception e) {

            }
        }

        void bind(PhysiqueModel model) {
            if (binding == null) return;
            binding.titlePhysiqueTv.setTag(model);
            // The number comes from the adapter position, so the row at position 0 shows 1.
            // followed by its title.
            binding.titlePhysiqueTv.setText(String.format(Locale.CHINA
                    , "%d.%s", (getAdapterPosition() + 1), model.getTitle()));
            List<PhysiqueModel.AnswersBean> answersBeans = model.getAnswers();
            RecyclerView rfl = binding.itemListRfl;
            // The nested adapter and its listener are created once per holder, and a recycled
            // holder only swaps in the new answers. The listener therefore reads the row's
            // position at click time.
            if (rfl.getAdapter() == null) {
                SecondAdapter adapter = new SecondAdapter(answersBeans);
                rfl.setLayoutManager(new GridLayoutManager(mContext, 5));
                rfl.setNestedScrollingEnabled(false);
                rfl.setAdapter(adapter);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter clickedAdapter, View view, int position) {
                        // Example: with selectedPosition 2, row 3 ignores clicks while rows 0 to 2
                        // accept them. With selectedPosition 0, every row accepts them.
                        if (getAdapterPosition() > selectedPosition && selectedPosition > 0)
                            return;
                        // getItem is the outer adapter's and looks up this row's question. Its id
                        // and the clicked option index go to the nested adapter.
                        PhysiqueModel item = getItem(getAdapterPosition());
                        if (item != null) {
                            //设置数据
                            adapter.notifyPosition(item.getId(), position);
                        }

                        if (callback != null) {
                            callback.onResult(getAdapterPosition() + 1);
                        }
                    }
                });
            } else {
                SecondAdapter secondAdapter = (SecondAdapter) (rfl.getAdapter());
                secondAdapter.setNewData(answersBeans);
            }

            // This mode step sets the model flag first, and the isExpand check below then draws
            // the view from that flag. When both flags are cleared, that check is the only step.
            if (showAll) {
                updateSelection(model);
            } else if (pendingSelect) {
                updateExpansion(model);
            }

            if (model.isExpand()) {
                expand(model);
            } else {
                collapse(model);
            }
        }

        private void updateSelection(PhysiqueModel model) {
            if (selectedPosition == getAdapterPosition()) {
                expand(model);
            } else {
                collapse(model);
            }
        }

        private void updateExpansion(PhysiqueModel model) {
            // The target row opens only if it was closed, and every other row closes.
            if (lastPosition == getAdapterPosition() && !model.isExpand()) {
                expand(model);
            } else {
                collapse(model);
            }
        }

        /**
         * expand and collapse write the flag back into the model, so the state survives recycling.
         */
        private void expand(PhysiqueModel model) {
            binding.itemListRfl.setVisibility(View.VISIBLE);
            binding.titlePhysiqueTv.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            model.setExpand(true);
        }

        private void collapse(PhysiqueModel model) {
            binding.itemListRfl.setVisibility(View.GONE);
            model.setExpand(false);
            binding.titlePhysiqueTv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        }
    }
}
