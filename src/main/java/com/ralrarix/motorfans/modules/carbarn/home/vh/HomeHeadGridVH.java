/*
 * Shows the page's entry grid as a nested RecyclerView with five columns, one cell per
 * HomeTopItem. The constructor builds the grid, its data set and its adapter once. setData wraps
 * each item in HomeHeadGridItemVO2.Impl, and a tap on a cell is unwrapped back to its HomeTopItem
 * and passed to the ItemInteract from Creator.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.modules.home.top.entity.HomeTopItem;

import java.util.List;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.vh.reporter.ViewHolder;

@ViewHolder(alias = "金刚位", usage = "CarBarn_Index *车库-主页*", pic = "https://i.loli.net/2019/04/09/5cac422bd2389.jpg", version = 2)
public class HomeHeadGridVH extends AbsViewHolder2<HomeHeadGridVO> {
    private RecyclerView recyclerView;

    private PandoraRealRvDataSet<HomeHeadGridItemVO2.Impl> dataSet;

    private final ItemInteract interact;
    private HomeHeadGridVO headData;

    public HomeHeadGridVH(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;

        recyclerView = itemView.findViewById(R.id.recyclerView);

        // Five columns: ten items fill two rows, and seven fill one full row plus two cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAnimation(null);

        dataSet = new PandoraRealRvDataSet<>(Pandora.real());
        // The cell creator gets a callback that forwards to onGridItemClick, which unwraps the
        // value object.
        dataSet.registerDVRelation(HomeHeadGridItemVO2.Impl.class, new HomeHeadGridItemVHCreator(vo -> {
            onGridItemClick(interact, vo);
        }));
        RvAdapter2 adapter = new RvAdapter2(dataSet);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setData(HomeHeadGridVO headData) {
        this.headData = headData;

        List<HomeTopItem> homeTopList = headData.homeTopList;
        // A null or empty list leaves the previous cells in place rather than clearing the grid.
        if (homeTopList != null && homeTopList.size() > 0) {
            // Old cells are cleared and new ones are added inside one transaction, and a single
            // notifyChanged follows once it ends.
            dataSet.clearAllData();
            dataSet.startTransaction();

            for (HomeTopItem item : headData.homeTopList) {
                dataSet.add(new HomeHeadGridItemVO2.Impl(item));
            }

            dataSet.endTransaction();
            dataSet.notifyChanged();
        }
    }

    public interface ItemInteract {
        void onItemClick(HomeTopItem item);
    }

    public final static class Creator extends ViewHolderCreator {
        private final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<HomeHeadGridVO> createViewHolder(ViewGroup parent) {
            return new HomeHeadGridVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_carport_home_head_grid, parent, false), interact);
        }
    }

    /**
     * Static, so it holds no reference to the holder; it passes on the HomeTopItem that the value
     * object wraps.
     */
    private static void onGridItemClick(ItemInteract interact, HomeHeadGridItemVO2 vo) {
        interact.onItemClick(vo.getHomeTopItem());
    }
}
