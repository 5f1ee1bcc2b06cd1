/*
 * Drives a full-screen image browser: it keeps the groups it is handed, derives a narrowed view of
 * them and feeds that view to the tab row, the big image pager and a horizontal row of small
 * images. init must run before initTab or setImageBrowseData, because it fills the shown lists
 * they read; the pager and the small row are handed in through initImageBrowseViewPager and
 * initSmallSelectorRv. A pager swipe, a tab pick and a small image tap all end in decideImage and
 * bindSmallRvData, which share currentIndex and the shown lists. A colour or car pick rebuilds
 * those lists and refeeds every view, and saving an image goes through a storage permission
 * request with a settings fallback.
 */
package com.ralrarix.motorfans.cars.mvp;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.fenrovio.base.download.AsyncDownloadCallback;
import com.fenrovio.base.download.DownloadException;
import com.zenderen.android.log.L;
import com.zenderen.android.mvp.BasePresenter;
import com.zenderen.android.util.CenterToast;
import com.ralrarix.motorfans.business.ad.AdListPresenter;
import com.ralrarix.motorfans.business.ad.config.PageClient;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.cars.img.Contract;
import com.ralrarix.motorfans.cars.po.MotorBarnBuryPoint;
import com.ralrarix.motorfans.cars.vo.ImageList;
import com.ralrarix.motorfans.cars.vovh.BigImageVH2;
import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl;
import com.ralrarix.motorfans.cars.vovh.CarImageSmallSelectorVHCreator;
import com.ralrarix.motorfans.cars.vovh.CarImageSmallSelectorVO2;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.common.ui.widget.ImageBrowseViewPager2;
import com.ralrarix.motorfans.entity.base.ImageInfo;
import com.ralrarix.motorfans.modules.global.api.CarColor;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.util.ImageDownloader;
import com.ralrarix.motorfans.util.upload.PicUploadType;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import retrofit2.Call;

/**
 * The image browser's presenter. The groups handed in are flattened into one pager list (each
 * image's totalIndex is its place in it, each group's startTotalIndex the place of its first
 * image); a colour, model height or space group picked on a tab narrows that tab's group, and the
 * pager, tabs, index and small images follow the current image.
 */
public class MotorBarnImagePresenter extends BasePresenter<MotorBarnImageContract.IView> {

    /**
     * Request code given to the permission settings screen in showSettingDialog and matched in
     * onActivityResult to retry the save.
     */
    public static final int REQUEST_PERMISSION_STORAGE = 101;
    /** Tab types whose images a model height (18) or a space group (60) narrows. */
    private static final String TYPE_MODEL = "18";
    private static final String TYPE_SPACE = "60";

    /**
     * Without a context, prepareDownload and showSettingDialog return at once, so no image can be
     * saved.
     */
    @Nullable
    private final Context context;
    /** The groups as handed in, never narrowed. */
    public final List<ImageList> mDataList = new ArrayList<>();
    /** The groups shown: the handed-in ones, narrowed by the current picks, empty ones left out. */
    private final List<ImageList> showGroups = new ArrayList<>();
    /**
     * The images of showGroups in group order; pager positions, currentIndex and each shown
     * image's totalIndex are positions in this list.
     */
    private final List<BigImageVO2Impl> showImages = new ArrayList<>();
    /**
     * May be null; every tracking call checks it first, so a null point only turns logging off.
     */
    private final MotorBarnBuryPoint buryPoint;
    private final boolean withSmallImages;

    /**
     * Pairs of tab type and the colours offered on that tab; this class only reads it, and in
     * getTypeColorList the first pair with a matching type wins.
     */
    public final List<Pair<String, ArrayList<CarColor>>> colorTypeList = new ArrayList<>();
    /**
     * Model height kept in type 18 groups; null or empty keeps them all.
     */
    @Nullable
    public String mSelectModel;
    /**
     * Space group kept in type 60 groups, compared with Contract.spaceGroupOfTag of each image's
     * tag; null or empty keeps them all.
     */
    @Nullable
    public String mSelectSpaceGroup;
    public boolean isDisplayOperateArea = true;
    public boolean isCurrentDisplayBottomHoopInfo;

