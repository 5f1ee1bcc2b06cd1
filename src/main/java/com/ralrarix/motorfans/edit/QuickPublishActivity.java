/*
 * Hosts the quick post editor. Static launchers pack a PublishParams into the intent, or send a
 * logged-out user to login, and the activity then picks its layout and presenter from the params'
 * type and UGC flag. Views are bound in butterKnife2FindViewById and wired in initView and
 * initListener. Loading runs through loadPresenterData and applyPublishParams, which also creates
 * the mention and topic plugin that the View getters read. The presenter owns the PublishParams;
 * this class writes zone, car, city, dealer and comment choices back into it and calls saveDraft
 * after most edits. Zone choice is held three ways at once (selectedZones, two recycler data sets,
 * and the hoopIds/hoopIdsName strings), and updateHoopIds or setZoneData keep them in step.
 */
package com.ralrarix.motorfans.edit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.log.L;
import com.zenderen.android.ui.span.TextAbsSizeAndColorSpan;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.KeyboardUtil;
import com.zenderen.android.util.OnSingleClickListener;
import com.zenderen.base.RecyclerViewItemClickSupport;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.utils.DisplayUtils;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.draft.DraftEntity;
import com.ralrarix.motorfans.edit.adapter.QuickPubPicAdapter;
import com.ralrarix.motorfans.edit.api.bean.RelationZoneBean;
import com.ralrarix.motorfans.edit.dialog.RichPublishRelationZoneItemInteract;
import com.ralrarix.motorfans.edit.dialog.RichPublishRelationZoneVHCreator;
import com.ralrarix.motorfans.edit.dialog.RichPublishRelationZoneVO2;
import com.ralrarix.motorfans.edit.dialog.SecureBootDialogHelper;
import com.ralrarix.motorfans.edit.entity.UgcActRelationsBean;
import com.ralrarix.motorfans.edit.mvp.BaseQuickPublishPresenter;
import com.ralrarix.motorfans.edit.mvp.MotionPublishPresenter;
import com.ralrarix.motorfans.edit.mvp.QuickPublishContract;
import com.ralrarix.motorfans.edit.po.AISourceData;
import com.ralrarix.motorfans.edit.po.ActivityPublishData;
import com.ralrarix.motorfans.edit.po.FunnyBuryPoint;
import com.ralrarix.motorfans.edit.po.MotionPublishData;
import com.ralrarix.motorfans.edit.po.MotorMomentPublishData;
import com.ralrarix.motorfans.edit.po.PublishParams;
import com.ralrarix.motorfans.edit.po.PublishReprint;
import com.ralrarix.motorfans.edit.po.RidePublishData;
import com.ralrarix.motorfans.entity.base.IndexDTO;
import com.ralrarix.motorfans.event.DraftsPublishClickEvent;
import com.ralrarix.motorfans.group.vo.GroupEntity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity;
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter;
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl;
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO;
import com.ralrarix.motorfans.modules.at.core.User;
import com.ralrarix.motorfans.modules.at.mixed.TopicAtEditorPlugin;
import com.ralrarix.motorfans.modules.at.mixed.TopicPositionVO;
import com.ralrarix.motorfans.modules.at.select.AtUsersListActivity;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorRelationModel;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.car.simpleTypeSelect.SimpleSelectCarTypeActivityResultContracts;
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl;
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean;
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.mine.record.DraftsActivity;
import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInDetailBean;
import com.ralrarix.motorfans.modules.ride.route.bean.RideRouteDetailEntity;
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorPublishHelper;
import com.ralrarix.motorfans.modules.zone.all.PublishAllZonePageActivity;
import com.ralrarix.motorfans.modules.zone.ride.bean.DateRideActiveDetailBean;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.SoftInputUtil;
import com.ralrarix.motorfans.util.SoftKeyboardManager;
import com.ralrarix.motorfans.util.SwitchState;
import com.ralrarix.motorfans.view.HorizontalRecyclerView;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import osp.leobert.android.magicbox.annotations.KeepSuperState;
import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.tracker.pager.TrackedPager;

/**
 * Implements both the quick-publish and the choose-zone view contracts. Most state is public and
 * mutable. presenter is assigned only for the five types handled in initPresenter, and many
 * handlers call it without a check, so they depend on that type check having passed.
 */
@KeepSuperState
@TrackedPager(pagerPoint = "P_FB0178", autoReport = false)
public class QuickPublishActivity extends CommonActivity implements QuickPublishContract.View, PublishChooseZoneContract.View {

    /**
     * Intent and saved-state keys. EXTRA_PARAMS holds the serialized PublishParams and
     * EXTRA_DRAFT_ID the draft being edited. onCreate writes both back from the saved bundle under
     * the same keys, and getIntentInfo and initPresenter read EXTRA_IS_NEW.
     */
    public static final String EXTRA_PARAMS = "d", EXTRA_IS_NEW = "isNew", EXTRA_FROM_DRAFT = "isFromDraft",
            EXTRA_DRAFT_ID = "i";
    /**
     * When this extra is absent, applyPublishParams treats it as true, so '@' mentions stay
     * enabled unless a launcher passes false.
     */
    public static final String EXTRA_USE_AT = "KEY_BOOL_USE_AT";
    /**
     * Request code passed to ChooseProvinceActivity by the city row; the result sets buyCarCity in
     * onActivityResult.
     */
    public static final int REQUEST_CODE_CHOOSE_PROVINCE = 2023102002;

    public RecyclerView imageRecycler;
    public ItemTouchHelper dragHelper;
    public LinearLayout deleteLayout;
    /**
     * Screen Y in pixels past which a dragged image's centre counts as over the delete strip.
     * measureDeleteZone sets it and onChildDraw compares against it; it stays 0 until that posted
     * measurement runs.
     */
    public float deleteZoneY;
    public TextView textCountText;
    public LinearLayout commentSetLayout;
    public ScrollView scrollView;
    public FrameLayout titleLayout;
    public FrameLayout locationLayout;
    public LinearLayout voteLayout;
    public LinearLayout tipLayout;
    public TextView titleText, toolbarTitleText, locationText, deleteText, commentNameText;
    public TextView toolbarTipText, commentStateText;
    public EditText contentEdit;
    public ImageView deleteIcon;
    public View bottomCommitLayout, publishActionLayout;
    public View atButton;
    public View topicButton;
    public TextView draftButton;
    public TextView publishButton;//发布按钮
    public TextView carTipText;
    /**
     * Set by the first afterTextChanged call, so the cursor is moved to the end of the text only
     * once per watcher.
     */
    public boolean cursorPlaced;
    public LinearLayout carLayout;
    public View carLayoutDivider;
    public TextView carContentText;
    /**
     * Whether draft saving is offered. It decides whether the top draft button may appear while
     * the keyboard is shown and whether the bottom draft entry is visible.
     */
    public boolean draftEnabled = true;
    public LinearLayout commonStyleLayout;
    public LinearLayout ugcStyleLayout;
    public TextView ugcActivityNameText;
    public LinearLayout ugcCarCityLayout;
    public TextView ugcCarCityText;
    public LinearLayout ugcCarAgencyLayout;
    public TextView ugcCarAgencyText;
    public LinearLayout ugcCarNameLayout;
    public TextView ugcCarNameText;
    public LinearLayout ugcCarZoneLayout;
    public TextView ugcCarZoneText;
    public ImageView locationIcon;
    public TextView voteTitleText;
    public TextView voteTipText;
    public ImageView voteDeleteIcon;
    public PublishUgcPresenter ugcPresenter;
    public RecyclerView reprintRecycler;
    public BaseQuickPublishPresenter presenter;
    public TextView locationTipText;
    public RelativeLayout zoneTitleLayout;

    public TopicAtEditorPlugin atEditorPlugin;
    /**
     * Editor offset for the next topic or mention. handleAtInput stores the offset of a typed '@'
     * or '#', and the toolbar buttons reset it to -1. addTopic and the mention callbacks reset it
     * to -1 after use.
     */
    public int insertPosition = -1;

    /**
     * Launched with the UGC activity id; the callback registered in initView fills in the single
     * car and clears the dealer.
     */
    public ActivityResultLauncher<String> ugcActivityLauncher = null;

    public AppCompatTextView statementText;
    public View statementLayout;
    /**
     * Registered in initView and handed to the presenter by openAIAssist, so the chosen source
     * comes back to that callback.
     */
    public ActivityResultLauncher<AISourceData> aiSourceLauncher = null;

    /**
     * Rows for zones that can still be picked, shown in candidateZoneRecycler. The set is emptied
     * whenever exactly one zone becomes selected.
     */
    public final PandoraRealRvDataSet<DataSet.Data> candidateDataSet = new PandoraRealRvDataSet<>(Pandora.real());
    /**
     * Rows mirroring selectedZones in the same order; rebuilt whenever that list changes.
     */
    public final PandoraRealRvDataSet<DataSet.Data> selectedDataSet = new PandoraRealRvDataSet<>(Pandora.real());

    public HorizontalRecyclerView candidateZoneRecycler;
    public HorizontalRecyclerView selectedZoneRecycler;
    //所有的候选列表
    @NonNull
    public List<RelationZoneBean> allZones = new ArrayList<>();

    //已选列表
    @NonNull
    public ArrayList<RelationZoneBean> selectedZones = new ArrayList<>();
    /**
     * Zone handed in by the launch params for a fresh post; only initZoneAndLoad assigns it.
     * setZoneData adds it to selectedZones when hoopIds did not already contain it, parsing it as
     * an int there.
     */
    public String zoneId = "";
    public String zoneName = "";

    /**
     * Reports keyboard show and hide to the listener set in initListener, which swaps the bottom
     * commit bar for the top action bar.
     */
    public final SoftKeyboardManager keyboardManager = new SoftKeyboardManager();

    public ActivityResultLauncher<SwitchState> commentStateLauncher = null;
    /**
     * Current comment permission. It defaults to OPEN, changes only through updateCommentState,
     * and is what the comment switch screen is launched with.
     */
    @NonNull
    public SwitchState commentStatus = SwitchState.OPEN;

    /**
     * Text as it was just before the latest edit, so afterTextChanged can tell a change to empty
     * apart from an empty-to-empty change.
     */
    public String lastContent = "";

    /**
     * True when the launcher passed EXTRA_IS_NEW; prefilled content is then saved as a draft as
     * soon as params are applied.
     */
    public boolean isNewPublish = false;

    /**
     * Plain and highlighted location icons. initData bounds them so setCompoundDrawables can draw
     * them, and setLocation picks one by whether a place is set.
     */
    public Drawable locationDrawable, yellowLocationDrawable;

    /**
     * A single shared instance, so showKeyBoard can post it and onDestroy can remove it.
     */
    public final Runnable showInputRunnable = () -> showInputPanel();

    /**
     * Converts motion data to params, attaches the tracking points and opens the editor with
     * mentions on; newPublish performs the login check.
     */
    @kotlin.Deprecated(message = "use new QuickPublishJumper().jump2Publish(context,data,list,null,null)")
    public static void newMotionPublish(@NonNull Context context, @NonNull MotionPublishData motionPublishData, @Nullable ArrayList<FunnyBuryPoint> funnyBuryPointArrayList) {
        PublishParams publishParams = motionPublishData.convertToPublishParams();
        publishParams.setFunnyBuryPointArrayList(funnyBuryPointArrayList);
        newPublish(context, publishParams, true);
    }

