package com.ralrarix.motorfans.cars.grade.vovh;

import com.ralrarix.motorfans.modules.detail.bean.ContentBean;

import androidx.annotation.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * A picked image (type 1) or video (type 2) of the score form. url is a local path until the
 * upload replaces it with the remote link; a video keeps its ContentBean for the upload.
 */
public interface ScoreMediaVO2 extends DataSet.Data {

    /** The add tile, neither image nor video. */
    int TYPE_ADD = 0;
    int TYPE_IMAGE = 1;
    int TYPE_VIDEO = 2;

    int getType();

    boolean isImage();

    boolean isVideo();

    String getUrl();

    void setUrl(String url);

    String getCover();

    void setCover(String cover);

    @Nullable
    ContentBean getVideoBean();

    class Impl implements ScoreMediaVO2 {
        public final int type;
        public String url;
        public String cover;
        @Nullable
        public final ContentBean videoBean;

        private Impl(int type, String url, String cover, @Nullable ContentBean videoBean) {
            this.type = type;
            this.url = url;
            this.cover = cover;
            this.videoBean = videoBean;
        }

        /** The add tile that asks for more images. */
        public static Impl createAdd() {
            return new Impl(TYPE_ADD, "", "", null);
        }

        /** An image; the path is its own cover. */
        public static Impl createImage(String path) {
            return new Impl(TYPE_IMAGE, path == null ? "" : path, path, null);
        }

        /** A video: url is the bean's link, cover its image. */
        public static Impl createVideo(ContentBean bean) {
            return new Impl(TYPE_VIDEO, bean.link == null ? "" : bean.link, bean.img, bean);
        }

        @Override
        public int getType() {
            return type;
        }

        @Override
        public boolean isImage() {
            return type == TYPE_IMAGE;
        }

        @Override
        public boolean isVideo() {
            return type == TYPE_VIDEO;
        }

        @Override
        public String getUrl() {
            return url;
        }

        @Override
        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String getCover() {
            return cover;
        }

        @Override
        public void setCover(String cover) {
            this.cover = cover;
        }

        @Nullable
        @Override
        public ContentBean getVideoBean() {
            return videoBean;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            if (holder != null) {
                holder.setData(this);
            }
        }
    }
}
