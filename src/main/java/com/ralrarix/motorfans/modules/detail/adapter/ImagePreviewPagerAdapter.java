/*
 * Backs a ViewPager that shows one zoomable PhotoView page per image in images, optionally
 * followed by one extra page that lists recommended images in a two-column grid. setData fills the
 * images and decides whether the extra page exists by creating recommendBean. setRecommendData and
 * setRecommendError later move that bean to the success, empty or error state. Each change calls
 * notifyDataSetChanged, and because every page reports POSITION_NONE, the pager rebuilds all pages
 * so the recommend page is redrawn for its new state. Taps, double taps and zoom-matrix changes on
 * image pages are forwarded to the single Callback.
 */
package com.ralrarix.motorfans.modules.detail.adapter;

import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zenderen.android.log.L;
import com.zenderen.android.util.ApplicationContext;
import com.zenderen.android.util.ScreenUtil;
import com.github.chrisbanes.photoview.PhotoView;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.glide.GlideApp;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.config.GlideUrlFactory;
import com.ralrarix.motorfans.entity.base.ImageEntity;
import com.ralrarix.motorfans.modules.detail.ImagePreviewActivity;
import com.ralrarix.motorfans.modules.detail.bean.AllImagesDto;
import com.ralrarix.motorfans.modules.detail.bean.PreviewRecommendBean;
import com.ralrarix.motorfans.modules.detail.vh.ImgRecommendItemVH2;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.spdao.DayNightDao;
import com.ralrarix.motorfans.util.Check;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

/**
 * 查看大图adapter 底部显示猜你喜欢的图片
 */

@Deprecated
public class ImagePreviewPagerAdapter extends PagerAdapter {
    public final String TAG = "ImagePreviewPagerAdapter";

    /**
     * Positions 0 to size-1 map directly to these entries, and the recommend page, when present,
     * sits at index size.
     */
    @NonNull
    public final List<ImageEntity> images = new ArrayList<>();

    /**
     * Holds image-page views keyed by pager position; createPhotoView fills it and destroyItem
     * clears the entry when the pager drops that page.
     */
    public final SparseArray<View> viewCache = new SparseArray<>();

    /**
     * 图片
     */
    public static final int TYPE_PICTURE = 1;

    /**
     * 图片推荐
     */
    public static final int TYPE_RECOMMEND = 3;

    /**
     * 推荐容器
     */
    public PreviewRecommendBean recommendBean;

    /**
     * 推荐数据集
     */
    public PandoraRealRvDataSet<AllImagesDto> recommendDataSet;

    /**
     * 推荐列表适配器
     */
    public RvAdapter2 recommendAdapter;

    /**
     * 对外暴露的监听器
     */
    public Callback callback;

    /**
     * 推荐列表的错误重试
     */
    public OnRecommendRetryClickListener retryClickListener;

