/*
 * Defines the data behind the quick-pick grids: the condition chips to show, an optional brand
 * list for the More action, and a total count shown on the More chip. Impl builds a fixed list of
 * eight chips once in its constructor and hands itself to a view holder through setToViewHolder.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh;

import android.text.TextUtils;

import com.ralrarix.motorfans.common.base.StringProvider;
import com.ralrarix.motorfans.entity.base.BrandEntity;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO;
import com.ralrarix.motorfans.modules.carbarn.pick.vo.IdConditionWrapper;
import com.ralrarix.motorfans.modules.carbarn.pick.vo.MoreConditionWrapper;
import com.ralrarix.motorfans.modules.carbarn.pick.vo.RangeConditionWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * 快速选车 "头"
 *
 */
public interface PickConditionVO extends DataSet.Data {
    
    void setCount(String count);
    
    String getTotalCount();

    void setBrandList(ArrayList<BrandEntity> brandList);

    ArrayList<BrandEntity> getBrandList();

    List<PopupFilterRbItemVO> getConditions();

    /**
     * 实现逻辑
     */
    final class Impl implements PickConditionVO{

        /**
         * Raw count stored by setCount; getTotalCount falls back to a default when it is null or
         * empty.
         */
        public String count;

        private ArrayList<BrandEntity> brandList;

        @Override
        public ArrayList<BrandEntity> getBrandList() {
            return brandList;
        }

        @Override
        public List<PopupFilterRbItemVO> getConditions() {
            return conditions;
        }

        public void setBrandList(ArrayList<BrandEntity> brandList){
            this.brandList = brandList;
        }

        /**
         * 用于筛选车款—数量参数的设置
         * @param count
         */
        public void setCount(String count){
            this.count = count;
        }

        @Override
        public String getTotalCount(){
            // TextUtils.isEmpty covers both null and "", so an Impl whose count was never set
            // reports 10500+.
            if (TextUtils.isEmpty(count)) {
                return "10500+";
            }else {
                return count;
            }
        }

        // region POJO

        private List<PopupFilterRbItemVO> conditions;

        public Impl() {
            // Three price chips, with p1 passing null for its lower bound. Each pair of numbers is
            // passed twice, once in the range key and once as the wrapper's own bounds.
            final RangeConditionWrapper p1 = RangeConditionWrapper.price2(RangeCondition.rangeKey("price", null, 3000), null, 3000);
           final RangeConditionWrapper p2 = RangeConditionWrapper.price2(RangeCondition.rangeKey("price", 3000, 5000), 3000, 5000);
           final RangeConditionWrapper p3 = RangeConditionWrapper.price2(RangeCondition.rangeKey("price", 5000, 10000), 5000, 10000);


          final IdConditionWrapper energyType = IdConditionWrapper.carNewEnergyType(1, "电动摩托车");
          final IdConditionWrapper energyType2 = IdConditionWrapper.carNewEnergyType(3, "电动自行车");


          final   RangeConditionWrapper e = RangeConditionWrapper.endurance(RangeCondition.rangeKey("endurance", 50, 80), 50, 80);
          final RangeConditionWrapper e2 = RangeConditionWrapper.endurance(RangeCondition.rangeKey("endurance", 80, null), 80, null);


          // The label argument is computed once, while count is still unset, so it always reads
          // 更多条件(10500+款). The StringProvider's getValue recomputes the label on each call and
          // picks up any later setCount.
          final   MoreConditionWrapper more = MoreConditionWrapper.Companion.goodType(146, "更多条件(" + getTotalCount() +"款)", new StringProvider("") {
                @Override
                public String getValue() {
                    return "更多条件(" + getTotalCount() +"款)";
                }
            });
            // Arrays.asList returns a fixed-size list, so callers of getConditions cannot add or
            // remove chips. The order here is the order in which the grid shows them.
            conditions = Arrays.asList(p1, p2, p3, energyType,energyType2, e, e2, more);
        }

        /**
         * Passes this whole VO to the holder, not a single condition.
         */
        @Override
        public void setToViewHolder(IViewHolder<DataSet.Data> iViewHolder) {
            iViewHolder.setData(this);
        }

        // endregion
    }
}
