/*
 * Draws a price label as one replacement span: the original price struck through, then a down or
 * up arrow bitmap, then the size of the change. The Builder collects sizes, colours and amounts.
 * The constructor copies them, derives priceStr from price and decodes both arrow bitmaps. Layout
 * calls getSize first, which sets the font metrics and caches priceTextWidth and
 * discountTextWidth, and draw then reads priceTextWidth to place the icon and the amount.
 * createCharSequence wraps the span over one placeholder character so that it can be set into
 * text.
 */
package com.ralrarix.motorfans.util.span;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.util.ApplicationContext;
import com.ralrarix.motorfans.util.Transformation;
import com.zennerel.emotofine.R;

/**
 * 价格样式
 * 原价划线，后面跟着降价or涨价
 */
public class MotorPriceDiscountSpan extends ReplacementSpan {

    public String arrowText = "↓";

    @Dimension
    public int priceTextSize;
    @ColorInt
    public int priceTextColor;
    @Dimension
    public int discountTextSize;
    @ColorInt
    public int discountTextColor;
    @ColorInt
    public int discountTextColor2;
    @IntRange(from = 0)
    public int price;
    @IntRange(from = 0)
    public int discountPrice;
    @IntRange(from = 0)
    public int imageMarginLeft;

    public Bitmap priceDownBitmap;
    public Bitmap priceUpBitmap;
    public int iconWidth;
    public int iconHeight;

    public String priceStr;
    /**
     * Set by getSize and read by draw, so drawing relies on a measure pass having run with the
     * current priceStr.
     */
    public float priceTextWidth;
    public float discountTextWidth;



    public static Builder newBuilder(){
        return new Builder();
    }

    public MotorPriceDiscountSpan(Builder builder) {

        this.priceTextSize = builder.priceTextSize;
        this.priceTextColor = builder.priceTextColor;
        this.discountTextSize = builder.discountTextSize;
        this.discountTextColor = builder.discountTextColor;
        this.price = builder.price;
        this.discountPrice = builder.discountPrice;
        this.imageMarginLeft = builder.imageMarginLeft;
        this.priceStr = builder.strPrice;
        this.discountTextColor2 = builder.discountTextColor2;

        // This runs after the copy from strPrice, so priceStr is always rebuilt from price; a
        // price of 0 leaves it empty.
        buildPriceStr();
        priceDownBitmap = BitmapFactory.decodeResource(ApplicationContext.getApplicationContext().getResources(), R.drawable.icon_price_down);
        priceUpBitmap = BitmapFactory.decodeResource(ApplicationContext.getApplicationContext().getResources(), R.drawable.icon_price_up);
        // Both icons are sized from the down bitmap, and these dimensions drive the layout width
        // and the vertical centring for either arrow.
        iconWidth = priceDownBitmap.getWidth();
        iconHeight = priceDownBitmap.getHeight();
    }

    /**
     * Leaves priceStr and both bitmaps unset, so callers must fill them before the span is
     * measured or drawn.
     */
    public MotorPriceDiscountSpan() {
    }

    public static final class Builder {

        /*** 价格字号 */
        public int priceTextSize;
        /*** 价格文字色值 */
        public int priceTextColor;
        /*** 涨跌价字号 */
        public int discountTextSize;
        /*** 涨跌价文字色值 */
        public int discountTextColor;
        /*** 涨价文字色值 */
        public int discountTextColor2;
        /**
         * 传入的原始数值
         */
        public int price;
        /*** 涨跌数值 */
        public int discountPrice;
        /*** 图片与价格文字的间距 */
        public int imageMarginLeft;
        /**
         * 传入的价格文本
         */
        public String strPrice;

        public Builder() {
        }

        public Builder mPriceTextSize(int priceTextSize) {
            this.priceTextSize = priceTextSize;
            return this;
        }

        public Builder mPriceTextColor(int priceTextColor) {
            this.priceTextColor = priceTextColor;
            return this;
        }

        public Builder mDiscountTextSize(int discountTextSize) {
            this.discountTextSize = discountTextSize;
            return this;
        }

        public Builder mDiscountTextColor(int discountTextColor) {
            this.discountTextColor = discountTextColor;
            return this;
        }

        public Builder mDiscountTextColor2(int discountTextColor2) {
            this.discountTextColor2 = discountTextColor2;
            return this;
        }

