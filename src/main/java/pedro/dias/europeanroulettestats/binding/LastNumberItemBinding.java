/*
 * Base binding for one last-number card. It exposes the card and its text view and holds the
 * entity and the two listeners, which subclass setters assign. The static inflate methods build
 * the binding from the kotlin_lastnumber_item layout through the data binding library.
 */
package pedro.dias.europeanroulettestats.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pedro.dias.europeanroulettestats.R;
import pedro.dias.europeanroulettestats.adapter.LastNumberClickListener;
import pedro.dias.europeanroulettestats.adapter.LastNumberLongClickListener;
import pedro.dias.europeanroulettestats.database.LastNumberEntity;

public abstract class LastNumberItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView textView;
    /**
     * These start null; only the abstract setters below, implemented by a subclass, are meant to
     * fill them.
     */
    protected LastNumberLongClickListener longClickListener;
    protected LastNumberEntity item;
    protected LastNumberClickListener clickListener;

    protected LastNumberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.textView = textView;
    }

    public static LastNumberItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LastNumberItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding it belongs to; the cast
        // holds only if that layout's binding class extends this one, and otherwise a
        // ClassCastException is thrown.
        return (LastNumberItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.kotlin_lastnumber_item, root, attachToRoot, bindingComponent);
    }

    public abstract void setLongClickListener(@Nullable LastNumberLongClickListener longClickListener);

    public abstract void setItem(@Nullable LastNumberEntity item);

    public abstract void setClickListener(@Nullable LastNumberClickListener mClickListener);
}
