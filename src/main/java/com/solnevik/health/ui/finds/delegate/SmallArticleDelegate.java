/*
 * Fills a small-image article row from an ArticleModel with a title, the introduction text and a
 * small cover image. Each value is written into a view that is looked up by id on the holder.
 */
package com.solnevik.health.ui.finds.delegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solnevik.health.R;
import com.solnevik.health.models.finds.ArticleModel;
import com.solnevik.health.models.question.BaseTypeItem;
import com.solnevik.health.ui.BaseItemDelegate;
import com.solnevik.imageloader.ImageLoaderUtil;

public class SmallArticleDelegate extends BaseItemDelegate<BaseViewHolder, BaseTypeItem> {

    private Context context;
    private final LayoutInflater inflater;

    public SmallArticleDelegate(@NonNull Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void bind(@NonNull final BaseViewHolder holder, @NonNull final BaseTypeItem item) {
        // Rows whose data is not an ArticleModel, null included, are left untouched.
        if (item.getData() instanceof ArticleModel) {

            final ArticleModel article = (ArticleModel) item.getData();
            TextView title_finds_tv = holder.getView(R.id.title_finds_small_tv);
            title_finds_tv.setText(article.getTitle());
            TextView title_finds_small_desc_tv = holder.getView(R.id.title_finds_small_desc_tv);
            title_finds_small_desc_tv.setText(article.getIntroduction());

            // This loads the icon URL, not the image URL that the big row uses. The small
            // placeholder covers both loading and error.
            ImageLoaderUtil.getInstance().with(context).load(article.getIconUrl()).applyDefaultOptions().placeholder(R.drawable.ic_small_placeholder).error(R.drawable.ic_small_placeholder).into(holder.getView(R.id.cover_small_iv));

        }
    }
}
