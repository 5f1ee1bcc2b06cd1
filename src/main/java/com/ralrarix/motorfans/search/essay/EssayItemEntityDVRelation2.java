package com.ralrarix.motorfans.search.essay;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.entity.base.ItemEntity2;
import com.ralrarix.motorfans.modules.global.vh.feedflow.ItemDisplayRule;
import com.ralrarix.motorfans.modules.global.vh.feedflow.NormalItemEntityDVRelation2;
import com.ralrarix.motorfans.modules.global.vh.feedflow.content.MainContentVH2;
import com.ralrarix.motorfans.modules.global.vh.feedflow.pic.GridPicCardVH2;
import com.ralrarix.motorfans.modules.global.vh.feedflow.pic.MainPicCardVH2;
import com.ralrarix.motorfans.modules.global.vh.feedflow.pic.SubPicCardVH2;
import com.ralrarix.motorfans.modules.global.vh.feedflow.video.MainVideoCardVHForDetail2;
import com.ralrarix.motorfans.modules.global.vh.feedflow.video.SubVideoCardVH2;
import com.ralrarix.motorfans.util.IntentUtil;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

/**
 * Shows articles and videos ({@link ItemEntity2}) as feed cards, for example the recommendations
 * under a detail page. Each item gets the card its images, size flag and video flag call for
 * (ItemDisplayRule); a tap is reported to the ItemActionCallback and then opens the item.
 * <p>
 * The cards report only the id and type of the tapped item, so the callback's originData is null.
 */
public class EssayItemEntityDVRelation2 extends NormalItemEntityDVRelation2 {

    private final Context context;

    public EssayItemEntityDVRelation2(Context context) {
        this.context = context;
    }

    @Override
    public int one2N() {
        return 10;
    }

    @Override
    public String subTypeToken(@NonNull ItemEntity2 data) {
        return ItemDisplayRule.getDisplayType(data.imageInfoList, data.bigOrSmall, data.videoFlag);
    }

    @Override
    public ViewHolderCreator getVhCreator(@NonNull String subTypeToken) {
        switch (subTypeToken) {
            case "item_video_sub":
                return new SubVideoCardVH2.Creator(new SubVideoCardVH2.ItemInteract() {
                    @Override
                    public void updateVideoClickEvent(String clickId, String type) {
                    }

                    @Override
                    public void navigate2Detail(String id, String type) {
                        onItemClicked(id, type);
                    }
                });
            case "item_video_main":
                return new MainVideoCardVHForDetail2.Creator(this::onItemClicked);
            case "item_pic_main":
                return new MainPicCardVH2.Creator(this::onItemClicked);
            case "item_pic_grid":
                return new GridPicCardVH2.Creator(this::onItemClicked);
            case "item_title_main":
                return new MainContentVH2.Creator(this::onItemClicked);
            case "item_pic_sub":
            default:
                return new SubPicCardVH2.Creator(this::onItemClicked);
        }
    }

    private void onItemClicked(String id, String type) {
        if (itemActionCallback != null) {
            itemActionCallback.onItemClick(id, type, null);
        }
        IntentUtil.toIntent(context, id, type);
    }
}
