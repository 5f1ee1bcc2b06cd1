/*
 * Hosts an editor for writing and publishing a rich article. The static launchers pack a
 * PublishParams into the intent, and all but the draft-entity one send logged-out users to login
 * instead. On start, initPresenter picks a presenter from params.type, and loadIntentParams then
 * either builds the RecyclerView over the presenter's data set or, for a shop account with no zone
 * and no hoopIds, asks the presenter for shop zones first and builds the list in displayShopZone.
 * From then on, clicks, lifecycle calls, back presses, activity results, EventBus events and drag
 * moves go to the presenter, which drives this screen through the RichPublishContract.View
 * methods.
 */
package com.ralrarix.motorfans.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.log.L;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.draft.DraftEntity;
import com.ralrarix.motorfans.edit.api.bean.RelationZoneBean;
import com.ralrarix.motorfans.edit.dialog.RichPublishChooseArticleDialog;
import com.ralrarix.motorfans.edit.dialog.SecureBootDialogHelper;
import com.ralrarix.motorfans.edit.mvp.ArticleAddPublishPresenter;
import com.ralrarix.motorfans.edit.mvp.ArticlePublishPresenter;
import com.ralrarix.motorfans.edit.mvp.RichPublishContract;
import com.ralrarix.motorfans.edit.mvp.RichPublishPresenter;
import com.ralrarix.motorfans.edit.po.AISourceData;
import com.ralrarix.motorfans.edit.po.AdvanceConfig;
import com.ralrarix.motorfans.edit.po.PublishParams;
import com.ralrarix.motorfans.event.DraftsPublishClickEvent;
import com.ralrarix.motorfans.event.PublishChooseArticleEvent;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean;
import com.ralrarix.motorfans.modules.detail.voImpl.PlainTextVoImplFix;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.mine.record.DraftsActivity;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.SoftInputUtil;
import com.ralrarix.motorfans.util.SoftKeyboardManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import osp.leobert.android.magicbox.annotations.KeepSuperState;
import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;

/**
 * Screen side of the RichPublishContract. The presenter can stay null when the type is empty or
 * unsupported, so most callbacks check it before delegating.
 */
@KeepSuperState
@SuppressWarnings("unchecked")
public class RichPublishActivity extends CommonActivity implements RichPublishContract.View {

    /*Params*/
    public static final String EXTRA_PARAMS = "d";
    /**
     * Intent and saved-state key for the draft id; onCreate copies the saved value back into the
     * intent under this same key.
     */
    public static final String EXTRA_DRAFT_ID = "i";
    /**
     * Zone sent with publish. Empty by default; set from the params in loadIntentParams, or from
     * the first shop zone in displayShopZone.
     */
    public String zoneId = "", zoneName = "";
    /**
     * Activity id and title passed to publish; -1 and empty mean no activity was set on this
     * screen.
     */
    public int actId = -1;
    public String actTitle = "";

    /**
     * Null when initPresenter meets an empty or unsupported type; loadIntentParams then finishes
     * the screen.
     */
    @Nullable
    public RichPublishPresenter presenter;

    /**
     * Built in initPublishList and bound to the presenter's data set through Pandora, so changes
     * to the data set refresh the list.
     */
    public RvAdapter2<DataSet> adapter;

    public static void newInstance(@NonNull Activity context, @NonNull PublishParams params) {
        // Logged-out users are sent to login, and the editor is not opened.
        if (Utility.checkHasLogin() == false) {
            //need login
            Utility.startLogin(context);
            return;
        }

        Intent intent = new Intent(context, RichPublishActivity.class);
        intent.putExtra(EXTRA_PARAMS, params);
        context.startActivity(intent);
    }

    /**
     * Reopens a saved draft with no login check. The entity's data must hold a PublishParams, or
     * the cast throws ClassCastException.
     */
    public static void newInstance(@NonNull Context context, @NonNull DraftEntity entity) {
        Intent intent = new Intent(context, RichPublishActivity.class);
        intent.putExtra(EXTRA_DRAFT_ID, entity.getId());
        intent.putExtra(EXTRA_PARAMS, (PublishParams) entity.getData());
        context.startActivity(intent);
    }

    /**
     * Edits an existing article by turning its detail into publish params, which goes through the
     * same login check.
     */
    public static void editArticle(@NonNull Activity context, @NonNull ArticleDetailBean articleDetailBean) {
        newInstance(context, articleDetailBean.toPublishParams());
    }

