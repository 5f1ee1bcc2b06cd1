/*
 * Renders a motorcycle model row in search results from a CarSearchItemVO2: picture, name with
 * sale status, price via CarportHelper, car count and an optional short name. The Creator passes
 * the click callback into each holder, and the container's listener forwards whichever item
 * setData stored last.
 */
package com.ralrarix.motorfans.search.vh;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.modules.carbarn.CarportHelper;
import com.ralrarix.motorfans.search.SearchUtil;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

/**
 * 车型搜索VH
 */
public class CarSearchItemVH2 extends AbsViewHolder2<CarSearchItemVO2> {
    private CarSearchItemVO2 item;

    private ImageView picView;
    private TextView nameView;
    private TextView priceView;
    private TextView priceTipView;
    private LinearLayout container;
    private TextView carCountView;

    private LinearLayout shortNameLayout;
    private TextView shortNameView;

    private final ItemInteract interact;

    public interface ItemInteract {
        void navigate2Detail(CarSearchItemVO2 data);
    }

    public static final class Creator extends ViewHolderCreator {

        private final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<CarSearchItemVO2> createViewHolder(ViewGroup parent) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_motor_search_item, parent, false);
            return new CarSearchItemVH2(itemView, interact);
        }
    }

    public CarSearchItemVH2(View itemView, ItemInteract itemInteract) {
        super(itemView);
        interact = itemInteract;
        // container is assigned only in bindViews, so it must already be bound by the time the
        // constructor reaches this line.
        container.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (interact != null) {
                    interact.navigate2Detail(item);
                }
            }
        });
    }

    @Override
    public void bindViews() {
        picView = itemView.findViewById(R.id.motor_info_bar_pic);
        nameView = itemView.findViewById(R.id.motor_info_bar_name);
        priceView = itemView.findViewById(R.id.motor_info_bar_price);
        container = itemView.findViewById(R.id.item_car_container);
        carCountView = itemView.findViewById(R.id.motor_info_bar_car_cnt);
        shortNameLayout = itemView.findViewById(R.id.vShortNameLL);
        shortNameView = itemView.findViewById(R.id.vShortNameTV);

        priceTipView = itemView.findViewById(R.id.vTextPriceTip);
    }

    @Override
    public void setData(CarSearchItemVO2 item) {
        this.item = item;
        ImageLoader.Factory.with(picView).lazy(picView, this.item.getGoodPic());

        // The brand-and-model name is turned into a span that also reflects the sale status; the
        // trailing 12 is a size argument passed to SearchUtil.
        SpannableStringBuilder spannableStringBuilder =  SearchUtil.spanNameWithHtmlAndSaleStatusSize(getContext(), item.getBrandAndMotorName(), item.intCarSaleStatus(),12);
        nameView.setText(spannableStringBuilder);

        // Price display is delegated entirely to CarportHelper. It receives both price views, the
        // pre-sell flag, the activity and regular min/max prices, the sale status, a size of 16
        // and false.
        CarportHelper.INSTANCE.disposeNormalCarTagPriceTV(priceTipView,priceView, item.isSupportPreSellPrice(), item.intMinActPrice(), item.intMaxActPrice(), item.intMinPrice(), item.intMaxPrice(),item.intCarSaleStatus(),16,false);

        // The count view is hidden when the count is zero or negative. Its text is still formatted
        // on every bind, so a shown view never keeps a stale count from a recycled row.
        carCountView.setVisibility(item.getCarCount() > 0 ? View.VISIBLE : View.GONE);
        carCountView.setText(String.format(getContext().getString(com.zennerel.emotofine.R.string.carport_item_car_cnt), String.valueOf(item.getCarCount())));

        // The early return must stay last: anything placed after it would be skipped for items
        // with no short name.
        if (TextUtils.isEmpty(this.item.getCarShotName())) {
            shortNameLayout.setVisibility(View.GONE);
            return;
        }
        shortNameLayout.setVisibility(View.VISIBLE);
        // A short name such as X is displayed as “X” inside curly quotes.
        shortNameView.setText("“" + this.item.getCarShotName() + "”");
    }
}
