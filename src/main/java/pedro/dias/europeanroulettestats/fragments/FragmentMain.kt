/*
 * Drives the main statistics screen: it builds the view model from the app database, binds the
 * layout, and turns each stream the view model exposes into chart data, list contents or
 * visibility changes. onCreateView must run first, since it assigns viewModel, which the reset
 * dialog and the number dialogs then use. Tapping a recorded number opens an edit dialog and
 * long-pressing it opens a delete dialog; both hand the change to the view model on a coroutine,
 * and the observed lists then refresh the screen. The drawer's items route to file import and
 * export, database reset and the ad-removal purchase; import and export results go to the host
 * activity under request codes 1000 and 2000. The rest styles the charts, shows ads, runs a
 * first-use tip sequence and logs survey callbacks.
 */
package pedro.dias.europeanroulettestats.fragments

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.charts.RadarChart
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.data.RadarEntry
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import pedro.dias.europeanroulettestats.MyActivity
import pedro.dias.europeanroulettestats.R
import pedro.dias.europeanroulettestats.adapter.EntryAdapter
import pedro.dias.europeanroulettestats.adapter.EntryClickListener
import pedro.dias.europeanroulettestats.adapter.LastNumberAdapter
import pedro.dias.europeanroulettestats.adapter.LastNumberClickListener
import pedro.dias.europeanroulettestats.adapter.LastNumberLongClickListener
import pedro.dias.europeanroulettestats.adapter.StatsAdapter
import pedro.dias.europeanroulettestats.adapter.StatsClickListener
import pedro.dias.europeanroulettestats.binding.StatsFragmentBinding
import pedro.dias.europeanroulettestats.database.AppDatabase
import pedro.dias.europeanroulettestats.database.GeneralEntity
import pedro.dias.europeanroulettestats.database.LastNumberEntity
import pedro.dias.europeanroulettestats.handlers.ClickForwarder
import pedro.dias.europeanroulettestats.roulette.StatType
import pedro.dias.europeanroulettestats.util.RouletteNumberGroups
import pedro.dias.europeanroulettestats.viewmodel.AppViewModelFactory
import pedro.dias.europeanroulettestats.viewmodel.FragmentMainViewModel
import timber.log.Timber

/**
 * The seven interface types are implemented through the overrides d, e, f, g, h, i and j further
 * down; each of them only writes a log line and changes no state.
 */
