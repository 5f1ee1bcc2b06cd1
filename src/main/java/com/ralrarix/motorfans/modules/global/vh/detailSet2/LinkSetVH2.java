/*
 * Shows an article's related links as a horizontal, page-snapping strip inside one row. The holder
 * owns a nested data set mapping LinkVoImpl items to LinkVH2 rows. A click on any inner row goes
 * to this holder's ItemInteract. Each bind copies the item's link list into that set. It re-adds
 * the line pager indicator only when there are two or more links. Attach and detach of the row are
 * reported to the host together with the inner RecyclerView.
 */
package com.ralrarix.motorfans.modules.global.vh.detailSet2;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.modules.detail.view.LinePagerIndicatorDecoration;
import com.ralrarix.motorfans.modules.detail.voImpl.LinkVoImpl;

import java.util.ArrayList;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.vh.reporter.ViewHolder;

@ViewHolder(alias = "文章-关联集合版位",usage = "Detail *文章各类详情*",version = 2)
public class LinkSetVH2 extends AbsViewHolder2<LinkSetVO2> {
    public LinkSetVO2 data;
    public final ItemInteract interact;

    public RecyclerView recyclerView;
    public final PandoraRealRvDataSet<LinkVO2> dataSet;
    public RvAdapter2<PandoraRealRvDataSet<LinkVO2>> adapter;

    public LinkSetVH2(View itemView,ItemInteract interact) {
        super(itemView);
        this.interact=interact;
        // The data set is built once per holder and reused across binds; only its contents change
        // in setData.
        dataSet=new PandoraRealRvDataSet<>(Pandora.real());

        // Only LinkVoImpl items are mapped. Inner attach and detach events are ignored, and inner
        // clicks go to onSingleItemClick when a callback exists.
        dataSet.registerDVRelation(
                LinkVoImpl.class
                ,new LinkVH2.Creator(new LinkVH2.ItemInteract() {
                    @Override
                    public void onAttachedToWindow(LinkVH2 holder, LinkVO2 vo) {

                    }

                    @Override
                    public void onDetachedFromWindow(LinkVH2 holder, LinkVO2 vo) {

                    }

                    @Override
                    public void onClick(LinkVO2 vo) {
                        if(interact!=null){
                            interact.onSingleItemClick(vo);
                        }
                    }
                })
        );
    }

    @Override
    public void bindViews() {
        super.bindViews();

        recyclerView=itemView.findViewById(R.id.recyclerView);

    }

    @Override
    public void onViewAttachedToWindow() {
        super.onViewAttachedToWindow();
        if(this.interact!=null){
            // The inner RecyclerView is passed rather than the item, so the host can track the
            // scrolling strip itself.
            this.interact.onViewAttachedToWindow(recyclerView);
        }
    }

    @Override
    public void onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow();
        if(this.interact!=null){
            this.interact.onViewDetachedFromWindow(recyclerView);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void setData(LinkSetVO2 data) {
        this.data=data;

        // The layout manager and snap helper are set up only once per holder; attaching a second
        // PagerSnapHelper to the same RecyclerView throws IllegalStateException, because a fling
        // listener is already set.
        if(recyclerView.getLayoutManager()==null){
            LinearLayoutManager llm=new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL,false);
            recyclerView.setLayoutManager(llm);
            new PagerSnapHelper().attachToRecyclerView(recyclerView);
        }
        // Turning off nested scrolling stops the horizontal strip from taking part in the outer
        // list's nested scroll.
        recyclerView.setNestedScrollingEnabled(false);

        // The adapter is installed only on the first bind of this holder.
        if(recyclerView.getAdapter()==null){

            adapter=new RvAdapter2<>(dataSet);
            // Ties the underlying real data set to the adapter, so the setData calls below reach
            // the adapter.
            Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(),adapter);

            recyclerView.setAdapter(adapter);
        }
        // The list is copied, so the data set never holds the item's own list, and a null list
        // becomes empty, which clears links left from an earlier bind.
        dataSet.setData(this.data.getLinkList()==null?new ArrayList<>():new ArrayList<>(this.data.getLinkList()));

        // The loop runs from the end because removing at index i shifts later entries, so all
        // indicators left from earlier binds are removed before one is possibly added.
        for(int i=recyclerView.getItemDecorationCount()-1;i>=0;i--){
            if(recyclerView.getItemDecorationAt(i) instanceof LinePagerIndicatorDecoration){
                recyclerView.removeItemDecorationAt(i);
            }
        }
        // For example, 1 link gives no indicator, while 3 links give exactly one.
        if(this.data.getLinkList()!=null&&this.data.getLinkList().size()>1){
            recyclerView.addItemDecoration(new LinePagerIndicatorDecoration());
        }
    }

    public interface ItemInteract{

        void onViewAttachedToWindow(RecyclerView recyclerView);

        void onViewDetachedFromWindow(RecyclerView recyclerView);

        void onSingleItemClick(LinkVO2 vo);
    }

    public static final class Creator extends ViewHolderCreator{

        public final ItemInteract interact;

        public Creator(ItemInteract i) {
            this.interact=i;
        }

        @Override
        public AbsViewHolder2 createViewHolder(ViewGroup parent) {

            LayoutInflater inflater= LayoutInflater.from(parent.getContext());

            // Inflating with parent and attachToRoot false applies the XML layout params without
            // adding the view, which the RecyclerView does itself.
            View v=inflater.inflate(R.layout.app_horizontal_recyclerview,parent,false);

            return new LinkSetVH2(v,interact);
        }
    }
}
