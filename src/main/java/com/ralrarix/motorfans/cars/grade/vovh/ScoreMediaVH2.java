/*
 * Binds one tile of the media grid: a picture, a video with a play badge, or any other type, which
 * is shown as the add button. Clicks on the tile and on its delete icon go to ItemInteract with
 * the bound VO and the holder's adapter position. That position can be RecyclerView.NO_POSITION.
 */
package com.ralrarix.motorfans.cars.grade.vovh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ImageLoader;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class ScoreMediaVH2 extends AbsViewHolder2<ScoreMediaVO2> {
    public ImageView picView;
    public ImageView playView;
    public ImageView deleteView;

    public final ItemInteract interact;

    public ScoreMediaVO2 data;

    public ScoreMediaVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;

        picView = itemView.findViewById(R.id.iv_pic);
        playView = itemView.findViewById(R.id.iv_play);
        deleteView = itemView.findViewById(R.id.iv_delete);

        // Both listeners read data at click time, so they act on the most recently bound VO;
        // nothing is sent before the first setData or when interact is null.
        itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (data != null && interact != null) {
                    interact.onItemClick(data, getAdapterPosition());
                }
            }
        });

        deleteView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (data != null && interact != null) {
                    interact.onDeleteClick(data, getAdapterPosition());
                }
            }
        });
    }

    /**
     * Covers that begin with "http" are loaded through ImageLoader's lazy path; anything else is
     * loaded as a local file path. cover must not be null, since startsWith is called on it
     * directly.
     */
    public final void loadCover(String cover) {
        if (cover.startsWith("http")) {
            ImageLoader.Factory.with(picView).lazy(picView, cover);
        } else {
            ImageLoader.Factory.with(picView).file(picView, cover);
        }
    }

    @Override
    public void setData(ScoreMediaVO2 data) {
        this.data = data;

        // Types 1 and 2 both show the delete icon, and only type 2 shows the play badge. Any other
        // type hides both and shows a fixed drawable without reading the cover.
        switch (this.data.getType()) {
            case 1:// 图片
                deleteView.setVisibility(View.VISIBLE);
                playView.setVisibility(View.GONE);
                loadCover(this.data.getCover());
                break;
            case 2:// 视频
                deleteView.setVisibility(View.VISIBLE);
                playView.setVisibility(View.VISIBLE);
                loadCover(this.data.getCover());
                break;
            default:
                deleteView.setVisibility(View.GONE);
                playView.setVisibility(View.GONE);
                picView.setImageResource(com.zennerel.emotofine.R.drawable.fabuanniu);
                break;
        }
    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<ScoreMediaVO2> createViewHolder(ViewGroup parent) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_score_media, parent, false);
            return new ScoreMediaVH2(itemView, interact);
        }
    }

    public interface ItemInteract {
        void onItemClick(ScoreMediaVO2 vo, int position);
        void onDeleteClick(ScoreMediaVO2 vo, int position);
    }
}
