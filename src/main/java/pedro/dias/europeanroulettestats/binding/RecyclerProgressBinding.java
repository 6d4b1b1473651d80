/*
 * Shared base for bindings whose layout holds a RecyclerView and a progress bar. Subclasses pass
 * the two views to the constructor and decide what bindState does with a
 * FragmentAddNumberViewModel, which may be null.
 */
package pedro.dias.europeanroulettestats.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pedro.dias.europeanroulettestats.viewmodel.FragmentAddNumberViewModel;

public abstract class RecyclerProgressBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView gridNumbers;
    @NonNull
    public final ProgressBar indeterminateBar;

    protected RecyclerProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stored under the layout's view names, so callers reach them as gridNumbers and
        // indeterminateBar whatever names a subclass uses for its arguments.
        this.gridNumbers = recyclerView;
        this.indeterminateBar = progressBar;
    }

    public abstract void bindState(@Nullable FragmentAddNumberViewModel viewModel);
}
