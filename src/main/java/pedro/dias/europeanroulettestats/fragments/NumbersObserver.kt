/*
 * Passes each observed list of numbers to a NumberAdapter through submitList.
 */
package pedro.dias.europeanroulettestats.fragments

import androidx.lifecycle.Observer
import pedro.dias.europeanroulettestats.adapter.NumberAdapter

class NumbersObserver(private val adapter: NumberAdapter) : Observer<List<Int>> {
	override fun onChanged(value: List<Int>?) {
		onNumbersChanged(value)
	}

	fun onNumbersChanged(value: List<Int>?) {
		// A null list is ignored, so the adapter keeps its current items.
		value?.let { adapter.submitList(it) }
	}
}
