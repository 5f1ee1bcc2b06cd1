/*
 * Shows an article image with an optional caption and a GIF badge. Each bind sizes the image view
 * before loading, so its row height is set ahead of the image arriving. The height comes from
 * ImageUtil, using the screen width minus horizontal margins. The image loads through ImageLoader
 * with day/night placeholder and failure drawables. A click reports the view and the image URL to
 * an optional ItemInteract, which the Creator supplies.
 */
package com.ralrarix.motorfans.modules.global.vh.detailSet2;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenderen.android.log.L;
import com.zenderen.android.util.OnSingleClickListener;
import com.zenderen.android.util.ScreenUtil;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.config.GlideUrlFactory;
import com.ralrarix.motorfans.spdao.DayNightDao;
import com.ralrarix.motorfans.util.ImageUtil;

import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.vh.reporter.ViewHolder;

@ViewHolder(alias = "文章-图片&描述",usage = "Detail *文章各类详情*",version = 2)
public class ImageVH2 extends AbsViewHolder2<ImageVO2> {


    public ImageVO2 data;
    public final ItemInteract interact;
    public ImageView arrowView;
    public ImageView imageView;
    public TextView descView;
    public RelativeLayout descLayout;
    public TextView gifView;

    public ImageVH2(View itemView, ItemInteract interact){
        super(itemView);
        this.interact=interact;
    }

    @Override
    public void bindViews() {
        super.bindViews();

        arrowView =itemView.findViewById(R.id.img_arrow);
        imageView=itemView.findViewById(R.id.img);
        descView=itemView.findViewById(R.id.tv_desc);
        descLayout = itemView.findViewById(R.id.layout_desc);
        gifView=itemView.findViewById(R.id.tv_is_gif);

    }

    @Override
    public void setData(ImageVO2 data) {
        this.data=data;

        // A null or empty desc hides the whole caption block; otherwise the trimmed text is shown,
        // so a desc of only spaces gives a visible but blank caption.
        if(TextUtils.isEmpty(data.getDesc())){
            descLayout.setVisibility(View.GONE);
        }else {
            descLayout.setVisibility(View.VISIBLE);
            descView.setText(this.data.getDesc().trim());
        }

        // This is a plain substring test on the whole URL, so "a.gif?x=1" shows the badge, and so
        // does any URL with "gif" elsewhere in its path.
        if (!TextUtils.isEmpty(data.getImageUrl()) && data.getImageUrl().contains("gif")) {
            gifView.setVisibility(View.VISIBLE);
        } else {
            gifView.setVisibility(View.GONE);
        }
        // Content width is the screen width minus 16dp on each side; for example, on a 1080px
        // screen where 16dp is 48px, it is 1080 - 96 = 984.
        int contentWith = ScreenUtil.getScreenWidth(getContext()) - Utility.dip2px(16)*2;
        // Only index 1 of the returned array is used, as the display height in pixels.
        int[] imageDisplaySize = ImageUtil.getImageHeight(getContext(), contentWith,this.data.getImageUrl(), 2000, 0);
        ViewGroup.LayoutParams layoutParams=imageView.getLayoutParams();
        layoutParams.height=imageDisplaySize[1];
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the image fills the row width.
        layoutParams.width=-1;
        L.d("imge h-->"+layoutParams.height);

        // The params are set again on every bind, so a recycled holder drops the height it had for
        // its earlier image.
        imageView.setLayoutParams(layoutParams);

        // The URL goes through GlideUrlFactory.webp before loading, and the same failed-image
        // drawable is given for both the fallback and error cases.
        ImageLoader.Factory.with(getContext()).custom(imageView)
                .load(GlideUrlFactory.webp(this.data.getImageUrl()))
                .placeholder(DayNightDao.getPlaceHolderId())
                .fallback(DayNightDao.getLoadFailedLargeImageId())
                .error(DayNightDao.getLoadFailedLargeImageId())
                .override(layoutParams.width,layoutParams.height)
                .into(imageView);

        // A new listener replaces the old one on each bind, and it reads ImageVH2.this.data when
        // clicked, so it always reports the currently bound URL.
        imageView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View view) {
                if(interact!=null){
                    interact.onImageClicked(view,ImageVH2.this.data.getImageUrl());
                }
            }
        });


    }

    public interface ItemInteract{
        void onImageClicked(View view, String imageUrl);
    }

    public static final class Creator extends ViewHolderCreator{
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2 createViewHolder(ViewGroup parent) {
            LayoutInflater inflater= LayoutInflater.from(parent.getContext());

            View v=inflater.inflate(R.layout.app_vh_detailset_image,null);

            return new ImageVH2(v,interact);
        }
    }
}
