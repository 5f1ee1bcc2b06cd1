/*
 * Binds the media section of the form as a nested three-column RecyclerView showing a MediaDataSet
 * built once per holder. setData copies the bound ScoreMediaWrapperVO2's list into that set. Tile
 * clicks are routed here: a video opens a player, an image opens the image browser, and the add
 * tile asks ItemInteract for more images. A delete removes the same position from both the VO and
 * the displayed set so their indexes stay in step.
 */
package com.ralrarix.motorfans.cars.grade.vovh;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.util.ApplicationContext;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.ui.selectimg.ImageItem;
import com.ralrarix.motorfans.common.ui.widget.imgbrowse.ImageBrowseActivity;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.mtvideo.activity.SimpleVideoPlayActivity;

import java.util.ArrayList;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class ScoreMediaWrapperVH2 extends AbsViewHolder2<ScoreMediaWrapperVO2> {
    public RecyclerView recycler;

    public ScoreMediaWrapperVO2 data;
    public final ItemInteract interact;

    public ScoreMediaWrapperVH2(View itemView, ItemInteract interact) {
        super(itemView);
        recycler = itemView.findViewById(R.id.recycler);

        this.interact = interact;

        // mediaSet is assigned here, before any tile callback below can run, even though its field
        // is declared after the constructor.
        mediaSet = new MediaDataSet();

        // Rows whose class is ScoreMediaVO2.Impl are matched to ScoreMediaVH2 tiles built with the
        // callbacks below.
        mediaSet.registerDVRelation(ScoreMediaVO2.Impl.class,
                new ScoreMediaVH2.Creator(new ScoreMediaVH2.ItemInteract() {
                    @Override
                    public void onItemClick(ScoreMediaVO2 vo, int position) {
                        // Nothing happens before setData or when interact is null, even in the
                        // preview cases that do not use interact.
                        if (interact != null && data != null) {
                            if (vo.isVideo()) {
                                // The player and the browser are started from an Activity; when
                                // the context does not resolve to one, the click does nothing.
                                Activity activity = ApplicationContext.getActivityContext(getContext());
                                if (activity != null) {
                                    SimpleVideoPlayActivity.Companion.start(activity, vo.getUrl(), vo.getCover());
                                }
                            } else if (vo.isImage()) {
                                Activity activity = ApplicationContext.getActivityContext(getContext());
                                if (activity != null) {
                                    ImageBrowseActivity.startActivity(activity, position, getImageItems());
                                }
                            } else {
                                // Asks for the remaining slots out of a fixed total of 9: with 4
                                // items in the VO, addImage(5) is requested.
                                interact.addImage(9 - data.getDataCount());
                            }
                        }
                    }

                    @Override
                    public void onDeleteClick(ScoreMediaVO2 vo, int position) {
                        // NO_POSITION is -1, which is not a valid index into either list, so the
                        // delete is dropped.
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        if (data != null) {
                            data.removeMedia(position);
                        }
                        // Removes the same index from the displayed set; MediaDataSet.removeMedia
                        // also refreshes the add tile, so deleting one of 9 images brings the tile
                        // back.
                        mediaSet.removeMedia(position);

                        if (interact != null) {
                            interact.onItemDelete();
                        }
                    }
                }));
        RvAdapter2 adapter = new RvAdapter2<>(mediaSet);
        // Links the set's data to the adapter so changes made through mediaSet are shown in the
        // grid.
        Pandora.bind2RecyclerViewAdapter(mediaSet.getDataSet(), adapter);

        recycler.setAdapter(adapter);

        recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // 6 dp converted to pixels, used for both the row and the column gaps of the three-column
        // grid.
        int lineSpace = Utility.dip2px(6.0F);
        recycler.addItemDecoration(
                Divider.generalGridSpace(3, lineSpace, lineSpace, false)
        );

        // With nested scrolling off, the grid does not scroll on its own and moves with the outer
        // list.
        recycler.setNestedScrollingEnabled(false);
    }

    public MediaDataSet mediaSet;

    // 预览图片时需要获取图片列表
    public final ArrayList<ImageItem> getImageItems() {
        // Builds the browser's list from the VO's media in order, skipping entries with an empty
        // URL and marking each kept entry as selected.
        ArrayList<ImageItem> items = new ArrayList<>();
        for (int i = 0; i < data.getMediaList().size(); i++) {
            if (TextUtils.isEmpty(data.getMediaList().get(i).getUrl())) {
                continue;
            }
            ImageItem itemTmp = new ImageItem();
            itemTmp.path = data.getMediaList().get(i).getUrl();
            itemTmp.isSelect = true;
            items.add(itemTmp);
        }
        return items;
    }

    @Override
    public void setData(ScoreMediaWrapperVO2 data) {
        this.data = data;
        // resetImageList copies the VO's list, so the grid and the VO hold separate lists, which
        // onDeleteClick keeps aligned.
        mediaSet.resetImageList(data.getMediaList());
    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<ScoreMediaWrapperVO2> createViewHolder(ViewGroup parent) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_score_pic, parent, false);
            return new ScoreMediaWrapperVH2(itemView, interact);
        }
    }

    public interface ItemInteract {
        void addImage(int maxCount);
        void onItemDelete();
    }
}