        public Builder mPrice(int price) {
            this.price = price;
            return this;
        }

        public Builder mDiscountPrice(int discountPrice) {
            this.discountPrice = discountPrice;
            return this;
        }

        public Builder mImageMarginLeft(int imageMarginLeft) {
            this.imageMarginLeft = imageMarginLeft;
            return this;
        }
        public Builder mStrPrice(String strPrice) {
            this.strPrice = strPrice;
            return this;
        }

        public MotorPriceDiscountSpan build() {
            return new MotorPriceDiscountSpan(this);
        }
    }

    /**
     * 价格大于0时显示为 ¥xx.xx，否则为空
     */
    public final void buildPriceStr(){
        if (price > 0 ) {
            priceStr = "¥" + Transformation.getPriceStr(price);
        }else {
            priceStr = "";
        }
    }


    /**
     * 生成只包含当前span的文本
     */
    public CharSequence createCharSequence() {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(" ");
        // The span covers the single space, so layout measures and draws this span in place of
        // that character.
        spannableString.setSpan(this, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return spannableString;
    }


    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        /** 文字起始x坐标为 */
        float priceLeft = x;
        if (!TextUtils.isEmpty(priceStr)) {
            paint.setTextSize(priceTextSize);
            paint.setColor(priceTextColor);
            paint.setFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            canvas.drawText(priceStr, x, y, paint);
            // Clears the strike-through flag so it does not carry over to the discount
            // text.
            paint.setFlags(paint.getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }

        if (discountPrice > 0) {
            paint.setTextSize(discountTextSize);
            // Zero means no colour was supplied; the green default is written back to the field,
            // so it also applies on every later draw.
            if (discountTextColor == 0) {
                discountTextColor = Color.parseColor("#58bb72");
            }
            paint.setColor(discountTextColor);
            /** 起始点增加文字宽度和图片与文字的间距*/
            canvas.drawBitmap(priceDownBitmap, priceLeft + priceTextWidth + imageMarginLeft/2f, top + (bottom - top - iconHeight)/2f, paint);
            // The amount starts right after the icon; with a price width of 100, a margin of 10
            // and an icon width of 30, it starts at x + 135.
            canvas.drawText(String.valueOf(discountPrice), priceLeft + priceTextWidth + iconWidth + imageMarginLeft/2f, y, paint);
        } else if(discountPrice < 0){
            paint.setTextSize(discountTextSize);
            discountTextColor = Color.parseColor("#ff782e");
            // Rises are painted in discountTextColor2, next to the up arrow.
            paint.setColor(discountTextColor2);
            canvas.drawBitmap(priceUpBitmap, priceLeft + priceTextWidth + imageMarginLeft/2f, top + (bottom - top - iconHeight)/2f, paint);
            // Negating shows the size of the rise, so -300 is drawn as 300, and the arrow alone
            // shows the direction.
            canvas.drawText(String.valueOf(-discountPrice), priceLeft + priceTextWidth + iconWidth + imageMarginLeft/2f, y, paint);
        }
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // Line metrics always come from the price text size, even when only the change amount is
        // drawn.
        paint.setTextSize(priceTextSize);
        if (fm != null) {
            Paint.FontMetrics paintFm = paint.getFontMetrics();
            fm.ascent = (int) paintFm.ascent;
            fm.descent = (int) paintFm.descent;
            fm.top = (int) paintFm.top;
            fm.bottom = (int) paintFm.bottom;
        }
        // An empty priceStr, as with a price of 0, measures 0, so the icon then starts at x plus
        // half the margin.
        priceTextWidth = paint.measureText(priceStr);
        discountTextWidth = 0;
        if (discountPrice > 0) {
            paint.setTextSize(discountTextSize);
            discountTextWidth = paint.measureText(String.valueOf(discountPrice));
        } else if (discountPrice < 0) {
            paint.setTextSize(discountTextSize);
            discountTextWidth = paint.measureText(String.valueOf(-discountPrice));
        }
        /** 价格文字宽度、图片间距、涨跌文字宽度与图标宽度相加 */
        int measuredWidth = (int) (priceTextWidth + discountTextWidth + (discountPrice != 0 ? imageMarginLeft + iconWidth : 0));
        return measuredWidth;
    }

}