    public void setOnRecommendRetryClickListener(OnRecommendRetryClickListener retryClickListener) {
        this.retryClickListener = retryClickListener;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Replaces the images only for a non-empty list; a null or empty list changes nothing and
     * skips the notify, and recommendBean is left as it was.
     */
    @Deprecated
    public void setData(List<ImageEntity> data) {
        if (data != null && !data.isEmpty()) {
            images.clear();
            images.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * 设置图片数据
     *
     * @param includeRecommend 是否包含默认一项【加载猜你喜欢】
     */
    public void setData(List<ImageEntity> source, boolean includeRecommend) {
        // A null or empty source keeps the earlier images but still refreshes, so this call can
        // just add the recommend page.
        if (source != null && !source.isEmpty()) {
            images.clear();
            images.addAll(source);
        }

        // A new bean is made on every call with the flag, which drops any state a previous bean
        // held; with the flag false an existing bean is kept.
        if (includeRecommend) {
            recommendBean = new PreviewRecommendBean();
        }

        notifyDataSetChanged();
    }

    public List<ImageEntity> getData() {
        return images;
    }

    public void setRecommendData(List<AllImagesDto> recommendData) {
        // recommendBean must already exist through setData(..., true), since both branches call it
        // directly.
        if (Check.isListNullOrEmpty(recommendData)) {
            // empty
            recommendBean.setState(4);
        } else {
            // success
            recommendBean.setState(3);

            // The data set is created lazily once and reused, so the shared recommendAdapter bound
            // to it stays valid across refreshes.
            if (null == recommendDataSet) {
                recommendDataSet = new PandoraRealRvDataSet<>(Pandora.real());
            }
            recommendDataSet.clearAllData();
            recommendDataSet.addAll(recommendData);

        }
        notifyDataSetChanged();
    }

    /**
     * Needs recommendBean to be set, like setRecommendData; state 2 makes the rebuilt recommend
     * page show the retry text.
     */
    public void setRecommendError() {
        // error
        recommendBean.setState(2);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        int imageCount = images.size();

        // For example, 3 images with a recommend bean give 4 pages, with index 3 being the
        // recommend page.
        return recommendBean != null ? imageCount + 1 : imageCount;
    }

    /**
     * 图片数加推荐页，没有图片时为0
     */
    public int getTotalCount() {
        // Unlike getCount, a recommend bean alone counts for nothing here: no images gives 0,
        // while getCount would give 1.
        if (Check.isListNullOrEmpty(images)) {
            return 0;
        }
        return images.size() + (recommendBean != null ? 1 : 0);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {


        int type = getItemType(position);

        if (type != TYPE_RECOMMEND) {
            return createPhotoView(container, position);
        } else {
            return createRecommendView(container, position);
        }
    }

    /**
     * 创建大图view
     */
    @NonNull
    public final View createPhotoView(@NonNull ViewGroup container, int position) {
        // A page still cached for this position is handed back as is, without inflating or loading
        // again.
        View view = viewCache.get(position);
        if (view != null) {
            return view;
        }
        view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.img_view, container, false);
        final PhotoView photoView = view.findViewById(R.id.id_picture);
        // 允许双击缩放，设置缩放档位
        photoView.setScaleLevels(1.0f, 1.5f, 2.0f); // 1.0,1.5,2.0倍缩放
        photoView.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                L.d("onSingleTapConfirmed");
                if (callback != null) {
                    // A single tap is only reported once the detector rules out a double tap.
                    callback.onTap(photoView, position);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                L.d("onDoubleTap");
                // A failure inside the callback is logged and reported as not handled, rather than
                // escaping into touch dispatch.
                try {
                    if (callback != null) {
                        callback.ontDoubleTap(photoView, position);
                    }
                    return true;
                } catch (Exception e1) {
                    L.e(e1);
                    e1.printStackTrace();
                    return false;
                }
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return false;
            }
        });

        // Matrix changes go through notifyMatrixChanged, which looks up the listener from the
        // callback each time, so a listener returned later is still reached.
        photoView.setOnMatrixChangeListener(rect -> notifyMatrixChanged(photoView, rect));

        ImageEntity bean = images.get(position);
        loadImage(bean, photoView);

        container.addView(view);

        // The view is stored only after it is added to the container, so each cached view already
        // belongs to the pager.
        viewCache.put(position, view);

        return view;
    }

    /**
     * 创建推荐的View
     */

    @NonNull
    public final Object createRecommendView(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.app_image_display_recommend_page, container, false);
        final RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        final ProgressBar progressBar = view.findViewById(R.id.progressbar);
        final TextView emptyTextView = view.findViewById(R.id.text_empty);
        final TextView errorTextView = view.findViewById(R.id.text_error);
        final FrameLayout frameLayout = view.findViewById(R.id.stateview);

        // The grid has two columns, and the item decoration added in the success branch uses the
        // same span count.
        recyclerView.setLayoutManager(new GridLayoutManager(container.getContext(), 2));

        // States 1, 2 and 4 (loading, error, empty) show the state frame; any other value,
        // including 3, falls through to the list.
        if (recommendBean.getState() == 1) {
            //circle
            recyclerView.setVisibility(View.GONE);
            frameLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            emptyTextView.setVisibility(View.GONE);
            errorTextView.setVisibility(View.GONE);

        } else if (recommendBean.getState() == 2) {
            //error
            recyclerView.setVisibility(View.GONE);
            frameLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            emptyTextView.setVisibility(View.GONE);
            errorTextView.setVisibility(View.VISIBLE);

            // The retry click only signals the listener; the new outcome arrives later through
            // setRecommendData or setRecommendError.
            errorTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (retryClickListener != null) {
                        retryClickListener.onRecommendRetryClick();
                    }
                }
            });


        } else if (recommendBean.getState() == 4) {
            //empty

            recyclerView.setVisibility(View.GONE);
            frameLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            emptyTextView.setVisibility(View.VISIBLE);
            errorTextView.setVisibility(View.GONE);

        } else {
            //success
            recyclerView.setVisibility(View.VISIBLE);
            frameLayout.setVisibility(View.GONE);

            // recommendDataSet must be non-null here; it exists only after setRecommendData
            // received a non-empty list.
            recommendDataSet.registerDVRelation(AllImagesDto.class,
                    new ImgRecommendItemVH2.Creator(new ImgRecommendItemVH2.ItemInteract() {
                        @Override
                        public void navigate2Detail(AllImagesDto allImagesDto, View view) {


                            // The current activity is finished before the new preview opens, and a
                            // failure in tracking or finishing is logged without stopping
                            // navigation.
                            try {
                                MotorLogManager.track("A_DT0290001617", Pair.create("id", "" + allImagesDto.id));
                                ApplicationContext.getActivityContext(container.getContext()).finish();
                            } catch (Exception err) {
                                L.e(err);
                            }

                            ImagePreviewActivity.newInstance(ApplicationContext.getActivityContext(container.getContext()),
                                    allImagesDto, 0, false, view);
                        }
                    }));

            // One adapter is bound once and reused by each rebuilt page.
            if (null == recommendAdapter) {
                recommendAdapter = new RvAdapter2<>(recommendDataSet);

                Pandora.bind2RecyclerViewAdapter(recommendDataSet.getRealDataSet(), recommendAdapter);
            }

            // A decoration is added to this new RecyclerView each time the page is rebuilt, since
            // each rebuild inflates a fresh layout.
            recyclerView.addItemDecoration(Divider.generalGridSpace(2, Utility.dip2px(6), 0, false));

            recyclerView.setAdapter(recommendAdapter);

        }
        container.addView(view);
        return view;
    }

    /**
     * 图片位置返回TYPE_PICTURE，其后为TYPE_RECOMMEND
     */
    public int getItemType(int position) {
        // Worked through for 3 images: position 2 gives -1, so a picture; position 3 gives 0, so
        // the recommend page.
        return position - images.size() < 0 ? TYPE_PICTURE : TYPE_RECOMMEND;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Every page is treated as changed, so each notifyDataSetChanged destroys and
        // re-instantiates all live pages.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Image pages have no recyclerView and skip this; the recommend page detaches the shared
        // adapter before it is removed, so the next rebuilt page can attach it.
        RecyclerView recyclerView = ((View) object).findViewById(R.id.recyclerView);
        if (recyclerView != null) recyclerView.setAdapter(null);
        container.removeView((View) object);

        viewCache.remove(position);
    }

    /**
     * 加载图片 本地/网络
     */
    public final void loadImage(ImageEntity bean, ImageView view) {
        // These options apply only on the non-GIF network path, where the size is capped at the
        // screen width.
        RequestOptions options =
                new RequestOptions()
                        .fallback(DayNightDao.getPlaceHolderDrawableId())
                        .error(DayNightDao.getPlaceHolderDrawableId())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .priority(Priority.HIGH)
                        .override(ScreenUtil.getScreenWidthWithCache(view.getContext()));
        // An empty original URL loads nothing, and the view keeps whatever it showed before.
        if (!TextUtils.isEmpty(bean.getImgOrgUrl())) {
            if (bean.getImgOrgUrl().startsWith("http")) {
                // GIF URLs skip the width override and thumbnail, and use the load-failed
                // large-image drawable for fallback and error.
                if (bean.getImgOrgUrl() != null && bean.getImgOrgUrl().contains(".gif")) {
                    ImageLoader.Factory.with(view.getContext())
                            .custom(view)
                            .load(GlideUrlFactory.webp(bean.getImgOrgUrl()))
                            .placeholder(DayNightDao.getPlaceHolderId())
                            .fallback(DayNightDao.getLoadFailedLargeImageId())
                            .error(DayNightDao.getLoadFailedLargeImageId())
                            .into(view);
                } else {
                    // The image at getImgUrl is shown as a thumbnail while the full image from
                    // getImgOrgUrl loads.
                    ImageLoader.Factory.with(view.getContext())
                            .custom(view)
                            .load(GlideUrlFactory.webp(bean.getImgOrgUrl()))
                            .apply(options)
                            .thumbnail(GlideApp.with(view.getContext())
                                    .load(GlideUrlFactory.webp(bean.getImgUrl()))
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                            )
                            .into(view);
                }
            } else {
                // Anything not starting with http is passed through as a local path.
                ImageLoader.Factory.with(view.getContext())
                        .loadLocalImageWithCacheFitCenter(view, bean.getImgOrgUrl());
            }
        }
    }


    public interface Callback {
        void onTap(PhotoView view, int position);

        void ontDoubleTap(PhotoView view, int position);

        @Nullable
        OnMatrixChangedListener getOnMatrixChangedListener();
    }

    public interface OnRecommendRetryClickListener {
        void onRecommendRetryClick();
    }

    private void notifyMatrixChanged(PhotoView photoView, RectF rect) {
        if (null != callback) {
            OnMatrixChangedListener l = callback.getOnMatrixChangedListener();
            if (null != l) {
                l.onMatrixChanged(photoView, rect);
            }
        }

    }

    public interface OnMatrixChangedListener {
        void onMatrixChanged(@NonNull PhotoView photoView, RectF rect);
    }


}
