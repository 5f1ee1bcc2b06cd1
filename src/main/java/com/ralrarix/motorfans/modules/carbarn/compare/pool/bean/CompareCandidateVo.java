/*
 * Holds one candidate motorcycle model for a selectable compare list. fromCarBrief builds these
 * from MotorStyleCompareHistory records by calling the copying constructor for each record.
 * getDisplayPrice turns the stored integer price and sale status into styled text, and selected
 * tracks whether the item is picked, through isSelected and setSelected.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pool.bean;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.common.utils.SpanUtils;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleCompareHistory;
import com.ralrarix.motorfans.util.Transformation;
import com.zennerel.emotofine.R;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public class CompareCandidateVo implements DataSet.Data {

    public boolean selected;//是否选中
    public int goodId;
    public int goodPrice;
    public int cardId;
    public int saleStatus;
    public String goodPic;
    public String goodName;
    public String brandName;
    public String goodCylinder;


    /**
     * A null list is treated as empty, so the result is never null. The output keeps the input
     * order, and each element must be non-null for the constructor.
     */
    public static List<CompareCandidateVo> fromCarBrief(List<MotorStyleCompareHistory> carBriefs) {
        not_null:
        {
            if (null == carBriefs) {
                carBriefs = new ArrayList<>();
            }
        }
        List<CompareCandidateVo> values = new ArrayList<>();
        for (MotorStyleCompareHistory carBrief : carBriefs) {
            CompareCandidateVo value = new CompareCandidateVo(carBrief);
            values.add(value);
        }
        return values;
    }

    public CharSequence getDisplayPrice() {
        // A zero or negative price, including the 0 left by a failed parse in the constructor,
        // shows the fixed placeholder text in the grey colour resource.
        if (goodPrice <= 0) {
            return SpanUtils.getStrWithKeyAndColor2(MainApplication.getInstance().getBaseContext(), "暂无报价", "暂无报价", R.color.c666D7F_cbbbbbb);
        } else {
            String priceStr = "¥";
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(priceStr);
            String price = Transformation.getPriceStr(goodPrice);
            spannableStringBuilder.append(price);
            // Only the currency sign is shrunk to 80% size; a price of 12999 gives the sign
            // followed by the text that Transformation.getPriceStr returns.
            spannableStringBuilder.setSpan(new RelativeSizeSpan(0.8f), 0, priceStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // Sale status 1 or 2 keeps the default text colour, and any other status greys the
            // whole string, so status 3 shows grey price text.
            if (saleStatus != 1 && saleStatus != 2) {
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MainApplication.getInstance(), R.color.c666D7F_cbbbbbb)), 0,
                        spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            return spannableStringBuilder;
        }
    }

    public CompareCandidateVo(@NonNull MotorStyleCompareHistory carBrief) {
        goodCylinder = carBrief.goodCylinder;
        this.cardId = carBrief.carId;
        this.goodId = carBrief.goodId;
        this.goodName = carBrief.carName;
        this.goodPic = carBrief.goodPic;
        try {
            // The price is truncated toward zero, so 12999.9 becomes 12999. If parsing throws,
            // goodPrice stays 0 and the placeholder is shown.
            this.goodPrice = Double.valueOf(carBrief.goodPrice).intValue();
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
        this.brandName = carBrief.brandName;
        this.saleStatus = carBrief.saleStatus;
    }

    public CompareCandidateVo() {

    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {
        viewHolder.setData(this);
    }


    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
