/*
 * Builds the located-city row without a layout file. Creator makes a full-width TextView, and
 * setData picks its text from the bound item's state. The click listener set up in the constructor
 * reads the same stored item to choose which callback to call. Because the holder keeps the latest
 * item in a field, a click acts on what was last bound.
 */
package com.ralrarix.motorfans.modules.address.vovh;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.DisplayUtils;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

/**
 * The "located city" row of the city picker, one line of text built in code: the located city, a
 * retry prompt, or a prompt to allow location.
 */
public class LocationVH2 extends AbsViewHolder2<LocationVO2Impl> {

    public interface ItemInteract {
        /** Tap on a located city (state 2) or on the retry prompt (state 1). */
        void onLocationClick(LocationVO2Impl vo);

        /** The permission prompt is dismissed. */
        void onPermissionDelete();

        /** Tap on the permission prompt. */
        void onPermissionClick();
    }

    public static final class Creator extends ViewHolderCreator {
        private final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @NonNull
        @Override
        public AbsViewHolder2<LocationVO2Impl> createViewHolder(@NonNull ViewGroup parent) {
            TextView view = new TextView(parent.getContext());
            // Padding is 15dp at the sides and half that above and below. For example, with 15dp
            // converted to 30px, the sides get 30px and the top and bottom 15px.
            int pad = DisplayUtils.convertDpToPx(parent.getContext(), 15);
            view.setPadding(pad, pad / 2, pad, pad / 2);
            // The single-argument setTextSize takes scaled pixels, so the text follows the user's
            // font size setting.
            view.setTextSize(14);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new LocationVH2(view, interact);
        }
    }

    private final TextView textView;
    private final ItemInteract interact;
    private LocationVO2Impl data;

    public LocationVH2(TextView itemView, ItemInteract interact) {
        super(itemView);
        this.textView = itemView;
        this.interact = interact;
        itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(android.view.View v) {
                // A tap before the first setData, or with no callback given, does nothing.
                if (LocationVH2.this.interact == null || data == null) {
                    return;
                }
                // Only state 0 goes to the permission callback; every other state goes to
                // onLocationClick with the stored item.
                if (data.getState() == 0) {
                    LocationVH2.this.interact.onPermissionClick();
                } else {
                    LocationVH2.this.interact.onLocationClick(data);
                }
            }
        });
    }

    @Override
    public void setData(LocationVO2Impl data) {
        this.data = data;
        switch (data.getState()) {
            case 2:
                // Located: the city name, else the province name, else empty text when neither is
                // set.
                textView.setText(data.getCity() != null ? data.getCity().getName()
                        : data.getProvince() != null ? data.getProvince().getName() : "");
                break;
            case 1:
                textView.setText("定位失败，点击重试");
                break;
            default:
                textView.setText("开启定位权限，获取当前城市");
                break;
        }
    }
}
