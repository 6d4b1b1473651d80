package pedro.dias.europeanroulettestats.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pedro.dias.europeanroulettestats.adapter.NumberClickListener;

/**
 * Shows one number in a card and reports card clicks to the NumberClickListener stored in item.
 * Dirty bits: 0x1 listener, 0x2 number, 0x4 full rebind.
 */
public class RecyclerItemDetailBinding extends RecyclerItemBinding implements pedro.dias.europeanroulettestats.listeners.ItemClickListener.ItemClickCallback {
    
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Instantiates a new Recycler item detail binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public RecyclerItemDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Expects two tagged views: index 0 is the card and index 1 is the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerItemDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.cardView.setTag(null);
        this.text.setTag(null);
        // The callback created below routes through this binding and reads item and number only
        // when a click happens.
        setRootTag(root);
        // listeners
        mCallback2 = new pedro.dias.europeanroulettestats.listeners.ItemClickListener(this, 1);
        invalidateAll();
    }
    /**
     * Sets item.
     *
     * @param item the item
     */
    @Override
    public void setItem(@Nullable NumberClickListener item) {
        this.item = item;
        synchronized(this) {
            // executeBindings never tests 0x1 on its own, because onItemClick reads this.item at
            // click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Invalidate all.
     */
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit 0x4 is part of both masks, 0x6 and 0x4, so the text and the
            // click listener are both set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
        // number
        java.lang.Integer number = this.number;
        // clickListener != null
        boolean javaLangObjectNull = false;
        // clickListener
        pedro.dias.europeanroulettestats.adapter.NumberClickListener clickListener = this.item;
        
        
        // The position argument is ignored. Without a listener the click is dropped. The boxed
        // number, possibly null, is passed on unchanged.
        javaLangObjectNull = (clickListener) != (null);
        if (javaLangObjectNull) {
            
            
                clickListener.notifyClick(number);
        }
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
        // number
        java.lang.Integer number = this.number;
        // number
        int numberInt0 = 0;
    
        // safeUnbox turns a null number into 0, so the card then shows 0.
        if ((dirtyFlags & 0x6L) != 0) {
            
                    // read number
                    numberInt0 = ViewDataBinding.safeUnbox(number);
        }
        // The click listener is attached only on a full rebind, since the callback object never
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {
    
            this.cardView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {
    
            pedro.dias.europeanroulettestats.util.TextViewExtensionsKt.setIntToTextView(this.text, numberInt0);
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
