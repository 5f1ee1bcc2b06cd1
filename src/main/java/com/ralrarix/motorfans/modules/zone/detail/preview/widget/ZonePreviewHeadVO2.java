/*
 * Backs the header row of the zone preview list by turning a ZoneInfo into display text: today's
 * new posts, total members, highlighted posts, days open, latest joiners, and the owner's name and
 * avatar. Counts go through formatCount and then applySpans, which enlarge, bold and colour the
 * number to match the current day or night theme. Impl keeps the zone in a mutable field, but
 * derives the days-open text only once, in its constructor. A BaseObservable forwards property
 * changes to whichever reactive view holder is bound between bindReactiveVh and unbindReactiveVh.
 */
package com.ralrarix.motorfans.modules.zone.detail.preview.widget;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import com.zenderen.android.util.ApplicationContext;
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo;
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneMemberEntity;
import com.ralrarix.motorfans.spdao.DayNightDao;
import com.ralrarix.motorfans.util.Transformation;
import com.zennerel.emotofine.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

/**
 * <pre>
 *      Describe  : 圈子预览，头部布局
 * </pre>
 */
public interface ZonePreviewHeadVO2 extends DataSet.Data, ReactiveData<ZonePreviewHeadVO2> {

    final class Impl implements ZonePreviewHeadVO2 {

        @NotNull
        public final BaseObservable observable = new BaseObservable();

        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh; while it is null, property
         * changes are dropped.
         */
        @Nullable
        public IReactiveViewHolder<ZonePreviewHeadVO2> reactiveViewHolder;

