/*
 * Supplies the row types of a ride-trace list. The rows are a summary header of the user's riding
 * statistics, a section subtitle, rides still stored on the device, and uploaded rides. Each
 * holder has a Creator that the adapter uses to build its view. The two trace Creators wrap the
 * inflated row in a swipe-menu view through a shared SwipeMenuAdapterHelper and add vertical
 * spacing. On every bind, the trace holders reattach to the swipe helper and show or hide the
 * edit-mode checkbox. They send clicks to a Contact interaction callback: in edit mode a click
 * toggles selection, otherwise it opens the detail view. Speeds are shown as whole numbers through
 * `DecimalFormat` instances with pattern "#" and HALF_UP rounding.
 */
package com.ralrarix.motorfans.modules.ride.record;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter;
import com.ralrarix.motorfans.common.base.adapter.data.DataSet;
import com.ralrarix.motorfans.common.base.adapter.vh.AbsViewHolder;
import com.ralrarix.motorfans.common.base.adapter.vh.ViewHolderCreator;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.common.ui.selectimg.TimeUtils;
import com.ralrarix.motorfans.common.utils.DateUtils;
import com.ralrarix.motorfans.common.utils.DisplayUtils;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.StringExtKt;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.config.GlideUrlFactory;
import com.ralrarix.motorfans.locationservice.RideData;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.home.center.bean.RidingDetailEntity;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.ride.debug.RideDebugActivity;
import com.ralrarix.motorfans.modules.ride.record.bean.LocalTraceRecordVOImpl;
import com.ralrarix.motorfans.modules.ride.record.bean.SectionSubTitleBean;
import com.ralrarix.motorfans.util.storage.RideFileUtil;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import java.io.File;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import org.jetbrains.annotations.Nullable;

import osp.leobert.android.rvswipeitem.swipe.SwipeMenuAdapterHelper;
import osp.leobert.android.rvswipeitem.swipe.SwipeMenuLayout;

public class TraceRecordAdapter {
    /**
     * Shared by every header bind. Pattern "#" drops the fraction, and
     * `UserTraceInfoViewHolder.setData` switches it to HALF_UP rounding, so 22.5 formats as "23"
     * instead of the default half-even "22". Because the instance is static, that rounding mode
     * stays set for later callers.
     */
    public static DecimalFormat integerFormat = new DecimalFormat("#");

    public static DecimalFormat getIntegerFormat() {
        return integerFormat;
    }

    /**
     * The returned adapter is built from the given DataSet, so row count and row items come from
     * that DataSet, such as TraceRecordDataModel.
     */
    public static RvAdapter newAdapter(DataSet dataSet) {
        return new RvAdapter(dataSet);
    }

    /**
     * Header row bound to a RidingDetailEntity. It shows totals, averages, maxima, the
     * current-week figures and rank, plus an error banner for local ride data.
     */
    public static final class UserTraceInfoViewHolder extends RidingDetailEntity.AbsVH {
        public TextView totalDistanceText;
        public TextView totalTimesText;
        public TextView totalTimes2Text;
        public TextView averageSpeedText;
        public TextView maxLengthText;
        public TextView maxSpeedText;

        public LinearLayout errorLayout;
        public AppCompatTextView errorText;
        public AppCompatTextView debugText;

        public final TextView weekDistanceText;
        public final TextView weekCountText;
        public final TextView weekTimeText;

        public final TextView rankText;
        public final TextView rankListText;

        public UserTraceInfoViewHolder(View itemView) {
            super(itemView);

            this.errorLayout = itemView.findViewById(R.id.llRideLocalErrorSum);
            this.errorText = itemView.findViewById(R.id.tvRideLocalErrorSum);
            this.debugText = itemView.findViewById(R.id.tvRideDebug);


            this.totalDistanceText = itemView.findViewById(R.id.trace_item_user_tv_total);
            this.totalTimesText = itemView.findViewById(R.id.trace_item_user_tv_total_times);
            this.totalTimes2Text = itemView.findViewById(R.id.trace_item_user_tv_total_times2);

            this.averageSpeedText = itemView.findViewById(R.id.trace_item_uinfo_tv_average_speed);
            this.maxLengthText = itemView.findViewById(R.id.trace_item_uinfo_tv_maxlength);
            this.maxSpeedText = itemView.findViewById(R.id.trace_item_uinfo_tv_maxspeed);

            this.weekDistanceText = itemView.findViewById(R.id.textWeekDistance);
            this.weekCountText = itemView.findViewById(R.id.textWeekCount);
            this.weekTimeText = itemView.findViewById(R.id.textWeekTime);
            this.rankText = itemView.findViewById(R.id.textRank);
            this.rankListText = itemView.findViewById(R.id.textRankList);
        }

