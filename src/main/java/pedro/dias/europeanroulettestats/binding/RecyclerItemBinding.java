package pedro.dias.europeanroulettestats.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pedro.dias.europeanroulettestats.R;
import pedro.dias.europeanroulettestats.adapter.NumberClickListener;

/**
 * Base for a single-number card. The field named item holds the click listener, not data, and
 * number is the value shown.
 */
public abstract class RecyclerItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.TextView text;
    // variables
    @Nullable
    protected NumberClickListener item;
    /**
     * A null number is displayed as 0 by the subclass shown.
     */
    @Nullable
    protected Integer number;

    /**
     * Instantiates a new Recycler item binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     * @param localFieldCount  the local field count
     * @param cardView         the card view
     * @param text             the text
     */
    protected RecyclerItemBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.TextView text
    ) {
        // localFieldCount sizes the slots for observable fields. The subclass shown passes 0.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.text = text;
    }
    /**
     * Sets item.
     *
     * @param item the item
     */
    public abstract void setItem(@Nullable NumberClickListener item);
    /**
     * Sets number.
     *
     * @param number the number
     */
    public abstract void setNumber(@Nullable Integer number);
    @NonNull
    /**
     * Inflate recycler item binding.
     *
     * @param inflater the inflater
     * @param root     the root
     * @param attachToRoot the attach to root
     * @return the recycler item binding
     */
    public static RecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflate recycler item binding.
     * Use the one without the component parameter in Activities or Fragments.
     *
     * @param inflater         the inflater
     * @param root             the root
     * @param attachToRoot     the attach to root
     * @param bindingComponent the binding component
     * @return the recycler item binding
     */
    @NonNull
    @Deprecated
    public static RecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for
        // R.layout.kotlin_recyclerview_item does not extend this class.
        return ((RecyclerItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.kotlin_recyclerview_item, root, attachToRoot, bindingComponent));
    }
}
