package pedro.dias.europeanroulettestats.fragments

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Set on the number grid's GridLayoutManager in FragmentAddNumber.
 */
class NumberSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {

	override fun getSpanSize(position: Int): Int
	{
		// the first item spans three columns, the rest one
		return if (position != 0) { 1 }else{ 3 }
	}
}
