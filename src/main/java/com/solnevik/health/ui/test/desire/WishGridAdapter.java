/*
 * Adapts one list of DesireModel to a grid of text cells and styles each cell by its model's
 * select flag. toggleSelection flips a model's flag, adds the model to or removes it from the
 * caller's set to match, and redraws the grid. The flag is stored in the models themselves, so it
 * survives a new adapter built on the same list.
 */
package com.solnevik.health.ui.test.desire;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solnevik.health.R;
import com.solnevik.health.models.DesireModel;

import java.util.List;
import java.util.Set;

/**
 * 将项目展示成Grid
 */
@Deprecated
public class WishGridAdapter extends BaseAdapter {
    private List<DesireModel> wishes;
    private Context context;
    private LayoutInflater inflater;

    public WishGridAdapter(Context context, List<DesireModel> wishes) {
        this.context = context;
        this.wishes = wishes;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return wishes.size();
    }

    @Override
    public Object getItem(int position) {
        return wishes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WishViewHolder holder;
        // Cells are reused: a new view gets a holder stored in its tag, and a recycled view reads
        // that holder back.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.grid_item_chose_desire_layout, null);
            holder = new WishViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (WishViewHolder) convertView.getTag();
        }
        // 绑定
        DesireModel wishModel = (DesireModel) getItem(position);
        // A null model leaves a recycled cell with whatever text and style it had before.
        if (wishModel != null) {
            holder.contentView.setText(wishModel.getContent());
            if (wishModel.isSelect()) {
                holder.contentView.setBackgroundResource(R.drawable.test_chose_desire_selected);
                holder.contentView.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.contentView.setBackgroundResource(R.drawable.test_chose_desire_normal);
                holder.contentView.setTextColor(context.getResources().getColor(R.color.color_999999));
            }
        }
        return convertView;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Public Methods
    ///////////////////////////////////////////////////////////////////////////

    public List<DesireModel> getWishes() {
        return wishes;
    }

    public void toggleSelection(Set<DesireModel> selectedWishes, int position) {
        // Out-of-range positions are ignored, leaving flags and the set unchanged.
        if (position < 0 || position >= wishes.size()) return;
        DesireModel clickedModel = (DesireModel) getItem(position);
        clickedModel.setSelect(!clickedModel.isSelect());
        // Set membership follows the new flag value: a selected model is added and a deselected
        // one removed.
        if (clickedModel.isSelect()) {
            selectedWishes.add(clickedModel);
        } else {
            selectedWishes.remove(clickedModel);
        }
        // Redraws every cell so the toggled one picks up its new background and text colour.
        notifyDataSetChanged();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Classes
    ///////////////////////////////////////////////////////////////////////////

    class WishViewHolder {

        private TextView contentView;

        WishViewHolder(View view) {
            contentView = (TextView) view.findViewById(R.id.item_gridview_desire_tv);
        }
    }

}
