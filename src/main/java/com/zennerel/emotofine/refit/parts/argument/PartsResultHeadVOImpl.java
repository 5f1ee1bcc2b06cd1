/*
 * Wraps one MotorConfigEntity as header list data, passing on its id, cover and name and computing
 * a styled price once at construction. The price text is kept in a field, so later changes to the
 * entity's goodPrice show only after buildPrice is called again.
 */
package com.zennerel.emotofine.refit.parts.argument;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity;
import com.zennerel.emotofine.refit.parts.PartsDataUtil;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public class PartsResultHeadVOImpl implements PartsResultHeadVO2 {

    public MotorConfigEntity entity;
    public CharSequence price;

    public PartsResultHeadVOImpl(MotorConfigEntity entity) {
        this.entity = entity;
        // entity must be non-null, since its fields are read here. buildPrice is final, so no
        // subclass override can run before the subclass is fully constructed.
        buildPrice(entity.goodPrice, entity.saleStatus);
    }

    public final void buildPrice(String goodPrice, int saleStatus) {
        // Stays 0 when goodPrice is null or unparsable, so "abc", null, "0" and "-5" all take the
        // no-quote branch.
        double price = 0;
        try {
            price = Double.parseDouble(goodPrice);
        } catch (NumberFormatException | NullPointerException e) {
            // a missing or unparsable price is shown as "no quote"
        }
        if (price <= 0) {
            this.price = new SpannableStringBuilder("暂无报价");
            ((SpannableStringBuilder) this.price).setSpan(new StyleSpan(Typeface.BOLD),
                    0, this.price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((SpannableStringBuilder) this.price).setSpan(new ForegroundColorSpan(Color.parseColor("#666D7F")),
                    0, this.price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // For "12800" the text is "¥" plus the output of formatPrice. The sign at index 0 is
            // drawn at 0.8 size and everything from index 1 is bold.
            this.price = new SpannableStringBuilder("¥")
                    .append(PartsDataUtil.formatPrice(goodPrice));
            ((SpannableStringBuilder) this.price).setSpan(new RelativeSizeSpan(0.8f),
                    0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((SpannableStringBuilder) this.price).setSpan(new StyleSpan(Typeface.BOLD),
                    1, this.price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Only sale statuses 1 and 2 keep the default text color; any other value greys the
            // whole price.
            if (saleStatus != 1
                    && saleStatus != 2) {
                ((SpannableStringBuilder) this.price).setSpan(new ForegroundColorSpan(Color.parseColor("#666D7F")),
                        0, this.price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    @Override
    public int getMotorId() {
        return entity.carId;
    }

    @Override
    public String getCover() {
        return entity.goodPic;
    }

    public MotorConfigEntity getEntity() {
        return entity;
    }
    @Override
    public MotorConfigEntity getMotorConfigEntity() {
        return entity;
    }

    @Override
    public String getName() {
        return entity.goodName;
    }

    @Override
    public CharSequence getPrice() {
        return price;
    }

    @Override
    public String getScore() {
        // Always empty, matching setScore, which discards its argument.
        return "";
    }

    // the score is not kept
    public void setScore(String score) {
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {
        // Hands itself to the holder, so the holder's setData receives this object.
        viewHolder.setData(this);
    }
}
