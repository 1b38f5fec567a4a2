package com.solnevik.widget.empty;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.solnevik.widget.EmptyLayout;

/**
 * Builds an EmptyLayout laid over a container: new EmptyLayoutBuilder(ctx).attachTo(parent).setRetryListener(l).build().
 */
public class EmptyLayoutBuilder {
    private final Context context;
    private ViewGroup parent;
    private View.OnClickListener retryListener;

    public EmptyLayoutBuilder(Context context) {
        this.context = context;
    }

    /** The container the layout covers, added as its last (topmost) child at full size. */
    public EmptyLayoutBuilder attachTo(ViewGroup parent) {
        this.parent = parent;
        return this;
    }

    /** Called when the user taps the error state. */
    public EmptyLayoutBuilder setRetryListener(View.OnClickListener listener) {
        this.retryListener = listener;
        return this;
    }

    public EmptyLayout build() {
        EmptyLayout layout = new EmptyLayout(context);
        layout.setRetryListener(retryListener);
        if (parent != null) {
            parent.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return layout;
    }
}
