/*
 * Maps each search-result ItemEntity2 to a view-holder creator and handles the clicks those
 * holders report back. The mapping pool first asks subTypeToken for a key, then getVhCreator
 * builds the matching creator and wires each click to a handler here. The handlers log the click
 * through MotorLogManager, report a CTR conversion when a presenter is present, and open the
 * target screen through IntentUtil or AgencyDetailActivity. Car clicks act differently when
 * isSelectMode is set: they either start model selection for a result, or return the picked series
 * to the calling Activity and finish it.
 */
package com.ralrarix.motorfans.search.tab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.log.L;
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter;
import com.ralrarix.motorfans.AdTrack;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.common.base.StringProvider;
import com.ralrarix.motorfans.entity.base.ItemEntity2;
import com.ralrarix.motorfans.modules.agency.detail.AgencyDetailActivity;
import com.ralrarix.motorfans.modules.carbarn.bean.BaseMotorInfoEntity;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.ChoosePatternActivity;
import com.ralrarix.motorfans.modules.global.vh.feedflow.ItemDisplayRule;
import com.ralrarix.motorfans.modules.global.vh.feedflow.content.MainContentVH2;
import com.ralrarix.motorfans.modules.global.vh.feedflow.pic.GridPicCardVH2;
import com.ralrarix.motorfans.modules.global.vh.feedflow.pic.MainPicCardVH2;
import com.ralrarix.motorfans.modules.global.vh.feedflow.pic.SubPicCardVH2;
import com.ralrarix.motorfans.modules.global.vh.feedflow.video.MainVideoCardVHForDetail2;
import com.ralrarix.motorfans.modules.global.vh.feedflow.video.SubVideoCardVH2;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.search.SearchUtil;
import com.ralrarix.motorfans.search.tab.listener.UserFollowListener;
import com.ralrarix.motorfans.search.vh.AgencySearchItemVH2;
import com.ralrarix.motorfans.search.vh.CarSearchItemVH2;
import com.ralrarix.motorfans.search.vh.CarSearchItemVO2;
import com.ralrarix.motorfans.search.vh.TopicSearchItemVH2;
import com.ralrarix.motorfans.search.vh.TopicSearchItemVO2;
import com.ralrarix.motorfans.search.vh.UserSearchItemVH2;
import com.ralrarix.motorfans.search.vh.UserSearchItemVO2;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.IntentUtil;
import com.ralrarix.motorfans.view.FollowStatusView;

import java.util.Arrays;
import java.util.List;

