/*
 * Binds one StoreInfoVO2 row. A Creator inflates app_vh_store_info and hands its ItemInteract to
 * each holder it builds, and bindViews looks up the picture and two text views. setData stores the
 * item, loads its image with center crop and 6-pixel rounded corners, and sets the section and
 * name text. A click passes the stored item's user id to the ItemInteract. The click does nothing
 * before setData runs or when no interact was given.
 */
package com.ralrarix.motorfans.modules.mine.bio.widget;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ImageLoader;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class StoreInfoVH2 extends AbsViewHolder2<StoreInfoVO2> {

    public TextView nameView, sectionView;
    public ImageView pictureView;
    public StoreInfoVO2 data;
    public final ItemInteract interact;


    public interface ItemInteract{
        void navigate2StoreList(int userId);

    }

    /**
     * Every holder built by one Creator shares that Creator's ItemInteract instance.
     */
    public static final class Creator extends ViewHolderCreator{

        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<StoreInfoVO2> createViewHolder(ViewGroup parent) {
            return new StoreInfoVH2(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_store_info,parent,false),interact);
        }
    }

    public StoreInfoVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
        // The listener reads the data field at click time, so it reports the item most recently
        // passed to setData, even after the holder is rebound.
        itemView.setOnClickListener(v -> {
            if(data!=null){
                if(interact!=null) interact.navigate2StoreList(data.getUserId());

            }
        });
    }

    @Override
    public void bindViews() {
        super.bindViews();
        pictureView = itemView.findViewById(R.id.vh_store_pic);
        sectionView = itemView.findViewById(R.id.vh_store_tv_section);
        nameView = itemView.findViewById(R.id.vh_store_tv_name);

    }

    @Override
    public void setData(StoreInfoVO2 data) {

        // The item must be non-null: data.latestStoreImage() is called on it directly.
        this.data = data;
        // The motor_moren drawable is passed along with the image URL, which is null when the item
        // has no shop info.
        ImageLoader.Factory.with(pictureView).custom(
                pictureView,new RequestOptions().transform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(6)))
        ).loadImg(pictureView, data.latestStoreImage(), com.zennerel.emotofine.R.drawable.motor_moren);

        sectionView.setText(data.sectionName());
        nameView.setText(data.latestStore());

    }
}
