/*
 * Recycler item for a motorcycle-class section that supplies two fixed descriptions as spannable
 * text, with the leading class name coloured. Impl rebuilds each string on every call. It colours
 * the name only when the application context is available. Impl keeps the reactive view holder
 * from bindReactiveVh until unbindReactiveVh clears it. setToViewHolder goes through DefaultImpls,
 * which pushes the item into a non-null holder and ignores a null one.
 */
package com.ralrarix.motorfans.cars.driving.vh;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.zenderen.android.util.ApplicationContext;
import com.zennerel.emotofine.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface DrivingDetailTypeVO2 extends DataSet.Data, ReactiveData<DrivingDetailTypeVO2> {
    @NotNull SpannableStringBuilder spanDTypeStr();

    @NotNull SpannableStringBuilder spanFTypeStr();

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder);

    public static final class Impl implements DrivingDetailTypeVO2 {

       @Override
       @NotNull
        public SpannableStringBuilder spanDTypeStr() {
           SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("普通三轮摩托车（正三轮货车、客运三轮、正三轮摩托车、倒三轮摩托车、边三轮摩托车）");
           Context context = ApplicationContext.getApplicationContext();
           // Without a context the text is returned uncoloured instead of failing.
           if (context != null) {
              // Range 0 to 7 covers 普通三轮摩托车, the seven characters before the bracket. Flag 18 is
              // SPAN_INCLUSIVE_INCLUSIVE.
              spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.c333333_C7C9D0)), 0, 7, 18);
           }

           return spannableStringBuilder;
        }

       @Override
       @NotNull
        public SpannableStringBuilder spanFTypeStr() {
           SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("轻便摩托车（车速≤50km/h；内燃机排量≤50cc或电机额定功率≤4KW）");
           Context context = ApplicationContext.getApplicationContext();
           if (context != null) {
              // End index 5 covers 轻便摩托车, the five characters before the bracket. The flag is
              // again SPAN_INCLUSIVE_INCLUSIVE.
              spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.c333333_C7C9D0)), 0, 5, 18);
           }

           return spannableStringBuilder;
        }

       /**
        * Set by bindReactiveVh and cleared by unbindReactiveVh; null while unbound.
        */
       @Nullable
       public IReactiveViewHolder<DrivingDetailTypeVO2> reactiveViewHolder;

       @Override
       public void bindReactiveVh(@Nullable IReactiveViewHolder<DrivingDetailTypeVO2> vh) {
          this.reactiveViewHolder = vh;
       }

       @Override
       public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
          DrivingDetailTypeVO2.DefaultImpls.setToViewHolder(this, viewHolder);
       }

       @Override
       public void unbindReactiveVh() {
          this.reactiveViewHolder = null;
       }
    }

    public static final class DefaultImpls {
        /**
         * Shared body for setToViewHolder; a null holder is skipped.
         */
        public static void setToViewHolder(@NotNull DrivingDetailTypeVO2 vo, @Nullable IViewHolder<DataSet.Data> viewHolder) {
            if (viewHolder != null) {
                viewHolder.setData(vo);
            }
        }
    }
}
