/*
 * Switches a RecyclerProgressBinding between its progress bar and number grid for each Boolean it
 * observes.
 */
package pedro.dias.europeanroulettestats.fragments

import android.view.View
import androidx.lifecycle.Observer
import pedro.dias.europeanroulettestats.binding.RecyclerProgressBinding

class LoadingObserver(private val binding: RecyclerProgressBinding) : Observer<Boolean> {

	override fun onChanged(value: Boolean)
	{
		if (value) {
			binding.indeterminateBar.visibility = View.VISIBLE;
			// INVISIBLE, unlike GONE, keeps the grid's layout space while loading.
			binding.gridNumbers.visibility = View.INVISIBLE;
		} else {
			binding.indeterminateBar.visibility = View.GONE;
			binding.gridNumbers.visibility = View.VISIBLE;
		}
	}
}