        {
            // This initializer must stay below the observable field. Instance initializers run in
            // source order, so above it observable would still be null here.
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    // Read into a local once, so the null check and the call see the same holder.
                    IReactiveViewHolder<ZonePreviewHeadVO2> holder = reactiveViewHolder;

                    if (holder != null) {
                        // A null sender is replaced by this item's own observable, so the holder
                        // always gets a source.
                        holder.onPropertyChanged(null == sender ? observable : sender, Impl.this, propertyId);
                    }
                }
            });
        }

        @Nullable
        public ZoneInfo zone;

        /**
         * Fixed at construction. Later setZone calls leave it unchanged, so getHoopAge keeps
         * showing text taken from the first zone.
         */
        @Nullable
        public final String hoopAgeCache;

        public Impl(@Nullable ZoneInfo zone) {
            this.zone = zone;
            // Falls back to "N/A" when there is no zone or its hoop age is null or empty;
            // otherwise it copies the zone's hoop age as is.
            hoopAgeCache = ((null == zone ? null : zone.getHoopAge()) == null || (null == zone ? null : zone.getHoopAge()).length() == 0) ? "N/A" :
                    zone == null ? null : zone.getHoopAge();
        }

        @NotNull//今日新帖
        public SpannableString getNum() {

            // A missing zone or count counts as 0, which formatCount renders as a styled "0".
            int num = zone == null || zone.getNum() == null ? 0 : zone.getNum();

            return formatCount(num);
        }

        @NotNull//总成员
        public SpannableString getMemberCnt() {

            int memberCnt = zone == null || zone.getMemberCnt() == null ? 0 : zone.getMemberCnt();

            return formatCount(memberCnt);
        }

        @NotNull//精华帖
        public SpannableString getCreamNum() {
            int creamNum = zone == null || zone.getCreamNum() == null ? 0 : zone.getCreamNum();

            return formatCount(creamNum);
        }

        @NotNull//开圈天数
        public SpannableString getHoopAge() {

            // Checks the current zone's hoop age but always renders hoopAgeCache. An empty current
            // value gives the cached text unstyled; otherwise the cached text is styled with its
            // last character left out of the emphasis.
            String hoopAge = zone == null ? null : zone.getHoopAge();

            if (hoopAge == null || hoopAge.length() == 0) {
                return new SpannableString(hoopAgeCache);
            } else {
                return applySpans(new SpannableString(hoopAgeCache), true);
            }
        }

        /**
         * 最新加入圈子用户的数量
         */
        @NotNull
        public String getLastJoinNum() {

            List<ZoneMemberEntity> list;
            Integer size;

            // Counts the entries in the zone's latest-joiner list and returns the size as text;
            // for example, three joiners give "3".
            return String.valueOf(null == zone || null == (list = zone.getLastJoinList()) ? null : (size = list.size()));
        }

        /**
         * 圈主名称
         */
        @NotNull
        public String getHoopOwnerName() {

            return "圈主：" + (zone == null ? null : zone.getHoopOwnerName());
        }

        /**
         * 圈主头像
         */
        @NotNull
        public String getHoopOwnerAvatar() {
            String hoopOwnerAvatar;

            // Returns an empty string rather than null when there is no zone or avatar, which
            // keeps the @NotNull return.
            return (zone == null || null == (hoopOwnerAvatar = zone.getHoopOwnerAvatar())) ? "" : hoopOwnerAvatar;
        }

        /**
         * Picks the styling by size. For 0 to 9999 the plain digits are fully emphasised, so 523
         * gives "523" styled over all three characters. From 10000 up, the count is converted by
         * Transformation.getWanCount and styled except for its last character. A negative count
         * gives an empty string.
         */
        public final SpannableString formatCount(int count) {
            SpannableString spannableString = new SpannableString("");
            if (count >= 0 && count < 10000) {
                SpannableString part1 = new SpannableString(String.valueOf(count));
                spannableString = applySpans(part1, false);

            } else if (count >= 10000) {
                SpannableString part1 = new SpannableString(Transformation.getWanCount(count));
                spannableString = applySpans(part1, true);
            }

            return spannableString;
        }

        /**
         * 为数字添加一些样式
         *
         * @param excludeLast 是否排除最后一个字符
         * @return
         */
        public final SpannableString applySpans(SpannableString part1, boolean excludeLast) {

            // The range [0, end) gets 1.5x size, bold and the primary theme colour, and [end,
            // length) gets the secondary colour. With excludeLast, end is length minus one, so a
            // five-character text emphasises four characters and leaves the last one in the
            // secondary colour.
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.5f);
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            ForegroundColorSpan foregroundColorSpan;
            ForegroundColorSpan foregroundColorSpan2;

            // The colour pair is chosen on each call from the current night mode, so text built
            // before a theme switch keeps the old colours.
            if (DayNightDao.isNight()) {
                foregroundColorSpan = new ForegroundColorSpan(ApplicationContext.application.getResources().getColor(R.color.th2_n));
                foregroundColorSpan2 = new ForegroundColorSpan(ApplicationContext.application.getResources().getColor(R.color.th5_n));

            } else {
                foregroundColorSpan = new ForegroundColorSpan(ApplicationContext.application.getResources().getColor(R.color.th2_d));
                foregroundColorSpan2 = new ForegroundColorSpan(ApplicationContext.application.getResources().getColor(R.color.th5_d));

            }

            int end;
            if (excludeLast) {
                end = part1.length() - 1;
            } else {
                end = part1.length();
            }

            part1.setSpan(sizeSpan, 0, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            part1.setSpan(styleSpan, 0, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            part1.setSpan(foregroundColorSpan, 0, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            part1.setSpan(foregroundColorSpan2, end, part1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            return part1;
        }

        @Nullable
        public final ZoneInfo getZone() {
            return zone;
        }

        /**
         * Replaces the zone read by the count and owner getters but leaves hoopAgeCache unchanged;
         * it fires no property change on observable.
         */
        public final void setZone(@Nullable ZoneInfo zone) {
            this.zone = zone;
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<ZonePreviewHeadVO2> holder) {
            this.reactiveViewHolder = holder;
        }

        @Override
        public void unbindReactiveVh() {
            reactiveViewHolder = null;
        }

        @Nullable
        public final String getHoopAgeCache() {
            return hoopAgeCache;
        }

        /**
         * Interface accessor that returns the same zone as getZone.
         */
        @Override
        @Nullable
        public ZoneInfo getZoneInfo() {
            return getZone();
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            // Delegates to DefaultImpls, which hands this object to a non-null holder.
            ZonePreviewHeadVO2.DefaultImpls.setToViewHolder(this, holder);
        }
    }

    @NotNull
    SpannableString getNum();

    @NotNull
    SpannableString getMemberCnt();

    @NotNull
    SpannableString getCreamNum();

    @NotNull
    SpannableString getHoopAge();

    @NotNull
    String getLastJoinNum();

    @NotNull
    String getHoopOwnerName();

    @NotNull
    String getHoopOwnerAvatar();

    @Nullable
    ZoneInfo getZoneInfo();

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    /**
     * Common binding body for implementers; a null holder is ignored.
     */
    final class DefaultImpls {
        public static void setToViewHolder(@NotNull ZonePreviewHeadVO2 vo, @Nullable IViewHolder<DataSet.Data> holder) {
            if (holder != null) {
                holder.setData(vo);
            }
        }
    }

}