        @Override
        public void setData(RidingDetailEntity data) {
            // The banner appears only for a positive count. Zero or a negative count hides it, so
            // a recycled header never keeps an old banner.
            if (data.localErrorSum > 0) {
                String sum = String.valueOf(data.localErrorSum);
                errorLayout.setVisibility(View.VISIBLE);
                // The message text and the count string are passed together with a fixed colour to
                // StringExtKt.showLight.
                errorText.setText(
                        StringExtKt.showLight("你有" + data.localErrorSum + "条骑行异常数据   前往恢复>", sum, Color.parseColor("#FF3C08"), false)
                );
            } else {
                errorLayout.setVisibility(View.GONE);
            }
            totalDistanceText.setText(RidingDetailEntity.getDisplayTotalDistance(data));
            totalTimesText.setText(data.counts);
            totalTimes2Text.setText(data.sumTime);

            try {
                // The rounding mode is set before the first format call in this method. The
                // max-speed formatting below relies on it as well.
                getIntegerFormat().setRoundingMode(RoundingMode.HALF_UP);
                if (!TextUtils.isEmpty(data.avrSpeed)) {
                    // A string speed such as "35.5" is parsed and rounded to "36". Empty text
                    // shows "0", and a parse failure is caught below and also shows "0".
                    averageSpeedText.setText(getIntegerFormat().format(Double.parseDouble(data.avrSpeed)));
                } else {
                    averageSpeedText.setText("0");
                }
            } catch (Exception e) {
                L.e(e);
                averageSpeedText.setText("0");
            }

            maxLengthText.setText(data.maxDistance);
            try {
                // Uses the same empty or unparsable fallback to "0" as the average speed. The
                // HALF_UP mode set above also applies here.
                if (!TextUtils.isEmpty(data.maxSpeed)) {
                    maxSpeedText.setText(getIntegerFormat().format(Double.parseDouble(data.maxSpeed)));
                } else {
                    maxSpeedText.setText("0");
                }
            } catch (Exception numberFormatException) {
                L.e(numberFormatException);
                maxSpeedText.setText("0");
            }


            // Missing weekly values get fixed placeholders, so the row never shows blank text.
            weekDistanceText.setText(TextUtils.isEmpty(data.weekDistance) ? "0.0" : data.weekDistance);
            weekCountText.setText(TextUtils.isEmpty(data.weekCounts) ? "0" : data.weekCounts);
            weekTimeText.setText(TextUtils.isEmpty(data.weekTime) ? "00:00:00" : data.weekTime);
            rankText.setText(TextUtils.isEmpty(data.weekRankInfo) ? "未上榜" : data.weekRankInfo);

            // Listeners are reattached on every bind, which replaces any listener from a previous
            // binding of this recycled view.
            rankListText.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onClicked(View v) {
                    // The tracking event is recorded before the login check, so it is logged even
                    // when the user is sent to log in.
                    MotorLogManager.track("A_50119004667");

                    // A user who is not logged in is sent to login, and the "/ride/mine" route is
                    // not started.
                    if (!IUserInfoHolder.userInfo.hasLogin()) {
                        Utility.startLogin(v.getContext());
                        return;
                    }
                    new DefaultUriRequest(v.getContext(), "/ride/mine")
                            .start();
                }
            });

