/*
 * Renders one filter option as a tappable chip. setData shows the option's text and shows the
 * arrow only when the option has child options. It also swaps the background and arrow icon by
 * selected state. A tap does not change state itself: it reports the position and the inverse of
 * the current selection to ItemInteract, which updates the data and rebinds. Creator inflates the
 * layout and passes the listener and the compact flag into each holder.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.carbarn.pick.vo.IdConditionVo;
import com.ralrarix.motorfans.util.Check;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class MoreIdItemVH extends AbsViewHolder2<IdConditionVo> {

    /**
     * Receives tap events; when it is null, taps do nothing.
     */
    public ItemInteract interact;

    public TextView nameText;
    /**
     * Set by setData; the click listener reads its selection state, so a holder must be bound
     * before a tap is handled.
     */
    public IdConditionVo condition;
    public LinearLayout container;// 顶层容器
    public ImageView associatedIv;//有关联选项标识

    public boolean compact = false;

    @Override
    public void setData(IdConditionVo data) {
        condition = data;
        nameText.setText(condition.getDisplayText());
        // A null or empty sonList hides the arrow with GONE, so it takes no space.
        associatedIv.setVisibility(Check.isListNullOrEmpty(data.sonList()) ? View.GONE : View.VISIBLE);
        // Both branches set the background and the icon, so a recycled holder never keeps the look
        // of its previous item.
        if (this.condition.hasSelected()) {
            container.setBackgroundResource(R.drawable.bg_ecfff8_radius_3dp);
            associatedIv.setImageResource(com.zennerel.emotofine.R.drawable.icon_arrow_down_2);
        } else {
            container.setBackgroundResource(com.zennerel.emotofine.R.drawable.shape_f8f9fb_radius_3dp);
            associatedIv.setImageResource(com.zennerel.emotofine.R.drawable.icon_arrow_down_1);
        }
    }

    /**
     * container is used straight after super(), so bindViews must have filled the view fields
     * during the superclass constructor. They have no field initializers, which would otherwise
     * overwrite them once super() returns.
     */
    public MoreIdItemVH(View itemView, ItemInteract interact, boolean compact) {
        super(itemView);
        this.interact = interact;
        this.compact = compact;

        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != MoreIdItemVH.this.interact) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the holder has
                    // no bound position.
                    MoreIdItemVH.this.interact.onSelectedChanged(MoreIdItemVH.this.getAdapterPosition(),
                            !MoreIdItemVH.this.condition.hasSelected());
                }
            }
        });

        if (this.compact) {
            ViewGroup.LayoutParams params = container.getLayoutParams();
            // Null or non-margin params fail instanceof, and compact styling is then skipped
            // entirely.
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
                // Compact chips get right and bottom spacing of 6.5dp and horizontal padding of
                // 15dp, with no vertical padding, all converted by dip2px.
                marginParams.rightMargin = Utility.dip2px(6.5f);
                marginParams.bottomMargin = Utility.dip2px(6.5f);
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                container.setPadding(Utility.dip2px(15f), 0, Utility.dip2px(15f), 0);
                container.setLayoutParams(params);
            }
        }

    }

    @Override
    public void bindViews() {
        super.bindViews();
        nameText = itemView.findViewById(R.id.type_item_name);
        container = itemView.findViewById(R.id.vContainerLL);
        associatedIv = itemView.findViewById(R.id.vArrowIV);
    }

    public static final class Creator extends ViewHolderCreator {

        public ItemInteract interact;
        public boolean compact = false;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        public Creator(ItemInteract interact, boolean compact) {
            this.interact = interact;
            this.compact = compact;
        }

        @Override
        public AbsViewHolder2<IdConditionVo> createViewHolder(ViewGroup parent) {
            // Inflated without a parent, so the layout root's layout_* attributes are not turned
            // into layout params.
            View convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_more_filter_radio_item, null);
            return new MoreIdItemVH(convertView, interact, compact);
        }
    }

    //选择状态切换的事件通知
    public interface ItemInteract {
        void onSelectedChanged(int position, boolean selected);
    }

}
