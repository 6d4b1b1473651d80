/*
 * Shows GeneralEntity rows in a RecyclerView list through holders made by
 * MostHitNumberViewHolder's factory. All rows share one StatsClickListener, and StatsDiffCallback
 * matches rows by id when a new list is submitted.
 */
package pedro.dias.europeanroulettestats.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.Intrinsics;

import pedro.dias.europeanroulettestats.database.GeneralEntity;
import pedro.dias.europeanroulettestats.viewholders.MostHitNumberViewHolder;

public final class StatsAdapter extends ListAdapter<GeneralEntity, MostHitNumberViewHolder> {

    private final StatsClickListener clickListener;

    public StatsAdapter(StatsClickListener clickListener) {
        super(new StatsDiffCallback());
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(MostHitNumberViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        GeneralEntity item = this.getItem(position);
        // A null element in the submitted list stops here with an exception and never reaches the
        // holder.
        Intrinsics.checkNotNull(item);
        holder.bind(item, this.clickListener);
    }

    @Override
    public MostHitNumberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is ignored, so every row gets the same holder kind.
        return MostHitNumberViewHolder.FACTORY.create(parent);
    }

}