    /**
     * Starts as the colour handed to the constructor; null, or a colour id of -1, hides no image.
     */
    @Nullable
    private CarColor selectColor;
    /** The tab type that the colour pick narrows; null for every tab. */
    @Nullable
    private String colorType;
    /** The car that the colour pick on a group is limited to, e.g. from a detail image. */
    @Nullable
    private String selectCarId;
    /**
     * Position in showImages of the image on screen, set only by decideImage after its bounds
     * check; callDownload saves this image.
     */
    private int currentIndex;

    /**
     * Null until initImageBrowseViewPager; setImageBrowseData and scroll do nothing before then.
     */
    @Nullable
    private ImageBrowseViewPager2 viewPager;
    /**
     * Null until initSmallSelectorRv; bindSmallRvData does nothing before then.
     */
    @Nullable
    private RecyclerView smallRv;
    private final PandoraRealRvDataSet<CarImageSmallSelectorVO2.Impl> smallDataSet = new PandoraRealRvDataSet<>(Pandora.real());

    /**
     * Copies the list, not the groups: the ImageList and image objects stay shared with the
     * caller, and init and rebuildShowList write their indices into them.
     */
    public MotorBarnImagePresenter(@NonNull MotorBarnImageContract.IView view, @Nullable Context context,
                                   @Nullable List<ImageList> list, MotorBarnBuryPoint point,
                                   @Nullable CarColor color, @Nullable String selectModel, boolean withSmallImages) {
        super(view);
        this.context = context;
        if (list != null) mDataList.addAll(list);
        this.buryPoint = point;
        this.selectColor = color;
        this.mSelectModel = selectModel;
        this.withSmallImages = withSmallImages;
    }

    /** Numbers the images over all groups. */
    public void init() {
        // E.g. groups of 3 and 2 images get start indices 0 and 3 and images 0 to 4;
        // rebuildShowList then renumbers the images that stay shown.
        int total = 0;
        for (ImageList group : mDataList) {
            group.setStartTotalIndex(total);
            for (BigImageVO2Impl image : group.getImgList()) {
                image.setTotalIndex(total++);
            }
        }
        // Applies the constructor's colour and model picks, so the browser can open already
        // narrowed.
        rebuildShowList();
        view.displaySmallIv(withSmallImages);
    }

    @Nullable
    public BigImageVH2.OnMatrixChangedListener getOnMatrixChangedListener() {
        return null;
    }

    /**
     * fetchAdAgencyInfo returns early when this answers false, which only an override can do.
     */
    public boolean enableAd() {
        return true;
    }

    public void initImageBrowseViewPager(ImageBrowseViewPager2 pager) {
        viewPager = pager;
        pager.setCallback(new ImageBrowseViewPager2.Callback() {
            @Override
            public void onItemLongClicked() {
            }

            @Override
            public void onItemClicked() {
                // Each tap on the picture flips the controls around it between shown and hidden.
                isDisplayOperateArea = !isDisplayOperateArea;
                view.switchOperateAreaDisplay(isDisplayOperateArea);
            }

            @Override
            public void onBackgroundAlpha(float alpha) {
                view.onBackgroundAlpha(alpha);
            }
        });
        pager.setChange(new ImageBrowseViewPager2.Change() {
            @Override
            public void onChange(int index) {
                // A change to the page that is already current is not logged as a scroll.
                if (buryPoint != null && index != currentIndex) MotorLogManager.track(buryPoint.getScrollEvent());
                decideImage(index, true);
                bindSmallRvData(index);
            }

            @Override
            public void onScroll(int pos, float positionOffset) {
            }
        });
    }

