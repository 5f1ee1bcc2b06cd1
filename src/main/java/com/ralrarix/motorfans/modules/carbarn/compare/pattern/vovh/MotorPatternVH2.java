/*
 * A recycler view holder for a MotorPatternVO2 row that shows the name and a price and highlights
 * the row when the model is selected. The two creators differ only in the layout they inflate, and
 * both pass their ItemInteract into the holder. A click marks the bound model selected and then
 * reports it through ItemInteract. setData repaints the text, the price, the colors and the alpha
 * from the model each time a row is bound.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pattern.vovh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.util.Transformation;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class MotorPatternVH2 extends AbsViewHolder2<MotorPatternVO2> {

    /**
     * The model last passed to setData. The click listener reads it, so a click before any bind
     * does nothing.
     */
    public MotorPatternVO2 motorPatternVO;

    public TextView nameText;
    public TextView priceText;
    public FrameLayout rootLayout;

    public TextView carWenanText;

    public final ItemInteract itemInteract;

    /**
     * Inflates app_vh_motor_pattern2 without attaching it to the parent, which leaves attachment
     * to the recycler.
     */
    public static final class Creator2 extends ViewHolderCreator {

        public final ItemInteract itemInteract;

        public Creator2(ItemInteract itemInteract) {
            this.itemInteract = itemInteract;
        }

        @Override
        public AbsViewHolder2<MotorPatternVO2> createViewHolder(ViewGroup parent) {
            View view;
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_motor_pattern2,
                    parent, false);
            return new MotorPatternVH2(view, itemInteract);
        }
    }

    public static final class Creator extends ViewHolderCreator {

        public final ItemInteract itemInteract;

        public Creator(ItemInteract itemInteract) {
            this.itemInteract = itemInteract;
        }

        @Override
        public AbsViewHolder2<MotorPatternVO2> createViewHolder(ViewGroup parent) {
            View view;
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_motor_pattern,
                    parent, false);
            return new MotorPatternVH2(view, itemInteract);
        }
    }

    public interface ItemInteract {
        void onItemClick(MotorPatternVO2 motorPatternVO2);
    }

    public MotorPatternVH2(View itemView, ItemInteract itemInteract) {
        super(itemView);
        this.itemInteract = itemInteract;

        // The model is marked selected before the callback runs, so the interact already sees it
        // as selected. The holder does not repaint here, so the highlight appears only when
        // setData runs again.
        itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (null != motorPatternVO) {
                    motorPatternVO.setSelected(true);

                    // The callback is optional: with a null ItemInteract the click still marks the
                    // model selected.
                    if (null != MotorPatternVH2.this.itemInteract) {
                        MotorPatternVH2.this.itemInteract.onItemClick(motorPatternVO);
                    }
                }

            }
        });
    }


    @Override
    public void bindViews() {
        super.bindViews();
        nameText = itemView.findViewById(R.id.tv_name);
        priceText = itemView.findViewById(R.id.tv_price);
        rootLayout = itemView.findViewById(R.id.root_fl);
        carWenanText = itemView.findViewById(R.id.tv_car_wenan);
    }

    @Override
    public void setData(MotorPatternVO2 data) {
        this.motorPatternVO = data;

        nameText.setText(data.getShowNameMotorPattern(getContext()));
        // A positive discount takes precedence over the regular price. For example, a discount of
        // 5 is shown through Transformation.getPriceStrWithSymbol and the tv_car_wenan text
        // becomes visible. A discount of zero or less shows getShowPriceMotorPattern and hides
        // that text.
        if (motorPatternVO.getDiscount()>0) {
            priceText.setText(Transformation.getPriceStrWithSymbol(motorPatternVO.getDiscount()));
            carWenanText.setVisibility(View.VISIBLE);
        } else {
            priceText.setText(motorPatternVO.getShowPriceMotorPattern());
            carWenanText.setVisibility(View.GONE);
        }

        // Selected rows get the highlighted background and name color whatever grayItemInfo
        // returns.
        if (data.isSelected()){
            rootLayout.setBackgroundResource(R.drawable.layer_filter_selected_dn);
            nameText.setTextColor(getContext().getResources().getColor(R.color.ce5332c));
        }else {
            rootLayout.setBackgroundResource(R.drawable.shape_f5f5f8_radius_12px);
            // Gray rows dim the price to 40% opacity. The else branch resets it to full opacity
            // because holders are reused across rows and would otherwise keep an earlier row's
            // alpha.
            if (data.grayItemInfo()){
                nameText.setTextColor(getContext().getResources().getColor(R.color.colorTextHint));
                // 增加透明度
                priceText.setAlpha((float) 0.4);
            }else {
                nameText.setTextColor(getContext().getResources().getColor(R.color.colorTextFirst));
                priceText.setAlpha((float) 1);
            }
        }

    }

}
