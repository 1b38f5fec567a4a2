/*
 * Binds the desire picker's horizontal list, where each row is a list of DesireModel shown as a
 * grid by a WishGridAdapter. All rows share one selectedWishes set, which
 * WishGridAdapter.toggleSelection keeps in step with each model's select flag. The activity
 * replaces the set through setSelectedWishes, tests it with hasSelection and reads it back as
 * JSON.
 */
package com.solnevik.health.ui.test.desire;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnevik.health.R;
import com.solnevik.health.databinding.ListItemTestChoseDesireLayoutBinding;
import com.solnevik.health.models.DesireModel;
import com.solnevik.health.ui.test.question.QuestionUtils;
import com.solnevik.health.utils.AppPrefs;
import com.selmerix.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;

/**
 * 选择心愿的列表Adapter
 */
@Deprecated
public class ChoseAdapter extends BaseQuickAdapter<List<DesireModel>, ChoseAdapter.ChoseViewHolder> {

    /**
     * Shared by every grid in the list and replaced wholesale by setSelectedWishes; the click
     * listeners read this field at click time, so they always use the current set.
     */
    private Set<DesireModel> selectedWishes = new HashSet<>();

    public ChoseAdapter(@Nullable List<List<DesireModel>> data) {
        super(R.layout.list_item_test_chose_desire_layout, data);
    }

    @Override
    protected void convert(ChoseViewHolder helper, List<DesireModel> item) {
        bindWishes(helper, item);
    }

    public void setSelectedWishes(Set<DesireModel> selections) {
        selectedWishes = selections;
    }

    public JSONArray getSelectedWishesJson() {
        return QuestionUtils.desiresToJson(selectedWishes);
    }

    private void saveSelectedWishes() {
        List<String> selection = new ArrayList<>();
        for (DesireModel wish : selectedWishes) {
            selection.add(wish.getContent());
        }
        AppPrefs.getInstance().setDesireSelect(selection);
    }

    public boolean hasSelection() {
        // A null set counts as no selection.
        return !(selectedWishes == null || selectedWishes.isEmpty());
    }

    protected void bindWishes(ChoseViewHolder viewHolder, List<DesireModel> wishModels) {
        viewHolder.bindWishList(wishModels);
    }

    public class ChoseViewHolder extends BaseViewHolder {
        ListItemTestChoseDesireLayoutBinding binding;

        public ChoseViewHolder(View view) {
            super(view);
            // If the view cannot be bound, binding stays null and bindWishList does nothing for
            // this holder.
            try {
                binding = ListItemTestChoseDesireLayoutBinding.bind(view);
            } catch (Exception ignored) {
            }
        }

        // 绑定心愿
        void bindWishList(List<DesireModel> wishModels) {
            if (binding == null) return;
            // A grid adapter is attached on the first bind and again whenever the holder is reused
            // for another row (the grid's tag holds the row's list).
            if (binding.gridView.getAdapter() == null || binding.gridView.getTag() != wishModels) {
                WishGridAdapter gridAdapter = new WishGridAdapter(mContext, wishModels);
                binding.gridView.setTag(wishModels);
                binding.gridView.setAdapter(gridAdapter);
                binding.gridView.setOnItemClickListener((parent, view, position, id) -> {
                    DesireModel wishModel = (DesireModel) gridAdapter.getItem(position);
                    // Blocks adding once more than three are selected: with 3 chosen a fourth is
                    // allowed, with 4 chosen a fifth is refused with a toast; deselecting is never
                    // blocked.
                    if (selectedWishes.size() > 3 && wishModel != null && !wishModel.isSelect()) {
                        ToastUtils.show(mContext, R.string.test_chose_desire_at_most_tip);
                        return;
                    }
                    gridAdapter.toggleSelection(selectedWishes, position);
                });
            }
        }

    }
}
