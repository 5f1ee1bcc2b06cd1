/*
 * A list row for a recommended motorcycle series. setData fills a rounded logo, a name and an
 * optional badge from a RecommendMotorVO2. A tap anywhere on the row is forwarded to an
 * ItemInteract together with the adapter position. Creator inflates the row layout and gives every
 * holder it builds the same callback.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.vh2;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.UiUtil;
import com.ralrarix.motorfans.config.GlideUrlFactory;
import com.ralrarix.motorfans.spdao.DayNightDao;
import com.ralrarix.motorfans.view.AdTagView;

import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.vh.reporter.ViewHolder;

@ViewHolder(
        version = 2,
        alias = "推荐车系",
        pic = "https://i.loli.net/2019/04/08/5caada388c373.jpg",
        usage = "CarBarn_Brand_Detail *品牌详情（限定品牌选车）*"
)
public class RecommendMotorVH2 extends AbsViewHolder2<RecommendMotorVO2> {
    private ImageView logoView;
    private TextView nameView;
    private AdTagView badgeView;

    private RecommendMotorVO2 item;

    /**
     * May be null; the click listener checks for that before calling it.
     */
    private final ItemInteract interact;

    public RecommendMotorVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
        // The listener is registered once, in the constructor. It reads the item field at click
        // time, so it reports whatever item was last bound. Taps before the first setData are
        // ignored.
        itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (null != RecommendMotorVH2.this.interact && item != null) {
                    RecommendMotorVH2.this.interact.navigate2MotorDetail(getAdapterPosition(), item);
                }
            }
        });
    }

    @Override
    public void bindViews() {
        logoView = itemView.findViewById(R.id.vh_recommend_brand_img_logo);
        nameView = itemView.findViewById(R.id.vh_recommend_brand_tv_name);
        badgeView = itemView.findViewById(R.id.vAdNewIV);
    }

    @Override
    public void setData(RecommendMotorVO2 item) {
        this.item = item;
        // The picture URL is passed through the WebP factory. The day/night placeholder is shown
        // while loading and on error. The image is center-cropped and then given corners rounded
        // by 6.
        ImageLoader.Factory.with(getContext())
                .custom(logoView)
                .load(GlideUrlFactory.webp(this.item.getGoodPic()))
                .placeholder(DayNightDao.getPlaceHolderId())
                .error(DayNightDao.getPlaceHolderId())
                .transforms(new CenterCrop(), new RoundedCorners(6))
                .into(logoView);
        nameView.setText(item.getName());
        // Rows are reused, so visibility is set in both branches; otherwise a badge from an
        // earlier item could stay visible. A null or empty badge hides the view. Otherwise setBg
        // gets the badge colour, 4dp converted to pixels in its second and fourth size arguments,
        // and zero in the other two.
        if (TextUtils.isEmpty(this.item.getBadge())){
            badgeView.setVisibility(View.GONE);
        }else {
            badgeView.setVisibility(View.VISIBLE);
            badgeView.setText(this.item.getBadge());
            badgeView.setBg(this.item.getBadgeColor(), UiUtil.dip2px(getContext(), 4.0f) ,0, UiUtil.dip2px(getContext(), 4.0f)  , 0);
        }
    }

    public interface ItemInteract {
        void navigate2MotorDetail(int adapterPosition, RecommendMotorVO2 item);
    }

    public final static class Creator extends ViewHolderCreator {
        private final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<RecommendMotorVO2> createViewHolder(ViewGroup parent) {
            // Inflated with attachToRoot false: the parent only supplies layout parameters, and
            // the list attaches the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_recommend_motor, parent, false);
            return new RecommendMotorVH2(view, interact);
        }
    }

}