import osp.leobert.android.pandora.rv.DataVhMappingPool;
import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class SearchDVRelation implements DataVhMappingPool.DVRelation<ItemEntity2> {

    /**
     * Used to open screens. Car clicks in select mode cast it to Activity without a check, so in
     * that mode it must be an Activity.
     */
    public Context context;
    /**
     * Event name passed to every MotorLogManager.track call made here. When tabName is non-empty,
     * it also adds a "tab" pair.
     */
    public String pageName;
    public String tabName;
    /**
     * Types that get their own search holders instead of a display-rule card. isSupportedType
     * fills in a default list only when this is null or empty, so a non-empty list set by a caller
     * replaces the defaults.
     */
    public List<String> supportedTypes;
    /**
     * Turns car clicks from navigation into picking. isSelectModelMode is read only while this is
     * true, and picks model selection over series selection.
     */
    public boolean isSelectMode;
    public boolean isSelectModelMode;

    /**
     * Optional. Each handler checks it for null before reporting a CTR conversion.
     */
    public @Nullable
    CtrRecyclerPresenter ctrRecyclerPresenter;

    public void setOnUserFollowListener(UserFollowListener listener){
        this.followListener = listener;
    }

    /**
     * Receives follow, unfollow and before-follow events from user rows. While it is null, those
     * events are dropped.
     */
    public UserFollowListener followListener;
    /**
     * Supplies the pagetype value for updateItemEvnet. It is read on every call rather than
     * cached.
     */
    public @NonNull final StringProvider pageTypeProvider;

    public SearchDVRelation(Context context,
                            @NonNull String pageName,
                            String tabName,
                            CtrRecyclerPresenter ctrRecyclerPresenter) {
        this.context = context;
        this.pageName = pageName;
        this.tabName = tabName;
        this.ctrRecyclerPresenter = ctrRecyclerPresenter;
        // The provider starts with a fixed default label.
        this.pageTypeProvider = new StringProvider("其他");
    }

    @Override
    public ViewHolderCreator getVhCreator(@NonNull String subType) {
        switch (subType) {
            case "car_detail":
                return new CarSearchItemVH2.Creator(this::onCarClicked);
            case "hoop_detail":
                return new TopicSearchItemVH2.Creator(this::onTopicClicked);
            case "shop_detail":
                return new AgencySearchItemVH2.Creator(this::onAgencyClicked);
            case "item_video_sub":
                // Sub-video cards log the event and navigate by id and type, just like the card
                // handlers below.
                return new SubVideoCardVH2.Creator(new SubVideoCardVH2.ItemInteract() {
                    @Override
                    public void updateVideoClickEvent(String clickId, String type) {

                    }

                    @Override
                    public void navigate2Detail(String id, String type) {
                        updateItemEvnet(id, type);
                        IntentUtil.toIntent(context, id, type);
                    }
                });
            case "item_video_main":
                return new MainVideoCardVHForDetail2.Creator(
                        this::onMainVideoClicked
                );
            case "item_pic_sub":
                return new SubPicCardVH2.Creator(this::onSubPicClicked);
            case "item_pic_main":
                return new MainPicCardVH2.Creator(this::onMainPicClicked);
            case "item_pic_grid":
                return new GridPicCardVH2.Creator(this::onGridPicClicked);
            case "item_title_main":
                return new MainContentVH2.Creator(this::onMainTitleClicked);
            case "user_detail":
                // For user rows, tracking and navigation both use the author id from the row's
                // user info. Follow actions are passed to followListener unchanged.
                return new UserSearchItemVH2.Creator(new UserSearchItemVH2.ItemInteract() {
                    @Override
                    public void navigate2Detail(UserSearchItemVO2 vo) {
                        if(vo instanceof ItemEntity2 && null != ctrRecyclerPresenter){
                            ctrRecyclerPresenter.onCtrConvertClick((ItemEntity2)vo);
                        }
                        updateItemEvnet(String.valueOf(vo.getUserInfo().autherid), "user_detail");
                        IntentUtil.toIntent(context, String.valueOf(vo.getUserInfo().autherid), "user_detail");
                    }

                    @Override
                    public void onFollowClicked(String userId, FollowStatusView v) {
                        if (null != followListener) {
                            followListener.onFollowClicked(userId, v);
                        }
                    }

                    @Override
                    public void onUnFollowClicked(String userId, FollowStatusView v) {
                        if (null != followListener) {
                            followListener.onUnFollowClicked(userId, v);
                        }
                    }
                    @Override
                    public void onBeforeFollowActionEvent(String userId) {
                        if (null != followListener) {
                            followListener.onBeforeFollowActionEvent(userId);
                        }
                    }
                });
            default:
                return new SubPicCardVH2.Creator(this::onSubPicClicked);
        }
    }
    /**
     * The goods_detail reality click is logged before any branch, so it fires in both select mode
     * and normal mode.
     */
    private void onCarClicked(CarSearchItemVO2 vo) {
        trackRealityClick(String.valueOf(vo.getId()), "goods_detail");
        if(isSelectMode){
            // Starts model selection for a result with request code 1001. It passes the title
            // after SearchUtil.removeEmLabel, plus the item id as a string.
            if(isSelectModelMode){//选择车型
                if(vo instanceof ItemEntity2){
                    ChoosePatternActivity.newInstanceForResult((Activity) context,1001,
                            SearchUtil.removeEmLabel(((ItemEntity2)vo).getTitle().toString())
                            , ""+((ItemEntity2)vo).id);
                }
            }else {//选择车系
                // Builds a MotorStyleModelEntity from the row, cleaning the names with
                // removeEmLabel. It returns the entity with result code -1 (Activity.RESULT_OK)
                // and finishes the Activity. Any exception is logged and the screen stays open.
                try {
                    if(vo instanceof ItemEntity2){
                        Intent intent = new Intent();
                        BaseMotorInfoEntity baseMotorInfoEntity = new MotorStyleModelEntity();
                        baseMotorInfoEntity.brandName = SearchUtil.removeEmLabel(((ItemEntity2)vo).getBrandName());
                        baseMotorInfoEntity.brandId = ((ItemEntity2)vo).getRelatedid();
                        baseMotorInfoEntity.goodId = vo.getId();
                        baseMotorInfoEntity.goodName = SearchUtil.removeEmLabel(vo.getCarShotName());
                        baseMotorInfoEntity.goodPic = vo.getGoodPic();
                        baseMotorInfoEntity.brandLogo = ((ItemEntity2)vo).getBrandLogoV2();
                        intent.putExtra("key_seri_style_model_entity", baseMotorInfoEntity);
                        ((Activity) context).setResult(-1, intent);
                        ((Activity) context).finish();
                    }
                } catch (Exception e) {
                    L.e(e);
                }
            }
        }else {
            // Only ItemEntity2 rows report a CTR conversion and an ad click. The car detail screen
            // opens for every row either way.
            if(vo instanceof ItemEntity2){
                if(null != ctrRecyclerPresenter){
                    ctrRecyclerPresenter.onCtrConvertClick((ItemEntity2)vo);
                }
                AdInfoBean bean = ((ItemEntity2) vo).adInfoBean;
                AdTrack.Companion.trackAdInfoClick(bean);
            }
            IntentUtil.toIntent(context, String.valueOf(vo.getId()), "car_detail");
        }

    }

    /**
     * Like car and user clicks, this checks the CTR presenter for null. It also passes the
     * related type to navigation.
     */
    private void onTopicClicked(int position, TopicSearchItemVO2 vo) {
        // ItemEntity2 数据 ctr转化（搜索话题的结果）
        if(vo instanceof ItemEntity2 && null != ctrRecyclerPresenter){
            ctrRecyclerPresenter.onCtrConvertClick((ItemEntity2)vo);
        }
        updateItemEvnet(String.valueOf(vo.getId()), vo.getType());
        IntentUtil.toIntent(context, vo.getId() + "", vo.getType(), vo.getRelatedType());
    }

    /**
     * Opens the agency screen directly instead of going through IntentUtil, keyed by the entity id
     * as a string.
     */
    private void onAgencyClicked(ItemEntity2 entity) {
        // ItemEntity2 数据 ctr转化（搜索经销商的结果）
        if(null != ctrRecyclerPresenter){
            ctrRecyclerPresenter.onCtrConvertClick(entity);
        }
        updateItemEvnet(String.valueOf(entity.getId()), entity.getType());
        AgencyDetailActivity.Companion.actionStart(context, String.valueOf(entity.getId()));
    }

    /**
     * The five card handlers here share one body: log the click with updateItemEvnet, then open
     * the target by id and type.
     */
    private void onMainVideoClicked(String id, String type) {
        updateItemEvnet(id, type);
        IntentUtil.toIntent(context, id, type);
    }

    private void onMainPicClicked(String id, String type) {
        updateItemEvnet(id, type);
        IntentUtil.toIntent(context, id, type);
    }

    private void onGridPicClicked(String id, String type) {
        updateItemEvnet(id, type);
        IntentUtil.toIntent(context, id, type);
    }

    private void onMainTitleClicked(String id, String type) {
        updateItemEvnet(id, type);
        IntentUtil.toIntent(context, id, type);
    }

    private void onSubPicClicked(String id, String type) {
        updateItemEvnet(id, type);
        IntentUtil.toIntent(context, id, type);
    }

    /**
     * Example: with supportedTypes unset, the first call fills the six defaults. Then
     * "shop_detail" returns true and "item_pic_main" returns false. Arrays.asList gives a
     * fixed-size list, so callers cannot add to the defaults.
     */
    public final boolean isSupportedType(String type) {
        if (Check.isListNullOrEmpty(supportedTypes)) {
            supportedTypes = Arrays.asList(
                    "car_detail",
                    "brand_detail",
                    "user_detail",
                    "short_topic",
                    "shop_detail",
                    "hoop_detail"
            );
        }
        return supportedTypes.contains(type);
    }

    /**
     * Logs reality_id and reality_type without the pagetype pair. Here, only car clicks use it.
     */
    public final void trackRealityClick(String realityId,String type) {
        if (TextUtils.isEmpty(tabName)) {
            MotorLogManager.track(pageName,
                    new Pair<>("reality_id", realityId),
                    new Pair<>("reality_type", type));
        } else {
            MotorLogManager.track(pageName,
                    new Pair<>("reality_id", realityId),
                    new Pair<>("reality_type", type),
                    new Pair<>("tab", tabName));
        }
    }

    /**
     * Example: if tabName is empty, the pairs are reality_id, reality_type and pagetype. If
     * tabName is "video", a tab pair is inserted before pagetype.
     */
    public void updateItemEvnet(String id, String type){
        if(TextUtils.isEmpty(tabName)){
            MotorLogManager.track(pageName,
                    new Pair<>("reality_id", id),
                    new Pair<>("reality_type", type),
                    Pair.create("pagetype", pageTypeProvider.getValue())
            );
        }else{
            MotorLogManager.track(pageName,
                    new Pair<>("reality_id", id),
                    new Pair<>("reality_type", type),
                    new Pair<>("tab", tabName),
                    Pair.create("pagetype", pageTypeProvider.getValue())
            );
        }
    }

    @Override
    public String subTypeToken(@NonNull ItemEntity2 data) {
        if (isSupportedType(data.getType())) {
            return data.getType();
        }
        return ItemDisplayRule.getDisplayType(data.imageInfoList, data.bigOrSmall, data.videoFlag);
    }

    @Override
    public Class<ItemEntity2> getDataClz() {
        return ItemEntity2.class;
    }

    @Override
    public int one2N() {
        // Fixed value, equal to the number of named cases in getVhCreator.
        return 10;
    }
}