    public static final String EXTRA_IS_FROM_DRAFT = "isFromDraft";

    /**
     * @param isFromDraft 草稿箱列表点进来的
     */
    public static void newArticleFromDraft(@NonNull Activity activity, @NonNull PublishParams params,
                                           @Nullable Boolean isFromDraft,
                                           @Nullable String id) {
        // Same login gate as newInstance. isFromDraft and id may be null; a null flag reads back
        // as false in isFromDraft.
        if (Utility.checkHasLogin() == false) {
            //need login
            Utility.startLogin(activity);
            return;
        }

        Intent intent = new Intent(activity, RichPublishActivity.class);
        intent.putExtra(EXTRA_PARAMS, params);
        intent.putExtra(EXTRA_IS_FROM_DRAFT, isFromDraft);
        intent.putExtra(EXTRA_DRAFT_ID, id);
        activity.startActivity(intent);
    }

    public static void newArticleFromZoneAndCar(@NonNull Activity activity,
                                                @Nullable String zoneId, @Nullable String zoneName, String carId, String carName) {
        PublishParams params = new PublishParams();
        params.type = "essay_detail";
        params.zoneId = zoneId;
        params.zoneName = zoneName;
        try {
            // Cars are added only when both id and name strings are non-empty.
            if (TextUtils.isEmpty(carId) || TextUtils.isEmpty(carName)) {
                //no op
            } else {
                List<ArticleDetailBean.HoopsBean> hoopsBeanList = new ArrayList<>();
                // Ids and names are paired by index, and extra entries on the longer side are
                // dropped. For example, "1,2,3" with "A,B" gives min 2, so only the pairs 1/A and
                // 2/B are kept.
                String[] ids = carId.split(",");
                String[] names = carName.split(",");
                int min = Math.min(ids.length, names.length);
                for (int i = 0; i < min; i++) {
                    ArticleDetailBean.HoopsBean bean = new ArticleDetailBean.HoopsBean();
                    bean.id = ids[i];
                    bean.name = names[i];
                    hoopsBeanList.add(bean);
                }
                params.carList = hoopsBeanList;
            }
        } catch (Exception e) {
            // A failure while parsing the car list is only logged; the editor still opens without
            // cars.
            L.e(e);
        }
        newInstance(activity, params);
    }


    public static void newArticleFromZoneDetail(@NonNull Activity activity, @Nullable String zoneId, @Nullable String zoneName) {
        PublishParams params = new PublishParams();
        params.type = "essay_detail";
        params.zoneId = zoneId;
        params.zoneName = zoneName;
        newInstance(activity, params);
    }

    public static void newArticlePublish(@NonNull Activity activity, @Nullable String labels) {
        PublishParams params = new PublishParams();
        params.type = "essay_detail";
        params.labels = labels;
        newInstance(activity, params);
    }

    public static void newArticlePublishByAct(@NonNull Activity context, String selActId, String selActTitle) {
        PublishParams params = new PublishParams();
        params.type = "essay_detail";
        // selActId must be a decimal integer string; otherwise parseInt throws
        // NumberFormatException before anything is launched.
        params.actId = Integer.parseInt(selActId);
        params.actTitle = selActTitle;
        newInstance(context, params);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_publish_rich;
    }

    /*整理参数*/
    private void loadIntentParams() {
        // Needs initPresenter to have run first. A null presenter means the type was unusable, so
        // the screen closes.
        if (presenter == null) {
            finish();
            return;
        }
        PublishParams publishParams = (PublishParams) getIntent().getSerializableExtra(EXTRA_PARAMS);

        if (!TextUtils.isEmpty(publishParams.zoneId)) {
            this.zoneId = publishParams.zoneId;
        }
        if (!TextUtils.isEmpty(publishParams.zoneName)) {
            this.zoneName = publishParams.zoneName;
        }
        getIntent().getStringExtra(EXTRA_DRAFT_ID);
        dispatchParams(publishParams);
    }

    private void dispatchParams(PublishParams publishParams) {
        // A shop account with no zone needs a zone first. If hoopIds are present, the list is
        // built directly; otherwise the presenter fetches shop zones and the list is built later
        // in displayShopZone.
        if (IUserInfoHolder.userInfo.isShopAccount() && TextUtils.isEmpty(publishParams.zoneId)) {
            if (!TextUtils.isEmpty(publishParams.hoopIds)) {
                initPublishList(publishParams, getIntent().getStringExtra(EXTRA_DRAFT_ID));
            } else {
                presenter.getShopZoneList();
            }
        } else {
            initPublishList(publishParams, getIntent().getStringExtra(EXTRA_DRAFT_ID));
        }
    }

