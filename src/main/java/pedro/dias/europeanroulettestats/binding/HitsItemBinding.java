/*
 * Shows a GeneralEntity in a card with two text views: the percent goes into primaryText through
 * the hits_text format string, and the case name goes to secondaryText through a TextView
 * extension. Setters set dirty bits under a lock and request a rebind. executeBindings later takes
 * and clears those bits, then rewrites the views only when the item bit or the full-refresh bit is
 * set. setStats is empty, so the listener is never kept.
 */
package pedro.dias.europeanroulettestats.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pedro.dias.europeanroulettestats.R;
import pedro.dias.europeanroulettestats.adapter.StatsClickListener;
import pedro.dias.europeanroulettestats.database.GeneralEntity;

public class HitsItemBinding extends MostHitNumberItemBinding  {
    
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with the
     * single full-refresh bit 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Instantiates a new Hits item binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public HitsItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up the three views of the layout. The casts below take index 0 as the card, 1 as
        // secondaryText and 2 as primaryText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HitsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cardView.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Sets stats.
     *
     * @param stats the stats
     */
    @Override
    public void setStats(@Nullable StatsClickListener stats) {
    }
    /**
     * Sets item.
     *
     * @param item the item
     */
    @Override
    public void setItem(@Nullable GeneralEntity item) {
        this.item = item;
        synchronized(this) {
            // Bit 0x2 marks the item as changed; OR-ing keeps any bits already pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Invalidate all.
     */
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR, because 0x4 alone already makes executeBindings
            // refresh both texts.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    /**
     * Executes bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setter called during
            // binding sets new bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item.getCaseName()
        java.lang.String itemCaseName = null;
        // item.getPercent()
        java.lang.Object itemPercent = null;
        // item
        pedro.dias.europeanroulettestats.database.GeneralEntity item = this.item;
        // read String.format(primaryText.getResources().getString(R.string.hits_text), item.getPercent())
        java.lang.String mboundView2AndroidStringItemGetPercent = null;
    
        // Mask 0x6 is 0x2 | 0x4. For example, after only setItem the flags are 0x2, and 0x2 & 0x6
        // = 2 is nonzero, so both texts are recomputed.
        if ((dirtyFlags & 0x6L) != 0) {
            
                    
                    if((dirtyFlags & 0x6L) != 0) {
                        // With a null item, caseName and percent stay null, yet the format call
                        // below still runs with a null argument.
                        if(item != null) {
                            // read item.getCaseName()
                            itemCaseName = item.getCaseName();
                            // read item.getPercent()
                            itemPercent = item.getPercent();
                        }
                        // read String.format(primaryText.getResources().getString(R.string.hits_text), item.getPercent())
                        mboundView2AndroidStringItemGetPercent = java.lang.String.format(primaryText.getResources().getString(R.string.hits_text), itemPercent);
                    }
            
        }
        if ((dirtyFlags & 0x6L) != 0) {
    
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, mboundView2AndroidStringItemGetPercent);
            pedro.dias.europeanroulettestats.util.TextViewExtensionsKt.setCaseNameToNumbersEnum(this.secondaryText, itemCaseName);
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
            // Stays true from any setter or invalidateAll until the next executeBindings clears
            // the flags.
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
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
