package com.ralrarix.motorfans.edit.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.util.OnSingleClickListener;
import com.zenderen.base.BaseRecyclerViewAdapter;
import com.zenderen.base.BaseRecyclerViewHolder;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.spdao.DayNightDao;

/**
 * 快速发布用Adapter
 *
 * <p>
 * <p>
 * 该适配器没有自带headerView的功能，在使用的地方自己管理head
 *
 */
public class QuickPubPicAdapter extends BaseRecyclerViewAdapter<ContentBean> {
    /**
     * May be null, and every callback below checks it before forwarding.
     */
    @Nullable
    protected OnChildViewClickListener mListener;

    public interface OnChildViewClickListener {
        void onAdapterDeleteClick(ContentBean data);

        void onLongPressed(RecyclerView.ViewHolder itemView, ContentBean data);
    }

    public QuickPubPicAdapter(@Nullable OnChildViewClickListener mListener) {
        super(R.layout.item_quick_publish_picture);
        this.mListener = mListener;
    }

    /**
     * Always returns true, so the long-press is consumed even when no listener is set.
     */
    public final boolean onItemLongPressed(BaseRecyclerViewHolder viewHolder, ContentBean contentBean, View view) {

        if (mListener != null) {
            mListener.onLongPressed(viewHolder, contentBean);
        }

        return true;
    }


    @Override
    public void onBind(BaseRecyclerViewHolder viewHolder, int pos, ContentBean contentBean) {
        // Re-set on every bind, so a recycled holder always reports the bean it currently shows.
        viewHolder.itemView.setOnLongClickListener(v -> onItemLongPressed(viewHolder, contentBean, v));

        ImageView mediaIv = (ImageView) viewHolder.getView(R.id.iv_pic);
        ImageView playIV = (ImageView) viewHolder.getView(R.id.iv_play);
        ImageView deleteIv = (ImageView) viewHolder.getView(R.id.iv_del);
        // Reset to visible on every bind because the empty-image branch hides it, and a recycled
        // cell would otherwise keep that hidden state.
        deleteIv.setVisibility(View.VISIBLE);
        deleteIv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View view) {
                if (mListener != null) {
                    mListener.onAdapterDeleteClick(contentBean);
                }
            }
        });
        // Types "2" and "3" hide the play icon and types "6" and "7" show it. Any other type value
        // sets no image here.
        switch (contentBean.type) {
            case "2":
            case "3":
                playIV.setVisibility(View.GONE);
                // An empty img shows the fabuanniu drawable with no delete button, so that cell
                // cannot be deleted.
                if (TextUtils.isEmpty(contentBean.img)) {
                    mediaIv.setImageResource(com.zennerel.emotofine.R.drawable.fabuanniu);
                    deleteIv.setVisibility(View.GONE);
                } else {
                    // Values starting with "http" load as remote images with the day/night
                    // placeholder. Anything else is loaded as a local file or URI path.
                    if (contentBean.img.startsWith("http")) {
                        ImageLoader.Factory.with(mediaIv)
                                .loadImg(mediaIv, contentBean.img, DayNightDao.getPlaceHolderDrawableId());
                    } else {
                        ImageLoader.Factory.with(mediaIv).fileOrUriPath(mediaIv, contentBean.img, null);
                    }
                }
                break;
            case "6":
            case "7":
                playIV.setVisibility(View.VISIBLE);
                if (contentBean.img.startsWith("http")) {
                    ImageLoader.Factory.with(mediaIv).loadImg(mediaIv, contentBean.img, DayNightDao.getPlaceHolderDrawableId());
                } else {
                    ImageLoader.Factory.with(mediaIv).file(mediaIv, contentBean.img);
                }
                break;
        }
    }

    /**
     * Moves one item rather than swapping two. For example, [A,B,C,D] with from 0 and to 2 becomes
     * [B,C,D] after remove and then [B,C,A,D] after insert, followed by notifyItemMoved(0, 2).
     * Equal or out-of-range positions are ignored.
     */
    public void swapData(int fromPosition, int toPosition) {
        if (fromPosition == toPosition) return;
        if (fromPosition >= getData().size() || toPosition >= getData().size() || fromPosition < 0 || toPosition < 0) {
            return;
        }
        ContentBean fromData = getData().remove(fromPosition);
        getData().add(toPosition, fromData);
        notifyItemMoved(fromPosition, toPosition);
    }
}
