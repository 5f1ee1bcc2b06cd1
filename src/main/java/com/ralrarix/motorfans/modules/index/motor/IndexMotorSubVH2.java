/*
 * Renders one motorcycle card with a cover image, a name, up to three labels and a price line
 * colored for day or night mode. A tap sends the motor id and type to the listener. setData stores
 * the item, fills each view and ends with updatePrice, which reads the same stored item, so the
 * price follows the latest bound data. The card width is fixed once in the constructor with the
 * same formula the section tile uses.
 */
package com.ralrarix.motorfans.modules.index.motor;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenderen.android.util.OnSingleClickListener;
import com.zenderen.android.util.ScreenUtil;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.spdao.DayNightDao;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.Transformation;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class IndexMotorSubVH2 extends AbsViewHolder2<IndexMotorSubVO2> {

    public ImageView coverImage;
    public TextView nameText;
    public List<TextView> labelViews;
    public LinearLayout labelsLayout;
    public TextView priceText;
    public FrameLayout container;

    public IndexMotorSubVO2 motorData;

    public final String yenSign = "¥";

    public final ItemInteract itemInteract;

    public IndexMotorSubVH2(View itemView, ItemInteract itemInteract) {
        super(itemView);
        this.itemInteract = itemInteract;

        // motorData is read at tap time, so the listener gets whichever item was bound last.
        itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (itemInteract != null) {
                    itemInteract.navigate2Detail(motorData.getMotorId(), motorData.getType());
                }
            }
        });

        // This is the same split as the section tile: with a 1080 px screen and dip2px(54f) at
        // 162, the width is 459 px, and the height wraps the content.
        int w = (ScreenUtil.getScreenWidth(getContext()) - Utility.dip2px(54f)) / 2;
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        layoutParams.width = w;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        container.setLayoutParams(layoutParams);
    }

    @Override
    public void bindViews() {
        super.bindViews();
        coverImage = itemView.findViewById(R.id.index_motor_sub_cover);
        nameText = itemView.findViewById(R.id.index_motor_sub_name);
        // The order of adds fixes the slots, so slot i shows entry i of the label list.
        labelViews = new ArrayList<>();
        labelViews.add(itemView.findViewById(R.id.index_motor_sub_label_1));
        labelViews.add(itemView.findViewById(R.id.index_motor_sub_label_2));
        labelViews.add(itemView.findViewById(R.id.index_motor_sub_label_3));
        labelsLayout = itemView.findViewById(R.id.index_motor_sub_labels);
        priceText = itemView.findViewById(R.id.index_motor_sub_price);
        container = itemView.findViewById(R.id.index_collection_car_container);
    }


    /**
     * Builds the price text from the integer min and max. A zero in either value means no quote,
     * equal values give a single price, and anything else gives a range. head records whether the
     * text starts with the yen sign, so that only that first character gets shrunk.
     */
    public final void updatePrice() {
        StringBuilder priceBuilder = new StringBuilder();
        int head = 0;
        int min = motorData.intMinPrice();
        int max = motorData.intMaxPrice();

        // For example, min 0 with max 8000 still shows the fixed no-quote text, as does any other
        // zero.
        if (min == 0 || max == 0) {
            priceBuilder.append("暂无报价");
            head = 0;
        } else {
            head = 1;
            // For example, min 9000 and max 9000 give the sign plus getPriceStr("9000"). Min 9000
            // and max 12000 give the sign, both formatted prices and a dash between them.
            if (min == max) {
                priceBuilder.append(yenSign)
                        .append(Transformation.getPriceStr(String.valueOf(max)));
            } else {
                priceBuilder.append(yenSign)
                        .append(Transformation.getPriceStr(String.valueOf(min)))
                        .append("-")
                        .append(Transformation.getPriceStr(String.valueOf(max)));
            }
        }


        SpannableString sb = new SpannableString(priceBuilder.toString());
        // The whole string takes the cffffff color in night mode and c333333 otherwise, and the
        // mode is checked on every bind.
        int color = DayNightDao.isNight() ? getContext().getResources().getColor(R.color.cffffff) :
                getContext().getResources().getColor(R.color.c333333);

        ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(color);
        sb.setSpan(foregroundSpan, 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (head > 0) {
            // Shrinks only index 0, the yen sign, to 80% of the text size. This step is skipped
            // for the no-quote text, which has no sign.
            RelativeSizeSpan rle = new RelativeSizeSpan(0.8f);
            sb.setSpan(rle, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        priceText.setText(sb);

    }

    @Override
    public void setData(IndexMotorSubVO2 data) {
        this.motorData = data;

        ImageLoader.Factory.with(coverImage).loadImg(coverImage,
                this.motorData.getMotorCover(),
                R.drawable.bg_motor_cover);

        nameText.setText(this.motorData.getMotorName());

        // INVISIBLE keeps the label row's space in the layout, so a card without labels leaves the
        // row's area blank rather than collapsing it.
        if (Check.isListNullOrEmpty(this.motorData.getLabelList())) {
            labelsLayout.setVisibility(View.INVISIBLE);
        } else {
            labelsLayout.setVisibility(View.VISIBLE);
            List<String> labelData = this.motorData.getLabelList();
            // The loop walks the three slots, not the list. With two labels the third slot is
            // GONE, and labels past the third are never shown. Each slot is set back to VISIBLE on
            // every bind because recycled holders may carry an earlier GONE.
            for (int i = 0; i < labelViews.size(); i++) {
                if (i >= labelData.size()) {
                    labelViews.get(i).setVisibility(View.GONE);
                } else {
                    labelViews.get(i).setVisibility(View.VISIBLE);
                    labelViews.get(i).setText(labelData.get(i));
                }
            }
        }

        updatePrice();
    }


    public static final class Creator extends ViewHolderCreator {

        public final ItemInteract itemInteract;

        public Creator(ItemInteract itemInteract) {
            this.itemInteract = itemInteract;
        }

        @Override
        public AbsViewHolder2<IndexMotorSubVO2> createViewHolder(ViewGroup viewGroup) {
            View itemView = LayoutInflater
                    .from(viewGroup.getContext())
                    .inflate(R.layout.app_vh_index_motor_sub, viewGroup, false);
            return new IndexMotorSubVH2(itemView, itemInteract);
        }
    }

    public interface ItemInteract {
        void navigate2Detail(String motorId, @Deprecated String type);
    }

}
