/*
 * Shows desire rows, each with a checkbox, and keeps the chosen ones in a set that the owning
 * screen can read or replace. Each row binds through its VH. Clicking a row's cover view flips its
 * checkbox and updates the shared set, with new picks refused once four are chosen. saveSelection
 * stores the chosen contents as strings in app prefs.
 */
package com.solnevik.health.ui.setting.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnevik.health.R;
import com.solnevik.health.databinding.ListItemDesireBinding;
import com.solnevik.health.models.DesireModel;
import com.solnevik.health.utils.AppPrefs;
import com.selmerix.log.Logger;
import com.selmerix.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 欲望/特质适配器
 */
@Deprecated
public class DesireAdapter extends BaseQuickAdapter<DesireModel, DesireAdapter.VH> {

    /**
     * Shared by all rows. setSelectedDesires stores the caller's set itself, so later row clicks
     * change that same set.
     */
    private Set<DesireModel> selectedDesires = new HashSet<>();

    public DesireAdapter(@Nullable List<DesireModel> data) {
        super(R.layout.list_item_desire_layout, data);
    }

    @Override
    protected void convert(VH helper, DesireModel item) {
        bindDesire(helper, item);
    }

    /**
     * Only each desire's content string is stored, in the set's iteration order.
     */
    public void saveSelection() {
        List<String> list = new ArrayList<>();
        for (DesireModel model : selectedDesires) {
            list.add(model.getContent());
        }
        AppPrefs.getInstance().setDesireSelect(list);
    }

    public Set<DesireModel> getSelectedDesires() {
        return selectedDesires;
    }

    public void setSelectedDesires(Set<DesireModel> selectedDesires) {
        this.selectedDesires = selectedDesires;
    }

    protected void bindDesire(VH holder, DesireModel item) {
        holder.bind(item);
    }

    public class VH extends BaseViewHolder {

        private ListItemDesireBinding binding;

        public VH(View itemView) {
            super(itemView);
            try {
                // If binding fails, the exception is dropped and binding stays null.
                binding = DataBindingUtil.bind(itemView);
            } catch (Exception ignore) {
            }
        }

        void bind(DesireModel model) {
            binding.desireTv.setText(model.getContent());
            // The divider is hidden on the last row only.
            if (getAdapterPosition() == getItemCount() - 1) {
                binding.lineDesire.setVisibility(View.GONE);
            } else {
                binding.lineDesire.setVisibility(View.VISIBLE);
            }

            binding.coverDesire.setOnClickListener(view -> {
                // New picks are refused once the set holds four. A row that is already selected
                // can still be cleared.
                if (selectedDesires.size() > 3 && !selectedDesires.contains(model)) {
                    ToastUtils.show(mContext, R.string.test_chose_desire_at_most_tip);
                    return;
                }

                // The new state is read before the flip, so it matches what the checkbox shows
                // afterwards.
                boolean isChecked = !binding.cbSelect.isChecked();
                if (!binding.cbSelect.isChecked()) {
                    Logger.tag(TAG).e("Item is checked");
                    binding.cbSelect.setChecked(true);
                } else {
                    Logger.tag(TAG).e("Item is unchecked");
                    binding.cbSelect.setChecked(false);
                }

                if (isChecked) {
                    selectedDesires.add(model);
                } else {
                    selectedDesires.remove(model);
                }
            });

            // Rows are recycled, so the checkbox is reset from the set every time a row is bound.
            binding.cbSelect.setChecked(selectedDesires.contains(model));
        }
    }
}
