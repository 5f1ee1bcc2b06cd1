/*
 * Shows a set of hot search items as a two-column grid inside one row of an outer list. The
 * constructor builds a data set that maps each SearchHomeHotItemVO2.Impl to its holder creator,
 * links it to an adapter through Pandora, and sets up the inner RecyclerView. setData later
 * replaces the whole contents. A tap on an item travels up to the ItemInteract that Creator passed
 * in.
 */
package com.ralrarix.motorfans.search.main.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.search.entity.SearchHotItemDTO;
import com.ralrarix.motorfans.view.HorizontalRecyclerView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class SearchHotVH2 extends AbsViewHolder2<SearchHotVO2> {

    public HorizontalRecyclerView miniVideoRecycler;

    private PandoraRealRvDataSet<SearchHomeHotItemVO2> dataSet;

    private RvAdapter2<PandoraRealRvDataSet<SearchHomeHotItemVO2>> adapter;

    private final ItemInteract interact;

    private SearchHotVO2 vo;

    public SearchHotVH2(View itemView, ItemInteract interact) {
        super(itemView);

        this.interact = interact;

        this.dataSet = new PandoraRealRvDataSet<>(Pandora.real());
        // Each item tap goes to the outer interact. A null interact is skipped, and an exception
        // thrown by the handler is logged instead of reaching the item view.
        this.dataSet.registerDVRelation(SearchHomeHotItemVO2.Impl.class,
                new SearchHomeHotItemVHCreator(new SearchHomeHotItemItemInteract() {
                    @Override
                    public void navigate2Detail(@NotNull SearchHotItemDTO it) {
                        try{
                            if(null!=interact){
                                interact.navigate2Detail(it);
                            }
                        }catch (Exception e){
                            L.e(e);
                            e.printStackTrace();
                        }

                    }
                })
        );

        this.adapter = new RvAdapter2<>(dataSet);

        // The adapter is tied to the real data set here, so setData only has to change dataSet and
        // never touches the adapter directly.
        Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(), adapter);

        // miniVideoRecycler must already have been set by bindViews at this point, because the
        // constructor uses it directly. Freezing the layout and turning off nested scrolling stop
        // the inner grid from scrolling by itself inside the outer list.
        miniVideoRecycler.setLayoutFrozen(true);
        miniVideoRecycler.setNestedScrollingEnabled(false);
        miniVideoRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The 10dp gaps between columns and the 20dp gaps between rows are turned into pixels
        // before they go to the two-column spacing decoration.
        int hSpace = Utility.dip2px(10);
        int vSpace = Utility.dip2px(20);
        miniVideoRecycler.addItemDecoration(Divider.generalGridSpace(2, hSpace, vSpace, false));
        miniVideoRecycler.setAdapter(adapter);

    }

    @Override
    public void bindViews() {
        super.bindViews();
        this.miniVideoRecycler = itemView.findViewById(R.id.mini_video_recycler);
    }

    @Override
    public void setData(SearchHotVO2 data) {
        this.vo = data;
        List<SearchHotItemDTO> listData = data.getList();
        // Clearing and adding inside one transaction swaps the old items for the new ones as a
        // whole. getList must not return null, because the loop walks it directly.
        dataSet.startTransaction();
        dataSet.clearAllData();
        for (SearchHotItemDTO itemDTO : listData) {
            dataSet.add(new SearchHomeHotItemVO2.Impl(itemDTO));
        }

        dataSet.endTransaction();

    }

    public interface ItemInteract {

        void navigate2Detail(SearchHotItemDTO itemDTO);
    }

    /**
     * Inflates app_search_home_hot without attaching it to the parent, and gives the same interact
     * to every holder it creates.
     */
    public static final class Creator extends ViewHolderCreator {

        private final SearchHotVH2.ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<SearchHotVO2> createViewHolder(ViewGroup parent) {
            return new SearchHotVH2(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_search_home_hot, parent, false), interact);
        }
    }
}