    /**
     * Same as the motion launcher but also sets EXTRA_IS_NEW, so applyPublishParams saves any
     * prefilled content as a draft straight away. Users who are not logged in go to login instead.
     */
    @kotlin.Deprecated(message = "use new QuickPublishJumper().jump2Publish(context,data,list,true,null,null)")
    public static void newMotionPublishIsNew(@NonNull Context context, @NonNull MotionPublishData motionPublishData, @Nullable ArrayList<FunnyBuryPoint> funnyBuryPointArrayList) {
        if (Utility.checkHasLogin()) {
            Intent intent = new Intent(context, QuickPublishActivity.class);
            PublishParams publishParams = motionPublishData.convertToPublishParams();
            publishParams.setFunnyBuryPointArrayList(funnyBuryPointArrayList);
            intent.putExtra(EXTRA_PARAMS, publishParams);
            intent.putExtra(EXTRA_USE_AT, true);
            intent.putExtra(EXTRA_IS_NEW, true);
            context.startActivity(intent);
        } else {
            Utility.startLogin(context);
        }
    }

    /**
     * Like the overload above, plus an optional fixed zone. zoneId, zoneName and fixedZone are set
     * only when both id and bindZoneName are non-empty; otherwise no zone is preset.
     */
    @kotlin.Deprecated(message = "use new QuickPublishJumper().jump2Publish(context,data,list,true,null,null)")
    public static void newMotionPublishIsNew(@NonNull Context context, @NonNull MotionPublishData motionPublishData, @Nullable String id, @Nullable String bindZoneName, @Nullable ArrayList<FunnyBuryPoint> funnyBuryPointArrayList) {
        if (Utility.checkHasLogin()) {
            PublishParams publishParams = motionPublishData.convertToPublishParams();
            Intent intent = new Intent(context, QuickPublishActivity.class);
            intent.putExtra(EXTRA_PARAMS, publishParams.setFunnyBuryPointArrayList(funnyBuryPointArrayList));
            intent.putExtra(EXTRA_USE_AT, true);
            intent.putExtra(EXTRA_IS_NEW, true);
            if (!TextUtils.isEmpty(id)
                    && !TextUtils.isEmpty(bindZoneName)) {
                publishParams.zoneId = id;
                publishParams.zoneName = bindZoneName;
                publishParams.fixedZone = true;
            }
            context.startActivity(intent);
        } else {
            Utility.startLogin(context);
        }
    }

    /**
     * Builds moment params for a zone check-in task with the zone fixed, and adds two tracking
     * points, the second carrying the zone id.
     */
    @kotlin.Deprecated(message = "use new QuickPublishJumper().jump2Publish(context,zoneId,zoneName,taskId,checkinDate)")
    public static void newZoneSignPostPublish(@NonNull Context context, @NonNull String zoneId, @NonNull String zoneName, @NonNull String checkinTaskId, @NonNull String checkinDate) {
        PublishParams data = new PublishParams();
        data.type = "moment_detail";
        data.zoneId = zoneId;
        data.checkinTaskId = checkinTaskId;
        data.checkinDate = checkinDate;
        data.zoneName = zoneName;
        data.fixedZone = true;
        data.funnyBuryPointArrayList = new ArrayList<>();
        data.funnyBuryPointArrayList.add(new FunnyBuryPoint("tag", "目标打卡"));
        data.funnyBuryPointArrayList.add(new FunnyBuryPoint("tagid", zoneId));
        newPublish(context, data, true);
    }

    /**
     * Motion launcher with an optional fixed zone, applied only when both id and name are
     * non-empty. For example, id "12" with an empty name leaves the params without a zone.
     */
    @kotlin.Deprecated(message = "use new QuickPublishJumper().jump2Publish(context,data,list,null,zoneId,zoneName)")
    public static void newMotionPublish(@NonNull Context context, @NonNull MotionPublishData motionPublishData, @Nullable String id, @Nullable String bindZoneName, @Nullable ArrayList<FunnyBuryPoint> funnyBuryPointArrayList) {
        PublishParams publishParams = motionPublishData.convertToPublishParams();
        if (!TextUtils.isEmpty(id)
                && !TextUtils.isEmpty(bindZoneName)) {
            publishParams.zoneId = id;
            publishParams.zoneName = bindZoneName;
            publishParams.fixedZone = true;
        }
        publishParams.setFunnyBuryPointArrayList(funnyBuryPointArrayList);
        newPublish(context, publishParams, true);
    }

    /**
     * Same zone rule as the motion launcher above, starting from motor moment data.
     */
    @kotlin.Deprecated(message = "这方法和 带圈子的跳转 一样")
    public static void newMotorPublish(@NonNull Context context, @NonNull MotorMomentPublishData publishData, @Nullable String id, @Nullable String bindZoneName, @Nullable ArrayList<FunnyBuryPoint> funnyBuryPointArrayList) {
        PublishParams publishParams = publishData.convertToPublishParams();
        if (!TextUtils.isEmpty(id)
                && !TextUtils.isEmpty(bindZoneName)) {
            publishParams.zoneId = id;
            publishParams.zoneName = bindZoneName;
            publishParams.fixedZone = true;
        }
        publishParams.setFunnyBuryPointArrayList(funnyBuryPointArrayList);
        newPublish(context, publishParams, true);
    }

    /**
     * Opens a moment post in car-photo mode; initPresenter then shows the car row with carName and
     * the photo reward tip.
     */
    @kotlin.Deprecated(message = "use new QuickPublishJumper().jump2PublishByCarZone()")
    public static void newPublishCarPic(@NonNull Context context, String carId, String carName) {
        PublishParams data = new PublishParams();
        data.type = "moment_detail";
        data.setEnterCarphoto(Boolean.TRUE);
        data.carId = carId;
        data.carName = carName;
        newPublish(context, data, true);
    }

    /**
     * 发布打卡笔记
     */
    public static void newPublishClockInNote(@NonNull Context context, String punchPointId,
                                             String location, String latitude, String longitude) {
        // Presets a punch point and its place. applyPublishParams then shows that place and hides
        // the location icon, and onLocationClicked ignores taps while punchPointId is set.
        PublishParams publishParams = new PublishParams();
        publishParams.type = "moment_detail";
        publishParams.punchPointId = punchPointId;
        publishParams.location = location;
        publishParams.latitude = latitude;
        publishParams.longitude = longitude;
        newPublish(context, publishParams, true);
    }

    /**
     * Opens an empty moment post with no zone, car or content.
     */
    @kotlin.Deprecated(message = "use new QuickPublishJumper().jump2Publish(context)")
    public static void newPublishEmpty(@NonNull Context context) {
        PublishParams data = new PublishParams();
        data.type = "moment_detail";
        newPublish(context, data, true);
    }

    /**
     * Empty moment post; the zone is fixed only when both id and name are non-empty.
     */
    @kotlin.Deprecated(message = "use new QuickPublishJumper().jump2PublishByCarZone()")
    public static void newPublishEmptyFromZone(@NonNull Context context, @Nullable String bindZoneId, @Nullable String bindZoneName) {
        PublishParams data = new PublishParams();
        data.type = "moment_detail";
        if (!TextUtils.isEmpty(bindZoneId)
                && !TextUtils.isEmpty(bindZoneName)) {
            data.zoneId = bindZoneId;
            data.zoneName = bindZoneName;
            data.fixedZone = true;
        }

        newPublish(context, data, true);
    }

    /**
     * Same as newPublishEmptyFromZone but with the question type, for which initPresenter hides
     * the comment setting row.
     */
    public static void newPublishEmptyFromZoneAsk(@NonNull Context context, @Nullable String bindZoneId, @Nullable String bindZoneName) {
        PublishParams data = new PublishParams();
        data.type = "question_answer_detail";
        if (!TextUtils.isEmpty(bindZoneId)
                && !TextUtils.isEmpty(bindZoneName)) {
            data.zoneId = bindZoneId;
            data.zoneName = bindZoneName;
            data.fixedZone = true;
        }

        newPublish(context, data, true);
    }

    /**
     * Question post bound to a zone and a car list. Unlike the zone-only launchers, zoneId,
     * zoneName and fixedZone are set even when the id or name is empty.
     */
    public static void newPublishEmptyFromQuestionAndCar(@NonNull Context context, @Nullable String bindZoneId, @Nullable String bindZoneName, String carId, String carName) {
        PublishParams data = new PublishParams();
        data.type = "question_answer_detail";
        data.zoneId = bindZoneId;
        data.zoneName = bindZoneName;
        applyCarList(carId, carName, data);
        data.fixedZone = true;
        newPublish(context, data, true);
    }

    /**
     * Moment variant of the method above, with the same unconditional zone fields and the same
     * car-list parsing.
     */
    @kotlin.Deprecated(message = "use new QuickPublishJumper().jump2PublishByCarZone()")
    public static void newPublishEmptyFromZoneAndCar(@NonNull Context context, @Nullable String bindZoneId, @Nullable String bindZoneName, String carId, String carName) {
        PublishParams data = new PublishParams();
        data.type = "moment_detail";
        data.zoneId = bindZoneId;
        data.zoneName = bindZoneName;
        applyCarList(carId, carName, data);
        data.fixedZone = true;
        newPublish(context, data, true);
    }

