package pedro.dias.europeanroulettestats.fragments

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.snackbar.Snackbar
import pedro.dias.europeanroulettestats.R
import pedro.dias.europeanroulettestats.adapter.NumberAdapter
import pedro.dias.europeanroulettestats.adapter.NumberClickListener
import pedro.dias.europeanroulettestats.binding.RecyclerProgressBinding
import pedro.dias.europeanroulettestats.database.AppDatabase
import pedro.dias.europeanroulettestats.viewmodel.FragmentAddNumberViewModel
import pedro.dias.europeanroulettestats.viewmodel.AppViewModelFactory

/**
 * Shows a grid of numbers. A tap records the number and vibrates. When adding finishes, it shows a
 * snackbar and returns to the main screen.
 */
class FragmentAddNumber : Fragment() {

	/**
	 * Our [FragmentAddNumberViewModel], created in onCreateView.
	 */
	private lateinit var viewModel: FragmentAddNumberViewModel

	private fun vibrate() {
		// vibrate for 200 milliseconds
		val milliseconds = 200L
		// vibration pattern in milliseconds
		val pattern = longArrayOf(0, milliseconds)
		// Throws if the fragment is not attached to an activity.
		val vibrator = requireNotNull(activity).getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// A repeat index of -1 plays the pattern once.
			vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1))
		}
	}

	//captura o ciclo de vida de app
	override fun onResume() {
		super.onResume()
		d.c.i.a.e()
	}

	//captura o ciclo de vida de app
	override fun onPause() {
		super.onPause()
		d.c.i.a.h()
	}


	override  fun onCreateView (

		// The LayoutInflater object that can be used to inflate
		// any views in the fragment,
		inflater:  LayoutInflater,

		// If non-null, this is the parent view that the fragment's
		// UI should be attached to.  The fragment should not add the view itself,
		// but this can be used to generate the LayoutParams of the view.
		container:  ViewGroup?,

		// If non-null, this fragment is being re-constructed
		// from a previous saved state as given here.
		savedInstanceState:  Bundle?

	):  View?  {

		// this binding class will be named automatically
		val binding: RecyclerProgressBinding = DataBindingUtil.inflate(inflater,
			R.layout.kotlin_fragment_add_number, container, false)

		val application = requireNotNull(activity).application
		val dataSource = AppDatabase.getDatabase(application).statsDao
		val viewModelFactory = AppViewModelFactory(dataSource, application)
		// Scoped to this fragment, so the view model survives configuration changes.
		viewModel = ViewModelProvider(this, viewModelFactory).get(FragmentAddNumberViewModel::class.java)

		binding.bindState(viewModel)


		// Lets LiveData expressions in the layout update the views.
		binding.lifecycleOwner = this;

		// Observers bound to viewLifecycleOwner detach when the view is destroyed, so a recreated
		// view does not get duplicate callbacks.
		viewModel.inProgress.observe(viewLifecycleOwner, LoadingObserver(binding))

		// create adapter with interface callback handled from view
		val adapter = NumberAdapter(NumberClickListener { number  ->
				viewModel.generateNewNumber(number);
				vibrate();
		})

			binding.gridNumbers.adapter = adapter

		(binding.gridNumbers.layoutManager as GridLayoutManager).spanSizeLookup =
					NumberSpanSizeLookup()

		viewModel.numbers.observe(viewLifecycleOwner, NumbersObserver(adapter))


		viewModel.generating.observe(viewLifecycleOwner, Observer<Boolean> {
			// Comparing with true also treats a null value as not finished.
			if (it == true) {
				binding.indeterminateBar.visibility = View.GONE;
				binding.gridNumbers.visibility = View.VISIBLE;
				Snackbar.make(requireActivity().findViewById(R.id.nav_host_fragment),"Number added: "+viewModel.currentNumber, Snackbar.LENGTH_SHORT).show();
				Navigation.findNavController(binding.root).navigate(R.id.action_fragmentAddNumber_to_fragmentMain)
				// Called last, after the snackbar text has already read currentNumber.
				viewModel.reset()
			}
		})


		// Return the root view of the binding
		return  binding.root

	}

	override  fun onDestroyView()  {  super.onDestroyView()  }

}