    private void initPublishList(PublishParams publishParams, String draftId) {
        // Relies on recyclerView having been found in butterKnife2FindViewById. The presenter's
        // data set backs the adapter, so initData fills the list through it.
        adapter = new RvAdapter2<>(presenter.getDataSet());
        Pandora.bind2RecyclerViewAdapter(presenter.getDataSet().getDataSet(), adapter);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(Divider.generalRvWhite(context, 1));

        // Runs after the adapter is attached, so items the presenter adds here show up in the
        // list.
        presenter.initData(publishParams, draftId);
    }

    @Override
    public void initPresenter() {
        PublishParams publishParams = (PublishParams) getIntent().getSerializableExtra(EXTRA_PARAMS);
        // "refit_new" and "essay_detail" share the article presenter, and "essay_add_self" uses
        // the add presenter. Any other type shows a toast and leaves presenter null.
        if (!TextUtils.isEmpty(publishParams.type)) {
            switch (publishParams.type) {
                case "refit_new":
                case "essay_detail":
                    presenter = new ArticlePublishPresenter(this);
                    break;
                case "essay_add_self":
                    presenter = new ArticleAddPublishPresenter(this);
                    break;
                default:
                    CenterToast.showToast("暂未支持的编辑类型！");
                    break;
            }
        }
    }

