/*
 * Base binding for the statistics screen. It keeps references to the screen's charts, lists,
 * texts, progress bar, ad view and buttons, plus three bound variables set through abstract
 * setters. The constructor receives every view in the layout, including cards, inner layouts, a
 * guideline and texts it doesn't keep, and stores only the ones exposed as fields. The subclass
 * reads the stats view model for the status label, and reads the ClickForwarder and StatType when
 * the add-number card is tapped.
 */
package pedro.dias.europeanroulettestats.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pedro.dias.europeanroulettestats.R;
import pedro.dias.europeanroulettestats.handlers.ClickForwarder;
import pedro.dias.europeanroulettestats.roulette.StatType;
import pedro.dias.europeanroulettestats.viewmodel.FragmentMainViewModel;

public abstract class StatsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AdView adView;
    @NonNull
    public final FloatingActionButton addNumberButton;
    @NonNull
    public final PieChart blackRedChart;
    @NonNull
    public final CardView cardAddNumber;
    @NonNull
    public final ConstraintLayout constraintLayoutGraphs;
    @NonNull
    public final HorizontalBarChart dozensChart;
    @NonNull
    public final TextView emptyTextView;
    @NonNull
    public final TextView headerUltimosNumerosTextView;
    @NonNull
    public final ProgressBar indeterminateBar;
    @NonNull
    public final RecyclerView lastNumbers;
    @NonNull
    public final HorizontalBarChart linesChart;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final PieChart oddEvenChart;
    @NonNull
    public final PieChart oneToEightheenChart;
    @NonNull
    public final RecyclerView recyclerMostHit;
    @NonNull
    public final RecyclerView recyclerNextNumber;
    @NonNull
    public final RadarChart rouletteChart;
    @NonNull
    public final ScrollView scrollView;
    /**
     * Unlike the other views, this one is looked up by id under the root view in the constructor
     * instead of being passed in from the mapped bindings array.
     */
    @NonNull
    public final View menuButton;
    /**
     * Protected so the subclass can read them while binding and on clicks; each stays null until
     * its setter runs.
     */
    protected FragmentMainViewModel bindStatsViewModel;
    protected ClickForwarder bindChartsViewModel;
    protected StatType bindChartData;

    /**
     * The parameters follow the layout's views; several, such as cardNextNumbers, guideline,
     * numeroJogadasText and the hot- and next-number texts, are accepted but reach no field.
     */
    protected StatsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AdView adView, FloatingActionButton addNumberButton, PieChart blackRedChart,
            CardView cardAddNumber, CardView cardNextNumbers, CardView cardViewblackRedChart,
            CardView cardViewdozensChart, CardView cardViewlinesChart, CardView cardViewoddEvenChart,
            CardView cardViewoneToEightheenChart, CardView cardViewrouletteChart,
            ConstraintLayout constraintLayoutGraphs, ConstraintLayout constraintLayoutHotNumbers,
            ConstraintLayout constraintLayoutNextNumbers, HorizontalBarChart dozensChart,
            TextView emptyTextView, Guideline guideline, TextView headerTextView,
            ProgressBar indeterminateBar, RecyclerView lastNumbersRecycler, HorizontalBarChart linesChart,
            ConstraintLayout rootLayout, TextView statusText, TextView numeroJogadasText,
            PieChart oddEvenChart, PieChart oneToEighteenChart, RecyclerView recyclerMostHit,
            RecyclerView recyclerNextNumber, RadarChart rouletteChart, ScrollView scrollView,
            TextView textViewHotNumbers, TextView textViewNextNumbers) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.addNumberButton = addNumberButton;
        this.blackRedChart = blackRedChart;
        this.cardAddNumber = cardAddNumber;
        this.constraintLayoutGraphs = constraintLayoutGraphs;
        this.dozensChart = dozensChart;
        this.emptyTextView = emptyTextView;
        this.headerUltimosNumerosTextView = headerTextView;
        this.indeterminateBar = indeterminateBar;
        this.lastNumbers = lastNumbersRecycler;
        this.linesChart = linesChart;
        this.rootLayout = rootLayout;
        this.statusText = statusText;
        this.oddEvenChart = oddEvenChart;
        // The field keeps the layout id's spelling, oneToEightheenChart, while the parameter is
        // spelled differently.
        this.oneToEightheenChart = oneToEighteenChart;
        this.recyclerMostHit = recyclerMostHit;
        this.recyclerNextNumber = recyclerNextNumber;
        this.rouletteChart = rouletteChart;
        this.scrollView = scrollView;
        this.menuButton = _root.findViewById(R.id.menuButton);
    }

    /**
     * Each setter accepts null. The subclass stores the value, sets that variable's dirty bit and
     * requests a rebind.
     */
    public abstract void setChartsViewModel(@Nullable ClickForwarder viewModel);

    public abstract void setChartData(@Nullable StatType chartData);

    public abstract void setStatsViewModel(@Nullable FragmentMainViewModel viewModel);
}
