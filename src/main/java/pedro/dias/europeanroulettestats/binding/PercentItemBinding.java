package pedro.dias.europeanroulettestats.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pedro.dias.europeanroulettestats.R;

/**
 * Formats percent into primaryText and shows label in secondaryText. Dirty bits: 0x1 drives the
 * percent text, 0x4 the label, and 0x8 means full rebind.
 */
public class PercentItemBinding extends PercentBaseBinding  {
    
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Instantiates a new Percent item binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public PercentItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Expects three tagged views: 0 is the card, 1 the secondary text and 2 the primary text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PercentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
     * Invalidate all.
     */
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit 0x8 is in both masks, 0x9 and 0xc, so one call refreshes both
            // texts.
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
        // percent
        java.lang.Float percent = this.percent;
        // label
        java.lang.String label = this.label;
        // read String.format(primaryText.getResources().getString(R.string.percent_text), percent)
        java.lang.String mboundView2AndroidStringPercent = null;
    
        // percent may be null and is passed to String.format unchanged.
        if ((dirtyFlags & 0x9L) != 0) {
            
                    // read String.format(primaryText.getResources().getString(R.string.percent_text), percent)
                    mboundView2AndroidStringPercent = java.lang.String.format(primaryText.getResources().getString(R.string.percent_text), percent);
        }
        if ((dirtyFlags & 0x9L) != 0) {
    
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, mboundView2AndroidStringPercent);
        }
        // A label change or a full rebind resets secondaryText. A null label is passed through as
        // the text.
        if ((dirtyFlags & 0xcL) != 0) {
    
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, label);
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
