/*
 * Shows one filter group as a title over a three-column grid of IdCondition options drawn by
 * MoreTypeItemVH. The constructor wires the grid to a Pandora data set once, and setData later
 * fills that set and keeps the vo. Item toggles return through onConditionSelected, which flips
 * the flag in the kept list, redraws the grid and forwards the change with the vo's group index to
 * ItemInteract.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.vo.IdConditionListVo;
import com.ralrarix.motorfans.modules.global.Divider;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class MoreTypeVH extends AbsViewHolder2<IdConditionListVo> {

    /**
     * Every holder built by one creator shares its ItemInteract, so they all report to the same
     * listener.
     */
    public static final class Creator extends ViewHolderCreator{
        public ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<IdConditionListVo> createViewHolder(ViewGroup viewGroup) {
            final View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.app_vh_more_filter_rb_list,null);
            return new MoreTypeVH(itemView,interact);
        }
    }
    /**
     * 数据集
     */
    public PandoraRealRvDataSet<DataSet.Data> dataSet;

    public TextView title;
    public RecyclerView recyclerView;

    public ItemInteract interact;

    public IdConditionListVo conditionList;

    /**
     * bindViews assigns recyclerView, and the body uses it right after super(itemView), so the
     * views must already be bound by then.
     */
    public MoreTypeVH(View itemView, ItemInteract interact ) {
        super(itemView);

        this.interact=interact;

        // The first argument 3 matches the span count of the GridLayoutManager below.
        recyclerView.addItemDecoration(Divider.generalGridSpace(3,
                Utility.dip2px(8),
                Utility.dip2px(12),
                        false));
        // The grid takes no part in nested scrolling with the container around it.
        recyclerView.setNestedScrollingEnabled(false);

        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),3);

        /* 1. 创建数据集 */
        dataSet = new PandoraRealRvDataSet<>(Pandora.real());

        /* 2. 注册 DVRelation */
        dataSet.registerDVRelation(IdCondition.class,
                new MoreTypeItemVH.Creator((idCondition, selected) -> onConditionSelected(idCondition, selected)));

        /* 3. 设置 LayoutManager */
        recyclerView.setLayoutManager(gridLayoutManager);

        /* 4. 创建 Adapter */
        final RvAdapter2 adapter = new RvAdapter2(dataSet, MoreTypeVH.class.getSimpleName());

        /* 5. Adapter 绑定原始数据集 */
        Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(), adapter);

        /* 6. 将 Adapter 设置给 RecyclerView */
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * idCondition is a position in conditionList.getList(), and -1 is ignored. For position 2 and
     * true, item 2 is marked selected, then the grid is redrawn, and then the listener gets the
     * group index and item 2.
     */
    private void onConditionSelected(int idCondition, boolean aBoolean) {
        if (idCondition == -1) return;

        // A position that is out of range, or a call before setData, throws here. The catch only
        // logs it, and the listener is not told.
        try {
            conditionList.getList().get(idCondition).setSelected(aBoolean);
            dataSet.notifyChanged();
            if (interact != null)
                interact.onSelectedChanged(conditionList.getGroupIndex(), aBoolean, conditionList.getList().get(idCondition));
        } catch (Exception e) {
            L.e(e);
        }

    }

    @Override
    public void setData(IdConditionListVo __) {
        // This is kept so that later selection positions can be resolved to items.
        this.conditionList = __;
        title.setText("车型类别");
        try {
            // This replaces the grid's items with this group's list, and each item is rendered
            // through the relation registered in the constructor.
            Pandora.setData(dataSet.getRealDataSet(), __.getList());
            dataSet.notifyChanged();
        }catch (Exception e){
            L.e("lmsg", BaseCondition.getGroupNameByIndex(__.getGroupIndex())+"error  when set data,"+__.getList().size());
            e.printStackTrace();
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();

        recyclerView = itemView.findViewById(R.id.filter_rb_recyclerview);
        title = itemView.findViewById(R.id.filter_rb_title);

    }

    /**
     * Called once for each toggle, with the vo's group index, the new state and the changed item.
     */
    public interface ItemInteract{
        void onSelectedChanged(int groupIndex, boolean isSelected, IdCondition idCondition);
    }
}