    /** Hands the pager the images shown, starting at index. */
    public void setImageBrowseData(int index) {
        if (viewPager == null) return;
        List<String> urls = new ArrayList<>();
        List<ImageInfo> infos = new ArrayList<>();
        for (BigImageVO2Impl image : showImages) {
            urls.add(image.getImgUrl());
            ImageInfo info = new ImageInfo();
            info.setImgUrl(image.getImgUrl());
            // Images without a media code get the DEFAULT upload type's code; callDownload uses
            // the same fallback.
            info.setMediaCode(TextUtils.isEmpty(image.getMediaCode()) ? String.valueOf(PicUploadType.DEFAULT.getCode()) : image.getMediaCode());
            infos.add(info);
        }
        // Clamps the start page: with 5 images, index 9 gives 4 and -2 gives 0; with none, min
        // gives -1 and max turns it into 0.
        viewPager.setData(Pair.create(urls, infos), Math.max(0, Math.min(index, showImages.size() - 1)));
    }

    public void initTab() {
        // Hands over a copy, since rebuildShowList clears and refills showGroups; tab positions
        // equal showGroups positions, which onTabSelected and decideImage rely on.
        view.initTab(new ArrayList<>(showGroups));
    }

    /** Makes the image at index the current one: index text, tab, car info and hoop info. */
    public void decideImage(int index, boolean isFront) {
        // Out of range indices, such as -1 from a failed lookup, leave the current image
        // unchanged.
        if (index < 0 || index >= showImages.size()) return;
        currentIndex = index;
        BigImageVO2Impl image = showImages.get(index);
        int groupPosition = groupPositionOf(index);
        if (groupPosition >= 0) {
            ImageList group = showGroups.get(groupPosition);
            // The 1-based place within the group: a group starting at 3 with 4 images shows "3/4"
            // for index 5.
            view.showIndex((index - group.getStartTotalIndex() + 1) + "/" + group.getImgList().size());
            view.setTabSelected(groupPosition);
        }
        view.showItemCarInfo(image);
        // The hoop info shows only when the image has a non-empty hoopId.
        view.displayBottomHookInfo(!TextUtils.isEmpty(image.hoopId), image);
    }

    public void scroll(int index) {
        if (viewPager != null && index >= 0 && index < showImages.size()) viewPager.scrollToPosition(index);
    }

    /** A tab picked by the user jumps to its group's first image. */
    public void onTabSelected(XTabLayout.Tab tab) {
        int position = tab.getPosition();
        if (position < 0 || position >= showGroups.size()) return;
        int index = showGroups.get(position).getStartTotalIndex();
        // Jumps to the group's first image; the pager, index text and small row all follow.
        scroll(index);
        decideImage(index, false);
        bindSmallRvData(index);
    }

    public void onMoreClick() {
        if (buryPoint != null) MotorLogManager.track(buryPoint.getMoreClick());
    }

    /** Back from the app settings opened for the storage permission: tries the download again. */
    public boolean onActivityResult(int requestCode) {
        // Other request codes are left to the caller, which sees false.
        if (requestCode != REQUEST_PERMISSION_STORAGE) return false;
        // Goes through the permission check again, so leaving settings without granting it brings
        // the settings dialog back.
        prepareDownload();
        return true;
    }

