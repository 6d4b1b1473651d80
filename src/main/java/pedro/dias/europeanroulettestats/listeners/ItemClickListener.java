/*
 * Ties a fixed list position to a view click: each instance keeps the position given at
 * construction and, on click, passes it with the clicked view to the callback.
 */
package pedro.dias.europeanroulettestats.listeners;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * This is captured once, so if the row moves, the listener keeps reporting this position until
     * it is replaced.
     */
    final int position;
    final ItemClickCallback callback;

    public ItemClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(position, view);
    }

    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }
}
