package pedro.dias.europeanroulettestats.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pedro.dias.europeanroulettestats.R;
import pedro.dias.europeanroulettestats.adapter.EntryClickListener;

/**
 * Shows hits, formatted with R.string.hits_text, in primaryText and the number in secondaryText.
 * Dirty bits: 0x2 hits, 0x4 number, 0x8 full rebind.
 */
public class NextNumberDetailBinding extends NextNumberItemBinding  {
    
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Instantiates a new Next number detail binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public NextNumberDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Expects three tagged views: 0 is the card, 1 the secondary text and 2 the primary text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NextNumberDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    public void setStats(@Nullable EntryClickListener stats) {
    }
    /**
     * Sets number.
     *
     * @param number the number
     */
    @Override
    public void setNumber(@Nullable Integer number) {
        this.number = number;
        synchronized(this) {
            // Bit 0x4 reaches only secondaryText, through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Sets hits.
     *
     * @param hits the hits
     */
    @Override
    public void setHits(@Nullable Integer hits) {
        this.hits = hits;
        synchronized(this) {
            // Bit 0x2 reaches only primaryText, through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Invalidate all.
     */
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit 0x8 is in both masks, 0xa and 0xc, so both texts are refreshed.
            mDirtyFlags = 0x8L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // hits
        java.lang.Integer hits = this.hits;
        // number
        java.lang.Integer number = this.number;
        // number != null
        boolean numberJavaLangObjectNull = false;
        // number.toString()
        java.lang.String numberToString = null;
        // read String.format(primaryText.getResources().getString(R.string.hits_text), hits)
        java.lang.String mboundView2AndroidStringHits = null;
    
        // A null hits value is still passed to String.format unchanged.
        if ((dirtyFlags & 0xaL) != 0) {
            
                    // read String.format(primaryText.getResources().getString(R.string.hits_text), hits)
                    mboundView2AndroidStringHits = java.lang.String.format(primaryText.getResources().getString(R.string.hits_text), hits);
        }
        // A null number yields null text rather than a string.
        if ((dirtyFlags & 0xcL) != 0) {
            
                    // read number != null
                    numberJavaLangObjectNull = (number) != (null);
    
                    // read number.toString()
                    numberToString = ((numberJavaLangObjectNull) ? (number.toString()) : (null));
        }
        // Each text is written only when its own bit or the full-rebind bit is set, so a hits
        // change leaves the number text alone.
        if ((dirtyFlags & 0xaL) != 0) {
    
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, mboundView2AndroidStringHits);
        }
        if ((dirtyFlags & 0xcL) != 0) {
    
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, numberToString);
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
        return false;
    }
}