    public void initSmallSelectorRv(RecyclerView recyclerView) {
        smallRv = recyclerView;
        smallDataSet.registerDVRelation(CarImageSmallSelectorVO2.Impl.class, new CarImageSmallSelectorVHCreator(
                (vo2, pos) -> {
                    // Finds the tapped image's place in showImages; if it is missing, indexOf
                    // gives -1, scroll and decideImage ignore it and bindSmallRvData empties the
                    // row.
                    int index = showImages.indexOf(vo2.getImgInfo());
                    scroll(index);
                    decideImage(index, false);
                    bindSmallRvData(index);
                }));
        RvAdapter2 adapter = new RvAdapter2<>(smallDataSet);
        Pandora.bind2RecyclerViewAdapter(smallDataSet.getDataSet(), adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    /** Shows the small images of the group that holds index, the one at index selected. */
    public void bindSmallRvData(int index) {
        if (smallRv == null) return;
        int groupPosition = groupPositionOf(index);
        smallDataSet.startTransaction();
        smallDataSet.clearAllData();
        // The current image's place within its group, used to scroll the row to it; stays 0 when
        // no image matches.
        int selected = 0;
        // With no group, e.g. for a negative index, the row is left empty.
        if (groupPosition >= 0) {
            List<BigImageVO2Impl> images = showGroups.get(groupPosition).getImgList();
            for (int i = 0; i < images.size(); i++) {
                BigImageVO2Impl image = images.get(i);
                if (image.getTotalIndex() == index) selected = i;
                smallDataSet.add(new CarImageSmallSelectorVO2.Impl(image, image.getTotalIndex() == index));
            }
        }
        smallDataSet.endTransaction();
        smallDataSet.notifyChanged();
        smallRv.scrollToPosition(selected);
    }

    /** The colours offered on the tab of the given type (empty for none). */
    public ArrayList<CarColor> getTypeColorList(String type) {
        for (Pair<String, ArrayList<CarColor>> pair : colorTypeList) {
            // TextUtils.equals also matches two nulls; the stored list itself is returned, not a
            // copy.
            if (TextUtils.equals(pair.first, type)) return pair.second;
        }
        return new ArrayList<>();
    }

    /**
     * A colour (or model height / space group, set before) picked on the tab of the given type:
     * narrows that group and shows its first image. A colour with id -1 means all colours.
     */
    public void notifyColorSelect(@Nullable CarColor color, boolean isFront, @Nullable String type) {
        selectColor = color;
        colorType = type;
        // A plain colour pick drops any car limit left by notifyColorAndCarSelect.
        selectCarId = null;
        refreshAfterPick(type);
    }

    /** As notifyColorSelect, with the group also limited to one car. */
    public void notifyColorAndCarSelect(@Nullable CarColor color, String type, @Nullable String carId) {
        selectColor = color;
        colorType = type;
        selectCarId = carId;
        refreshAfterPick(type);
    }

    private void refreshAfterPick(@Nullable String type) {
        rebuildShowList();
        // Falls back to the first image when no shown group has the picked type, e.g. when the
        // pick left that group empty.
        int index = 0;
        for (int i = 0; i < showGroups.size(); i++) {
            if (TextUtils.equals(showGroups.get(i).getType(), type)) {
                index = showGroups.get(i).getStartTotalIndex();
                break;
            }
        }
        // Tabs are rebuilt before decideImage so the tab it selects belongs to the new groups, and
        // the pager gets the new images before scroll moves it.
        initTab();
        setImageBrowseData(index);
        decideImage(index, false);
        bindSmallRvData(index);
        scroll(index);
    }

    private void rebuildShowList() {
        showGroups.clear();
        showImages.clear();
        for (ImageList group : mDataList) {
            // Filling a copy leaves mDataList whole, so a later pick can bring hidden images back.
            ImageList shown = group.copyWithoutList();
            // The group's first shown image will sit at the current end of showImages.
            shown.setStartTotalIndex(showImages.size());
            for (BigImageVO2Impl image : group.getImgList()) {
                if (isShown(group.getType(), image)) {
                    shown.getImgList().add(image);
                    showImages.add(image);
                }
            }
            // Groups left with no image are dropped and so get no tab.
            if (!shown.getImgList().isEmpty()) showGroups.add(shown);
        }
        // Renumbers shown images to their places in showImages: if the first of group B's 2 images
        // is hidden after a group A of 3, B starts at 3 and its other image gets 3.
        for (int i = 0; i < showImages.size(); i++) {
            showImages.get(i).setTotalIndex(i);
        }
    }

    private boolean isShown(String type, BigImageVO2Impl image) {
        // Colour and car limits touch only the groups of colorType, or every group when colorType
        // is null.
        if (colorType == null || TextUtils.equals(colorType, type)) {
            // Hidden only when a real colour is picked and the image has a different one: with
            // colour id 3, an image of colour 5 is hidden, one without a colour stays.
            if (selectColor != null && selectColor.getColorId() != -1
                    && image.getColor() != null && image.intColor() != selectColor.getColorId()) {
                return false;
            }
            if (selectCarId != null && !TextUtils.equals(selectCarId, image.carId)) return false;
        }
        // The model height limit touches only type 18 groups and only when a height is picked.
        if (TYPE_MODEL.equals(type) && !TextUtils.isEmpty(mSelectModel)
                && !TextUtils.equals(mSelectModel, image.modelHeight)) {
            return false;
        }
        // Likewise the space group limit touches only type 60 groups and only when a space group
        // is picked.
        return !TYPE_SPACE.equals(type) || TextUtils.isEmpty(mSelectSpaceGroup)
                || TextUtils.equals(mSelectSpaceGroup, Contract.spaceGroupOfTag(image.tag));
    }

    private int groupPositionOf(int index) {
        // Starts rise with the group position, so the last group starting at or before index holds
        // it: starts 0, 3, 7 give group 1 for index 5, group 2 for index 7 and -1 for a negative
        // index.
        for (int i = showGroups.size() - 1; i >= 0; i--) {
            if (index >= showGroups.get(i).getStartTotalIndex()) return i;
        }
        return -1;
    }

    /** Saves the current image to the album, asking for the storage permission first. */
    public void prepareDownload() {
        if (context == null) return;
        AndPermission.with(context)
                .runtime()
                .permission(Permission.Group.STORAGE)
                .onGranted(permissions -> callDownload())
                .onDenied(permissions -> showSettingDialog())
                .start();
    }

    private void callDownload() {
        // Covers an empty list, where currentIndex 0 has no image.
        if (currentIndex < 0 || currentIndex >= showImages.size()) return;
        BigImageVO2Impl image = showImages.get(currentIndex);
        String url = image.getImgUrl();
        if (TextUtils.isEmpty(url)) return;
        if (buryPoint != null) MotorLogManager.track(buryPoint.getSaveClick());
        String mediaCode = TextUtils.isEmpty(image.getMediaCode()) ? String.valueOf(PicUploadType.DEFAULT.getCode()) : image.getMediaCode();
        ImageDownloader.INSTANCE.downloadImage(url, mediaCode, new AsyncDownloadCallback(url, "jpg") {
            @Override
            public void onFail(@Nullable Call<ResponseBody> call, @NonNull DownloadException exception) {
                super.onFail(call, exception);
                CenterToast.showToast("图片保存失败！");
            }

            @Override
            public void onSuccess(@NonNull Uri data) {
                // The success toast shows only while the presenter still has a view.
                if (view != null) CenterToast.showToastPicHook("图片已保存到相册！");
            }
        });
    }

    private void showSettingDialog() {
        if (context == null) return;
        // The negative button only closes the dialog; the positive one opens the app's permission
        // settings with REQUEST_PERMISSION_STORAGE, which onActivityResult catches.
        new CommonDialog(context, null, "保存图片需要存储权限，前去设置？", "不了", "设置",
                v -> { },
                v -> AndPermission.with(context).runtime().setting().start(REQUEST_PERMISSION_STORAGE))
                .showDialog();
    }

    /** The agency ad of the image page for this city and model; shown when ads are on. */
    public void fetchAdAgencyInfo(@Nullable String cityName, @Nullable String provinceName,
                                  @Nullable String brandId, @Nullable String goodsId) {
        if (!enableAd()) return;
        List<kotlin.Pair<String, String>> params = new ArrayList<>();
        // Brand and goods ids go along as extra params only when given.
        if (!TextUtils.isEmpty(brandId)) params.add(new kotlin.Pair<>("brandId", brandId));
        if (!TextUtils.isEmpty(goodsId)) params.add(new kotlin.Pair<>("goodsId", goodsId));
        Flowable<List<AdInfoBean>> flow = AdListPresenter.Companion.getAdFlowWithExtendParams(
                PageClient.MOTOR_IMAGE_AGENCY_AD, null, null, provinceName, cityName, null, params, "", "");
        // A null flow means no request, so nothing is shown.
        if (flow == null) return;
        addDisposable(flow.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ads -> {
                    // Only the first ad is shown; an empty or null result shows nothing, and
                    // errors are only logged.
                    if (view != null && ads != null && !ads.isEmpty()) view.displayAgencyAdInfo(ads.get(0));
                }, L::e));
    }
}
