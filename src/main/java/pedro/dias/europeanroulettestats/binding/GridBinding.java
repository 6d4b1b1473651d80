/*
 * Binds a layout that holds a RecyclerView and a progress bar, and observes no data. mapBindings
 * finds the two views, and the constructor passes them to RecyclerProgressBinding. The dirty flag
 * only tracks whether a first bind is pending: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package pedro.dias.europeanroulettestats.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pedro.dias.europeanroulettestats.R;
import pedro.dias.europeanroulettestats.viewmodel.FragmentAddNumberViewModel;

public class GridBinding extends RecyclerProgressBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout view ids to slots in the array that mapBindings fills: gridNumbers goes to 1 and
     * indeterminateBar to 2, while slot 0 holds the root layout read in the constructor.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        viewIds.put(R.id.gridNumbers, 1);
        viewIds.put(R.id.indeterminateBar, 2);
    }

    public GridBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two views registered in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private GridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (ProgressBar) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then links the root view back to
        // this binding.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void bindState(@Nullable FragmentAddNumberViewModel viewModel) {
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value 2 stands for the initial full bind and replaces the starting -1; no data
            // change ever sets a bit here.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the same lock that hasPendingBindings uses keeps both
            // methods agreeing about whether a bind is still owed.
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
