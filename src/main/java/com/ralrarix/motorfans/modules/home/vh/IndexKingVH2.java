/*
 * Shows a five-column grid of home navigation entries nested inside a single outer row. The
 * constructor builds an inner recycler from a grid layout manager, a Pandora data set that maps
 * HomeTopItem to IndexKingItemVH, an adapter bound to that data set, and a margin decoration.
 * Every inner item callback is forwarded to this holder's ItemInteract when one is present.
 * setData replaces the inner list and then signals the change, so each rebind swaps the whole
 * grid.
 */
package com.ralrarix.motorfans.modules.home.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.arch.core.util.Function;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.UiUtil;
import com.ralrarix.motorfans.modules.home.top.HomeGridVO;
import com.ralrarix.motorfans.modules.home.top.IndexKingItemVH;
import com.ralrarix.motorfans.modules.home.top.entity.HomeTopItem;
import com.ralrarix.motorfans.ui.widget.rv.LayoutMarginDecoration;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class IndexKingVH2 extends AbsViewHolder2<TopicKingVO2> {

    private final ItemInteract interact;
    RecyclerView navRecyclerView;
    private PandoraRealRvDataSet<HomeTopItem> dataSet;
    private TopicKingVO2 data;

    public IndexKingVH2(View itemView, ItemInteract interact) {

        super(itemView);

        // Found directly in the constructor, because every step below configures it right away.
        navRecyclerView = itemView.findViewById(R.id.home_nav_rv);
        this.interact = interact;
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5);

        navRecyclerView.setLayoutManager(layoutManager);

        // Each holder creates its own data set and adapter, so two rows of this type never share
        // inner items.
        dataSet = new PandoraRealRvDataSet<>(Pandora.real());

        // Every callback checks interact for null. A creator built with null still renders the
        // grid but ignores taps and hint binding.
        dataSet.registerDVRelation(HomeTopItem.class, new IndexKingItemVH.Creator(new IndexKingItemVH.ItemInteract() {
            @Override
            public void onBindHint(ImageView targetUpdateCountIV, HomeGridVO data) {
                if (null != interact) {
                    interact.onBindHint(targetUpdateCountIV, data);
                }
            }

            @Override
            public void onItemClicked(String target, String link_to, String action, String biz) {
                if (null != interact) {
                    interact.navigate2Detail(target, link_to, action, biz);
                }
            }

            @Override
            public void onItemClicked(int adjustPosition, HomeGridVO homeGridVO) {
                if (null !=interact){
                    interact.navigate2Detail(adjustPosition,homeGridVO);
                }
            }
        }));
        RvAdapter2 rvAdapter2 = new RvAdapter2(dataSet);
        // Binds the real data set to this adapter, so the notifyChanged call in setData is routed
        // to this grid.
        Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(), rvAdapter2);

        // Decoration set for 5 columns, with a margin of dip2px(0).
        navRecyclerView.addItemDecoration(new LayoutMarginDecoration(5, UiUtil.dip2px(0)));

        navRecyclerView.setAdapter(rvAdapter2);
    }

    /**
     * Needs non-null data. The list is set first and notifyChanged comes after it, so the grid
     * redraws with the new entries.
     */
    public void setData(TopicKingVO2 data) {
        this.data = data;
        dataSet.setData(data.getList());
        dataSet.notifyChanged();
    }

    public interface ItemInteract {
        /**
         * The string-based overload is deprecated but still forwarded. The inner holder's
         * callbacks route to one overload or the other.
         */
        @Deprecated
        void navigate2Detail(String target, String link_to, String action, String biz);
        void navigate2Detail(int adjustPosition, HomeGridVO homeGridVO);
        void onBindHint(ImageView targetUpdateCountIV, HomeGridVO data);
    }

    public static final class Creator extends ViewHolderCreator {
        private final ItemInteract itemInteract;
        /**
         * Optional hook run on each freshly inflated row before the holder is built, so callers
         * can adjust the layout. Its return value is ignored, and null skips the hook.
         */
        public Function<View, Object> viewDecor;

        public Creator(ItemInteract itemInteract) {

            this.itemInteract = itemInteract;
        }

        @Override
        public AbsViewHolder2<TopicKingVO2> createViewHolder(ViewGroup parent) {

            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_index_vh_topic_king, parent, false);

            if (null != viewDecor) {
                viewDecor.apply(itemView);
            }

            return new IndexKingVH2(itemView, itemInteract);
        }
    }
}
