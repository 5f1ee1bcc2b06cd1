/*
 * Adapts a MotorConfigEntity to MotorPatternVO2 so a configuration can be shown as a pattern row.
 * The display name and price are built on first request and cached in transient fields. A
 * stop-sale or coming-soon status adds a colored rounded badge after the name. Selection, discount
 * and graying are fixed off, and a visitor reaches the wrapped entity only by extending
 * FieldVisitor.
 */
package com.ralrarix.motorfans.modules.carbarn.config.bean;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;
import com.ralrarix.motorfans.cars.RadiusBackgroundSpan;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity;
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.vovh.MotorPatternVO2;
import com.ralrarix.motorfans.util.Transformation;
import com.zennerel.emotofine.R;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public class WrapMotorConfigEntity2MotorPatternVO2Impl implements MotorPatternVO2 {

    @NonNull
    public final MotorConfigEntity motorConfigEntity;

    /**
     * Caches for the built texts; being transient keeps them out of Java serialization.
     */
    public transient CharSequence showNameText;
    public transient CharSequence showPriceText;

    public WrapMotorConfigEntity2MotorPatternVO2Impl(@NonNull MotorConfigEntity motorConfigEntity) {
        this.motorConfigEntity = motorConfigEntity;
    }

    @Override
    public CharSequence getShowNameMotorPattern(Context context) {


        // A sale status that cannot be read as an int becomes 5, which takes the default branch
        // and shows the plain name.
        int saleStatus = CommonUtil.toInt(motorConfigEntity.getSaleStatus(), 5);

        // Built once, and later calls return the cache even when given another context. An empty
        // motor name in the default branch leaves the cache empty, so the name is rebuilt on each
        // call.
        if (TextUtils.isEmpty(this.showNameText)) {
            switch (saleStatus) {
                case 0:
                    SpannableStringBuilder stopSaleBuilder = new SpannableStringBuilder(motorConfigEntity.getMotorName())
                            .append(" ");

                    // The span starts after the name and the space, so only the badge is colored.
                    // For example, the name "ABC" gives "ABC " of length 4, and the two-character
                    // badge covers 4 to 6.
                    int saleStopStart = stopSaleBuilder.length();

                    stopSaleBuilder.append("停售");
                    stopSaleBuilder.setSpan(
                            new RadiusBackgroundSpan(
                                    ContextCompat.getColor(context, R.color.v172_colorTextHint)),
                            saleStopStart,
                            stopSaleBuilder.length(),
                            SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
                    );

                    this.showNameText = stopSaleBuilder;
                    break;
                case 2:
                    SpannableStringBuilder newMotorBuilder = new SpannableStringBuilder(motorConfigEntity.getMotorName())
                            .append(" ");
                    int newMotorStart = newMotorBuilder.length();
                    newMotorBuilder.append("即将上市");
                    newMotorBuilder.setSpan(
                            new RadiusBackgroundSpan(
                                    ContextCompat.getColor(context, R.color.c3484de)),
                            newMotorStart,
                            newMotorBuilder.length(),
                            SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
                    );

                    this.showNameText = newMotorBuilder;
                    break;
                default:
                    this.showNameText = motorConfigEntity.getMotorName();
            }
        }

        return this.showNameText;
    }

    @Override
    public CharSequence getShowPriceMotorPattern() {
        // Formatted once from the entity's integer good price and reused after that.
        if (TextUtils.isEmpty(this.showPriceText)) {
            this.showPriceText = Transformation.getPriceStrWithSymbol(motorConfigEntity.intGoodPrice());
        }
        return this.showPriceText;
    }

    @Override
    public int getDiscount() {
        return 0;
    }

    @Override
    public boolean isSelected() {
        return false;
    }

    /**
     * Ignores its argument, so isSelected keeps returning false.
     */
    @Override
    public void setSelected(boolean selected) {

    }

    @Override
    public boolean grayItemInfo() {
        return false;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    @Override
    public void accept(@NonNull Visitor visitor) {
        // Only a FieldVisitor receives the entity; any other visitor type gets nothing.
        if (visitor instanceof FieldVisitor) {
            ((FieldVisitor) visitor).visitMotorConfigEntity(this.motorConfigEntity);
        }
    }

    public abstract static class FieldVisitor implements MotorPatternVO2.Visitor {
        public static final String TAG = "WMConfig..2..";

        /**
         * Subclasses override this to read the entity; the default only logs an error under TAG.
         */
        public void visitMotorConfigEntity(MotorConfigEntity motorConfigEntity) {
            L.e(TAG, "missing WrapMotorConfigEntity2MotorPatternVO2Impl consumer");
        }
    }
}