            errorLayout.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onClicked(View v) {
                    RideDebugActivity.Companion.open(v.getContext());
                }
            });

            // The debug label is always hidden here. Its click listener only takes effect if
            // something else makes the label visible.
            debugText.setVisibility(View.GONE);
            debugText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RideDebugActivity.Companion.open(v.getContext());
                }
            });
        }

        public static class Creator extends ViewHolderCreator.LazyCreator<UserTraceInfoViewHolder> {
            public Creator() {
                // Binds this holder to its header layout through the lazy creator.
                super(R.layout.app_item_traces_user_info, UserTraceInfoViewHolder.class, null);
            }
        }
    }

    public static final class SubTitleHolder extends AbsViewHolder<SectionSubTitleBean> {
        public TextView titleText;

        public SubTitleHolder(View itemView) {
            super(itemView);
            // Shows a section title string, such as the "not uploaded" subtitle from the data
            // model.
            titleText = itemView.findViewById(R.id.base_rv_item_tv_subtitle1);
        }

        @Override
        public void setData(SectionSubTitleBean data) {
            titleText.setText(data.getTitleName());
        }

        public static class Creator extends ViewHolderCreator.LazyCreator<SubTitleHolder> {
            public Creator() {
                super(R.layout.app_rv_subtitle_1, SubTitleHolder.class, null);
            }
        }
    }

    /**
     * Row for a ride stored on the device, bound to a LocalTraceRecordVOImpl that carries the
     * RideData plus edit-mode and selection flags.
     */
    public static final class LocalTraceViewHolder extends LocalTraceRecordVOImpl.AbsRvVH {
        public TextView kmText;
        public ImageView image;
        public TextView infoText1;
        public TextView infoText2;
        public TextView infoText3;
        /**
         * The last bound value object. `onItemClick` reads its edit-mode flag at click time, not
         * at bind time.
         */
        public LocalTraceRecordVOImpl recordVO;

        public final SwipeMenuAdapterHelper swipeHelper;
        public final Contact.LocalItemInteract interact;

        public SwipeMenuLayout swipeLayout;
        public FrameLayout checkParent;
        public AppCompatImageView actionIcon;

        public LocalTraceViewHolder(View itemView, SwipeMenuAdapterHelper swipeHelper, Contact.LocalItemInteract interact) {
            super(itemView);
            // The cast requires the row root to be a SwipeMenuLayout, which
            // `Creator.createViewHolder` provides through `helpCreateSwipeView`. Any other root
            // throws ClassCastException.
            this.swipeLayout = (SwipeMenuLayout) itemView;
            this.checkParent = itemView.findViewById(R.id.flTracesManagerParent);
            this.actionIcon = itemView.findViewById(R.id.ivTracesManagerAction);


            this.swipeHelper = swipeHelper;
            this.interact = interact;

            this.kmText = itemView.findViewById(R.id.tv_km);
            this.image = itemView.findViewById(R.id.trace_item_net_img);
            this.infoText1 = itemView.findViewById(R.id.trace_item_net_tv_info_1);
            this.infoText2 = itemView.findViewById(R.id.trace_item_net_tv_info_2);
            this.infoText3 = itemView.findViewById(R.id.trace_item_net_tv_info_3);
        }

        /**
         * Does nothing when no interaction callback was given. Otherwise edit mode decides between
         * toggling selection and opening the detail page.
         */
        private void onItemClick(RideData record, View view) {
            if (interact != null) {
                if (recordVO.isEditMode()) {
                    interact.onItemSelectedStateChanged(record);
                } else {
                    interact.navigate2detail(record);
                }
            }
        }

        /**
         * Shared across all local rows. It rounds speeds to whole numbers once HALF_UP is set in
         * `setData`, so 58.5 shows as "59".
         */
        public static DecimalFormat speedFormat = new DecimalFormat("#");

        @SuppressLint("SetTextI18n")
        @Override
        public void setData(@Nullable LocalTraceRecordVOImpl data) {
            this.recordVO = data;

            // Tells the swipe helper which adapter position this holder now shows, so its
            // swipe-menu state follows the row.
            swipeHelper.helpOnBindViewHolder(this, getAdapterPosition(), null);
            // Swiping is turned off in edit mode, leaving taps free for selection.
            swipeLayout.setSwipeEnable(!recordVO.isEditMode());

            // The checkbox area shows only in edit mode, and its icon follows the selected flag.
            checkParent.setVisibility(recordVO.isEditMode() ? View.VISIBLE : View.GONE);
            actionIcon.setBackgroundResource(recordVO.isSelected() ? R.drawable.ic_rode_selected : R.drawable.ic_rode_normal);

            RideData record = recordVO.getRideData();

            // Captures this bind's RideData, so the click acts on the row currently shown.
            itemView.setOnClickListener(view -> onItemClick(record, view));
            // The map photo is read from a local file path derived from the ride's start time.
            // Placeholder, fallback and error all use the same map image, so a missing file still
            // shows a picture.
            String url = RideFileUtil.getPhotoFilePath(record.startTime);
            try {
                ImageLoader.Factory.with(image)
                        .custom(image)
                        .load(new File(url))
                        .placeholder(com.zennerel.emotofine.R.drawable.img_map_2)
                        .fallback(com.zennerel.emotofine.R.drawable.img_map_2)
                        .error(com.zennerel.emotofine.R.drawable.img_map_2)
                        .transforms(new CenterCrop())
                        .into(image);
            } catch (Exception e) {
                // A failure while setting up the image load is logged and the row is still bound.
                L.e(e);
            }

            // Elapsed time treats continueTime as milliseconds and pauseTime as seconds, truncated
            // by long division. For example, 3,600,000 and 600 give 3000 seconds, which goes to
            // TimeUtils.secToTime.
            infoText1.setText("耗时 " + TimeUtils.secToTime((int) (record.continueTime / 1000 - record.pauseTime)));
            speedFormat.setRoundingMode(RoundingMode.HALF_UP);
            infoText2.setText("极速 " + speedFormat.format(record.maxSpeed) + "km/h");
            infoText3.setText("平均 " + speedFormat.format(record.averageSpeed) + "km/h");

            // Divides distance by 1000 as a float, so 12345 becomes "12.345", before
            // CommonUtil.TWoString formats it.
            this.kmText.setText(CommonUtil.TWoString(String.valueOf((record.distance) / (1000f))));
        }

        /**
         * Creates local rows. The swipe helper and interaction callback are passed to every holder
         * it builds.
         */
        public static class Creator extends ViewHolderCreator {
            public final SwipeMenuAdapterHelper swipeHelper;
            public final Contact.LocalItemInteract interact;

            public Creator(SwipeMenuAdapterHelper swipeHelper, Contact.LocalItemInteract interact) {
                this.swipeHelper = swipeHelper;
                this.interact = interact;
            }

            @Override
            public AbsViewHolder createViewHolder(ViewGroup parent) {
                // Inflating with a null parent leaves the root without parent layout params. The
                // swipe helper then places it in the swipe container.
                View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_traces_local, null, false);
                // The inflated row is wrapped in a swipe-menu view, which becomes the holder's
                // itemView and so satisfies the SwipeMenuLayout cast in the holder.
                View swipeView = swipeHelper.helpCreateSwipeView(parent, root, 0);

                // Adds 7 dp to both top and bottom padding while keeping the existing padding,
                // which puts spacing between rows.
                swipeView.setPadding(swipeView.getPaddingLeft(), swipeView.getPaddingTop() + DisplayUtils.convertDpToPx(parent.getContext(), 7), swipeView.getPaddingRight(), swipeView.getPaddingBottom() + DisplayUtils.convertDpToPx(parent.getContext(), 7));
                return new LocalTraceViewHolder(swipeView, swipeHelper, interact);
            }
        }
    }

    /**
     * Row for an uploaded ride. It is bound to a NetTraceRecordVO with remote image URL, begin
     * time, summary strings and an invalid-data flag.
     */
    public static final class NetTraceViewHolder extends AbsViewHolder<NetTraceRecordVO> {
        public TextView kmText;
        public ImageView image;
        public TextView infoText1;
        public TextView infoText2;
        public TextView infoText3;
        public TextView createTimeText;
        public AppCompatImageView invalidIcon;

        /**
         * Per-holder formatter, unlike the static one in the local holder. HALF_UP is set on each
         * bind.
         */
        public final DecimalFormat speedFormat = new DecimalFormat("#");

        public final SwipeMenuAdapterHelper swipeHelper;
        public final Contact.NetItemInteract interact;

        public SwipeMenuLayout swipeLayout;
        public FrameLayout checkParent;
        public AppCompatImageView actionIcon;

        public NetTraceViewHolder(View itemView, SwipeMenuAdapterHelper swipeHelper, Contact.NetItemInteract interact) {
            super(itemView);

            this.interact = interact;

            // swipeLayout is kept only when the root is a swipe container and stays null
            // otherwise. `setData` checks for that.
            if (itemView instanceof SwipeMenuLayout) {
                this.swipeLayout = (SwipeMenuLayout) itemView;
            }

            this.checkParent = itemView.findViewById(R.id.flTracesManagerParent);
            this.actionIcon = itemView.findViewById(R.id.ivTracesManagerAction);

            this.kmText = itemView.findViewById(R.id.tv_km);
            this.image = itemView.findViewById(R.id.trace_item_net_img);
            this.infoText1 = itemView.findViewById(R.id.trace_item_net_tv_info_1);
            this.infoText2 = itemView.findViewById(R.id.trace_item_net_tv_info_2);
            this.infoText3 = itemView.findViewById(R.id.trace_item_net_tv_info_3);
            this.createTimeText = itemView.findViewById(R.id.tvCreateTime);
            this.invalidIcon = itemView.findViewById(R.id.imageInvalidData);
            this.swipeHelper = swipeHelper;
        }

        /**
         * `setData` attaches this with the same object it stores in traceRecord, so the record
         * checked for edit mode and the one passed to the callback match.
         */
        private void onItemClick(NetTraceRecordVO record, View view) {
            if (interact != null) {
                if (record.isEditMode()) {
                    interact.onItemSelectedStateChanged(traceRecord);
                } else {
                    interact.navigate2detail(traceRecord);
                }
            }
        }

        public NetTraceRecordVO traceRecord;

        @SuppressLint("SetTextI18n")
        @Override
        public void setData(final NetTraceRecordVO data) {
            this.traceRecord = data;
            // Registers the current binding position with the swipe helper so the swipe-menu state
            // matches this row.
            swipeHelper.helpOnBindViewHolder(this, getBindingAdapterPosition(), null);
            // Swiping is disabled in edit mode. The null check covers rows whose root is not a
            // swipe container.
            if (swipeLayout != null) swipeLayout.setSwipeEnable(!traceRecord.isEditMode());

            checkParent.setVisibility(traceRecord.isEditMode() ? View.VISIBLE : View.GONE);
            actionIcon.setBackgroundResource(traceRecord.isSelected() ? R.drawable.ic_rode_selected : R.drawable.ic_rode_normal);


            try {
                ImageLoader.Factory.with(image)
                        .custom(image)
                        .load(GlideUrlFactory.webp(traceRecord.getUrl1()))
                        .placeholder(com.zennerel.emotofine.R.drawable.img_map_2)
                        .fallback(com.zennerel.emotofine.R.drawable.img_map_2)
                        .error(com.zennerel.emotofine.R.drawable.img_map_2)
                        .transforms(new CenterCrop())
                        .into(image);
            } catch (Exception e) {
                L.e(e);
            }

            // The warning icon shows only for records flagged as invalid data.
            invalidIcon.setVisibility(traceRecord.isShowInvalidData() ? View.VISIBLE : View.GONE);
            invalidIcon.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onClicked(View v) {
                    // Taps on the icon are ignored in edit mode, so selecting rows never opens the
                    // dialog.
                    if (data.isEditMode()) {
                        return;
                    }
                    String des = data.errorDesc();
                    // The dialog opens only when the record supplies a non-empty error
                    // description.
                    if (!TextUtils.isEmpty(des)) {
                        CommonDialog.newBuilder(NetTraceViewHolder.this.getContext())
                                .title("数据无效提示")
                                .content(des)
                                .contentGravity(Gravity.START)
                                .singlePositive()
                                .positive("知道了", new CommonDialog.OnPositiveClickedListener() {
                                    @Override
                                    public void onPositiveClicked(CommonDialog dialog, View v) {
                                        // The single "知道了" button only closes the dialog.
                                        dialog.dismiss();
                                    }
                                })
                                .build().showDialog();
                    }
                }
            });

            // Begin time is formatted by DateUtils.getFormatDateDiffYear, and distance and
            // duration are shown as the record supplies them.
            this.createTimeText.setText(DateUtils.getFormatDateDiffYear(traceRecord.getBeginTime()));
            infoText1.setText("耗时 " + traceRecord.getSumTime());


            speedFormat.setRoundingMode(RoundingMode.HALF_UP);
            infoText2.setText("极速 " + speedFormat.format(traceRecord.getMaxSpeed()) + "km/h");
            // Rounds to whole km/h with HALF_UP, so 42.5 shows "43".
            infoText3.setText("平均 " + speedFormat.format(traceRecord.getAvrSpeed()) + "km/h");

            this.kmText.setText(traceRecord.getSumDistance());

            // The row click listener is set last, after all views are bound.
            itemView.setOnClickListener(view -> onItemClick(data, view));
        }

        public static class Creator extends ViewHolderCreator {
            public final SwipeMenuAdapterHelper swipeHelper;
            public final Contact.NetItemInteract interact;

            public Creator(SwipeMenuAdapterHelper swipeHelper, Contact.NetItemInteract interact) {
                this.swipeHelper = swipeHelper;
                this.interact = interact;
            }

            @Override
            public AbsViewHolder createViewHolder(ViewGroup parent) {
                @SuppressLint("InflateParams")
                View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_traces_net, null, false);

                View swipeView = swipeHelper.helpCreateSwipeView(parent, root, 0);

                // Adds the same 7 dp top and bottom padding as local rows, so both kinds of row
                // are spaced alike.
                swipeView.setPadding(swipeView.getPaddingLeft(), swipeView.getPaddingTop() + DisplayUtils.convertDpToPx(parent.getContext(), 7), swipeView.getPaddingRight(), swipeView.getPaddingBottom() + DisplayUtils.convertDpToPx(parent.getContext(), 7));

                return new NetTraceViewHolder(swipeView, swipeHelper, interact);
            }
        }
    }
}
