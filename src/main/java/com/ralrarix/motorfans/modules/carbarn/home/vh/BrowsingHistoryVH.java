/*
 * Renders a horizontal strip of recently browsed motors by inflating one small name view per
 * history record into a LinearLayout inside a HorizontalScrollView. Tapping an entry logs an event
 * with the car id and opens that motor's detail page directly, without going through ItemInteract.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.MotorDetailActivity2;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHistoryPO;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.util.Check;

import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.vh.reporter.ViewHolder;

@ViewHolder(alias = "浏览过的", usage = "CarBarn_Index *车库-主页*", version = 2)
public class BrowsingHistoryVH extends AbsViewHolder2<BrowsingHistoryVO> {
    private HorizontalScrollView scrollView;
    private LinearLayout historyLayout;

    private final ItemInteract interact;
    private BrowsingHistoryVO historyData;

    public BrowsingHistoryVH(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
    }

    @Override
    public void bindViews() {
        super.bindViews();

        this.scrollView = (HorizontalScrollView) this.itemView.findViewById(R.id.scrollView);
        this.historyLayout = (LinearLayout) this.itemView.findViewById(R.id.layoutHistory);
    }

    @Override
    public void setData(BrowsingHistoryVO historyData) {
        this.historyData = historyData;

        // The strip is rebuilt only when the list has entries; a null or empty list leaves
        // whatever views the layout already holds.
        if(!Check.isListNullOrEmpty(historyData.historyList)){

            // Clears the views from a previous bind first, so a recycled holder does not append a
            // second copy of its entries.
            historyLayout.removeAllViews();

            for (final MotorHistoryPO history : this.historyData.historyList) {

                // Null records are skipped, so one missing entry does not stop the rest from
                // showing.
                if(history==null)continue;

                // Inflated with a null parent, so its layout params come from the LinearLayout
                // defaults applied by addView.
                View view = View.inflate (getContext(),R.layout.app_view_browse_history,null);
                final TextView textView = view.findViewById(R.id.tv_name);
                textView.setId(history.carId);
                textView.setText(history.carName);
                view.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onClicked(View v) {
                        // Logs the tap with the car id as a string, then opens the detail page for
                        // the same id.
                        MotorLogManager.getInstance().updateLog("A_40069000647", Pair.create("id", history.carId + ""));
                        MotorDetailActivity2.Starter.start(getContext(), history.carId + "");
                    }
                });
                historyLayout.addView(view);
            }
        }


    }

    /**
     * Empty; the holder keeps the reference from Creator but calls nothing on it.
     */
    public interface ItemInteract {

    }

    public final static class Creator extends ViewHolderCreator {
        private final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<BrowsingHistoryVO> createViewHolder(ViewGroup parent) {
            return new BrowsingHistoryVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_carport_browsing_history, parent, false), interact);
        }
    }
}