    public RecyclerView recyclerView;
    public TextView toolbarTitleView, toolbarTipView, picChooseView, draftView,
            contentCountView, topicView;
    public View focusView, voteView, voteEntryView, bottomView;
    public AppCompatTextView voteTextView;
    public AppCompatImageView voteDeleteView;
    public TextView refitCountView;
    public LinearLayoutCompat refitListView;
    /**
     * Last positive refit count from setRefitCount. initView's keyboard-hide listener uses it to
     * decide whether to show the refit list again.
     */
    public int refitCount = 0;

    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
        toolbarTitleView = findViewById(R.id.tv_toolbar_title);
        recyclerView = findViewById(R.id.recycler);
        toolbarTipView = findViewById(R.id.tv_toolbar_tip);
        picChooseView = findViewById(R.id.tvPicChoose);
        draftView = findViewById(R.id.tvDraft);
        focusView = findViewById(R.id.focus_view);
        contentCountView = findViewById(R.id.textCount);
        refitCountView = findViewById(R.id.refitListCnt);
        refitListView = findViewById(R.id.refitList);
        // Puts the zero-count hint in place before the presenter reports a real count.
        setContentCount(0);
        findViewById(R.id.tv_publish).setOnClickListener(this::onViewClicked);
        ((TextView) findViewById(R.id.tv_publish)).setText("完成");
        findViewById(R.id.tv_cancel).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tvPicChoose).setOnClickListener(this::onViewClicked);
        bottomView = findViewById(R.id.viewBottom);
        topicView = findViewById(R.id.textTopic);
        voteView = findViewById(R.id.viewVote);
        voteEntryView = findViewById(R.id.tvVote);
        voteTextView = findViewById(R.id.textVote);
        voteDeleteView = findViewById(R.id.imageVoteDelete);
    }

    public ActivityResultLauncher<AISourceData> aiSourceLauncher;
    public ActivityResultLauncher<AdvanceConfig> advanceLauncher;

    @Override
    public void initView() {
        //初始化键盘管理
        keyboardManager.inject(this);
        // Hides the refit list while the keyboard is open and shows it again on hide, but only
        // when refitCount is above zero.
        keyboardManager.setListener(new SoftKeyboardManager.onKeyboardListener() {
            @Override
            public void hide() {
                if (refitCount > 0) {
                    refitListView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void show() {
                refitListView.setVisibility(View.GONE);
            }
        });

        // These launchers are handed to the presenter through getAISourceLauncher and
        // getAdvanceLauncher, and their results come back to onAISourceResult and onAdvanceResult.
        aiSourceLauncher = registerForActivityResult(new AISourceActivityResultContracts(), this::onAISourceResult);
        advanceLauncher = registerForActivityResult(new AdvanceSetResultContracts(), this::onAdvanceResult);

        // Order matters: loadIntentParams finishes the screen when the presenter is still null.
        initPresenter();
        loadIntentParams();

        // The drafts entry is hidden when the screen was opened from the drafts list.
        if (isFromDraft()) {
            draftView.setVisibility(View.GONE);
        } else {
            draftView.setVisibility(View.VISIBLE);
        }
        // While a drag is in progress, onItemMove swaps entries in the data set step by step. When
        // the drag ends, onClearView reports the overall move and scrolls to the item after the
        // drop target, for example toPos 3 scrolls to position 4.
        itemTouchHelper = new ItemTouchHelper(new QuickReplyItemTouchCallback(new ITouchItemMoveListener() {
            @Override
            public void onClearView(RecyclerView.ViewHolder viewHolder, int fromPos, int toPos) {
                if (presenterOf(RichPublishActivity.this) != null) {
                    presenterOf(RichPublishActivity.this).onMoveFinish(fromPos, toPos);
                }
                scrollToPosition(toPos + 1, false);
            }

            @Override
            public void onItemMove(int fromPosition, int toPosition) {
                if (presenterOf(RichPublishActivity.this) != null) {
                    presenterOf(RichPublishActivity.this).swapData(fromPosition, toPosition);
                }
            }
        }));
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    public static RichPublishPresenter presenterOf(RichPublishActivity context) {
        return context.presenter;
    }

    public LinearLayoutManager layoutManager;

    /**
     * An exact scroll brings the item just into view. Otherwise the item is placed 500dp below the
     * top of the list, so it sits lower on screen.
     */
    public final void scrollListTo(boolean isExact, int expectPos) {
        if (isExact) {
            layoutManager.scrollToPosition(expectPos);
        } else {
            layoutManager.scrollToPositionWithOffset(expectPos, Utility.dip2px(500));
        }
    }


    @Override
    public void initListener() {
        keyboardManager.inject(this);
        // The bottom bar returns when the keyboard hides and the topic entry is hidden. The topic
        // entry and bottom bar show with the keyboard only while the presenter reports that the
        // current item is a text editor.
        keyboardManager.setListener(new SoftKeyboardManager.onKeyboardListener() {
            @Override
            public void hide() {
                bottomViewOf(RichPublishActivity.this).setVisibility(View.VISIBLE);
                topicViewOf(RichPublishActivity.this).setVisibility(View.GONE);
            }

            @Override
            public void show() {
                if (null != presenterOf(RichPublishActivity.this)) {
                    if (presenterOf(RichPublishActivity.this).currentIsEditText()) {
                        topicViewOf(RichPublishActivity.this).setVisibility(View.VISIBLE);
                        bottomViewOf(RichPublishActivity.this).setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // OnSingleClickListener is used on these entries, and each presenter call is skipped when
        // no presenter exists.
        topicView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (presenterOf(RichPublishActivity.this) != null) {
                    presenterOf(RichPublishActivity.this).selectTopic();
                }
            }
        });

        voteView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (presenterOf(RichPublishActivity.this) != null) {
                    presenterOf(RichPublishActivity.this).startVote();
                }
            }
        });

        voteEntryView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (presenterOf(RichPublishActivity.this) != null) {
                    presenterOf(RichPublishActivity.this).startVote();
                }
            }
        });

        voteDeleteView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (presenterOf(RichPublishActivity.this) != null) {
                    presenterOf(RichPublishActivity.this).deleteVote();
                }
            }
        });

        // The keyboard closes when the list is touched; see hideKeyboardOnTouch.
        recyclerView.setOnTouchListener((v, event) -> hideKeyboardOnTouch(v, event));
        draftView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                MotorLogManager.track("A_YJ0046004116");
                DraftsActivity.Companion.newInstance(RichPublishActivity.this);
            }
        });

        focusView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                // Clicking the focus area hands focus handling to the presenter.
                presenter.setFocus();
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void startDrag(RecyclerView.ViewHolder viewHolder) {
        if (itemTouchHelper != null) {
            itemTouchHelper.startDrag(viewHolder);
        }
    }

    @Override
    public void deleteVote() {
        voteView.setVisibility(View.GONE);
    }

    @Override
    public void voteConfirm(String title) {
        voteView.setVisibility(View.VISIBLE);
        voteTextView.setText("投票-" + title);
    }

    @Override
    public void displayShopZone(List<RelationZoneBean> list) {
        // Works on a fresh copy of the params read from the intent, so the zone written here
        // reaches initPublishList and the publish fields but is not stored back in the intent.
        PublishParams publishParams = (PublishParams) getIntent().getSerializableExtra(EXTRA_PARAMS);
        if (!Check.isListNullOrEmpty(list)) {
            publishParams.zoneId = list.get(0).getId().toString();
            publishParams.zoneName = list.get(0).getName();
            this.zoneId = list.get(0).getId().toString();
            this.zoneName = list.get(0).getName();
            String shopZoneIds = "";
            String shopZoneNames = "";
            // Math.min(size, 1) keeps only the first zone. For a first zone with id 12, the loop
            // builds "12,", and the trailing comma is then cut off to leave "12".
            for (int i = 0; i < Math.min(list.size(), 1); i++) {
                shopZoneIds += list.get(i).getId() + ",";
                shopZoneNames += list.get(i).getName() + ",";
            }
            if (shopZoneIds.length() > 1) {
                shopZoneIds = shopZoneIds.substring(0, shopZoneIds.length() - 1);
            }
            if (shopZoneNames.length() > 1) {
                shopZoneNames = shopZoneNames.substring(0, shopZoneNames.length() - 1);
            }
            publishParams.zoneId = shopZoneIds;
            publishParams.zoneName = shopZoneNames;
            this.zoneId = shopZoneIds;
            this.zoneName = shopZoneNames;
        }
        // Builds the list even when the fetched list is empty, in which case the zone stays as it
        // came in the params.
        initPublishList(publishParams, getIntent().getStringExtra(EXTRA_DRAFT_ID));
    }

    public static View bottomViewOf(RichPublishActivity context) {
        return context.bottomView;
    }


    public static TextView topicViewOf(RichPublishActivity context) {
        return context.topicView;
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (presenter != null) {
            // Saves the presenter's current draft id and params, which may differ from the launch
            // extras after editing. onCreate reads them back.
            outState.putString(EXTRA_DRAFT_ID, presenter.getDraftId());
            outState.putSerializable(EXTRA_PARAMS, presenter.getPublishParams());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The saved draft id and params go back into the intent before super.onCreate, so later
        // reads of the intent extras see the restored state rather than the launch extras.
        if (null != savedInstanceState && null != savedInstanceState.getSerializable(EXTRA_PARAMS)) {
            getIntent().putExtra(EXTRA_DRAFT_ID, savedInstanceState.getString(EXTRA_DRAFT_ID, ""));
            getIntent().putExtra(EXTRA_PARAMS, savedInstanceState.getSerializable(EXTRA_PARAMS));
        }

        super.onCreate(savedInstanceState);

        // Registered here and unregistered in onDestroy; needed for the article-choice and
        // drafts-publish events below.
        EventBus.getDefault().register(this);
        SecureBootDialogHelper.Companion.checkShowDialog(this);
    }

    @Override
    public boolean isFromDraft() {
        return getIntent().getBooleanExtra(EXTRA_IS_FROM_DRAFT, false);
    }

    @Override
    public void onDestroy() {
        // Order on teardown: first the keyboard manager, then the presenter, then the EventBus
        // subscription, then the framework.
        keyboardManager.destroy();

        if (null != presenter) {
            presenter.onDestroy();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (null != presenter) {
            // The presenter pauses before the framework, and on resume it runs after
            // super.onResume.
            presenter.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != presenter) {
            presenter.onResume();
        }
    }

    @Override
    public void onBackPressed() {
        // When a presenter exists, it alone decides what back does, such as asking before leaving.
        // super runs only when there is no presenter.
        if (null != presenter) {
            presenter.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (null != presenter) {
            presenter.onActivityResult(requestCode, resultCode, intent);
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void setToolbarTitle(String title) {
        // The passed title is not shown. The title view is hidden and the tip view is set to 14sp.
        toolbarTitleView.setVisibility(View.GONE);
        toolbarTipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    }

    @Override
    public void setToolBarTip(String tip) {
        // An empty tip leaves the tip view as it was.
        if (!TextUtils.isEmpty(tip)) {
            toolbarTipView.setVisibility(View.VISIBLE);
            toolbarTipView.setText(tip);
        }
    }

    @Override
    public void setContentCount(int count) {
        SpannableStringBuilder contentString;
        // Below 400 characters, the remaining count is highlighted between the two text parts. For
        // count 150, the middle part is "250", and the span runs from the end of the first part
        // over those three characters. At 400 or more, a single fixed message is shown.
        if (count < 400) {
            contentString = new SpannableStringBuilder();
            String compute;
            String needInput = "已写" + count + "字，再写";
            contentString.append(needInput);
            compute = "" + Math.max((400 - count), 0);
            contentString.append(compute);
            String hint = "字可获得更多曝光！";
            contentString.append(hint);
            contentString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.cFF5924_FF5924)), needInput.length(), needInput.length() + compute.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            contentString = new SpannableStringBuilder("已写" + count + "字，已获得更多曝光机会！");
        }

        contentCountView.setText(contentString);
    }

    @Override
    public void setCursor(int position, boolean lastPosition) {
        if (lastPosition) {
            recyclerView.scrollToPosition(position);
        }
        // The 300ms delay gives the item view time to be bound after any scroll. Only plain-text
        // items take the cursor; other item types are ignored.
        recyclerView.postDelayed(() -> {
            if (presenter.getDataSet().getItem(position) instanceof PlainTextVoImplFix) {
                ((PlainTextVoImplFix) presenter.getDataSet().getItem(position)).postCursor(lastPosition);
            }
        }, 300);
    }

    @Override
    public Activity getAttachActivity() {
        return this;
    }

    @Override
    public void setRefitCount(String data) {
        // CommonUtil.toInt parses the text. A positive value is stored and shows the list. Zero or
        // less hides the list but keeps the old refitCount, while the raw text is still shown.
        if (CommonUtil.toInt(data) > 0) {
            refitCount = CommonUtil.toInt(data);
            refitListView.setVisibility(View.VISIBLE);

        } else {
            refitListView.setVisibility(View.GONE);
        }
        refitCountView.setText(data);
    }

    @Override
    public ActivityResultLauncher<AISourceData> getAISourceLauncher() {
        return aiSourceLauncher;
    }

    @Override
    public ActivityResultLauncher<AdvanceConfig> getAdvanceLauncher() {
        return advanceLauncher;
    }

    @Override
    public void scrollToPosition(int expectPosition, boolean isExact) {
        // Posted so the scroll runs after pending layout passes on the list.
        recyclerView.post(() -> scrollListTo(isExact, expectPosition));
    }

    public void onViewClicked(View view) {
        // The keyboard is hidden before any of these actions run.
        SoftInputUtil.hideSoftInput(view);
        switch (view.getId()) {
            case R.id.tvPicChoose:
                presenter.onAddPhotoClick(0);
                break;
            case R.id.tv_cancel:
                onBackPressed();
                break;
            case R.id.tv_publish:
                if (null != presenter) {
                    // Publish gets the zone and activity values held on this screen, not those
                    // stored in the presenter's params.
                    presenter.publish(this.zoneId, this.zoneName, this.actId, this.actTitle);
                }
                break;
            default:
        }
    }


    @Override
    public void showTopic() {
        bottomView.setVisibility(View.VISIBLE);
        topicView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBottom() {
        bottomView.setVisibility(View.GONE);
    }

    public final SoftKeyboardManager keyboardManager = new SoftKeyboardManager();

    /**
     * Returns false so the touch is not consumed and the list still scrolls and passes on the
     * event.
     */
    public static boolean hideKeyboardOnTouch(View v, MotionEvent event) {
        SoftInputUtil.hideSoftInput(v);
        return false;
    }

    /**
     * One dialog instance for this screen; onChooseArticleEvent removes it once a choice event
     * arrives.
     */
    public final RichPublishChooseArticleDialog chooseArticleDialog = RichPublishChooseArticleDialog.Companion.newInstance();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseArticleEvent(PublishChooseArticleEvent event) {
        // A null article still closes the dialog; only a non-null one is added to the content.
        if (event.getRichPublishArticleBean() != null) {
            presenter.addArticleDataSet(event.getRichPublishArticleBean());
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.remove(chooseArticleDialog);
        fragmentTransaction.commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDraftsPublishClickEvent(DraftsPublishClickEvent event) {
        finish();
    }

    public ItemTouchHelper itemTouchHelper;


    /**
     * Results with no data, such as a cancelled pick, are dropped; otherwise the AI source goes to
     * the presenter.
     */
    public final void onAISourceResult(@Nullable AISourceData data) {
        if (null != presenter && null != data) {
            presenter.saveAISource(data);
        }
    }

    public final void onAdvanceResult(@Nullable AdvanceConfig config) {
        // A null config is ignored, just as null data is in onAISourceResult.
        if (null != presenter && null != config) {
            presenter.saveAdvance(config);
        }
    }
}
