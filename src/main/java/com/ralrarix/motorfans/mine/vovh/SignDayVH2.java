/*
 * Binds one calendar day of a sign-in grid to a date label, a gift icon and a signed mark, and
 * reports taps on the cell. setData stores the day and writes its label. It then passes the day
 * down a static chain of state handlers, where the first handler whose matches returns true
 * restyles the three views and the rest are skipped. The handlers read login state, flags on the
 * day object, and the host's ItemInteract for today's day and edit mode, so one shared chain
 * serves every holder. Taps go through a login check before the host hears of them.
 */
package com.ralrarix.motorfans.mine.vovh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zenderen.android.util.CommonUtil;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.checkable.CheckableJobs;
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.zennerel.emotofine.R;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class SignDayVH2 extends AbsViewHolder2<SignDayVO2Impl> {

    /**
     * Filled by bindViews; setData and every handler dereference these three views on each bind.
     */
    public TextView dateView;
    public ImageView giftView;
    public ImageView signedView;

    /**
     * Static accessor used by PastDayHandler, which receives the holder as an argument because it
     * is a static nested class.
     */
    public static ItemInteract getInteract(SignDayVH2 holder) {
        return holder.interact;
    }

    /**
     * 是否早于今天，今天未知时视为早于今天
     */
    public final boolean isBeforeToday(SignDayVO2Impl day) {
        // Compares the numeric today fields of the given day and of the host's current day; e.g. a
        // day with "12" against a current day with "15" gives 12 < 15, so true. With no current
        // day every day counts as earlier, which sends any day not caught by an earlier handler to
        // PastDayHandler.
        SignDayVO2Impl today = interact.getToday();
        if (today == null) {
            return true;
        }
        return CommonUtil.toInt(day.getToday()) < CommonUtil.toInt(today.getToday());
    }

    /**
     * 是否晚于今天，今天未知时视为不晚于今天
     */
    public final boolean isAfterToday(SignDayVO2Impl day) {
        // Mirror of isBeforeToday, but with no current day it answers false, so FutureDayHandler
        // cannot match until the host knows today. Equal values, such as "15" and "15", are
        // neither before nor after.
        SignDayVO2Impl today = interact.getToday();
        if (today == null) {
            return false;
        }
        return CommonUtil.toInt(day.getToday()) > CommonUtil.toInt(today.getToday());
    }

    /**
     * Static wrappers that let the static handler classes call the holder's final instance checks.
     */
    public static boolean isPastDay(SignDayVH2 signDayVH2, SignDayVO2Impl day) {
        return signDayVH2.isBeforeToday(day);
    }

    public static boolean isFutureDay(SignDayVH2 signDayVH2, SignDayVO2Impl day) {
        return signDayVH2.isAfterToday(day);
    }

    /**
     * The click listener is set once here; the day it reports is read from currentData, which
     * changes on each setData.
     */
    public SignDayVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
        itemView.setOnClickListener(this::onItemViewClick);

    }

    /**
     * currentData is null until the first setData and interact may be null, so a tap before
     * binding or without a host is dropped.
     */
    private void notifyItemClick() {
        if (null != currentData && null != interact) {
            interact.onItemClick(currentData);
        }
    }

    private void onItemViewClick(final View v) {

        // The host hears of the click only through onAllCheckLegal, that is, after every queued
        // check job has passed; here that is the login check built from the clicked view's
        // context. A failed check leaves the host uncalled.
        CheckableJobs.getInstance()
                .next(new HasLoginCheckJob(v.getContext(), true))
                .onAllCheckLegal(this::notifyItemClick)
                .start();
    }

    /**
     * Host callback shared by every holder built from the same Creator; besides taking clicks, it
     * supplies today's day and edit mode to the handlers.
     */
    public final ItemInteract interact;

    /**
     * Last day given to setData, read by the click path.
     */
    public SignDayVO2Impl currentData;

    /**
     * One link of a chain of responsibility: handle applies only the first link whose matches is
     * true, so the order in which links are joined decides which style wins when a day fits
     * several states. Links keep no per-item state, only next, so one chain can be shared by all
     * holders.
     */
    public abstract static class DayStateHandler {
        public DayStateHandler next;

        /**
         * Returns this rather than next, so nested calls build the chain front to back with the
         * outermost handler as its head.
         */
        public DayStateHandler setNext(DayStateHandler next){
            this.next = next;
            return this;
        }

        /**
         * 判断当前处理器是否匹配给定数据和视图类型
         * @param data 需要处理的数据
         * @param v 视图持有者
         * @return 是否匹配，true表示需要在本处理器中处理
         */
        public abstract boolean matches(SignDayVO2Impl data, SignDayVH2 v);
        
        /**
         * 应用具体的处理逻辑
         * @param data 需要处理的数据
         * @param v 视图持有者
         */
        public abstract void apply(SignDayVO2Impl data, SignDayVH2 v);
        
        /**
         * 处理数据，如果当前处理器匹配则处理，否则传递给下一个处理器
         * @param data 需要处理的数据
         * @param v 视图持有者
         */
        public void handle(SignDayVO2Impl data, SignDayVH2 v) {
            // Falls through to next only on a miss; if no link matched and the last one had no
            // next, the views would keep whatever an earlier bind left.
            if (matches(data, v)) {
                apply(data, v);
            } else if (next != null) {
                next.handle(data, v);
            }
        }
    }

    /**
     * 未登录状态
     */
    public static class LoggedOutHandler extends DayStateHandler {

        @Override
        public boolean matches(SignDayVO2Impl data, SignDayVH2 v) {
            // First in the chain, so when logged out every day, today and signed days included,
            // gets the plain dimmed look.
            return !IUserInfoHolder.userInfo.hasLogin();
        }

        @Override
        public void apply(SignDayVO2Impl currentData, SignDayVH2 v) {
            // Each handler sets the visibility of all three views plus the date background and
            // text colour, because holders are recycled and would otherwise keep the previous
            // day's styling.
            v.giftView.setVisibility(View.GONE);
            v.dateView.setVisibility(View.VISIBLE);
            v.dateView.setBackgroundColor(0);
            v.signedView.setVisibility(View.GONE);
            v.dateView.setTextColor(ContextCompat.getColor(v.getContext(), R.color.c50white));
        }
    }

    /**
     * 其他月份的日期
     */
    public static class OtherMonthHandler extends DayStateHandler {
        @Override
        public boolean matches(SignDayVO2Impl data, SignDayVH2 v) {
            // Checked before the today and signed flags, so padding days from another month never
            // show a signed mark or a gift.
            return data.isOtherMonth();
        }

        @Override
        public void apply(SignDayVO2Impl currentData, SignDayVH2 v) {
            v.giftView.setVisibility(View.GONE);
            v.dateView.setVisibility(View.VISIBLE);
            v.signedView.setVisibility(View.GONE);
            v.dateView.setBackgroundColor(0);
            v.dateView.setTextColor(ContextCompat.getColor(v.getContext(), R.color.c50white));
        }
    }

    /**
     * 今天的日期
     */
    public static class TodayHandler extends DayStateHandler {
        @Override
        public boolean matches(SignDayVO2Impl data, SignDayVH2 v) {
            // Placed before SignedHandler so today keeps its white oval even when signed; the
            // signed mark is then toggled from the day's own flag.
            return data.isToday();
        }

        @Override
        public void apply(SignDayVO2Impl currentData, SignDayVH2 v) {
            v.dateView.setVisibility(View.VISIBLE);
            v.dateView.setBackgroundResource(R.drawable.shape_fff_oval);
            v.dateView.setTextColor(ContextCompat.getColor(v.getContext(), R.color.c404d6c));
            if (currentData.isSigned()) {
                v.signedView.setVisibility(View.VISIBLE);
            } else {
                v.signedView.setVisibility(View.GONE);
            }
            v.giftView.setVisibility(View.GONE);
        }
    }

    /**
     * 已签到的日期
     */
    public static class SignedHandler extends DayStateHandler {
        @Override
        public boolean matches(SignDayVO2Impl data, SignDayVH2 v) {
            // Reached only for days that are neither today nor from another month, so a signed
            // past or future day shows the dark oval with the mark instead of a gift.
            return data.isSigned();
        }

        @Override
        public void apply(SignDayVO2Impl currentData, SignDayVH2 v) {
            v.giftView.setVisibility(View.GONE);
            v.dateView.setVisibility(View.VISIBLE);
            v.dateView.setBackgroundResource(R.drawable.shape_5e6476_oval);
            v.dateView.setTextColor(ContextCompat.getColor(v.getContext(), R.color.cffffff));
            v.signedView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 未来的日期
     */
    public static class FutureDayHandler extends DayStateHandler {
        @Override
        public boolean matches(SignDayVO2Impl data, SignDayVH2 v) {
            // Cannot match while the host has no current day, because isAfterToday then returns
            // false.
            return isFutureDay(v, data);
        }

        @Override
        public void apply(SignDayVO2Impl currentData, SignDayVH2 v) {
            v.dateView.setVisibility(View.VISIBLE);
            v.dateView.setBackgroundColor(0);
            v.dateView.setTextColor(ContextCompat.getColor(v.getContext(), R.color.cffffff));
            v.signedView.setVisibility(View.GONE);

            // Energy prizes show no icon; any other prize type shows the drawable from
            // getGiftDrawable, which picks the supply-card image for type "10" and the gift image
            // otherwise.
            if (currentData.isPrizeEnergy()) {
                v.giftView.setVisibility(View.GONE);
            } else {
                v.giftView.setVisibility(View.VISIBLE);
                v.giftView.setImageResource(currentData.getGiftDrawable());
            }
        }
    }

    /**
     * 过去的日期(非今天)
     */
    public static class PastDayHandler extends DayStateHandler {
        @Override
        public boolean matches(SignDayVO2Impl data, SignDayVH2 v) {
            // Matches every remaining day when the host has no current day, since isBeforeToday
            // treats an unknown today as later than any day.
            return isPastDay(v, data);
        }

        @Override
        public void apply(SignDayVO2Impl currentData, SignDayVH2 v) {
            // Edit mode is read from the host on each bind, so past days switch look only when
            // they are bound again.
            if (null != SignDayVH2.getInteract(v) && SignDayVH2.getInteract(v).isManagerState()) {
                // 编辑状态
                v.dateView.setBackgroundResource(R.drawable.shape_5e6476_oval);
                v.dateView.setTextColor(ContextCompat.getColor(v.getContext(), R.color.cffffff));
                // Overrides the day number that setData wrote just before the chain ran; the next
                // setData writes the number back, so a recycled holder does not keep this text.
                v.dateView.setText("补");
                v.dateView.setVisibility(View.VISIBLE);
                v.signedView.setVisibility(View.GONE);

                // In edit mode, supply-card prizes hide the icon as well as energy prizes; outside
                // edit mode only energy prizes hide it.
                if (currentData.isPrizeEnergy()) {
                    v.giftView.setVisibility(View.GONE);
                } else if (currentData.isPrizeSupplyCard()) {
                    v.giftView.setVisibility(View.GONE);
                } else {
                    v.giftView.setVisibility(View.VISIBLE);
                    v.giftView.setImageResource(currentData.getGiftDrawable());
                }
            } else {
                // 非编辑状态
                v.signedView.setVisibility(View.GONE);
                v.dateView.setVisibility(View.VISIBLE);
                v.dateView.setTextColor(ContextCompat.getColor(v.getContext(), R.color.cffffff));
                v.dateView.setBackgroundResource(R.drawable.shape_5e6476_oval);

                if (currentData.isPrizeEnergy()) {
                    v.giftView.setVisibility(View.GONE);
                } else {
                    v.giftView.setVisibility(View.VISIBLE);
                    v.giftView.setImageResource(currentData.getGiftDrawable());
                }
            }
        }
    }

    /**
     * Link order is logged out, other month, today, signed, future, past, then a catch-all. The
     * chain is static, so it is built once and shared by all holders.
     */
    public static final DayStateHandler handlerChain = 
            new LoggedOutHandler()
                    .setNext(
                            new OtherMonthHandler()
                                    .setNext(
                                            new TodayHandler()
                                                    .setNext(
                                                            new SignedHandler()
                                                                    .setNext(
                                                                            new FutureDayHandler()
                                                                                    .setNext(
                                                                                            new PastDayHandler()
                                                                                                    .setNext(
                                                                                                            // 终结节点
                                                                                                            new DayStateHandler() {
                                                                                                                // Reached only when the host knows today, the day is
                                                                                                                // not flagged as today, and its today value equals
                                                                                                                // the host's; while today is unknown, PastDayHandler
                                                                                                                // takes every remaining day.
                                                                                                                @Override
                                                                                                                public boolean matches(SignDayVO2Impl data, SignDayVH2 v) {
                                                                                                                    // 作为链的终结点，总是匹配
                                                                                                                    return true;
                                                                                                                }

                                                                                                                @Override
                                                                                                                public void apply(SignDayVO2Impl currentData, SignDayVH2 v) {
                                                                                                                    v.giftView.setVisibility(View.GONE);
                                                                                                                    v.dateView.setVisibility(View.VISIBLE);
                                                                                                                    v.dateView.setBackgroundColor(0);
                                                                                                                    v.signedView.setVisibility(View.GONE);
                                                                                                                    v.dateView.setTextColor(ContextCompat.getColor(v.getContext(), R.color.c50white));
                                                                                                                }
                                                                                                            }))))));

    @Override
    public void bindViews() {
        super.bindViews();
        // Looked up once per holder, so setData and the handlers reuse the same references on
        // every bind.
        dateView = itemView.findViewById(com.ralrarix.motorfans.R.id.tv_date);
        giftView = itemView.findViewById(com.ralrarix.motorfans.R.id.iv_gift);
        signedView = itemView.findViewById(com.ralrarix.motorfans.R.id.vh_sign_img_signed);
    }

    @Override
    public void setData(SignDayVO2Impl data) {
        currentData = data;
        // The label is written before the chain runs so that a handler can replace it, as
        // PastDayHandler does in edit mode.
        dateView.setText(data.getDay());
        // 使用责任链模式处理数据
        handlerChain.handle(data, this);
    }

    /**
     * Supplied by the host; getToday may return null, which the before and after checks treat as
     * an unknown today.
     */
    public interface ItemInteract {

        void onItemClick(SignDayVO2Impl currentData);

        @Nullable
        SignDayVO2Impl getToday();

        /**
         * When true, PastDayHandler switches past days to the edit look.
         */
        boolean isManagerState();
    }

    /**
     * Builds holders for the list adapter and hands each one the same interact.
     */
    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<SignDayVO2Impl> createViewHolder(ViewGroup parent) {
            // Inflated with attachToRoot false, since the list attaches item views itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(com.ralrarix.motorfans.R.layout.app_vh_sign_day, parent, false);
            return new SignDayVH2(view, interact);
        }
    }

}
