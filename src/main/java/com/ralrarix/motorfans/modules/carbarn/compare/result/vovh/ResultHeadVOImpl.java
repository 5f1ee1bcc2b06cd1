/*
 * Header item built from one MotorConfigEntity for the compare header. The constructor styles the
 * price once from the entity's good price and sale status. The other getters read name, cover, id
 * and score straight from the entity. Later changes to the entity therefore show up in those
 * getters but not in the stored price, unless buildPrice is called again.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.result.vovh;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity;
import com.ralrarix.motorfans.util.Transformation;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public class ResultHeadVOImpl implements ResultHeadVO2 {
    public MotorConfigEntity entity;
    public CharSequence price;
    /**
     * False by default; when true, getName returns only goodName and ResultHeadVH2 limits the name
     * to two lines.
     */
    public boolean isBrandSameFlag;

    public ResultHeadVOImpl(MotorConfigEntity entity) {
        this.entity = entity;
        buildPrice(entity.intGoodPrice(), entity.saleStatus);
    }

    public final void buildPrice(int price, int saleType) {
        SpannableStringBuilder b;
        // Any price below 1, including 0 and negatives, counts as having no quote and shows the
        // fixed placeholder in bold with the #666D7F color.
        if (price < 1) {
            b = new SpannableStringBuilder("暂无报价");
            b.setSpan(new StyleSpan(Typeface.BOLD), 0, b.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            b.setSpan(new ForegroundColorSpan(Color.parseColor("#666D7F")), 0, b.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        } else {
            b = new SpannableStringBuilder("\u00A5")
                    .append(Transformation.getPriceStr(price));
            // The currency sign at index 0 is drawn at 80% size and everything after it in bold.
            // Example: for price 100 the text is the sign followed by
            // Transformation.getPriceStr(100), with only index 0 shrunk.
            b.setSpan(new RelativeSizeSpan(0.8f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            b.setSpan(new StyleSpan(Typeface.BOLD), 1, b.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 销售状态不是1或2时价格置灰
            if (saleType != 1 && saleType != 2) {
                b.setSpan(new ForegroundColorSpan(Color.parseColor("#666D7F")),
                        0, b.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        this.price = b;
    }

    @Override
    public String getName() {
        if (isBrandSameFlag) {
            return entity.goodName;
        } else {
            // Falls back to goodName when brandInfo is null, so the brand-qualified name appears
            // only for items that are not same-brand and have brand info.
            if (null != entity.brandInfo) {
                return entity.getMotorNameWithBrandAndGoodsCarName();
            }else{
                return entity.goodName;
            }
        }
    }

    @Override
    public String getCover() {
        return entity.goodPic;
    }

    @Override
    public CharSequence getPrice() {
        return price;
    }

    @Override
    public int getMotorId() {
        return entity.carId;
    }

    @Override
    public String getScore() {
        return entity.goodScore;
    }

    /**
     * Writes into the shared entity, so the new score shows through getScore and anywhere else the
     * same entity is read.
     */
    public void setScore(String score) {
        entity.goodScore = score;
    }

    @Override
    public boolean isSameBrand() {
        return isBrandSameFlag;
    }

    @Override
    public MotorConfigEntity getMotorConfigEntity() {
        return entity;
    }

    public MotorConfigEntity getEntity() {
        return entity;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> iViewHolder) {
        // Hands this item to the holder's setData, which in ResultHeadVH2 fills the views.
        iViewHolder.setData(this);
    }
}
