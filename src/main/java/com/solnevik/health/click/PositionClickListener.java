/*
 * Click listener that ties one fixed position to an ItemClickCallback, so one callback can serve
 * many views and still learn which item was clicked.
 */
package com.solnevik.health.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    final int              position;
    final ItemClickCallback callback;

    public PositionClickListener(final ItemClickCallback callback, final int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        // Passes the stored position with the clicked view; a null callback throws here.
        this.callback.onItemClick(this.position, v);
    }

    public interface ItemClickCallback {
        /**
         * @param position adapter position.
         * @param view target view.
         */
        void onItemClick(int position, View view);
    }
}
