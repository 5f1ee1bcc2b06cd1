/*
 * Builds the price label from values collected by its Builder. createCharSequence appends its
 * pieces in order: symbol, price, an optional 起, then an optional price drop. It calls style after
 * each piece so the span covers exactly the text just appended. build keeps a reference to the
 * Builder instead of copying it, so setters called on that Builder afterwards change what
 * createCharSequence produces.
 */
package com.ralrarix.motorfans.util.span;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorInt;

import com.ralrarix.motorfans.util.Transformation;

/**
 * A motor's price range as styled text: "¥min-max" (or "¥min起" when only the lower price is
 * shown, "¥price" when both are equal), then the price drop ("↓N") when there is one. A range
 * with a zero bound reads "暂无报价". Sizes are in sp; a size or colour left at 0 keeps the
 * TextView's own. With affectBySaleStatus the price is grey unless the motor is on sale or about
 * to be (sale status 1 or 2).
 */
public final class MotorPriceRangeSpan {

    private static final int GREY = Color.parseColor("#999999");

    private final Builder b;

    private MotorPriceRangeSpan(Builder builder) {
        this.b = builder;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public CharSequence createCharSequence() {
        // A zero or negative bound returns the placeholder as plain text, with no spans.
        if (b.minPrice <= 0 || b.maxPrice <= 0) {
            return "暂无报价";
        }
        // Reversed bounds still work: minPrice 300 with maxPrice 200 gives low 200 and high 300,
        // so the range still reads low-high.
        int low = Math.min(b.minPrice, b.maxPrice);
        int high = Math.max(b.minPrice, b.maxPrice);

        SpannableStringBuilder sb = new SpannableStringBuilder();
        int priceColor = b.priceTextColor;
        // For example, with affectBySaleStatus set and saleStatus 0, the symbol, the price and a 起
        // without its own colour all turn grey. The drop keeps discountTextColor.
        if (b.affectBySaleStatus && b.saleStatus != 1 && b.saleStatus != 2) {
            priceColor = GREY;
        }

        int start = sb.length();
        sb.append("¥");
        // When no symbol size is set, the symbol uses the price size.
        style(sb, start, b.priceSymbolTextSize != 0 ? b.priceSymbolTextSize : b.priceTextSize, priceColor);

        start = sb.length();
        // Equal bounds show one price. showDoublePrice shows "low-high". Otherwise only the lower
        // price is shown here, and 起 is added below.
        if (low == high) {
            sb.append(Transformation.getPriceStr(low));
        } else if (b.showDoublePrice) {
            sb.append(Transformation.getPriceStr(low)).append("-").append(Transformation.getPriceStr(high));
        } else {
            sb.append(Transformation.getPriceStr(low));
        }
        style(sb, start, b.priceTextSize, priceColor);

        // This repeats the condition of the last branch above, so 起 follows only a lone lower
        // price.
        if (low != high && !b.showDoublePrice) {
            start = sb.length();
            sb.append("起");
            style(sb, start, b.qiTextSize != 0 ? b.qiTextSize : b.priceTextSize,
                    b.qiTextColor != 0 ? b.qiTextColor : priceColor);
        }

        // A drop of 0 or less is left out. The space goes in before start is taken, so the space
        // itself is not styled.
        if (b.discount > 0) {
            sb.append(" ");
            start = sb.length();
            sb.append("↓").append(Transformation.getPriceStr(b.discount));
            style(sb, start, b.discountTextSize, b.discountTextColor);
        }
        return sb;
    }

    private static void style(SpannableStringBuilder sb, int start, int sizeSp, @ColorInt int color) {
        int end = sb.length();
        // An empty stretch gets no spans.
        if (end <= start) return;
        if (sizeSp > 0) {
            // The true flag makes the size density-scaled instead of raw pixels.
            sb.setSpan(new AbsoluteSizeSpan(sizeSp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // 0 means no colour was chosen, so fully transparent black cannot be requested.
        if (color != 0) {
            sb.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public static final class Builder {
        private int minPrice;
        private int maxPrice;
        private int discount;
        private int priceTextSize;
        private int discountTextSize;
        private int priceSymbolTextSize;
        private int qiTextSize;
        @ColorInt
        private int priceTextColor;
        @ColorInt
        private int discountTextColor;
        @ColorInt
        private int qiTextColor;
        private int saleStatus;
        private boolean affectBySaleStatus;
        /**
         * Defaults to the full range; only false switches to the "low起" form.
         */
        private boolean showDoublePrice = true;

        private Builder() {
        }

        public Builder minPrice(int minPrice) {
            this.minPrice = minPrice;
            return this;
        }

        public Builder maxPrice(int maxPrice) {
            this.maxPrice = maxPrice;
            return this;
        }

        public Builder discount(int discount) {
            this.discount = discount;
            return this;
        }

        public Builder priceTextSize(int sp) {
            this.priceTextSize = sp;
            return this;
        }

        public Builder discountTextSize(int sp) {
            this.discountTextSize = sp;
            return this;
        }

        public Builder priceSymbolTextSize(int sp) {
            this.priceSymbolTextSize = sp;
            return this;
        }

        public Builder qiTextSize(int sp) {
            this.qiTextSize = sp;
            return this;
        }

        public Builder priceTextColor(@ColorInt int color) {
            this.priceTextColor = color;
            return this;
        }

        public Builder discountTextColor(@ColorInt int color) {
            this.discountTextColor = color;
            return this;
        }

        public Builder qiTextColor(@ColorInt int color) {
            this.qiTextColor = color;
            return this;
        }

        public Builder saleStatus(int saleStatus) {
            this.saleStatus = saleStatus;
            return this;
        }

        public Builder affectBySaleStatus(boolean affect) {
            this.affectBySaleStatus = affect;
            return this;
        }

        public Builder showDoublePrice(boolean show) {
            this.showDoublePrice = show;
            return this;
        }

        public MotorPriceRangeSpan build() {
            return new MotorPriceRangeSpan(this);
        }
    }
}
