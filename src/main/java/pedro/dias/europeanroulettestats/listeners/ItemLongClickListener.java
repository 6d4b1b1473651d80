/*
 * Ties a fixed list position to a view long-click and passes the position and the view to the
 * callback, which decides whether the event counts as handled.
 */
package pedro.dias.europeanroulettestats.listeners;

import android.view.View;

public final class ItemLongClickListener implements View.OnLongClickListener {

    final int position;
    final ItemLongClickCallback callback;

    public ItemLongClickListener(ItemLongClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        // The callback's result goes straight back to Android: true consumes the long click, while
        // false lets normal click handling continue.
        return callback.onItemLongClick(position, view);
    }

    public interface ItemLongClickCallback {
        boolean onItemLongClick(int position, View view);
    }
}