class FragmentMain : Fragment(), d.c.h.b_2, d.c.h.c_2, d.c.h.a, d.c.h.d_2, d.c.h.e_2, d.c.h.f_2,
    d.c.h.g {

    /**
     * Assigned only in onCreateView; calling showDeleteDatabaseDialog, or anything else that reads
     * it, before then throws because the lateinit property is still unset.
     */
    private lateinit var viewModel: FragmentMainViewModel

    /**
     * Applies one fixed look to a horizontal bar chart; axisNames supplies the category labels,
     * and it must cover every x position the chart draws, since labels are looked up by index.
     */
    fun styleHorizontalBarChart(
        mChart: HorizontalBarChart,
        axisNames: List<String>
    ) {
        val description = mChart.description
        description.g(false)
        // Pinch zoom, double-tap zoom and clicks are turned off, so the bars keep the scale they
        // were drawn at.
        mChart.setPinchZoom(false)
        mChart.setDoubleTapToZoomEnabled(false)
        mChart.setClickable(false)
        mChart.setDrawValueAboveBar(true)
        val xAxis = mChart.xAxis
        xAxis.L(false)
        xAxis.K(true)
        xAxis.I(false)
        xAxis.J(false)
        xAxis.V(d.a.a.a.c.h.a.BOTTOM)
        xAxis.M(1f)
        val leftAxis = mChart.axisLeft
        val rightAxis = mChart.axisRight
        leftAxis.g(true)
        rightAxis.g(true)
        leftAxis.J(true)
        rightAxis.I(true)
        leftAxis.K(true)
        rightAxis.K(true)
        leftAxis.M(1f)
        rightAxis.M(1f)
        // The same pair of values, 100f and 0f, goes to both the left and right axis, so the two
        // sides stay consistent with each other.
        leftAxis.G(100f)
        leftAxis.H(0f)
        rightAxis.G(100f)
        rightAxis.H(0f)
        val legend = mChart.legend
        legend.g(true)

        val formatter =
            object : d.a.a.a.e.c_2() {
                // Truncates the float position to an index: 1.0 and 1.7 both give axisNames[1], so
                // with three names the positions 0 to 2 map to first, second and third, and any
                // position of 3 or more throws IndexOutOfBoundsException.
                override fun d(value: Float): String = axisNames[value.toInt()]
            }

        xAxis.R(formatter)
        xAxis.h(Color.BLACK)
        xAxis.g(true)
        mChart.g(500)

    }

    /**
     * Shared look for the three pie charts; setUsePercentValues(true) makes each slice's value its
     * share of the whole, which is why setPieChartData's formatter appends a percent sign.
     */
    fun stylePieChart(pieChart: PieChart) {
        pieChart.setUsePercentValues(true)
        val description = pieChart.description
        description.g(false)
        pieChart.x(5f, 10f, 5f, 5f)
        pieChart.setDragDecelerationFrictionCoef(0.95f)
        pieChart.setClickable(false)
        pieChart.setDrawHoleEnabled(true)
        pieChart.setHoleColor(Color.WHITE)
        pieChart.setTransparentCircleColor(Color.WHITE)
        pieChart.setTransparentCircleAlpha(110)
        // The hole radius of 58 sits just under the transparent circle's 61, so the 3-unit gap
        // between them shows as a thin translucent ring around the hole.
        pieChart.setHoleRadius(58f)
        pieChart.setTransparentCircleRadius(61f)
        pieChart.setDrawCenterText(true)
        // Rotation is pinned at angle 0 and disabled, so touches never turn the pie and the slices
        // always start at the same place.
        pieChart.setRotationAngle(0f)
        pieChart.setRotationEnabled(false)
        pieChart.setHighlightPerTapEnabled(true)
    }

    /**
     * Styles the radar chart, whose axis positions are labelled with roulette numbers in wheel
     * order.
     */
    fun styleRadarChart(mChart: RadarChart) {
        val description = mChart.description
        description.g(false)
        mChart.setRotationEnabled(false)
        mChart.setWebLineWidth(1f)
        mChart.setWebColor(Color.DKGRAY)
        mChart.setWebLineWidthInner(1f)
        mChart.setWebColorInner(Color.LTGRAY)
        mChart.setWebAlpha(50)
        val easing = d.a.a.a.a.b_2.b
        mChart.f(500, 500, easing, easing)
        val xAxis = mChart.xAxis
        xAxis.i(9f)
        xAxis.k(0f)
        xAxis.j(0f)
        val formatter =
            object : d.a.a.a.e.c_2() {
                // Maps an axis position to the number at that spot in
                // RouletteNumberGroups.INSTANCE.wheelOrder, truncating the float first; position
                // 0f prints wheelOrder[0] via toString, so the chart's x positions must stay
                // inside that list's size.
                override fun d(value: Float): String =
                    RouletteNumberGroups.INSTANCE.wheelOrder[value.toInt()].toString()
            }

        xAxis.R(formatter)
        xAxis.h(Color.BLACK)
        val yAxis = mChart.yAxis
        yAxis.O(5, false)
        yAxis.i(9f)
        yAxis.K(false)
        val legend = mChart.legend
        legend.M(d.a.a.a.c.e_2.f_2.TOP)
        legend.K(d.a.a.a.c.e_2.d_2.CENTER)
        legend.L(d.a.a.a.c.e_2.e_3.HORIZONTAL)
        legend.I(false)
        legend.i(9f)
        legend.N(7f)
        legend.O(5f)
        legend.h(Color.BLACK)
    }

    /**
     * Casts the host to MyActivity, so this fragment must only be hosted by that activity; any
     * other host throws ClassCastException here.
     */
    fun removeAds() {
        (activity as MyActivity).purchaseRemoveAds()
    }

    /**
     * Asks for confirmation before wiping data: only the positive button calls viewModel.resetAll,
     * and the outcome is reported by the getResetting observer in onCreateView, not here.
     */
    fun showDeleteDatabaseDialog() {
        val dialogClickListener = { _: DialogInterface, which: Int ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> viewModel.resetAll()
                // Negative has an empty body, so the when covers it explicitly; the dialog still
                // closes on its own after either button.
                DialogInterface.BUTTON_NEGATIVE -> {
                }
            }
        }
        AlertDialog.Builder(context)
            .setMessage(getString(R.string.deleteMsg))
            .setTitle(getString(R.string.deleteTitle))
            .setPositiveButton(getString(R.string.yes), dialogClickListener)
            .setNegativeButton(getString(R.string.no), dialogClickListener).show()
    }

    /**
     * Wraps arrayBarEntry in a single data set and replaces whatever data the chart held before;
     * color is applied to that set, and invalidate forces a redraw with the new values.
     */
    fun setBarChartData(
        mChart: HorizontalBarChart,
        arrayBarEntry: ArrayList<BarEntry>,
        datasetName: String,
        color: Int
    ) {
        val dataSet = d.a.a.a.d.b_2(arrayBarEntry, datasetName)
        dataSet.x0(color)
        dataSet.f0(true)
        dataSet.u(10f)
        dataSet.b0(Color.DKGRAY)
        val dataSets: ArrayList<d.a.a.a.g.b.a> = arrayListOf(dataSet)
        val barData = d.a.a.a.d.a(dataSets)
        barData.v(Color.BLACK)
        barData.t(true)

        barData.u(
            object : d.a.a.a.e.a(2) {
                // Formats each bar value with two decimals and a trailing percent sign, e.g.
                // 33.3333f becomes 33.33%; String.format uses the default locale, so on a locale
                // with comma decimals the same value shows as 33,33%.
                override fun d(value: Float): String {
                    val format = String.format("%.2f", value)
                    return "$format%"
                }
            }
        )

        barData.w(10f)
        mChart.setData(barData)
        mChart.invalidate()
    }

    /**
     * Runs on every resume, so the parameter object is rebuilt and passed to d.c.i.a.f with the
     * current activity each time the screen comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        val pollfishParams = d.c.i.a.g("YOUR_POLLFISH_API_KEY")
        pollfishParams.l(50)
        pollfishParams.m(d.c.e.a.BOTTOM_LEFT)
        pollfishParams.w(true)
        pollfishParams.d()
        d.c.i.a.f(activity, pollfishParams)
    }

    /**
     * Like setBarChartData, this replaces the chart's data with one set built from pieEntries; the
     * colors list is passed through exactly as each caller builds it.
     */
    fun setPieChartData(
        pieChart: PieChart,
        datasetName: String,
        pieEntries: ArrayList<PieEntry>,
        colors: List<Int>
    ) {
        val pieDataSet = d.a.a.a.d.n(pieEntries, datasetName)
        pieDataSet.H0(3f)
        pieDataSet.G0(5f)
        pieDataSet.y0(colors)
        val pieData = d.a.a.a.d.m(pieDataSet)
        pieData.u(
            object : d.a.a.a.e.a(2) {
                // Same two-decimal percent label as the bar charts; with percent values enabled, a
                // slice holding a quarter of the total is labelled 25.00%.
                override fun d(value: Float): String {
                    val format = String.format("%.2f", value)
                    return "$format%"
                }
            }
        )
        pieData.w(11f)
        pieData.v(Color.DKGRAY)
        pieChart.setData(pieData)
        pieChart.q(null)
        pieChart.invalidate()
        pieChart.h(1400, d.a.a.a.a.b_2.b)
    }

    /**
     * Builds one radar set per name, pairing datasetNames[i] with radarEntries[i], so radarEntries
     * must hold at least as many lists as there are names; with the two names passed from
     * onCreateView, indices 0 and 1 are read.
     */
    fun setRadarChartData(
        mChart: RadarChart,
        datasetNames: Array<String>,
        radarEntries: Array<ArrayList<RadarEntry>>
    ) {
        val set = ArrayList<d.a.a.a.g.b.h>()
        for (i in datasetNames.indices) {
            val datasetName = datasetNames[i]
            val radarDataSet = d.a.a.a.d.q(radarEntries[i], datasetName)
            // Colors are read at index i + 1, so two sets use positions 1 and 2, and the array
            // must reach index datasetNames.size.
            radarDataSet.x0(d.a.a.a.k.a.c[i + 1])
            radarDataSet.K0(d.a.a.a.k.a.c[i + 1])
            radarDataSet.I0(true)
            radarDataSet.J0(180)
            radarDataSet.L0(2f)
            radarDataSet.M0(true)
            radarDataSet.F0(false)
            set.add(radarDataSet)
        }
        val radarData = d.a.a.a.d.p(set)
        radarData.w(8f)
        radarData.t(false)
        radarData.v(Color.BLACK)
        mChart.setData(radarData)
        mChart.invalidate()
    }

    /**
     * Opens a save-document picker for a text file; because the call goes through requireActivity
     * rather than this fragment, the result arrives at the host activity's onActivityResult with
     * request code 2000.
     */
    fun exportToFile() {
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "text/*"
        val chooserIntent =
            Intent.createChooser(intent, getString(R.string.downloadToFile))
        requireActivity().startActivityForResult(
            chooserIntent,
            2000
        )
    }

    /**
     * Logs the four values read from surveyInfo; a null argument is skipped without any log line.
     */
    override fun d(surveyInfo: d.c.d.a?) {
        if (surveyInfo != null) {
            Timber.i(
                "onPollfishSurveyCompleted with CPA: " + surveyInfo.a() +
                        " and SurveyClass: " + surveyInfo.b() + " and LOI: " + surveyInfo.d() +
                        " and IR: " + surveyInfo.c()
            )
        }
    }

    /**
     * This and the other no-argument callbacks below only write a debug or info log line.
     */
    override fun e() {
        Timber.d("onPollfishClosed()")
    }

    override fun f() {
        Timber.d("onPollfishSurveyNotAvailable()")
    }

    override fun g() {
        Timber.i("onPollfishOpened()")
    }

    override fun h() {
        Timber.d("onUserRejectedSurvey()")
    }

    /**
     * Same null guard as d, but logged at debug level instead of info.
     */
    override fun i(surveyInfo: d.c.d.a?) {
        if (surveyInfo != null) {
            Timber.d(
                "onPollfishSurveyReceived with CPA: " + surveyInfo.a() +
                        " and SurveyClass: " + surveyInfo.b() + " and LOI: " + surveyInfo.d() +
                        " and IR: " + surveyInfo.c()
            )
        }
    }

    override fun j() {
        Timber.d("onUserNotEligible()")
    }

    /**
     * Wires the whole screen: it creates the binding and view model, then registers observers that
     * each redraw one part of the layout when their value changes. All observers use
     * viewLifecycleOwner, so they stop when this view is destroyed and are registered again the
     * next time it is created.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate this data binding layout
        val binding: StatsFragmentBinding =
            DataBindingUtil.inflate(inflater, R.layout.kotlin_fragment_main, container, false)
        // requireNotNull throws IllegalArgumentException if the fragment has no activity at this
        // point.
        val application = requireNotNull(activity).application
        val dataSource = AppDatabase.getDatabase(application).getStatsDao()
        val viewModelFactory =
            AppViewModelFactory(dataSource, application)
        // The provider is scoped to this fragment, so a recreated view gets the same
        // FragmentMainViewModel instance while the fragment lives; the factory is only used the
        // first time.
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            FragmentMainViewModel::class.java
        )
        binding.setStatsViewModel(viewModel)
        // A lifecycle owner is needed for the layout's bound expressions to follow LiveData values
        // from the view model.
        binding.lifecycleOwner = this

        //OnClick of fab buttons
        binding.addNumberButton.setOnClickListener(
            Navigation.createNavigateOnClickListener(R.id.action_fragmentMain_to_fragmentAddNumber)
        )

        binding.setChartData(StatType.HOT_NUMBERS)
        // Only a HOT_NUMBERS click navigates, to the same add-number destination as the button
        // above; every other StatType is ignored.
        binding.setChartsViewModel(ClickForwarder { statType: StatType ->
            when (statType) {
                StatType.HOT_NUMBERS -> Navigation.findNavController(binding.root).navigate(R.id.action_fragmentMain_to_fragmentAddNumber)
                else -> {}
            }
        })
        // Shows a short snackbar when the reset flag turns true, then calls clearResetting to
        // lower the flag, so the same message is not shown again when the value is delivered
        // later; false or null does nothing.
        viewModel.getResetting().observe(viewLifecycleOwner, Observer { isReset: Boolean? ->
            if (isReset == true) {
                val snackbar = Snackbar.make(
                    binding.root,
                    R.string.deleteDatabase,
                    Snackbar.LENGTH_SHORT
                )
                snackbar.show()
                viewModel.clearResetting()
            }
        })
        // Tapping a recorded number opens an edit dialog whose input view is inflated fresh on
        // each tap, so text typed in an earlier dialog never carries over.
        val clickListener =
            LastNumberClickListener(
            { lastNumberEntity: LastNumberEntity ->
                //Inflate the dialog with custom view
                val mDialogView: View =
                    layoutInflater.inflate(
                        R.layout.kotlin_edittext_dialog, null
                    )
                // Looked up in the dialog's own inflated view rather than the fragment's layout,
                // because the field belongs to kotlin_edittext_dialog.
                val editTextNewNumber =
                    mDialogView.findViewById<EditText>(R.id.newNumber)
                val dialogClickListenerEditNumber =
                    DialogInterface.OnClickListener { _: DialogInterface?, which: Int ->
                        when (which) {
                            DialogInterface.BUTTON_POSITIVE -> {
                                // Input is accepted only if it is all digits and then fits in an
                                // Int within 0..36: "17" passes; "-3", " 5" and "" fail the
                                // pattern; "37" fails the range; "99999999999" matches the
                                // pattern, but toIntOrNull returns null on overflow.
                                var newNumber: Int? = null
                                val regex = "[\\d]+".toRegex()
                                if (regex.matches(editTextNewNumber.text.toString())) {
                                    newNumber = editTextNewNumber.text.toString().toIntOrNull()
                                }
                                if (newNumber != null && newNumber in 0..36) {

                                    // The edit runs in a coroutine on the default dispatcher, off
                                    // the main thread; any visible change reaches the screen
                                    // through the observed lists, not from this dialog.
                                    GlobalScope.launch {
                                        viewModel.editLastNumber(lastNumberEntity, newNumber)
                                    }
                                } else {
                                    // One error message covers every rejected input, whether the
                                    // format or the range was wrong.
                                    Toast.makeText(context, R.string.erroFormatoNumberosFile, Toast.LENGTH_SHORT).show()
                                }
                            }
                            DialogInterface.BUTTON_NEGATIVE -> {
                            }
                        }
                    }
                AlertDialog.Builder(context)
                    .setMessage(getString(R.string.editMsg, lastNumberEntity.number.toString()))
                    .setTitle(getString(R.string.editTitle))
                    .setView(mDialogView)
                    .setPositiveButton(
                        getString(R.string.yes),
                        dialogClickListenerEditNumber
                    )
                    .setNegativeButton(
                        getString(R.string.no),
                        dialogClickListenerEditNumber
                    ).show()
            })

        // A long press asks before deleting; only the positive button starts a coroutine that
        // calls removeLastNumber with the pressed entity.
        val longClickListener =
            LastNumberLongClickListener(
            { lastNumberEntity: LastNumberEntity ->
                //Delete item
                val dialogClickListenerDelete =
                    DialogInterface.OnClickListener { _: DialogInterface?, which: Int ->
                        when (which) {
                            DialogInterface.BUTTON_POSITIVE -> GlobalScope.launch {
                                viewModel.removeLastNumber(lastNumberEntity)
                            }
                            DialogInterface.BUTTON_NEGATIVE -> {
                            }
                        }
                    }
                AlertDialog.Builder(context)
                    .setMessage(getString(R.string.deleteNumMsg, lastNumberEntity.number.toString()))
                    .setTitle(getString(R.string.deleteNumTitle))
                    .setPositiveButton(
                        getString(R.string.yes),
                        dialogClickListenerDelete
                    )
                    .setNegativeButton(
                        getString(R.string.no),
                        dialogClickListenerDelete
                    ).show()
            })

        val adapter =
            LastNumberAdapter(clickListener, longClickListener)
        binding.lastNumbers.setAdapter(adapter)

        // Whenever rows are inserted, the list scrolls to the first new row; for example, an
        // insert at position 0 brings the list back to its start.
        adapter.registerAdapterDataObserver(object :
            RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                binding.lastNumbers.scrollToPosition(positionStart)
            }
        })

        viewModel.getNumbersSource().observe(viewLifecycleOwner,
            Observer { list: List<LastNumberEntity> ->
                adapter.submitList(list)
            })
        // Styling runs once here, before any data arrives; the data observers below only swap in
        // new data and redraw.
        styleRadarChart(binding.rouletteChart)
        stylePieChart(binding.blackRedChart)
        stylePieChart(binding.oddEvenChart)
        stylePieChart(binding.oneToEightheenChart)
        // Three labels for three bar positions; styleHorizontalBarChart indexes them by x value,
        // so dozen data must use x positions 0, 1 and 2, and the same holds for the column names
        // below.
        val dozenNames =
            arrayOf(getString(R.string.first12), getString(R.string.second12), getString(R.string.third12))
                .asList()
        styleHorizontalBarChart(binding.dozensChart, dozenNames)
        val columnNames =
            arrayOf(getString(R.string.firstColumn), getString(R.string.secondColumn),
                getString(R.string.thirdColumn)).asList()
        styleHorizontalBarChart(binding.linesChart, columnNames)
        // The map's contents are ignored; any change only triggers generateDataEntries with these
        // seven localized labels, always in this fixed order.
        viewModel.getCaseCounts().observe(viewLifecycleOwner, Observer { _: Map<String, Int> ->
            val entryNames =
                arrayOf(
                    getString(R.string.zero),
                    getString(R.string.odd),
                    getString(R.string.even),
                    getString(R.string.red),
                    getString(R.string.black),
                    getString(R.string.oneto18),
                    getString(R.string.ninetheento18)
                )
            viewModel.generateDataEntries(entryNames.toMutableList())
        })
        // While loading, the charts, header and add button become INVISIBLE, keeping their space
        // so the layout does not jump, and the progress bar shows; once loading ends, the bar goes
        // GONE and the rest returns.
        viewModel.getLoading().observe(viewLifecycleOwner, Observer { isLoading: Boolean? ->

            if (isLoading!!) {
                binding.indeterminateBar.setVisibility(View.VISIBLE)
                binding.constraintLayoutGraphs.setVisibility(View.INVISIBLE)
                binding.headerUltimosNumerosTextView.setVisibility(View.INVISIBLE)
                binding.addNumberButton.setVisibility(View.INVISIBLE)
            } else {
                binding.indeterminateBar.setVisibility(View.GONE)
                binding.constraintLayoutGraphs.setVisibility(View.VISIBLE)
                binding.headerUltimosNumerosTextView.setVisibility(View.VISIBLE)
                binding.addNumberButton.setVisibility(View.VISIBLE)
            }

        })

        // Only a count of exactly 0 shows the empty message; null falls to the else branch and
        // shows the content. This observer and the loading one both set
        // headerUltimosNumerosTextView, so whichever emitted last decides its visibility.
        viewModel.getGameNumCount().observe(viewLifecycleOwner, Observer { nRecords: Int? ->
            if (nRecords == 0) {
                binding.emptyTextView.setVisibility(View.VISIBLE)
                binding.scrollView.setVisibility(View.INVISIBLE)
                binding.headerUltimosNumerosTextView.setVisibility(View.INVISIBLE)
            } else {
                binding.emptyTextView.setVisibility(View.GONE)
                binding.scrollView.setVisibility(View.VISIBLE)
                binding.headerUltimosNumerosTextView.setVisibility(View.VISIBLE)
            }
        })
        // Exactly two names are passed, so the emitted array must hold at least two entry lists,
        // one for each radar set.
        viewModel.getFrequencyGroups().observe(viewLifecycleOwner,
            Observer { newData: Array<ArrayList<RadarEntry>> ->
                setRadarChartData(
                    binding.rouletteChart,
                    arrayOf(requireContext().getString(R.string.roulette),
                        requireContext().getString(R.string.prediction)), newData
                )
            })
        viewModel.getColorPercentages().observe(viewLifecycleOwner,
            Observer { newColorPercentages: ArrayList<PieEntry> ->
                setPieChartData(
                    binding.blackRedChart,
                    requireContext().getString(R.string.colors),
                    newColorPercentages,
                    listOf(d.a.a.a.k.a.e[2], d.a.a.a.k.a.e[0], Color.BLACK)
                )
            })
        viewModel.getOddEvenPercentages().observe(viewLifecycleOwner,
            Observer { newOddEvenPercentages: ArrayList<PieEntry> ->
                setPieChartData(
                    binding.oddEvenChart,
                    requireContext().getString(R.string.parImpar),
                    newOddEvenPercentages,
                    d.a.a.a.k.a.a.toList()
                )
            })
        viewModel.getHalfPercentages().observe(viewLifecycleOwner,
            Observer { newHalfPercentages: ArrayList<PieEntry> ->
                setPieChartData(
                    binding.oneToEightheenChart,
                    requireContext().getString(R.string.smallBig),
                    newHalfPercentages,  d.a.a.a.k.a.d.toList()
                )
            })
        viewModel.getDozenData().observe(viewLifecycleOwner, Observer { newDozenData: ArrayList<BarEntry> ->
            setBarChartData(
                binding.dozensChart, newDozenData,
                getString(R.string.twelves), d.a.a.a.k.a.b[0]
            )
        })
        viewModel.getColumnData().observe(viewLifecycleOwner, Observer { newColumnData: ArrayList<BarEntry> ->
            setBarChartData(
                binding.linesChart,
                newColumnData, getString(R.string.columns),
                d.a.a.a.k.a.b[1]
            )
        })
        // The click lambda is empty, so tapping a row in this list does nothing; the same holds
        // for the top-case list below.
        val statsClickListener =
            StatsClickListener { _: GeneralEntity -> }
        val statsAdapter = StatsAdapter(statsClickListener)
        binding.recyclerMostHit.setAdapter(statsAdapter)

        viewModel.getCasesByAllTypes().observe(viewLifecycleOwner,
            Observer { casesByAllTypes: List<GeneralEntity> ->
                statsAdapter.submitList(casesByAllTypes)
            })

        val statsClickListenerTopCases =
            EntryClickListener { _: Map.Entry<Int, Int> -> }
        val statsAdapterTopCase = EntryAdapter(statsClickListenerTopCases)
        binding.recyclerNextNumber.setAdapter(statsAdapterTopCase)

        viewModel.getTopCaseEntries().observe(viewLifecycleOwner,
            Observer { topCases: List<Map.Entry<Int, Int>> ->
                statsAdapterTopCase.submitList(topCases)
            })

        com.google.android.gms.ads.n.a(activity) { }

        //Ads
        val testDeviceIds =
            listOf("YOUR_TEST_DEVICE_ID")
        val configurationBuilder = com.google.android.gms.ads.q.a()
        configurationBuilder.b(testDeviceIds)
        com.google.android.gms.ads.n.b(configurationBuilder.a())

        val adRequest = com.google.android.gms.ads.e_2.a().d()
        binding.adView.b(adRequest)
        // Each time the listener's D callback runs, a new request is built and passed to adView.b
        // again on the same view.
        val listener =
            object : com.google.android.gms.ads.c_2() {
                override fun D() {
                    super.D()
                    val adRequest2 = com.google.android.gms.ads.e_2.a().d()
                    binding.adView.b(adRequest2)
                }
            }
        binding.adView.setAdListener(listener)
        // The drawer belongs to the activity, so this listener replaces any earlier one each time
        // this view is created. The ids are checked separately, so an item triggers at most one
        // action, and true is returned for every item.
        val navigationView = requireActivity().findViewById<NavigationView>(R.id.navView)
        navigationView.setNavigationItemSelectedListener(
            NavigationView.OnNavigationItemSelectedListener { item: MenuItem ->
                if (item.itemId == R.id.addFromFileMenu) {
                    addFromFile()
                }
                if (item.itemId == R.id.writeToFileMenu) {
                    exportToFile()
                }
                if (item.itemId == R.id.deleteDatabaseMenu) {
                    showDeleteDatabaseDialog()
                }
                if (item.itemId == R.id.removeAdsMenu) {
                    removeAds()
                }
                true
            })
        // Only an explicit true hides the ad view with GONE, freeing its space; false or null
        // keeps it visible.
        viewModel.getRemoveAdsAvailable().observe(viewLifecycleOwner, Observer { doGone: Boolean? ->
            if (doGone == true) {
                Timber.i("Publicidade GONE")
                binding.adView.setVisibility(View.GONE)
            } else {
                Timber.i("Publicidade VISIBLE")
                binding.adView.setVisibility(View.VISIBLE)
            }
        })

        // Tutorial sequence shown on first use
        val showcaseView = d.d.a.a.a.i(activity, SHOW_CASE_FIRST_TIME)

        // Six tips are added in this order: the add button, the menu button three times for
        // import, reset and ad removal, the last-numbers list, then the charts' scroll view; f is
        // called only after all six are added.
        val builderBasicTip = d.d.a.a.a.j.d_2(activity)
        builderBasicTip.f(binding.addNumberButton)
        builderBasicTip.g(R.string.addNumber)
        builderBasicTip.b(R.string.addNumberDescription)
        builderBasicTip.e(R.string.gotit)
        builderBasicTip.d(500)
        showcaseView.c(builderBasicTip.a())


        val addBuilder = d.d.a.a.a.j.d_2(activity)
        addBuilder.f(binding.menuButton)
        addBuilder.g(R.string.addFromFile)
        addBuilder.b(R.string.addFromFileDescription)
        addBuilder.e(R.string.gotit)
        addBuilder.d(500)
        showcaseView.c(addBuilder.a())

        val deleteBuilder = d.d.a.a.a.j.d_2(activity)
        deleteBuilder.f(binding.menuButton)
        deleteBuilder.g(R.string.deleteDatabase)
        deleteBuilder.b(R.string.resetDatabaseDescription)
        deleteBuilder.e(R.string.gotit)
        deleteBuilder.d(500)
        showcaseView.c(deleteBuilder.a())

        val removeAdsBuilder = d.d.a.a.a.j.d_2(activity)
        removeAdsBuilder.f(binding.menuButton)
        removeAdsBuilder.g(R.string.removeAdsTextButton)
        removeAdsBuilder.b(R.string.removeAdsTextButtonDescription)
        removeAdsBuilder.e(R.string.gotit)
        removeAdsBuilder.d(500)
        showcaseView.c(removeAdsBuilder.a())

        val lastNumbersBuilder = d.d.a.a.a.j.d_2(activity)
        lastNumbersBuilder.f(binding.lastNumbers)
        lastNumbersBuilder.g(R.string.lastNumbers)
        lastNumbersBuilder.b(R.string.lastNumbersDescription)
        lastNumbersBuilder.e(R.string.gotit)
        lastNumbersBuilder.d(500)
        showcaseView.c(lastNumbersBuilder.a())

        val graphsBuilder = d.d.a.a.a.j.d_2(activity)
        graphsBuilder.f(binding.scrollView)
        graphsBuilder.g(R.string.graphs)
        graphsBuilder.b(R.string.graphsDescription)
        graphsBuilder.e(R.string.gotit)
        graphsBuilder.d(500)
        showcaseView.c(graphsBuilder.a())
        showcaseView.f()

        return binding.root
    }

    /**
     * Mirrors exportToFile but lets the user pick an existing text file; the result reaches the
     * host activity with request code 1000, which tells it apart from the export's 2000.
     */
    fun addFromFile() {
        val intent =
            Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "text/*"
        val chooserIntent =
            Intent.createChooser(intent, getString(R.string.addFromFile))
        requireActivity().startActivityForResult(
            chooserIntent,
            1000
        )
    }

    companion object {

        /**
         * Passed as the second argument when the tip sequence is created in onCreateView; that is
         * its only use here.
         */
        private const val SHOW_CASE_FIRST_TIME = "SHOW_CASE_FIRST_TIME"
    }

}
