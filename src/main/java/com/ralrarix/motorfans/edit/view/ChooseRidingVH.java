/*
 * Binds one ride record to a row of the ride picker. setData stores the record, loads the map
 * thumbnail, and fills in the start time, duration, speeds and distance; it also draws the check
 * icon from the record's selected flag. The click listener is set once in the constructor: it
 * flips that flag on the record itself and redraws only the icon. Because of this, the picked
 * state lives in the record objects and is drawn again on every rebind. Creator gives the adapter
 * the row layout and this class for lazy creation.
 */
package com.ralrarix.motorfans.edit.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh.AbsViewHolder;
import com.ralrarix.motorfans.common.base.adapter.vh.ViewHolderCreator;
import com.ralrarix.motorfans.common.utils.DateUtils;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.config.GlideUrlFactory;
import com.ralrarix.motorfans.modules.ride.record.NetTraceRecordVO;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * A ride in the ride picker, drawn like a row of the trace list with its check mark always shown;
 * a tap picks or drops it.
 */
public class ChooseRidingVH extends AbsViewHolder<NetTraceRecordVO> {
    public final View checkParent;
    public final View actionIcon;
    public final TextView kmText;
    public final ImageView image;
    public final TextView infoText1;
    public final TextView infoText2;
    public final TextView infoText3;
    public final TextView createTimeText;
    public final View invalidIcon;

    /**
     * The pattern "#" keeps no decimals. With HALF_UP set in the constructor, a speed of 62.5
     * shows as 63 and 62.4 as 62, where DecimalFormat's default HALF_EVEN would give 62 for 62.5.
     */
    private final DecimalFormat speedFormat = new DecimalFormat("#");
    /**
     * The record last bound. It is null until the first setData, so the click listener checks it
     * and a tap before binding does nothing.
     */
    private NetTraceRecordVO record;

    public ChooseRidingVH(View itemView) {
        super(itemView);
        checkParent = itemView.findViewById(R.id.flTracesManagerParent);
        actionIcon = itemView.findViewById(R.id.ivTracesManagerAction);
        kmText = itemView.findViewById(R.id.tv_km);
        image = itemView.findViewById(R.id.trace_item_net_img);
        infoText1 = itemView.findViewById(R.id.trace_item_net_tv_info_1);
        infoText2 = itemView.findViewById(R.id.trace_item_net_tv_info_2);
        infoText3 = itemView.findViewById(R.id.trace_item_net_tv_info_3);
        createTimeText = itemView.findViewById(R.id.tvCreateTime);
        invalidIcon = itemView.findViewById(R.id.imageInvalidData);
        speedFormat.setRoundingMode(RoundingMode.HALF_UP);
        itemView.setOnClickListener(v -> {
            if (record != null) {
                // The toggle writes to the shared record, so whoever holds the list can collect
                // the picks from isSelected without asking the rows.
                record.setSelected(!record.isSelected());
                showSelected();
            }
        });
    }

    private void showSelected() {
        // This reads record without a null check, so it may only run after setData or from the
        // null-checked click.
        actionIcon.setBackgroundResource(record.isSelected() ? R.drawable.ic_rode_selected : R.drawable.ic_rode_normal);
    }

    @Override
    public void setData(NetTraceRecordVO data) {
        record = data;
        checkParent.setVisibility(View.VISIBLE);
        showSelected();
        ImageLoader.Factory.with(image)
                .custom(image)
                .load(GlideUrlFactory.webp(data.getUrl1()))
                .placeholder(com.zennerel.emotofine.R.drawable.img_map_2)
                .error(com.zennerel.emotofine.R.drawable.img_map_2)
                .transforms(new CenterCrop())
                .into(image);
        invalidIcon.setVisibility(data.isShowInvalidData() ? View.VISIBLE : View.GONE);
        createTimeText.setText(DateUtils.getFormatDateDiffYear(data.getBeginTime()));
        infoText1.setText("耗时 " + data.getSumTime());
        infoText2.setText("极速 " + speedFormat.format(data.getMaxSpeed()) + "km/h");
        infoText3.setText("平均 " + speedFormat.format(data.getAvrSpeed()) + "km/h");
        // The distance is shown as the record gives it, with no formatting or unit added here.
        kmText.setText(data.getSumDistance());
    }

    public static class Creator extends ViewHolderCreator.LazyCreator<ChooseRidingVH> {
        public Creator() {
            super(R.layout.app_item_traces_net, ChooseRidingVH.class);
        }
    }
}
