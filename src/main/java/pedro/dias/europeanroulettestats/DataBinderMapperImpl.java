/*
 * Picks the data-binding class for an inflated layout: getDataBinder compares the layout id with
 * each of the six layouts that use data binding and wraps the given view in the matching binding,
 * passing the binding component through unchanged.
 */
package pedro.dias.europeanroulettestats;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pedro.dias.europeanroulettestats.binding.GridBinding;
import pedro.dias.europeanroulettestats.binding.HitsItemBinding;
import pedro.dias.europeanroulettestats.binding.NextNumberDetailBinding;
import pedro.dias.europeanroulettestats.binding.RecyclerItemDetailBinding;
import pedro.dias.europeanroulettestats.binding.RouletteNumberItemBinding;
import pedro.dias.europeanroulettestats.binding.StatsFragmentBindingImpl;

/**
 * Maps each data-binding layout to its binding class, as the data-binding compiler generates it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Checks the ids one after another, and the first match builds a new binding over view, so
     * each call gives a new binding object.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.kotlin_fragment_main) {
            return new StatsFragmentBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.kotlin_fragment_add_number) {
            return new GridBinding(bindingComponent, view);
        } else if (layoutId == R.layout.kotlin_lastnumber_item) {
            return new RouletteNumberItemBinding(bindingComponent, view);
        } else if (layoutId == R.layout.kotlin_mosthitnumber_item) {
            return new HitsItemBinding(bindingComponent, view);
        } else if (layoutId == R.layout.kotlin_next_number_item) {
            return new NextNumberDetailBinding(bindingComponent, view);
        } else if (layoutId == R.layout.kotlin_recyclerview_item) {
            return new RecyclerItemDetailBinding(bindingComponent, view);
        }
        // Any other layout id gives null rather than an error.
        return null;
    }
}
