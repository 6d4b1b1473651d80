/*
 * Concrete binding for the statistics screen. It maps 32 view slots from the layout, keeps the
 * status text in step with the view model's game-number label LiveData, and sends taps on the
 * add-number card to a ClickForwarder with the current StatType. Setters and LiveData changes OR
 * bits into dirtyFlags and request a rebind. executeBindings then reads and clears the flags under
 * a lock and updates only the parts whose bits are set: 1 for the label LiveData, 2 for the
 * forwarder, 4 for the StatType, 8 for the stats view model and 16 for a full first bind.
 */
package pedro.dias.europeanroulettestats.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pedro.dias.europeanroulettestats.R;
import pedro.dias.europeanroulettestats.listeners.ItemClickListener;
import pedro.dias.europeanroulettestats.handlers.ClickForwarder;
import pedro.dias.europeanroulettestats.roulette.StatType;
import pedro.dias.europeanroulettestats.viewmodel.FragmentMainViewModel;

public class StatsFragmentBindingImpl extends StatsFragmentBinding implements ItemClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Covers slots 3 to 31; slot 0 is the root, and slots 1 and 2, the status text and add-number
     * card, are not listed here; the constructor clears their tags along with the root's.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with every bit set, until invalidateAll in the constructor replaces it with 16.
     */
    private long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.scrollView, 3);
        viewIds.put(R.id.constraintLayoutGraphs, 4);
        viewIds.put(R.id.numeroJogadasText, 5);
        viewIds.put(R.id.cardViewrouletteChart, 6);
        viewIds.put(R.id.rouletteChart, 7);
        viewIds.put(R.id.constraintLayoutHotNumbers, 8);
        viewIds.put(R.id.textViewHotNumbers, 9);
        viewIds.put(R.id.recyclerMostHit, 10);
        viewIds.put(R.id.cardViewNextNumbers, 11);
        viewIds.put(R.id.constraintLayoutNextNumbers, 12);
        viewIds.put(R.id.textViewNextNumbers, 13);
        viewIds.put(R.id.recyclerNextNumber, 14);
        viewIds.put(R.id.cardViewblackRedChart, 15);
        viewIds.put(R.id.blackRedChart, 16);
        viewIds.put(R.id.cardViewoddEvenChart, 17);
        viewIds.put(R.id.oddEvenChart, 18);
        viewIds.put(R.id.cardViewoneToEightheenChart, 19);
        viewIds.put(R.id.oneToEightheenChart, 20);
        viewIds.put(R.id.cardViewdozensChart, 21);
        viewIds.put(R.id.dozensChart, 22);
        viewIds.put(R.id.cardViewlinesChart, 23);
        viewIds.put(R.id.linesChart, 24);
        viewIds.put(R.id.guideline, 25);
        viewIds.put(R.id.headerUltimosNumerosTextView, 26);
        viewIds.put(R.id.lastNumbers, 27);
        viewIds.put(R.id.indeterminateBar, 28);
        viewIds.put(R.id.adView, 29);
        viewIds.put(R.id.emptyTextView, 30);
        viewIds.put(R.id.addNumberButton, 31);
    }

    /**
     * One listener for the add-number card; it holds this binding as its callback with source id
     * 1, so taps arrive in onItemClick.
     */
    private final View.OnClickListener addNumberClickListener;

    public StatsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, includes, viewIds));
    }

    private StatsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AdView) bindings[29], (FloatingActionButton) bindings[31],
                (PieChart) bindings[16], (CardView) bindings[2], (CardView) bindings[11], (CardView) bindings[15],
                (CardView) bindings[21], (CardView) bindings[23], (CardView) bindings[17], (CardView) bindings[19],
                (CardView) bindings[6], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[8],
                (ConstraintLayout) bindings[12], (HorizontalBarChart) bindings[22], (TextView) bindings[30],
                (Guideline) bindings[25], (TextView) bindings[26], (ProgressBar) bindings[28],
                (RecyclerView) bindings[27], (HorizontalBarChart) bindings[24], (ConstraintLayout) bindings[0],
                (TextView) bindings[1], (TextView) bindings[5], (PieChart) bindings[18], (PieChart) bindings[20],
                (RecyclerView) bindings[10], (RecyclerView) bindings[14], (RadarChart) bindings[7],
                (ScrollView) bindings[3], (TextView) bindings[9], (TextView) bindings[13]);
        this.cardAddNumber.setTag(null);
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        this.setRootTag(root);
        // Created before invalidateAll, so the first executeBindings, seeing bit 16, has a
        // listener to attach to the card.
        this.addNumberClickListener = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean rebindRequired;
        // Local field 0, the label LiveData registered in executeBindings, is the only observed
        // field; a change reported for any other id never triggers a rebind.
        switch (localFieldId) {
            case 0:
                rebindRequired = this.onStatusChanged((LiveData) object, fieldId);
                break;
            default:
                rebindRequired = false;
        }

        return rebindRequired;
    }

    private boolean onStatusChanged(LiveData<String> statsViewModel, int fieldId) {
        // Only fieldId 0 counts as a value change; it sets bit 1 so that the next executeBindings
        // reads the label again.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void setChartsViewModel(@Nullable ClickForwarder chartsViewModel) {
        this.bindChartsViewModel = chartsViewModel;
        synchronized (this) {
            // Bit 2 is never tested in executeBindings, because onItemClick reads this field
            // directly at tap time.
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setChartData(@Nullable StatType chartData) {
        this.bindChartData = chartData;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setStatsViewModel(@Nullable FragmentMainViewModel statsViewModel) {
        this.bindStatsViewModel = statsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced; nothing is lost, because
            // executeBindings treats 16 as dirty for both the label and the card listener.
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Both fields are read at tap time, so a forwarder or StatType set after the last bind
        // still takes effect; with no forwarder the tap does nothing, while a null StatType is
        // still forwarded.
        ClickForwarder viewModel1 = this.bindChartsViewModel;
        StatType chartData1 = this.bindChartData;
        boolean viewModelJavaLangObjectNull = viewModel1 != null;
        if (viewModelJavaLangObjectNull) {
            viewModel1.forward(chartData1);
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setter called during this bind sets fresh
        // bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        FragmentMainViewModel viewModel = this.bindStatsViewModel;
        // label LiveData changed (1), stats view model set (8) or first bind (16)
        long labelDirtyFlags = 25L & dirtyFlags;
        String androidDatabindingAdapterTextViewSetStatusTextViewViewmodelGetGameNumLabelString = null;
        if (labelDirtyFlags != 0L) {
            LiveData<String> viewModelGetGameNumLabel;
            if (viewModel != null) {
                viewModelGetGameNumLabel = viewModel.getGameNumLabel();
            } else {
                viewModelGetGameNumLabel = null;
            }

            // Puts the current LiveData in slot 0 in place of any earlier one, so the old view
            // model's label stops reaching onFieldChange; null clears the slot.
            this.updateLiveDataRegistration(0, viewModelGetGameNumLabel);
            if (viewModelGetGameNumLabel != null) {
                // The string stays null when there is no view model, no LiveData or no value yet.
                androidDatabindingAdapterTextViewSetStatusTextViewViewmodelGetGameNumLabelString = viewModelGetGameNumLabel.getValue();
            }
        }

        if ((16L & dirtyFlags) != 0L) {
            // Attached once, on the full bind; the listener never needs replacing because the
            // click data is read in onItemClick.
            this.cardAddNumber.setOnClickListener(this.addNumberClickListener);
        }

        if (labelDirtyFlags != 0L) {
            // Uses the same mask as the lookup above, so statusText is set only when the label
            // string was just recomputed.
            TextViewBindingAdapter.setText(this.statusText, androidDatabindingAdapterTextViewSetStatusTextViewViewmodelGetGameNumLabelString);
        }

    }
}
