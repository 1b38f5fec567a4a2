package com.solnevik.health.ui.alarm.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnevik.health.R;
import com.solnevik.health.databinding.ListItemDesireBinding;
import com.solnevik.health.models.WeeklyBean;
import com.selmerix.log.Logger;
import com.selmerix.util.JsonUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Adapter for WeeklyBean rows in VH holders, which BaseQuickAdapter creates from its second type
 * argument. Selection lives in selectedItems, not in the beans, so
 * rebinding restores the check state.
 */
public class RepeatAdapter extends BaseQuickAdapter<WeeklyBean, RepeatAdapter.VH> {

    private static final String TAG = "RepeatAdapter";


    /**
     * Membership relies on WeeklyBean equals and hashCode.
     */
    Set<WeeklyBean> selectedItems = new HashSet<>();

    public RepeatAdapter(@Nullable List data) {
        super(R.layout.list_item_desire_layout, data);
    }

    public Set<WeeklyBean> getSelectedItems() {
        return selectedItems;
    }

    public void setSelectedItems(Set<WeeklyBean> selectedItems) {
        this.selectedItems = selectedItems;
    }

    /**
     * Serialises the selection as a JSON array; HashSet iteration order is unspecified, so element
     * order can vary.
     */
    public String getSelectedData() {
        return JsonUtils.toJson(new ArrayList<>(selectedItems));
    }

    @Override
    protected void convert(VH helper, WeeklyBean item) {
        this.bindItem(helper, item);
    }


    /**
     * bind the item
     */
    protected void bindItem(VH vh, WeeklyBean weeklyBeanItem) {
        vh.bind(weeklyBeanItem);
    }


    public class VH extends BaseViewHolder{
        private ListItemDesireBinding binding;

        public VH(View view) {
            super(view);
            try {
                binding= DataBindingUtil.bind(view);
            }catch (Exception e){

            }
        }

        void bind(WeeklyBean bean){
            binding.desireTv.setText(bean.getTitle());
            // Only the last row hides its divider.
            if(getAdapterPosition()==RepeatAdapter.this.getItemCount()-1){
                binding.lineDesire.setVisibility(View.GONE);
            }else {
                binding.lineDesire.setVisibility(View.VISIBLE);
            }
            // A new listener is set on every bind, so it captures the bean currently shown in this
            // recycled row.
            binding.coverDesire.setOnClickListener(view -> {
                boolean check=!binding.cbSelect.isChecked();
                if(check) {
                    Logger.tag(RepeatAdapter.TAG).e("Item is checked");
                    binding.cbSelect.setChecked(true);

                } else {
                    Logger.tag(RepeatAdapter.TAG).e("Item is unchecked");
                    binding.cbSelect.setChecked(false);
                }


                if(check) {
                    selectedItems.add(bean);
                } else {
                    selectedItems.remove(bean);
                }
            });

            // The check state comes from selectedItems because row views are recycled.
            binding.cbSelect.setChecked(selectedItems.contains(bean));
        }
    }
}