    /**
     * Pairs comma-separated ids with names by position and stores the pairs as carList; surplus
     * entries on the longer side are dropped. Nothing happens when either string is empty, and any
     * exception is caught, leaving carList unchanged.
     */
    public static void applyCarList(String carId, String carName, PublishParams data) {
        try {
            if (!TextUtils.isEmpty(carId)
                    && !TextUtils.isEmpty(carName)) {
                List<ArticleDetailBean.HoopsBean> carNameList = new ArrayList<>();
                String[] idArr = carId.split(",");
                String[] nameArr = carName.split(",");
                // Example: carId "3,7,9" and carName "A,B" give size 2, so carList becomes [(3,
                // A), (7, B)] and 9 is ignored.
                int size = Math.min(idArr.length, nameArr.length);
                for (int i = 0; i < size; i++) {
                    ArticleDetailBean.HoopsBean hoopsBean = new ArticleDetailBean.HoopsBean();
                    hoopsBean.id = idArr[i];
                    hoopsBean.name = nameArr[i];
                    carNameList.add(hoopsBean);
                }

                data.carList = carNameList;

            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * Activity launcher: converts the data, attaches tracking points and opens with mentions on.
     */
    @kotlin.Deprecated(message = "use new QuickPublishJumper().jump2Publish(context,data,list,null,null)")
    public static void newActivityPublish(@NonNull Context context, @NonNull ActivityPublishData activityPublishData, @Nullable ArrayList<FunnyBuryPoint> funnyBuryPointArrayList) {
        PublishParams params = activityPublishData.convertToPublishParams();
        params.setFunnyBuryPointArrayList(funnyBuryPointArrayList);
        newPublish(context, params, true);
    }

    /**
     * Activity launcher with an optional fixed zone, set only when both id and name are non-empty.
     */
    @kotlin.Deprecated(message = "use new QuickPublishJumper().jump2Publish(context,data,list,zoneId,zoneName)")
    public static void newActivityPublish(@NonNull Context context, @NonNull ActivityPublishData activityPublishData, @Nullable String id, @Nullable String bindZoneName, @Nullable ArrayList<FunnyBuryPoint> funnyBuryPointArrayList) {
        PublishParams params = activityPublishData.convertToPublishParams();
        if (!TextUtils.isEmpty(id)
                && !TextUtils.isEmpty(bindZoneName)) {
            params.zoneId = id;
            params.zoneName = bindZoneName;
            params.fixedZone = true;
        }

        params.setFunnyBuryPointArrayList(funnyBuryPointArrayList);
        newPublish(context, params, true);
    }

    /**
     * Draft entry point. It does not set EXTRA_USE_AT, so mentions default to on, and a fromDraft
     * of true makes initView hide the draft buttons.
     */
    public static void newPublishFromDraft(@NonNull Activity context, @NonNull PublishParams data, @Nullable Boolean fromDraft, @Nullable String id) {
        if (Utility.checkHasLogin()) {
            Intent intent = new Intent(context, QuickPublishActivity.class);
            intent.putExtra(EXTRA_PARAMS, data);
            intent.putExtra(EXTRA_FROM_DRAFT, fromDraft);
            intent.putExtra(EXTRA_DRAFT_ID, id);
            context.startActivity(intent);
        } else {
            Utility.startLogin(context);
        }
    }

    /**
     * Most general launcher; every extra is written exactly as passed.
     */
    public static void newPublish(@NonNull Context context, @NonNull PublishParams data, boolean fromUser, @Nullable Boolean fromDraft, @Nullable String id, boolean isNewPublish) {
        if (Utility.checkHasLogin()) {
            Intent intent = new Intent(context, QuickPublishActivity.class);
            intent.putExtra(EXTRA_PARAMS, data);
            intent.putExtra(EXTRA_USE_AT, fromUser);
            intent.putExtra(EXTRA_FROM_DRAFT, fromDraft);
            intent.putExtra(EXTRA_DRAFT_ID, id);
            intent.putExtra(EXTRA_IS_NEW, isNewPublish);
            context.startActivity(intent);
        } else {
            Utility.startLogin(context);
        }
    }

    /**
     * Opens an existing draft by id with mentions on. EXTRA_FROM_DRAFT is not set, so the draft
     * buttons stay enabled.
     */
    public static void newPublish(@NonNull Context context, PublishParams data, String draftId) {
        if (Utility.checkHasLogin()) {
            Intent intent = new Intent(context, QuickPublishActivity.class);
            intent.putExtra(EXTRA_DRAFT_ID, draftId);
            intent.putExtra(EXTRA_PARAMS, data);
            intent.putExtra(EXTRA_USE_AT, true);
            context.startActivity(intent);
        } else {
            Utility.startLogin(context);
        }
    }

    /**
     * Base launcher used by most static helpers. Only params and the mention flag are passed, so
     * there is no draft id and isNewPublish is false.
     */
    public static void newPublish(@NonNull Context context, PublishParams data, boolean fromUse) {
        if (Utility.checkHasLogin()) {
            Intent intent = new Intent(context, QuickPublishActivity.class);
            intent.putExtra(EXTRA_PARAMS, data);
            intent.putExtra(EXTRA_USE_AT, fromUse);
            context.startActivity(intent);
        } else {
            Utility.startLogin(context);
        }
    }

    @kotlin.Deprecated(message = "use new QuickPublishJumper().jump2Publish(context,data)")
    public static void newRidePublish(@NonNull Context context, @NonNull RidePublishData data) {
        newPublish(context, data.convertToPublishParams(), true);
    }

    /**
     * Reprint launchers build a moment post around a PublishReprint; initPresenter turns drafts
     * off for reprints.
     */
    @kotlin.Deprecated(message = "use new QuickPublishJumper().jump2Publish(context,smallVideoDetailBean)")
    public static void newReprintPublish(@NonNull Context context, @NonNull SmallVideoDetailBean smallVideoDetailBean) {
        PublishParams data = new PublishParams();
        data.type = "moment_detail";
        data.publishReprint = PublishReprint.Companion.createPrinter(smallVideoDetailBean);
        newPublish(context, data, true);
    }

    public static void newReprintPublish(@NonNull Context context, @NonNull DateRideActiveDetailBean dateRideActiveDetailBean) {
        PublishParams data = new PublishParams();
        data.type = "moment_detail";
        data.publishReprint = PublishReprint.Companion.createPrinter(dateRideActiveDetailBean);
        newPublish(context, data, true);
    }

    @kotlin.Deprecated(message = "use new QuickPublishJumper().jump2Publish(context,smallVideoDetailBean)")
    public static void newReprintPublish(@NonNull Context context, @NonNull ClockInDetailBean smallVideoDetailBean) {
        PublishParams data = new PublishParams();
        data.type = "moment_detail";
        data.publishReprint = PublishReprint.Companion.createPrinter(smallVideoDetailBean);
        newPublish(context, data, true);
    }

    @kotlin.Deprecated(message = "use new QuickPublishJumper().jump2Publish(context,smallVideoDetailBean)")
    public static void newReprintPublish(@NonNull Context context, @NonNull RideRouteDetailEntity rideRouteDetailEntity) {
        PublishParams data = new PublishParams();
        data.type = "moment_detail";
        data.publishReprint = PublishReprint.Companion.createPrinter(rideRouteDetailEntity);
        newPublish(context, data, true);
    }

    @kotlin.Deprecated(message = "use new QuickPublishJumper().jump2Publish(context,bean)")
    public static void newReprintPublish(@NonNull Context context, @NonNull ArticleDetailBean bean) {
        PublishParams data = new PublishParams();
        data.type = "moment_detail";
        data.publishReprint = PublishReprint.Companion.createPrinter(bean);
        newPublish(context, data, true);
    }

    @kotlin.Deprecated(message = "use new QuickPublishJumper().jump2Publish(context,data)")
    public static void newReprintPublish(@NonNull Context context, @NonNull IndexDTO indexDTO) {
        PublishParams data = new PublishParams();
        data.type = "moment_detail";
        data.publishReprint = PublishReprint.Companion.createPrinter(indexDTO);
        newPublish(context, data, true);
    }

    /**
     * Reopens a saved draft. The draft's data is cast to PublishParams, and a non-empty id as
     * EXTRA_DRAFT_ID makes loading skip the launch zone fields.
     */
    @kotlin.Deprecated(message = "use new QuickPublishJumper().jump2Publish(context,entity)")
    public static void newPublish(@NonNull Context context, DraftEntity draftEntity) {
        if (Utility.checkHasLogin()) {
            PublishParams data = (PublishParams) draftEntity.getData();
            Intent intent = new Intent(context, QuickPublishActivity.class);
            intent.putExtra(EXTRA_DRAFT_ID, draftEntity.getId());
            intent.putExtra(EXTRA_PARAMS, data);
            intent.putExtra(EXTRA_USE_AT, true);
            context.startActivity(intent);
        } else {
            Utility.startLogin(context);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // After the activity is recreated, the intent still carries the launch values, so the last
        // saved params and draft id are copied into it before super.onCreate. Everything that
        // reads the intent afterwards, including initPresenter, then sees the edited state. A
        // missing saved draft id is stored as an empty string, which initPresenter treats as no
        // draft.
        if (savedInstanceState != null && savedInstanceState.getSerializable(EXTRA_PARAMS) != null) {
            getIntent().putExtra(EXTRA_PARAMS, savedInstanceState.getSerializable(EXTRA_PARAMS));
            getIntent().putExtra(EXTRA_DRAFT_ID, savedInstanceState.getString(EXTRA_DRAFT_ID, ""));
        }
        super.onCreate(savedInstanceState);
        // initPresenter reads views such as carTipText and commentSetLayout, so those must be
        // bound by the time it runs.
        initPresenter();
        // Registered here and unregistered in onDestroy; a posted DraftsPublishClickEvent finishes
        // this page.
        EventBus.getDefault().register(this);
        SecureBootDialogHelper.Companion.checkShowDialog(this);
    }

    /**
     * Binds every view field by id; later setup uses these fields directly.
     */
    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
        titleLayout = (FrameLayout) findViewById(R.id.view_title);
        titleText = (TextView) findViewById(R.id.tv_title);
        toolbarTitleText = (TextView) findViewById(R.id.tv_toolbar_title);
        contentEdit = (EditText) findViewById(R.id.et_content);
        imageRecycler = (RecyclerView) findViewById(R.id.recycler);
        carTipText = (TextView) findViewById(R.id.textTip);
        carLayout = (LinearLayout) findViewById(R.id.carLayout);
        carLayoutDivider = findViewById(R.id.carLayoutDivider);
        carContentText = (TextView) findViewById(R.id.tvCarContent);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        locationLayout = (FrameLayout) findViewById(R.id.view_location);
        voteLayout = (LinearLayout) findViewById(R.id.layoutVote);
        locationText = (TextView) findViewById(R.id.tv_location);
        tipLayout = (LinearLayout) findViewById(R.id.view_tip);
        textCountText = (TextView) findViewById(R.id.tv_text_count);
        locationTipText = (TextView) findViewById(R.id.text_location_tip);
        deleteLayout = (LinearLayout) findViewById(R.id.layout_delete);
        deleteIcon = (ImageView) findViewById(R.id.iv_delete);
        deleteText = (TextView) findViewById(R.id.tv_delete);
        draftButton = (TextView) findViewById(R.id.tvDraft);
        publishButton = (TextView) findViewById(R.id.tv_publish);
        reprintRecycler = (RecyclerView) findViewById(R.id.recycler_reprint);
        zoneTitleLayout = (RelativeLayout) findViewById(R.id.rlZoneTitle);
        toolbarTipText = (TextView) findViewById(R.id.tv_toolbar_tip);
        commentSetLayout = (LinearLayout) findViewById(R.id.ll_comment_set);
        commentStateText = (TextView) findViewById(R.id.tv_allow_comment_state);
        candidateZoneRecycler = (HorizontalRecyclerView) findViewById(R.id.horizontalRecyclerView);
        selectedZoneRecycler = (HorizontalRecyclerView) findViewById(R.id.select_zone_recycler);
        commonStyleLayout = (LinearLayout) findViewById(R.id.llCommonStyle);
        ugcStyleLayout = (LinearLayout) findViewById(R.id.llUGCStyle);
        commentNameText = (TextView) findViewById(R.id.tv_allow_comment_name);
        ugcCarCityLayout = (LinearLayout) findViewById(R.id.llUgcCarCityName);
        ugcCarCityText = (TextView) findViewById(R.id.tvUgcCarCityName);
        ugcCarAgencyLayout = (LinearLayout) findViewById(R.id.llUgcCarAgency);
        ugcCarAgencyText = (TextView) findViewById(R.id.tvUgcCarAgency);
        ugcCarNameLayout = (LinearLayout) findViewById(R.id.llUgcCarName);
        ugcCarNameText = (TextView) findViewById(R.id.tvUgcCarName);
        ugcCarZoneLayout = (LinearLayout) findViewById(R.id.llUgcCarZone);
        ugcCarZoneText = (TextView) findViewById(R.id.tvUgcCarZone);
        ugcActivityNameText = (TextView) findViewById(R.id.tvUgcActivityName);
        locationIcon = (ImageView) findViewById(R.id.locationIcon);
        voteTitleText = (TextView) findViewById(R.id.textVoteTitle);
        voteTipText = (TextView) findViewById(R.id.textVoteTip);
        voteDeleteIcon = (ImageView) findViewById(R.id.imageVoteDelete);
        statementLayout = findViewById(R.id.layoutStatement);
        statementText = (AppCompatTextView) findViewById(R.id.textStatement);
    }

    @Override
    public void initView() {
        // The action bar shown with the keyboard holds the at and topic buttons. The commit bar
        // shown without it holds the bottom draft and publish entries that bindBottomButtons
        // wires.
        publishActionLayout = findViewById(R.id.layoutPublishAction);
        atButton = publishActionLayout.findViewById(R.id.imageAt);
        topicButton = publishActionLayout.findViewById(R.id.imageTopic);
        bottomCommitLayout = findViewById(R.id.layoutBottomCommit);
        bindBottomButtons();

        // The result launchers below are registered during view setup because AndroidX requires
        // registration before the activity is started. The AI source callback hands the choice to
        // the presenter and shows its label in the statement row.
        keyboardManager.inject(this);
        //图标颜色和显示文案改变
        aiSourceLauncher = registerForActivityResult(
                new AISourceActivityResultContracts(),
                aiSource -> {
                    if (aiSource != null && presenter != null) {
                        presenter.selectAISource(aiSource);
                        updateStatementUI(aiSource.getShowStr());
                    }
                }
        );
        // Car picker result for UGC posts. The label is "brand goods" only when both parts exist,
        // the car list is replaced by this one car, and any chosen dealer is cleared because
        // dealers are picked per car and city. The draft is saved afterwards.
        ugcActivityLauncher = registerForActivityResult(
                new SimpleSelectCarTypeActivityResultContracts(),
                motorInfoVo -> {
                    if (motorInfoVo != null) {
                        String carScope = motorInfoVo.getBrandName();
                        String carType = motorInfoVo.getGoodName();
                        String carName = "";
                        if (!TextUtils.isEmpty(carScope) && !TextUtils.isEmpty(carType)) {
                            carName = carScope + " " + carType;
                            ugcCarNameText.setText(carName);
                        }

                        applyCarItem("" + motorInfoVo.getGoodId(), carName, motorInfoVo.getBrandId());

                        ugcCarAgencyText.setText("");
                        presenter.getPublishParams().buyCarShopId = "";
                        presenter.getPublishParams().buyCarShopName = "";
                        presenter.saveDraft();
                    }
                }
        );

        // Comment switch result; the draft is saved only when the state actually changed.
        commentStateLauncher = registerForActivityResult(
                new CommentResultContracts(),
                switchState -> {
                    if (switchState != null) {
                        boolean changeSuccess = updateCommentState(switchState);
                        if (changeSuccess) {
                            presenter.saveDraft();
                        }
                    }
                });

        // Without the image grid none of the remaining setup runs: no zone recyclers, no drag
        // helper and no draft-button state.
        if (imageRecycler == null) {
            return;
        }

        initZoneRecyclers(candidateZoneRecycler, selectedZoneRecycler);

        // Images are laid out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        imageRecycler.setLayoutManager(gridLayoutManager);
        SpannableString span = new SpannableString("选择摩友圈(带摩友圈能获得更多赞)");
        int length = "选择摩友圈".length();
        span.setSpan(new TextAbsSizeAndColorSpan
                        (DisplayUtils.convertDpToPx(this, 13), "(带摩友圈能获得更多赞)", ContextCompat.getColor(this, com.zennerel.emotofine.R.color.th6)),
                length, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Shows the default OPEN label before any params arrive; setCommentStatus may change it
        // later.
        showCommentStateText(commentStatus);

        // Drag handler for the image grid. Dropping an image with its centre at or below
        // deleteZoneY deletes it; elsewhere presenter.canDragMove decides whether items reorder.
        dragHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            private boolean isHidden;
            private View draggedView;

            @Override
            public boolean isLongPressDragEnabled() {
                // Long-press drag is off, so drags start only when startDrag is called for a
                // holder.
                return false;
            }

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Drags may move in all four directions. The swipe flags are 0, so onSwiped is
                // never reached.
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                L.d("test",
                        "first = " + recyclerView.getChildAdapterPosition(viewHolder.itemView) + "second = " + recyclerView.getChildAdapterPosition(target.itemView));
                // Returning the presenter's answer lets it refuse some moves; any reordering of
                // its list happens there.
                return presenter.canDragMove(viewHolder, target);
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                L.d("test", "state = " + actionState);
                // On drag start the keyboard is hidden, the item is enlarged and dimmed, and the
                // delete strip appears. draggedView records the item so the idle branch can
                // restore it.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    CommonUtil.hideInputMethod(QuickPublishActivity.this, contentEdit.getWindowToken());
                    // 获取正在拖拽的项
                    viewHolder.itemView.setScaleX(1.1f);
                    viewHolder.itemView.setScaleY(1.1f);
                    viewHolder.itemView.setAlpha(0.8f);
                    draggedView = viewHolder.itemView;
                    deleteLayout.setVisibility(View.VISIBLE);
                } else if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                    // On release the item's look is restored and the strip hidden. draggedView
                    // becomes null here, which onChildDraw uses to tell a finished drag from an
                    // active one.
                    if (draggedView != null) {
                        // 恢复拖拽项的外观
                        draggedView.setScaleX(1.0f);
                        draggedView.setScaleY(1.0f);
                        draggedView.setAlpha(1.0f);
                        draggedView = null; // 清空引用
                        deleteLayout.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                int[] location = new int[2];
                viewHolder.itemView.getLocationOnScreen(location);
                L.d("test", "yyyyy = " + location[1] + "dy = " + dY + " height = " + viewHolder.itemView.getHeight());
                // Compares the item's on-screen vertical centre with deleteZoneY. Example: a top
                // of 1850 px and a height of 300 px give a centre of 2000; with deleteZoneY at
                // 1932 the strip switches to its release-to-delete icon and text.
                if (location[1] + viewHolder.itemView.getHeight() / 2f < deleteZoneY) {
                    deleteLayout.setBackgroundColor(Color.parseColor("#ccff3c3e"));
                    deleteIcon.setImageResource(com.zennerel.emotofine.R.drawable.shanchu_54);
                    deleteText.setText(com.zennerel.emotofine.R.string.hm_drag_delete);
                } else {
                    deleteLayout.setBackgroundColor(Color.parseColor("#e5ff3c3e"));
                    deleteIcon.setImageResource(com.zennerel.emotofine.R.drawable.yishanchu_54);
                    deleteText.setText(com.zennerel.emotofine.R.string.hm_hand_up_delete);
                    // When the item is past the threshold after release (draggedView is null while
                    // the item is still drawn back into place), it is hidden and flagged. The
                    // frame returns without drawing the return animation.
                    if (draggedView == null) {
                        viewHolder.itemView.setVisibility(View.INVISIBLE);
                        isHidden = true;
                        return;
                    }
                }

                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                L.d("test", "clearView ========== " + viewHolder + "xxx/" + viewHolder.itemView);
                // A flagged item is made visible again so its holder can be reused, and the
                // presenter removes it by adapter position. The flag is then reset for the next
                // drag.
                if (isHidden) {
                    viewHolder.itemView.setVisibility(View.VISIBLE);
                    presenter.deleteViewHolder(viewHolder.getBindingAdapterPosition());
                    isHidden = false;
                }
                super.clearView(recyclerView, viewHolder);
            }
        });
        dragHelper.attachToRecyclerView(imageRecycler);

        // Raises the grid above its sibling views so a dragged image is drawn over them.
        imageRecycler.bringToFront();
        // 从草稿箱入口过来的无草稿按钮，从其他入口过来的有草稿按钮
        if (getIntent().getBooleanExtra(EXTRA_FROM_DRAFT, false)) {
            // The draft entry is hidden when the page was opened from the drafts list and shown
            // otherwise; initPresenter separately calls setDraftEnabled(false) for reprints.
            setDraftEnabled(false);
        } else {
            setDraftEnabled(true);
        }
    }

    /**
     * Both recyclers share one view-holder creator and one click handler, so taps on either list
     * reach the same callbacks. A selected row has choose set to true and is ignored by
     * onItemClick, leaving delete as its only action.
     */
    public final void initZoneRecyclers(RecyclerView candidateRecycler, RecyclerView selectedRecycler) {
        RichPublishRelationZoneVHCreator creator = new RichPublishRelationZoneVHCreator(new RichPublishRelationZoneItemInteract() {
            @Override
            public void onItemClick(@NonNull RichPublishRelationZoneVO2 vo, int position) {
                Boolean choose = vo.getBean().getChoose();
                // A null choose flag is treated like chosen, so the tap is ignored.
                if (choose != null && !choose) {
                    // Only one zone can be picked from the candidates; once selectedZones has an
                    // entry, further taps do nothing.
                    if (!selectedZones.isEmpty()) {
                        return;
                    }
                    selectedDataSet.startTransaction();
                    // The row goes to the end of the selected rows (index 0 in practice, given the
                    // check above) and is removed from the candidates at the tapped position.
                    selectedDataSet.add(selectedZones.size(), vo);
                    candidateDataSet.removeAtPos(position);

                    RelationZoneBean bean = vo.getBean();
                    bean.setChoose(true);
                    selectedZones.add(bean);
                    // With one zone selected, the remaining candidates are dropped and their list
                    // hidden; onDeleteClick brings them back.
                    if (selectedZones.size() == 1) {
                        candidateDataSet.clearAllData();
                        candidateRecycler.setVisibility(View.GONE);
                    }

                    selectedDataSet.endTransaction();
                    selectedDataSet.notifyChanged();

                    // hoopIds is then rebuilt from the new selection and the draft saved.
                    refreshCandidateZones();
                    updateHoopIds();
                    presenter.saveDraft();
                }
            }

            @Override
            public void onDeleteClick(@NonNull RichPublishRelationZoneVO2 vo, int position) {
                // Removes the zone from the selection and rebuilds both lists. The candidates
                // become every known zone that is no longer selected, each reset to unchosen.
                candidateDataSet.startTransaction();
                candidateDataSet.clearAllData();

                Integer zoneId = vo.getBean().getId();
                if (zoneId != null) {
                    // Removes every selected entry whose id matches, and also any entry with a
                    // null id (see matchesZoneId).
                    removeZoneById(zoneId);
                }

                rebuildSelectedZoneItems();

                List<RelationZoneBean> unselectedZones = getUnselectedZones();

                for (int i = 0; i < unselectedZones.size(); i++) {
                    RelationZoneBean bean = unselectedZones.get(i);
                    bean.setChoose(false);
                    candidateDataSet.add(new RichPublishRelationZoneVO2.Impl(bean));
                }

                candidateDataSet.endTransaction();

                refreshCandidateZones();
                updateHoopIds();
                presenter.saveDraft();
            }
        }, false);

        // The same creator renders the row type of both data sets.
        candidateDataSet.registerDVRelation(RichPublishRelationZoneVO2.Impl.class, creator);
        selectedDataSet.registerDVRelation(RichPublishRelationZoneVO2.Impl.class, creator);

        RvAdapter2<PandoraRealRvDataSet<DataSet.Data>> candidateAdapter = new RvAdapter2<>(candidateDataSet);
        candidateRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        candidateRecycler.setNestedScrollingEnabled(false);
        // With no item animator, clearing and refilling a data set redraws at once without change
        // animations.
        candidateRecycler.setItemAnimator(null);
        candidateRecycler.setAdapter(candidateAdapter);

        RvAdapter2<PandoraRealRvDataSet<DataSet.Data>> selectedAdapter = new RvAdapter2<>(selectedDataSet);
        selectedRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        selectedRecycler.setNestedScrollingEnabled(false);
        selectedRecycler.setItemAnimator(null);
        selectedRecycler.setAdapter(selectedAdapter);
    }

    /**
     * Sets the top buttons for the keyboard-hidden state: publish is invisible, and draft is
     * invisible or gone depending on draftEnabled. The keyboard show callback reveals them.
     */
    public final void updateCommitButtons() {
        if (draftButton != null) {
            draftButton.setVisibility(draftEnabled ? View.INVISIBLE : View.GONE);
        }
        if (publishButton != null) {
            publishButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Stores the flag, refreshes the top buttons, and shows or hides the bottom draft entry if the
     * bottom bar contains one.
     */
    public final void setDraftEnabled(boolean enabled) {
        draftEnabled = enabled;
        updateCommitButtons();
        View commitDraftView = bottomCommitLayout == null ? null :
                bottomCommitLayout.findViewById(R.id.tvCommitDraft);
        if (commitDraftView != null) {
            commitDraftView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Wires the bottom commit bar. Its draft entry opens the drafts list, and its publish entry
     * goes through onPublishClick, the same path as the top publish button.
     */
    public final void bindBottomButtons() {
        if (bottomCommitLayout == null) {
            return;
        }
        View commitDraftView = bottomCommitLayout.findViewById(R.id.tvCommitDraft);
        View commitPublishView = bottomCommitLayout.findViewById(R.id.tvCommitPublish);
        if (commitDraftView != null) {
            TextView commitDraftText = commitDraftView.findViewById(R.id.tvCommitDraftText);
            if (commitDraftText != null) {
                commitDraftText.setText("草稿");
                commitDraftText.setCompoundDrawables(null, null, null, null);
            }
            commitDraftView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onClicked(View v) {
                    openDrafts();
                }
            });
        }
        if (commitPublishView != null) {
            commitPublishView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onClicked(View v) {
                    onPublishClick();
                }
            });
        }
    }

    /**
     * Applies a new comment state and its label. It returns true only when the state differs, so
     * callers can skip saving a draft when nothing changed.
     */
    public final boolean updateCommentState(SwitchState action) {
        if (commentStatus != action) {
            commentStatus = action;
            showCommentStateText(action);
            return true;
        } else {
            return false;
        }
    }


    public final void showCommentStateText(SwitchState state) {
        switch (state) {
            case OPEN:
                commentStateText.setText("允许评论");
                break;
            case CLOSE:
                commentStateText.setText("不允许评论");
                break;
            // Any state other than OPEN or CLOSE leaves the label unchanged and shows a toast with
            // that state's code.
            default:
                CenterToast.showToast("未知的设置类型:" + state.getCode());
                break;
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_quick_publish;
    }

    /**
     * Reads EXTRA_IS_NEW with a default of false; initPresenter reads it again.
     */
    @Override
    public void getIntentInfo() {
        super.getIntentInfo();
        Intent intent = getIntent();
        if (intent != null) {
            isNewPublish = intent.getBooleanExtra(EXTRA_IS_NEW, false);
        }
    }

    /**
     * Chooses layout and presenter from the params. The UGC presenter is always created, but the
     * main presenter only for the five types in the switch below; with null params or any other
     * type it stays null.
     */
    @Override
    public void initPresenter() {
        ugcPresenter = new PublishUgcPresenter(this);
        Intent intent = getIntent();
        PublishParams params = (PublishParams) intent.getSerializableExtra(EXTRA_PARAMS);
        // Car-photo mode shows the car row with the launch carName and the reward tip; otherwise
        // the three car views are hidden.
        if (params != null
                && params.getEnterCarPhoto()) {
            carTipText.setVisibility(View.VISIBLE);
            carLayout.setVisibility(View.VISIBLE);
            carLayoutDivider.setVisibility(View.VISIBLE);
            carContentText.setText(params.carName);
            carTipText.setText(buildCarPhotoTip());
        } else {
            carTipText.setVisibility(View.GONE);
            carLayout.setVisibility(View.GONE);
            carLayoutDivider.setVisibility(View.GONE);
        }
        // A non-empty draft id marks an existing draft, and loading then skips copying the launch
        // zone into zoneId and zoneName.
        String draftId = intent.getStringExtra(EXTRA_DRAFT_ID);
        isNewPublish = intent.getBooleanExtra(EXTRA_IS_NEW, false);
        //如果是UGC投放入口，就初始化UGC布局
        if (params != null
                && params.isUGC()) {
            // UGC posts swap the common section for the UGC section and drop location and vote.
            // The zone data for the UGC activity id is fetched here.
            commonStyleLayout.setVisibility(View.GONE);
            ugcStyleLayout.setVisibility(View.VISIBLE);
            locationLayout.setVisibility(View.GONE);
            voteLayout.setVisibility(View.GONE);
            commentNameText.setCompoundDrawables(null, null, null, null);
            commentNameText.setCompoundDrawablePadding(0);

            ugcActivityNameText.setText(params.ugcActName);
            //获取ugc的绑定圈子数据
            ugcPresenter.fetchZoneData(params.ugcActivityId);
            //如果绑定车型的话，需要展示车型的名称 （目前是只能绑定一辆）
            if (params.carList != null && !params.carList.isEmpty()) {
                ugcCarNameText.setText(params.carList.get(0).name);
            }
            // City and dealer come straight from the params, so a restored draft shows the earlier
            // choices.
            ugcCarCityText.setText(params.buyCarCity);
            ugcCarAgencyText.setText(params.buyCarShopName);
            //如果是主题UGC投放的话，就不需要展示经销商选项
            if ("0".equals(params.ugcType)) {
                // Type "0" hides only the dealer row and keeps car and city; every other type
                // hides dealer, car and city.
                ugcCarAgencyLayout.setVisibility(View.GONE);
            } else {
                ugcCarAgencyLayout.setVisibility(View.GONE);
                ugcCarNameLayout.setVisibility(View.GONE);
                ugcCarCityLayout.setVisibility(View.GONE);
                // Type "1" also shows the zone row, labelled with hoopIdsName when that is
                // present.
                if ("1".equals(params.ugcType)) {
                    ugcCarZoneLayout.setVisibility(View.VISIBLE);
                    String hoopIdsName = params.hoopIdsName;
                    if (!TextUtils.isEmpty(hoopIdsName)) {
                        ugcCarZoneText.setText(hoopIdsName);
                    }
                }

            }

        } else {
            commonStyleLayout.setVisibility(View.VISIBLE);
            ugcStyleLayout.setVisibility(View.GONE);
            locationLayout.setVisibility(View.VISIBLE);
            voteLayout.setVisibility(View.VISIBLE);
        }

        // Question posts hide the comment permission row; all other types show it.
        if (params != null) {
            if (Objects.equals(params.type, "question_answer_detail")) {
                commentSetLayout.setVisibility(View.GONE);
            } else {
                commentSetLayout.setVisibility(View.VISIBLE);
            }

            // The cast in the case body is valid only because the presenter was just created as a
            // MotionPublishPresenter.
            switch (params.type) {
                case "riding_detail":
                case "activity":
                case "moment_detail":
                case "car_detail":
                case "question_answer_detail":
                    presenter = new MotionPublishPresenter(this);
                    ((MotionPublishPresenter) presenter).initReprintRecyclerView(reprintRecycler);
                    break;
                default:
                    break;
            }

            // For a fresh post the launch zone is first copied into the fields. For a draft the
            // params load as saved, so their hoopIds alone decide the zones.
            if (TextUtils.isEmpty(draftId)) {
                initZoneAndLoad(draftId, params);
            } else {
                loadPresenterData(params, draftId);
            }
            //转播则不支持保存草稿
            if (params.isReprint()) {
                // Reprints cannot be saved as drafts.
                setDraftEnabled(false);
            }
        }
    }

    /**
     * Copies the launch zone into zoneId and zoneName only when each is non-empty, keeping the
     * empty defaults otherwise, then loads as usual. setZoneData adds that zone to the selection.
     */
    public final void initZoneAndLoad(String draftId, PublishParams params) {
        if (!TextUtils.isEmpty(params.zoneId)) {
            zoneId = params.zoneId;
        }

        if (!TextUtils.isEmpty(params.zoneName)) {
            zoneName = params.zoneName;
        }
        loadPresenterData(params, draftId);
    }

    /**
     * Replaces the params' car list with this single car. It does nothing when carId or carBrandId
     * is empty or when the presenter or its params are missing; the name may be empty.
     */
    private void applyCarItem(String carId, String carName, String carBrandId) {
        if (!TextUtils.isEmpty(carId)
                && !TextUtils.isEmpty(carBrandId)) {

            if (presenter != null
                    && presenter.getPublishParams() != null) {

                // The existing list is cleared rather than appended to, so at most this one car
                // remains.
                if (presenter.getPublishParams().carList == null) {
                    presenter.getPublishParams().carList = new ArrayList<>();
                } else {
                    presenter.getPublishParams().carList.clear();
                }

                ArticleDetailBean.HoopsBean carNameBean = new ArticleDetailBean.HoopsBean();
                carNameBean.id = carId;
                carNameBean.name = carName;
                carNameBean.brandId = carBrandId;
                presenter.getPublishParams().carList.add(carNameBean);
            }
        }
    }

    /**
     * Builds the car-photo reward tip, colouring only the number in the middle with the highlight
     * colour.
     */
    @NonNull
    public final CharSequence buildCarPhotoTip() {
        SpannableStringBuilder builder = new SpannableStringBuilder("上传4张以上图片有机会评为优质实拍，可获得");
        String string = "200";
        SpannableString spannableString = new SpannableString(string);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.cFF5924_C7C9D0));
        spannableString.setSpan(colorSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(spannableString);
        builder.append("能量奖励及更多曝光机会");
        return builder;
    }

    /**
     * 加载数据，将发布用的参数设置给presenter并完成初始化
     */
    public final void loadPresenterData(PublishParams params, String oldDraftId) {
        // Params must be set first because the presenter calls below read them.
        presenter.setPublishParams(params);
        // Shop accounts with no launch zone and no saved hoopIds fetch the shop's zones first;
        // displayShopZone then fills hoopIds and runs getZoneData and applyPublishParams itself.
        // In every other case both run here straight away.
        if (IUserInfoHolder.userInfo.isShopAccount() && TextUtils.isEmpty(params.zoneId)) {
            if (TextUtils.isEmpty(params.hoopIds)) {
                presenter.getShopZoneList();
            } else {
                presenter.getZoneData();
                applyPublishParams(oldDraftId, params);
            }
        } else {
            presenter.getZoneData();
            applyPublishParams(oldDraftId, params);
        }
    }

    /**
     * These getters read atEditorPlugin, which is assigned only when applyPublishParams runs
     * atSetupHandler, so they need params to have been applied.
     */
    @Nullable
    @Override
    public List<TopicPositionVO> getInsertTopics() {
        return atEditorPlugin.fetchAllTopic();
    }

    @Override
    public String getContentText() {
        return atEditorPlugin.plainText();
    }

    @Override
    public List<HighlightPositionVO> getMentionedUsers() {
        return atEditorPlugin.fetchAllAtUser();
    }

    @Override
    public SwitchState getCommentStatus() {
        return commentStatus;
    }


    @Override
    public Activity getAttachActivity() {
        return this;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initListener() {

        // Toolbar entries reset insertPosition to -1 before opening a picker, unlike a typed '@'
        // or '#', which records its offset. For an OK result with request code 105,
        // onActivityResult reopens the keyboard and saves a draft.
        atButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                insertPosition = -1;
                AtUsersListActivity.Companion.startAtUserListActivity(QuickPublishActivity.this, IUserInfoHolder.userInfo.getUid() + "", 105);
            }
        });
        topicButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                insertPosition = -1;
                if (presenter != null) {
                    presenter.selectTopic();
                }
            }
        });

        // With the keyboard hidden, the bottom commit bar shows and the action bar and top buttons
        // hide. With the keyboard shown it is the reverse, and the top draft button appears only
        // when drafts are enabled.
        keyboardManager.setListener(new SoftKeyboardManager.onKeyboardListener() {
            @Override
            public void hide() {
                //软键盘隐藏
                if (publishActionLayout != null) {
                    publishActionLayout.setVisibility(View.GONE);
                }
                if (bottomCommitLayout != null) {
                    bottomCommitLayout.setVisibility(View.VISIBLE);
                }
                updateCommitButtons();
            }

            @Override
            public void show() {
                //软键盘显示
                if (publishActionLayout != null) {
                    publishActionLayout.setVisibility(View.VISIBLE);
                }
                if (bottomCommitLayout != null) {
                    bottomCommitLayout.setVisibility(View.GONE);
                }
                if (draftButton != null && draftEnabled) {
                    draftButton.setVisibility(View.VISIBLE);
                }
                if (publishButton != null) {
                    publishButton.setVisibility(View.VISIBLE);
                }

            }
        });

        // Image taps go to the presenter by adapter position.
        RecyclerViewItemClickSupport.addTo(imageRecycler).setOnItemClickListener((parent, position, v) -> onImageItemClick(parent, position, v));


        // zoneId关联的圈子
        zoneTitleLayout.setOnClickListener(view -> onZoneTitleClick(view));


        // Any touch on the scroll area hides the keyboard. The listener returns false, so
        // scrolling still works.
        scrollView.setOnTouchListener((view, event) -> hideInputOnTouch(view, event));
        draftButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View view) {
                openDrafts();
            }
        });

        findViewById(R.id.tv_title).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                onTitleClicked();
            }
        });

        findViewById(R.id.view_location).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                onLocationClicked();
            }
        });

        // The city has to be chosen before a dealer; the result comes back under
        // REQUEST_CODE_CHOOSE_PROVINCE.
        ugcCarCityLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View view) {
                ChooseProvinceActivity.newInstance(QuickPublishActivity.this, REQUEST_CODE_CHOOSE_PROVINCE);
            }
        });

        publishButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                onPublishClick();
            }
        });

        // Cancel takes the back path, so the presenter decides how leaving is handled.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> onCancelClick(v));

        findViewById(R.id.text_convention).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View view) {
                openConvention();
            }
        });
        statementLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View view) {
                openAIAssist();
            }
        });

        findViewById(R.id.ll_comment_set).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                launchCommentSwitch();
            }
        });

        findViewById(R.id.layoutVote).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                presenter.startVote();
            }
        });

        carLayout.setOnClickListener(v -> onCarLayoutClick(v));

        // ugc 关联车型，选择车型
        ugcCarNameLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                // Launches the UGC car picker with the activity id; the result lands in the
                // ugcActivityLauncher callback from initView.
                ugcActivityLauncher.launch(presenter.getPublishParams().ugcActivityId);
            }
        });

        // ugc 关联车型，选择经销商
        ugcCarAgencyLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                // Choosing a dealer needs a car and then a city; each missing step shows a toast
                // and stops.
                if (presenter.getPublishParams().carList == null || presenter.getPublishParams().carList.isEmpty()) {
                    CenterToast.showToast("请先关联车型");
                    return;
                }

                if (TextUtils.isEmpty(presenter.getPublishParams().buyCarCity)) {
                    CenterToast.showToast("请先选择购车城市");
                    return;
                }

                // Only the first car's goods and brand ids are passed to the dealer picker.
                String goodsId = presenter.getPublishParams().carList.get(0).id;
                String brandId = presenter.getPublishParams().carList.get(0).brandId;

                PublishChooseAgencyActivity.Companion.actionStart(context, goodsId, presenter.getPublishParams().buyCarCity, brandId);

            }
        });

        // ugc 车投放，选择所有圈子；主题投放，不能选择圈子。
        ugcCarZoneLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                // Opens the zone picker for this UGC activity's id.
                PublishChooseZoneActivity.Companion.actionStart(context, presenter.getPublishParams().ugcActivityId);
            }
        });

        voteDeleteIcon.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                presenter.deleteVote();
            }
        });
    }

    /**
     * Passes the current selection to the full zone page.
     */
    public final void onZoneTitleClick(View view) {
        PublishAllZonePageActivity.Companion.newInstanceForResult(context, selectedZones);
    }

    public final void onCancelClick(View view) {
        closePage();
    }

    public final void onCarLayoutClick(View view) {
        UsedMotorPublishHelper.INSTANCE.publishToBrandChooseActivity(this);
    }

    /**
     * Hides the keyboard for the touched view. Returning false leaves the event unconsumed.
     */
    public static boolean hideInputOnTouch(View view, MotionEvent event) {
        SoftInputUtil.hideSoftInput(view);
        return false;
    }

    /**
     * True when the zone's id equals id and also when the zone has no id, so removeZoneById drops
     * id-less zones as well.
     */
    public static boolean matchesZoneId(int id, RelationZoneBean zone) {
        return zone.getId() == null || zone.getId() == id;
    }

    /**
     * Redraws the candidates and hides their list when it is empty or exactly one zone is
     * selected; with two or more selected it stays visible.
     */
    private void refreshCandidateZones() {
        candidateDataSet.notifyChanged();
        if (candidateDataSet.getDataSet().getDataCount() == 0 || selectedZones.size() == 1) {
            candidateZoneRecycler.setVisibility(View.GONE);
        } else {
            candidateZoneRecycler.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the selected rows from selectedZones, in order.
     */
    private void rebuildSelectedZoneItems() {
        selectedDataSet.startTransaction();
        selectedDataSet.clearAllData();
        for (int i = 0; i < selectedZones.size(); i++) {
            selectedDataSet.add(new RichPublishRelationZoneVO2.Impl(selectedZones.get(i)));
        }
        selectedDataSet.endTransaction();
        selectedDataSet.notifyChanged();
    }

    private void removeZoneById(int id) {
        selectedZones.removeIf(zone -> matchesZoneId(id, zone));
    }

    /**
     * Writes the selection into hoopIds and hoopIdsName as comma-separated lists. UGC posts are
     * skipped because their zone is set directly from the UGC zone result.
     */
    private void updateHoopIds() {
        if (presenter.getPublishParams().isUGC()) {
            return;
        }

        StringBuilder builder = new StringBuilder();
        StringBuilder nameBuilder = new StringBuilder();
        for (int i = 0; i < selectedZones.size(); i++) {
            builder.append(selectedZones.get(i).getId());
            builder.append(",");

            nameBuilder.append(selectedZones.get(i).getName());
            nameBuilder.append(",");
        }

        String hoopIds = "";
        String hoopIdsName = "";
        // Trims the trailing comma. Example: zones (5, A) and (9, B) build "5,9," and "A,B,",
        // stored as "5,9" and "A,B". With no zones both stay empty strings.
        if (!TextUtils.isEmpty(builder.toString()) && !TextUtils.isEmpty(nameBuilder.toString())) {
            hoopIds = builder.substring(0, builder.length() - 1);
            hoopIdsName = nameBuilder.substring(0, nameBuilder.length() - 1);
        }
        presenter.getPublishParams().hoopIds = hoopIds;
        presenter.getPublishParams().hoopIdsName = hoopIdsName;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Without the image grid, neither the icons nor the delete threshold are set up.
        if (imageRecycler == null) {
            return;
        }

        // setCompoundDrawables draws nothing for a drawable without bounds, so each icon is
        // bounded to its minimum size here.
        locationDrawable = ContextCompat.getDrawable(this, com.zennerel.emotofine.R.drawable.icon_location_60);
        if (locationDrawable != null) {
            locationDrawable.setBounds(0, 0, locationDrawable.getMinimumWidth(), locationDrawable.getMinimumHeight());
        }
        yellowLocationDrawable = ContextCompat.getDrawable(this, com.zennerel.emotofine.R.drawable.fabu_dingwei_yellow);
        if (yellowLocationDrawable != null) {
            yellowLocationDrawable.setBounds(0, 0, yellowLocationDrawable.getMinimumWidth(), yellowLocationDrawable.getMinimumHeight());
        }
        // Posted so that deleteLayout has been laid out and its on-screen position is meaningful
        // when the threshold is computed.
        deleteIcon.post(() -> measureDeleteZone());
    }

    public final void measureDeleteZone() {
        if (deleteIcon == null) {
            return;
        }
        // The delete threshold is 44 dp below the on-screen top of deleteLayout. It is compared in
        // onChildDraw with each dragged item's on-screen centre.
        int[] location = new int[2];
        deleteLayout.getLocationOnScreen(location);
        // Example: a layout top at 1800 px, with 44 dp converting to 132 px, gives deleteZoneY
        // 1932.
        deleteZoneY = location[1] + DisplayUtils.convertDpToPx(this, 44);
    }

    public final void onImageItemClick(RecyclerView parent, int position, View v) {
        presenter.onItemClicked(position);
    }

    /**
     * Shop-zone callback that finishes the loading deferred by loadPresenterData. Only the first
     * option becomes hoopIds; zone data is then loaded and the params applied with the intent's
     * draft id.
     */
    @Override
    public void displayShopZone(List<RelationZoneBean> options) {
        PublishParams publishParams = presenter.getPublishParams();

        if (!Check.isListNullOrEmpty(options)) {
            StringBuilder builder = new StringBuilder();
            StringBuilder nameBuilder = new StringBuilder();
            // Math.min(size, 1) takes at most one option. Example: options (7, A) and (8, B) yield
            // hoopIds "7" and hoopIdsName "A".
            for (int i = 0; i < Math.min(options.size(), 1); i++) {
                builder.append(options.get(i).getId());
                builder.append(",");
                nameBuilder.append(options.get(i).getName());
                nameBuilder.append(",");
            }
            String hoopIds = "";
            String hoopIdsName = "";
            // A length above 1 means at least one character stands before the trailing comma.
            if (builder.length() > 1) {
                hoopIds = builder.substring(0, builder.length() - 1);
            }
            if (nameBuilder.length() > 1) {
                hoopIdsName = nameBuilder.substring(0, nameBuilder.length() - 1);
            }
            publishParams.hoopIds = hoopIds;
            publishParams.hoopIdsName = hoopIdsName;
        }

        presenter.getZoneData();
        if (publishParams != null) {
            // The params are applied whether or not any shop zone came back, as long as the
            // presenter has params.
            String oldDraftId = getIntent().getStringExtra(EXTRA_DRAFT_ID);
            applyPublishParams(oldDraftId, publishParams);
        }
    }

    /**
     * Presets the car only when the UGC activity has exactly one goods entry; otherwise the user
     * picks one.
     */
    @Override
    public void displayUgc(@NotNull UgcActRelationsBean bean) {
        List<MotorInfoVoImpl> goodsList = bean.getGoodsList();
        if (goodsList != null
                && goodsList.size() == 1) {
            MotorInfoVoImpl motorInfoVo = goodsList.get(0);
            String carScope = motorInfoVo.getBrandName();
            String carType = motorInfoVo.getGoodName();
            String carName = "";
            if (!TextUtils.isEmpty(carScope) && !TextUtils.isEmpty(carType)) {
                carName = carScope + " " + carType;
                ugcCarNameText.setText(carName);
            }
            applyCarItem("" + motorInfoVo.getGoodId(), carName, motorInfoVo.getBrandId());
        }

    }

    @Override
    public void hideImageRecyclerView() {
        imageRecycler.setVisibility(View.GONE);
    }

    /**
     * A null adapter leaves the current one in place.
     */
    @Override
    public void setPicAdapter(QuickPubPicAdapter adapter) {
        if (adapter != null) {
            imageRecycler.setAdapter(adapter);
        }
    }

    /**
     * Returns allZones minus the zones whose id matches a selected zone, in allZones order. A null
     * id on either side never matches, so an id-less zone in allZones always counts as unselected.
     */
    public final List<RelationZoneBean> getUnselectedZones() {
        List<RelationZoneBean> rawZones = new ArrayList<>();
        for (int m = 0; m < allZones.size(); m++) {
            boolean isSelected = false;
            for (int n = 0; n < selectedZones.size(); n++) {
                Integer id1 = allZones.get(m).getId();
                Integer id2 = selectedZones.get(n).getId();
                if (id1 != null && id2 != null && id1.intValue() == id2.intValue()) {
                    isSelected = true;
                }
            }
            if (!isSelected) {
                rawZones.add(allZones.get(m));
            }
        }
        return rawZones;
    }

    @Override
    public void setImageSpaceVisibility(int visibility) {
    }

    @Override
    public void setContentHint(String hint) {
        contentEdit.setHint(presenter.getHint());
    }

    @Override
    public void setTitle(String title) {
        titleText.setText(title);
    }

    /**
     * Also forces a 14 sp text size on the tip.
     */
    @Override
    public void setToolBarTip(String tip) {
        toolbarTipText.setText(tip);
        toolbarTipText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    }

    @Override
    public void updateStatementUI(String showStr) {
        statementText.setText(showStr);
    }

    @Override
    public void setContent(CharSequence content) {
        contentEdit.setText(content);
    }

    @Override
    public void setLocation(String location, boolean fromGps) {
        // A GPS place is only a suggestion: it shows as hint text with no icon and the tip
        // visible. A chosen place shows as text with the highlighted icon, and an empty one clears
        // the text and shows the plain icon.
        if (fromGps) {
            locationTipText.setVisibility(View.VISIBLE);

            locationText.setText("");
            locationText.setHint(location);
            locationText.setCompoundDrawables(null, null, null, null);
        } else {
            locationTipText.setVisibility(View.GONE);
            if (TextUtils.isEmpty(location)) {
                locationText.setText("");
                locationText.setCompoundDrawables(locationDrawable, null, null, null);
            } else {
                locationText.setText(location);
                locationText.setCompoundDrawables(yellowLocationDrawable, null, null, null);
            }
        }

    }

    @Override
    public void setCommentStatus(String commentStatus) {
        // Only a string equal to CLOSE's code closes comments; anything else, including null or an
        // unknown code, opens them.
        updateCommentState(!TextUtils.equals(String.valueOf(SwitchState.CLOSE.getCode()), commentStatus)
                ? SwitchState.OPEN : SwitchState.CLOSE);
    }

    @Override
    public void initViewData(String content, CharSequence materialContent) {
        // Type 0 hides the title and tip rows. Type 1 shows a title, moves focus to the title area
        // and hides location. Any other type changes nothing here.
        switch (presenter.getType()) {
            case 0:
                titleLayout.setVisibility(View.GONE);
                tipLayout.setVisibility(View.GONE);
                break;
            case 1:
                if (!TextUtils.isEmpty(content)) {
                    setTitle(content);
                }
                titleLayout.setFocusableInTouchMode(true);
                titleLayout.setFocusable(true);
                titleLayout.requestFocus();
                locationLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // The initial content is set before the watcher is added, so it does not trigger a draft
        // save.
        if (materialContent != null && !TextUtils.isEmpty(materialContent)) {
            setContent(materialContent);
        }


        // Each change updates the counter and saves a draft, except when both the previous and the
        // new text are empty.
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                lastContent = charSequence.toString();
                L.d("test", "before = " + charSequence);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateTextCount(editable.length());
                // The first change the watcher sees moves the cursor to the end; later edits leave
                // it where the user put it.
                if (!cursorPlaced) {
                    contentEdit.setSelection(editable.length());
                    cursorPlaced = true;
                }
                // Example: deleting the last character gives empty text but a non-empty
                // lastContent, so the empty state is still saved. An edit that leaves empty text
                // empty saves nothing.
                if (!TextUtils.isEmpty(editable.toString()) || !TextUtils.isEmpty(lastContent)) {
                    updateHoopIds();
                    presenter.saveDraft();
                }
            }
        });
        // Lets the editor scroll its own text inside the ScrollView.
        contentEdit.setOnTouchListener((v, ev) -> disallowParentIntercept(v, ev));
    }

    /**
     * A set vote shows its title with a delete icon and hides the tip. deleteVote reverses this,
     * using INVISIBLE so the row keeps its size.
     */
    @Override
    public void voteConfirm(String title) {
        voteTitleText.setText(title);
        voteTitleText.setVisibility(View.VISIBLE);
        voteTipText.setVisibility(View.GONE);
        voteDeleteIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void deleteVote() {
        voteTitleText.setVisibility(View.INVISIBLE);
        voteDeleteIcon.setVisibility(View.INVISIBLE);
        voteTipText.setVisibility(View.VISIBLE);
    }

    /**
     * Finishes loading. It sets up the mention and topic plugin, hands params and draft id to the
     * presenter, inserts a fixed topic once, saves prefilled content for new posts, and shows any
     * punch point place.
     */
    public final void applyPublishParams(String mDraftId, PublishParams publishParams) {
        // Mentions default to on when there is no intent or the extra is missing.
        boolean useAt = getIntent() == null ||
                getIntent().getBooleanExtra(EXTRA_USE_AT, true);
        atSetupHandler.invoke(publishParams, useAt);
        presenter.initParams(publishParams, mDraftId);
        GroupEntity groupEntity = publishParams.fixedTopicBean;
        // The fixed topic is cleared after insertion, so applying these params again, for example
        // from saved state, does not add it twice.
        if (groupEntity != null) {
            addTopic(groupEntity);
            publishParams.fixedTopicBean = null;
        }

        // A new post opened with content is saved at once; content must be non-null here.
        if (!publishParams.content.isEmpty() && isNewPublish) {
            presenter.saveDraft();
        }
        // A punch point with a place locks the location: the place is shown and the icon hidden.
        // Both fields must be non-null.
        if (!presenter.getPublishParams().punchPointId.isEmpty() &&
                !presenter.getPublishParams().location.isEmpty()) {
            setLocation(presenter.getPublishParams().location, false);
            locationIcon.setVisibility(View.GONE);
        } else {
            locationIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops the parent from taking the gesture while a finger is down and gives it back on up or
     * cancel. Returning false lets the editor handle the touch normally.
     */
    public static boolean disallowParentIntercept(View view, MotionEvent ev) {
        view.getParent().requestDisallowInterceptTouchEvent(true);
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return false;
    }

    /**
     * Disposes only when not already disposed; the disposable must be non-null.
     */
    public static void disposeSubscription(Disposable disposable) {
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * The result arrives in the commentStateLauncher callback from initView.
     */
    public final void launchCommentSwitch() {
        if (commentStateLauncher != null) {
            commentStateLauncher.launch(commentStatus);
        }
    }

    /**
     * The counter appears only above 2000 characters: 2000 hides it, and 2150 shows "2150/2000".
     */
    private void updateTextCount(int length) {
        if (length > 2000) {
            textCountText.setVisibility(View.VISIBLE);
            textCountText.setText(length + "/2000");
        } else {
            textCountText.setVisibility(View.GONE);
        }
    }

    public void openDrafts() {
        // Tracks whether the drafts entry was used from a check-in post (punchPointId set) or a
        // plain moment.
        MotorLogManager.track("A_FB0178003703",
                Pair.create("type", presenter.getPublishParams().punchPointId.isEmpty() ? "moment" : "checkpoint")
        );
        DraftsActivity.Companion.newInstance(this);
    }

    /**
     * 标题的点击事件
     */
    public void onTitleClicked() {
        presenter.onTitleClick(titleText.getText().toString());
    }

    /**
     * 定位的点击事件
     */
    public void onLocationClicked() {
        // The location can be changed only when no punch point is set.
        if (presenter != null
                && presenter.getPublishParams().punchPointId.isEmpty()) {
            presenter.selectLocation();
        }
    }

    /**
     * 发布点击事件
     */
    public void onPublishClick() {
        Editable content = contentEdit.getEditableText();
        // hoopIds is refreshed first so the presenter publishes the zones currently shown.
        updateHoopIds();
        SoftInputUtil.hideSoftInput(contentEdit);
        // The length of the editor text, or 0 when there is none, is passed to the presenter.
        presenter.onPublishClick(content == null ? 0 : content.length());
    }

    /**
     * 返回键
     */
    @Override
    public void onBackPressed() {
        // Back is fully delegated, and the page closes only if the presenter closes it.
        presenter.onBackPressed();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any OK result first sets the toolbar tip and is then dispatched by request code. Codes
        // 105 and 102 reopen the keyboard and save a draft.
        if (resultCode == RESULT_OK) {
            setToolBarTip("草稿已保存");
            if (requestCode != 105 && requestCode != 102) {
                if (requestCode == 20220224) {
                    if (data.getSerializableExtra("bean") != null) {
                        Serializable zones = data.getSerializableExtra("bean");
                        if (zones != null) {
                            // The returned list replaces selectedZones outright and is cast to an
                            // ArrayList of RelationZoneBean.
                            selectedZones = (ArrayList<RelationZoneBean>) zones;
                        }
                    }
                    selectedDataSet.startTransaction();
                    candidateDataSet.startTransaction();
                    selectedDataSet.clearAllData();
                    candidateDataSet.clearAllData();
                    for (int i = 0; i < selectedZones.size(); i++) {
                        selectedZones.get(i).setChoose(true);
                        selectedDataSet.add(new RichPublishRelationZoneVO2.Impl(selectedZones.get(i)));
                    }
                    // With one zone selected the candidates stay empty; otherwise every unselected
                    // zone returns as an unchosen candidate.
                    if (selectedZones.size() == 1) {
                        candidateDataSet.clearAllData();
                    } else {
                        List<RelationZoneBean> unselectedZones = getUnselectedZones();
                        for (int i = 0; i < unselectedZones.size(); i++) {
                            RelationZoneBean bean = unselectedZones.get(i);
                            bean.setChoose(false);
                            candidateDataSet.add(new RichPublishRelationZoneVO2.Impl(bean));
                        }
                    }
                    selectedDataSet.endTransaction();
                    candidateDataSet.endTransaction();
                    refreshCandidateZones();
                    selectedDataSet.notifyChanged();
                    updateHoopIds();
                    presenter.saveDraft();
                } else if (requestCode == 2023102001) {
                    // Dealer id and name from this result go into the params and the row, and the
                    // draft is saved.
                    String agencyId = data.getStringExtra("agencyId");
                    String agencyName = data.getStringExtra("agencyName");
                    ugcCarAgencyText.setText(agencyName);
                    presenter.getPublishParams().buyCarShopId = agencyId;
                    presenter.getPublishParams().buyCarShopName = agencyName;
                    presenter.saveDraft();
                } else if (requestCode == REQUEST_CODE_CHOOSE_PROVINCE) {
                    if (data != null) {
                        Pair pair = ChooseProvincePresenter.ResultAnalysis.analysis(data);
                        if (pair == null) {
                            return;
                        }
                        ChooseAddressVO2Impl city = (ChooseAddressVO2Impl) pair.second;
                        presenter.getPublishParams().buyCarCity = city.getName();
                        ugcCarCityText.setText(city.getName());
                        // A new city invalidates the dealer, so the dealer text and the shop id
                        // and name are cleared.
                        ugcCarAgencyText.setText("");
                        presenter.getPublishParams().buyCarShopId = "";
                        presenter.getPublishParams().buyCarShopName = "";
                        presenter.saveDraft();
                    }
                } else if (requestCode == 2023102003) {
                    // This zone result is written straight into hoopIds and hoopIdsName.
                    // updateHoopIds skips UGC posts, so it does not overwrite them.
                    String hoopId = data.getStringExtra("zoneId");
                    String hoopName = data.getStringExtra("zoneName");
                    ugcCarZoneText.setText(hoopName);
                    presenter.getPublishParams().hoopIds = hoopId;
                    presenter.getPublishParams().hoopIdsName = hoopName;
                    presenter.saveDraft();
                }
            } else {
                showKeyBoard();
                presenter.saveDraft();
            }
            // Request 271 is handled in addition to the branches above. Example: brand "X" with
            // goodName null and goodsCarName "Y" shows "X Y", and carId is taken from goodId.
            if (requestCode == 271) {
                MotorStyleModelEntity entity = BrandChooseActivity.Starter.parseResp(data);
                if (entity != null && !entity.brandName.isEmpty()) {
                    String carName = entity.getGoodName() == null ? entity.brandName + " " + entity.goodsCarName
                            : entity.brandName + " " + entity.getGoodName();
                    carContentText.setText(carName);
                    presenter.getPublishParams().carId = "" + entity.goodId;
                } else if (data.getSerializableExtra("ext_brand_header") instanceof MotorRelationModel) {
                    MotorRelationModel relationModel = (MotorRelationModel) data.getSerializableExtra("ext_brand_header");
                    if (relationModel != null) {
                        presenter.getPublishParams().carId = relationModel.getCarIds();
                    } else {
                        presenter.getPublishParams().carId = "";
                    }
                }
            }
        }
        // A not-related result clears the car text and carId.
        if (resultCode == BrandChooseActivity.RESULT_NOT_RELATION && requestCode == 271) {
            carContentText.setText("");
            presenter.getPublishParams().carId = "";
        }
        // Every result also goes to the presenter; super sees it only if the presenter returns
        // false.
        if (!presenter.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        // Removes any pending delayed keyboard show so it cannot run after the page is gone, then
        // releases the keyboard manager, the presenter and the event subscription.
        contentEdit.removeCallbacks(showInputRunnable);
        keyboardManager.destroy();
        presenter.onDestroy();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Closes this editor when the event is posted; it is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDraftsPublishClickEvent(DraftsPublishClickEvent event) {
        finish();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (presenter != null) {
            // Saves the presenter's current params and draft id, which onCreate copies back into
            // the intent. Nothing is saved when the presenter is null.
            outState.putSerializable(EXTRA_PARAMS, presenter.getPublishParams());
            if (!TextUtils.isEmpty(presenter.getOldDraftId())) {
                outState.putString(EXTRA_DRAFT_ID, presenter.getOldDraftId());
            }
        }
        super.onSaveInstanceState(outState);
    }

    public final void showInputPanel() {
        KeyboardUtil.showSoftInputPanel(contentEdit);
    }

    @Override
    public void showKeyBoard() {
        // Shows the keyboard 300 ms later through the shared runnable, so onDestroy can cancel it.
        contentEdit.postDelayed(showInputRunnable, 300L);
    }

    @Override
    public void startDrag(RecyclerView.ViewHolder holder) {
        // This is the only way an image drag starts, since long-press dragging is off.
        if (dragHelper != null) {
            dragHelper.startDrag(holder);
        }
    }

    public final void showPopupAboveLocation(PopupWindow popup) {
        View anchor = locationText;
        if (anchor != null) {
            // A negative y offset equal to the anchor height plus the popup height moves the popup
            // from below the location text to above it.
            popup.showAsDropDown(anchor, 0, -(anchor.getHeight() + popup.getHeight()));
        }
    }

    @Override
    public void setZoneData(@NonNull List<RelationZoneBean> options) {
        // Rebuilds the selection from hoopIds and hoopIdsName, paired by index with each id parsed
        // as an int. It then adds the launch zone if missing and stores options as allZones;
        // candidates are filled only when nothing is selected.
        selectedZones.clear();
        if (!TextUtils.isEmpty(presenter.getPublishParams().hoopIds)) {
            // Example: hoopIds "3,4" and hoopIdsName "A,B" give selected zones (3, A) and (4, B).
            String[] idItems = presenter.getPublishParams().hoopIds.split(",");
            String[] nameItems = presenter.getPublishParams().hoopIdsName.split(",");
            if (idItems.length > 0 && nameItems.length > 0) {
                for (int i = 0; i < idItems.length; i++) {
                    selectedZones.add(new RelationZoneBean(Integer.parseInt(idItems[i]),
                            nameItems[i], true));
                }
            }
        }

        // Example: zoneId "5" with zones 3 and 4 selected adds (5, zoneName); if 5 is already
        // selected nothing is added.
        if (!TextUtils.isEmpty(zoneId)) {
            boolean contains = false;
            for (int n = 0; n < selectedZones.size(); n++) {
                Integer id2 = selectedZones.get(n).getId();
                if (id2 != null && TextUtils.equals(zoneId, id2.toString())) {
                    contains = true;
                }
            }

            if (!contains) {
                selectedZones.add(new RelationZoneBean(Integer.parseInt(zoneId), zoneName, true));
            }
        }

        selectedDataSet.startTransaction();
        selectedDataSet.clearAllData();
        for (int i = 0; i < selectedZones.size(); i++) {
            selectedDataSet.add(new RichPublishRelationZoneVO2.Impl(selectedZones.get(i)));
        }
        selectedDataSet.endTransactionSilently();
        selectedDataSet.notifyChanged();

        // allZones must be assigned before getUnselectedZones runs, because that method reads it.
        this.allZones = options;
        candidateDataSet.startTransaction();
        candidateDataSet.clearAllData();
        if (selectedZones.isEmpty()) {
            List<RelationZoneBean> rawZones = getUnselectedZones();

            for (int i = 0; i < rawZones.size(); i++) {
                RelationZoneBean bean = rawZones.get(i);
                bean.setChoose(false);
                candidateDataSet.add(new RichPublishRelationZoneVO2.Impl(bean));
            }
        }
        candidateDataSet.endTransaction();
        refreshCandidateZones();
    }

    /**
     * The presenter receives the launcher so the result comes back to the callback registered in
     * initView.
     */
    public void openAIAssist() {
        if (presenter != null) {
            presenter.onAIClick(aiSourceLauncher);
        }
    }

    /**
     * Takes the same path as the back key.
     */
    public void closePage() {
        onBackPressed();
    }

    /**
     * 发布规范
     */
    public void openConvention() {
        if (presenter != null) {
            presenter.onConventionClick();
        }
    }

    /**
     * Each invocation creates the mention and topic plugin on contentEdit, turns mentions on or
     * off per useAt, and routes a typed '@' or '#' to handleAtInput.
     */
    public final QPublishUiHandler atSetupHandler = new QPublishUiHandler() {
        @Override
        public Unit invoke(PublishParams params, Boolean useAt) {
            atEditorPlugin = TopicAtEditorPlugin.Companion.use(contentEdit);
            atEditorPlugin.enableAt(useAt);

            QPublishUiHandler atSetupHandler1 = this;
            atEditorPlugin.setOnSoftKeyAtInputDetected((editor, position, symbol) -> handleAtInput(editor, position, symbol));
            return null;
        }

        // Records where the symbol was typed, then opens the user list for '@' (request 105) or
        // the topic picker for '#'; any other symbol only records the position. Logged-out users
        // are sent to login and the position is left unchanged.
        public final Unit handleAtInput(TopicAtEditorPlugin editor, Integer position, @NonNull String symbol) {

            if (Utility.checkHasLogin()) {
                insertPosition = position;
                switch (symbol) {
                    case "@":
                        AtUsersListActivity.Companion.startAtUserListActivity(
                                QuickPublishActivity.this, IUserInfoHolder.userInfo.getUid() + "", 105);
                        break;
                    case "#":
                        if (presenter != null) {
                            presenter.selectTopic();
                        }
                        break;
                }
            } else {
                Utility.startLogin(context);
            }
            return null;
        }
    };

    @Override
    public void addTopic(GroupEntity entity) {
        if (atEditorPlugin != null) {
            // Inserts the topic at insertPosition (-1 when started from a button) and then resets
            // it. Nothing happens until the plugin exists.
            atEditorPlugin.addTopic(String.valueOf(entity.getServerId()), entity.getTitle(), entity.getType(), insertPosition);
            insertPosition = -1;
        }
    }

    @Override
    public void onMentionedUserSelected(User user) {
        // Adds the chosen user at insertPosition and resets it; the plugin must already exist.
        atEditorPlugin.addAtUser(user, insertPosition);
        insertPosition = -1;
    }

    @Override
    public void onMentionedUserCancel() {
        // Cancelling only resets the insert position, so the next insert starts from the button
        // value.
        insertPosition = -1;
    }

}
