/*
 * Shows one upcoming, not-yet-launched model in a RecyclerView row. setData binds a
 * NeoMotorStyleInfoVO to the image, delayed-launch tag, name, price and essay label, and keeps it
 * in styleInfo. The two click listeners are attached once in the constructor and read styleInfo
 * when clicked, so they always act on the item most recently bound to this recycled holder.
 * Navigation is delegated to the ItemInteract that Creator passes in, and that ItemInteract may be
 * null.
 */
package com.ralrarix.motorfans.modules.carbarn.neo;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.DisplayUtils;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.spdao.DayNightDao;
import com.ralrarix.motorfans.util.Transformation;

import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.vh.reporter.ViewHolder;

@ViewHolder(
        alias = "未上市新车款型条目",
        usage = "CarBarn_Neo_Motor *新车*",
        version = 2
)
public class FutureMotorVH2 extends AbsViewHolder2<NeoMotorStyleInfoVO> {

    /**
     * Null until the first setData. The row click can therefore pass null to navigate2Detail if a
     * click lands before binding.
     */
    public NeoMotorStyleInfoVO styleInfo;

    public TextView tipView;
    public ImageView imageView;
    public TextView nameView;
    public TextView symbolView;
    public TextView priceView;

    public TextView essayView;

    public final ItemInteract itemInteract;

    /**
     * Three dp converted to pixels once per holder, then reused by every setData call for the
     * rounded-corner transform.
     */
    public final int cornerRadius;

    public FutureMotorVH2(View v, ItemInteract itemInteract) {
        super(v);
        this.itemInteract = itemInteract;
        v.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                // getAdapterPosition is read at click time, not at bind time, so the position is
                // current even after items shift.
                if (null != itemInteract) {
                    itemInteract.navigate2Detail(getAdapterPosition(), styleInfo);
                }
            }
        });

        cornerRadius = DisplayUtils.convertDpToPx(v.getContext(), 3);

        // essayView is used in the constructor, so bindViews must already have assigned it by the
        // time this line runs.
        essayView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (null != itemInteract &&
                        null != styleInfo) {
                    Integer essayId = styleInfo.getEssayId();
                    // An essay id that is positive opens the essay page. A null, zero or negative
                    // id, for example 0, falls back to the detail page, so the label never leads
                    // nowhere.
                    if (null != essayId && essayId > 0) {
                        itemInteract.navigate2MotorEssay(getAdapterPosition(), essayId, styleInfo.getGoodId());
                    } else {
                        itemInteract.navigate2Detail(getAdapterPosition(), styleInfo);
                    }
                }
            }
        });
    }

    @Override
    public void bindViews() {
        super.bindViews();
        tipView = itemView.findViewById(R.id.img_tip);
        imageView = itemView.findViewById(R.id.iv_image);
        nameView = itemView.findViewById(R.id.tv_name);
        symbolView = itemView.findViewById(R.id.tv_symbol);
        priceView = itemView.findViewById(R.id.tv_price);

        essayView = itemView.findViewById(R.id.vh_neo_motor_essay);
    }

    @Override
    public void setData(final NeoMotorStyleInfoVO data) {
        this.styleInfo = data;

        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped bitmap. The
        // placeholder and failure images come from DayNightDao.
        ImageLoader.Factory.with(imageView)
                .custom(imageView,
                        new RequestOptions()
                                .transform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(cornerRadius))))
                .loadImg(imageView, data.getGoodPic(),
                        DayNightDao.getPlaceHolderId(), DayNightDao.getLoadFailedImageId());

        // Only sale status 4 shows the delayed-launch tag. Both branches set visibility because
        // recycled views keep their previous state.
        if (data.getSaleStatus() != 4) {
            tipView.setVisibility(View.GONE);
        } else {
            tipView.setVisibility(View.VISIBLE);
            tipView.setText("延期上市");
        }
        nameView.setText(data.getBrandAndMotorName());
        // A price below 1, such as 0, hides the currency symbol and shows the no-quote text at
        // 12sp. Otherwise the formatted price is shown at 15sp. Both branches set the text size so
        // a recycled row does not keep the other size.
        if (data.iGetGoodPrice() < 1) {
            symbolView.setVisibility(View.GONE);
            priceView.setText("暂无报价");
            priceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        } else {
            symbolView.setVisibility(View.VISIBLE);
            priceView.setText(Transformation.getPriceStr(data.iGetGoodPrice()));
            priceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        }

        // An empty or null essay title falls back to a fixed default label.
        if (TextUtils.isEmpty(data.getEssayTitle())) {
            essayView.setText("评测详解");
        } else {
            essayView.setText(data.getEssayTitle());
        }
    }

    public interface ItemInteract {

        void navigate2Detail(int position, NeoMotorStyleInfoVO entity);

        void navigate2MotorEssay(int position, int essayId, int goodId);
    }

    /**
     * Builds holders with the shared ItemInteract. The same callback instance serves every row
     * this creator inflates.
     */
    public static final class Creator extends ViewHolderCreator {

        public final ItemInteract itemInteract;

        public Creator(ItemInteract itemInteract) {
            this.itemInteract = itemInteract;
        }

        @Override
        public AbsViewHolder2<NeoMotorStyleInfoVO> createViewHolder(ViewGroup viewGroup) {
            // Passing the parent with attachToRoot false applies the parent's layout params
            // without adding the view; RecyclerView attaches it later.
            View root = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.app_vh_future_motor, viewGroup, false);

            return new FutureMotorVH2(root, this.itemInteract);
        }
    }
}
