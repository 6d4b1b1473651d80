package pedro.dias.europeanroulettestats.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pedro.dias.europeanroulettestats.adapter.LastNumberClickListener;
import pedro.dias.europeanroulettestats.adapter.LastNumberLongClickListener;
import pedro.dias.europeanroulettestats.database.LastNumberEntity;

/**
 * Binds one last-number card. It shows the item's number and forwards card clicks and long clicks
 * to the listeners held in the superclass. Dirty bits: 0x1 click listener, 0x2 long-click
 * listener, 0x4 item, 0x8 full rebind.
 */
public class RouletteNumberItemBinding extends LastNumberItemBinding implements pedro.dias.europeanroulettestats.listeners.ItemClickListener.ItemClickCallback,
        pedro.dias.europeanroulettestats.listeners.ItemLongClickListener.ItemLongClickCallback {
    
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback3;
    /**
     * Starts with every bit set. The invalidateAll call in the constructor narrows it to the
     * full-rebind bit before the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Instantiates a new Roulette number item binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public RouletteNumberItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Expects two tagged views: index 0 is the card and index 1 is the number text, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Instantiates a new Roulette number item binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     * @param bindings         the bindings
     */
    private RouletteNumberItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The binding tags only served to locate the views, so they are cleared once the views are
        // stored.
        this.cardView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new pedro.dias.europeanroulettestats.listeners.ItemClickListener(this, 1);
        // Both callbacks are created once and route through this binding. They read the current
        // listener fields when a click happens, so swapping a listener needs no view update.
        mCallback3 = new pedro.dias.europeanroulettestats.listeners.ItemLongClickListener(this, 2);
        invalidateAll();
    }
    /**
     * Sets click listener.
     *
     * @param clickListener the click listener
     */
    @Override
    public void setClickListener(@Nullable LastNumberClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Only marks the bit. executeBindings never tests 0x1 on its own, because the click
            // callback reads this.clickListener at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets item.
     *
     * @param item the item
     */
    @Override
    public void setItem(@Nullable LastNumberEntity item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Sets long click listener.
     *
     * @param longClickListener the long click listener
     */
    @Override
    public void setLongClickListener(@Nullable LastNumberLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Invalidate all.
     */
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. The full-rebind bit is part of every mask tested in
            // executeBindings, so any pending bits are covered.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    /**
     * On item long click.
     *
     * @param view     the view
     * @param position the position
     * @return the boolean
     */
    @Override
    public final boolean onItemLongClick(int position, android.view.View view) {
        // localize variables for thread safety
        // longClickListener
        pedro.dias.europeanroulettestats.adapter.LastNumberLongClickListener longClickListener = this.longClickListener;
        // longClickListener != null
        boolean javaLangObjectNull = false;
        // item
        pedro.dias.europeanroulettestats.database.LastNumberEntity item = this.item;
        
        
        // The position argument is ignored. Without a long-click listener the press is reported as
        // unhandled by returning false.
        javaLangObjectNull = (longClickListener) != (null);
        if (javaLangObjectNull) {
            
            
                // item may still be null if none was set, and the listener receives it unchanged.
                return longClickListener.notifyLongClick(item);
        }
        return false;
    }
    /**
     * On item click.
     *
     * @param view     the view
     * @param position the position
     */
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        // clickListener
        pedro.dias.europeanroulettestats.adapter.LastNumberClickListener clickListener = this.clickListener;
        // item
        pedro.dias.europeanroulettestats.database.LastNumberEntity item = this.item;
        // clickListener != null
        boolean javaLangObjectNull = false;
        
        
        // Without a click listener the click is dropped silently. item may be null when passed on.
        javaLangObjectNull = (clickListener) != (null);
        if (javaLangObjectNull) {
            
            
                clickListener.notifyClick(item);
        }
    }
    /**
     * Executes bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock. A setter running
            // during this pass then re-marks its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item != null
        boolean javaLangObjectNull = false;
        // item.getNumber()
        java.lang.Integer itemNumber = null;
        // item
        pedro.dias.europeanroulettestats.database.LastNumberEntity item = this.item;
        // item.getNumber()
        int itemNumberInt0 = 0;
    
        // Runs on an item change or a full rebind. A null item gives a null number, which
        // safeUnbox turns into 0, so the text then shows 0.
        if ((dirtyFlags & 0xcL) != 0) {
            
                    // read item != null
                    javaLangObjectNull = (item) != (null);
                if((dirtyFlags & 0xcL) != 0) {
                    // read item.getNumber()
                    itemNumber = ((javaLangObjectNull) ? (item.getNumber()) : (null));
                    // read item.getNumber()
                    itemNumberInt0 = ViewDataBinding.safeUnbox(itemNumber);
                }
        }
        // The card listeners are attached only on a full rebind, since the callback objects never
        // change.
        if ((dirtyFlags & 0x8L) != 0) {
    
            this.cardView.setOnClickListener(mCallback2);
            this.cardView.setOnLongClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xcL) != 0) {
    
            pedro.dias.europeanroulettestats.util.TextViewExtensionsKt.setIntToTextView(this.textView, itemNumberInt0);
        }
    }
    /**
     * Whether bindings are pending.
     *
     * @return the boolean
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Handles a change of an observed field.
     *
     * @param localFieldId the local field id
     * @param variable     the variable
     * @param variableId   the variable id
     * @return the boolean
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observable fields are registered (local field count 0), so no field change is ever
        // handled.
        return false;
    }
}
