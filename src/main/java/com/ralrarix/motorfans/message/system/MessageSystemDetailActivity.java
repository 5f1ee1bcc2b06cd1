/*
 * Shows one paged message list whose kind comes from the launch intent: official activities (type
 * 1) or system notices (type 2). It forwards item taps to tracking and then to face verification
 * or navigation. The activity owns the next page number, and SystemPresenter calls back into
 * showSystemList or showSystemError after each fetch. The first page replaces the shown data, and
 * later pages append to it. The page number only advances after a full page of 20 arrives, so
 * retries, refreshes and clear-all all refetch a known page. The type must be read from the intent
 * before initView runs, because the item creator captures it there.
 */
package com.ralrarix.motorfans.message.system;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.log.L;
import com.zenderen.android.util.CenterToast;
import com.zenderen.base.HeaderFooterAdapter;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.message.entity.MessageSystemResultEntity;
import com.ralrarix.motorfans.message.vh.MessageSystemItemVH2;
import com.ralrarix.motorfans.message.vh.MessageSystemItemVO2;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.realperson.CommonIdentityCallback;
import com.ralrarix.motorfans.modules.account.realperson.RealPersonRequest;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.IntentUtil;
import com.sankuai.waimai.router.annotation.RouterUri;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import osp.leobert.android.magicbox.annotations.KeepSuperState;
import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

/**
 * 系统通知详情页 和 官方活动详情页（同一个activity, 同一个presenter, 不同的数据源）
 */
@RouterUri(path = "/system-list",exported = true)
@KeepSuperState
public class MessageSystemDetailActivity extends CommonActivity implements Contact.View {

    /**
     * Wraps the list adapter with a load-more footer; it holds the loading, no-more and error
     * states that showSystemList and showSystemError switch between.
     */
    public LoadMoreSupport loadMoreSupport;
    public PandoraRealRvDataSet<DataSet.Data> dataSet;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Next page to request. Refresh and clear-all reset it to 1, and only showSystemList advances
     * it, after a full page.
     */
    public int page = 1;
    public SystemPresenter presenter;
    public ImageView backButton;
    public TextView clearAllButton;
    public static final String EXTRA_TYPE = "extra_type";
    /**
     * Stays -1 when the launch intent has no extra. Any value other than 2 gets the
     * official-activity title and dialog text, while the presenter treats only 1 as official.
     */
    public int type;//1为官方活动,2为系统通知
    public static final int TYPE_OFFICIAL_ACTIVITY = 1;
    public static final int TYPE_TONG_ZHI = 2;

    /**
     * Launches the page in system-notice mode by putting type 2 in the extra.
     */
    public static void startNotify(Context context){
        Intent i = new Intent(context,MessageSystemDetailActivity.class);
        i.putExtra(EXTRA_TYPE,TYPE_TONG_ZHI);
        context.startActivity(i);
    }

    public static void startOfficialAct(Context context){
        Intent i = new Intent(context,MessageSystemDetailActivity.class);
        i.putExtra(EXTRA_TYPE,TYPE_OFFICIAL_ACTIVITY);
        context.startActivity(i);
    }

    /**
     * Static accessors so ClearAllClickListener can read the presenter and type without touching
     * the fields directly.
     */
    public static SystemPresenter getPresenter(MessageSystemDetailActivity activity){
        return activity.presenter;
    }

    public static int getType(MessageSystemDetailActivity activity){
        return activity.type;
    }

    /**
     * Fetches the current page number, which showSystemList already advanced past the last full
     * page. If building the request throws, the footer is set to no-more so it stops asking.
     */
    private void loadMore(){
        try{
            presenter.fetchSystemList(page,type);
        }catch (Exception e){
            L.e(e);
            e.printStackTrace();
            loadMoreSupport.setNoMore();
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.app_message_system_activity;
    }

    /**
     * After the server clears the list, reload from page 1 so showSystemList wipes the old rows
     * and shows the empty view.
     */
    @Override
    public void clearAllSuccess() {
        page = 1;
        loadMoreSupport.reset();
        presenter.fetchSystemList(page,type);
    }

    @Override
    public void getIntentInfo() {
        super.getIntentInfo();
        // A missing extra gives -1, which matches neither tracking case below and falls back to
        // the official-activity title.
        type = getIntent().getIntExtra(EXTRA_TYPE,-1);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The presenter is created in initView through initPresenter; without it no first fetch is
        // made.
        if (null!=presenter){
            presenter.fetchSystemList(page,type);
        }

        /**
         * 消息埋点
         */
        switch (type){
            case TYPE_TONG_ZHI:
                MotorLogManager.track("P_XX0195");
                break;
            case TYPE_OFFICIAL_ACTIVITY:
                MotorLogManager.track("P_XX0652");
                break;
            default:
                break;
        }
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this::onBackClick);
        // Each load-more request fetches the page held in the page field.
        loadMoreSupport.setOnLoadMoreListener(this::loadMore);
        refreshLayout.setOnRefreshListener(this::refresh);
        clearAllButton.setOnClickListener(this::showClearAllDialog);
    }

    /**
     * Page and load-more state are reset before fetching. Because page is 1, showSystemList clears
     * the old rows before adding the new ones, and the presenter drops its lastId cursor.
     */
    private void refresh(){
        page = 1;
        loadMoreSupport.reset();
        presenter.fetchSystemList(page,type);
    }

    /**
     * The dialog text depends on the type, and its confirm button runs ClearAllClickListener.
     */
    private void showClearAllDialog(View view){
        String dialogTitle;
        if(TYPE_TONG_ZHI==type){
            dialogTitle = "确定清空所有系统消息吗？";
        }else{
            dialogTitle = "确定清空所有官方活动消息吗？";
        }
        new CommonDialog(context,dialogTitle,"取消","确定",new ClearAllClickListener(this))
                .showDialog();
    }

    @Override
    public void initPresenter() {
        // initView also calls this, so the guard keeps a single presenter, and its subscriptions,
        // per activity.
        if (null==presenter){
            presenter = new SystemPresenter(this);
        }
    }

    @Override
    public void initView() {
        refreshLayout = findViewById(R.id.ptr_layout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        backButton = findViewById(R.id.id_back);
        clearAllButton = findViewById(R.id.tv_all_read);
        TextView titleTV = findViewById(R.id.id_title);

        initPresenter();

        // Result entities are mapped to item views. The creator gets the type and a callback into
        // handleItemClick.
        dataSet = new PandoraRealRvDataSet<>(Pandora.real());
        dataSet.registerDVRelation(MessageSystemResultEntity.class,
                new MessageSystemItemVH2.Creator(this.type, vo -> handleItemClick(vo)));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(null);
        RvAdapter2 customRvAdapter2 = new RvAdapter2(dataSet);
        // The data set is bound to RvAdapter2, which LoadMoreSupport wraps in a header/footer
        // adapter. The RecyclerView must get that wrapping adapter, or the footer never appears.
        Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(),customRvAdapter2);
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView).withAdapter(new HeaderFooterAdapter(customRvAdapter2));
        recyclerView.setAdapter(loadMoreSupport.getAdapter());
        stateView.setTopMargin(true);

        if(TYPE_TONG_ZHI==type){
            titleTV.setText("系统通知");
        }else{
            titleTV.setText("官方活动");
        }
    }

    /**
     * Picks the link by taking a non-empty jumpUrl first, then url, else "". A jumpUrl containing
     * "idCardAuthention" is tracked as real_people_certification and goes straight to face
     * verification. Otherwise the click is tracked with the item's type. Type "rpVerify" also
     * starts verification, and anything else is turned into a ContentBean for IntentUtil.
     */
    private void handleItemClick(MessageSystemItemVO2 vo){
        String url;
        if(!TextUtils.isEmpty(vo.getJumpUrl())){
            url = vo.getJumpUrl();
            if(url.contains("idCardAuthention")){
                ArrayList<Pair<String,String>> params = new ArrayList<>();
                params.add(Pair.create("url",url));
                params.add(Pair.create("type","real_people_certification"));
                params.add(Pair.create("id",vo.getRelatedId()));
                trackWithParams(params);
                startFaceVerify();
                return;
            }
        }else if(!TextUtils.isEmpty(vo.getUrl())){
            url = vo.getUrl();
        }else{
            url = "";
        }
        ArrayList<Pair<String,String>> params = new ArrayList<>();
        params.add(Pair.create("url",url));
        params.add(Pair.create("type",vo.getType()));
        params.add(Pair.create("id",vo.getRelatedId()));
        trackWithParams(params);

        if("rpVerify".equals(vo.getType())){
            startFaceVerify();
            return;
        }

        // link keeps the raw url while jumpUrl gets the chosen one. For example, with an empty
        // jumpUrl and url "x", both fields end up "x".
        ContentBean jddContentBean = new ContentBean();
        jddContentBean.relationType = vo.getType();
        jddContentBean.link = vo.getUrl();
        jddContentBean.id = vo.getSubjectId()+"";
        jddContentBean.content = vo.getContent();
        jddContentBean.relatedType = vo.getRelatedType();
        jddContentBean.relatedId = vo.getRelatedId();
        jddContentBean.jumpUrl = url;

       //跳转埋点
        if(TextUtils.equals(jddContentBean.relationType,"live_fill_address")){
            MotorLogManager.track("A_XX0652004417",
                    Pair.create("activity_id",jddContentBean.id));
        }

        IntentUtil.toIntent(this,jddContentBean);
    }

    /**
     * Chooses the click event name by type. An unknown type leaves it null, and that null is still
     * passed to track.
     */
    public final void trackWithParams(ArrayList<Pair<String,String>> params){
        String eventPoint = null;
        switch (type){
            case TYPE_TONG_ZHI:
                eventPoint = "A_XX0195000895";
                break;
            case TYPE_OFFICIAL_ACTIVITY:
                eventPoint = "A_XX0652003726";
                break;
            default:
                break;
        }
        MotorLogManager.track(eventPoint,params);
    }

    /**
     * Starts face verification for the current user. On failure, code -333 shows a toast with the
     * message, codes -100 and -222 stay silent, and any other code opens the retry dialog. On
     * success the user info is marked with notInDanger.
     */
    public final void startFaceVerify(){
        RealPersonRequest.createFaceVerifyAndIdentityCardNoCheck(this,
                IUserInfoHolder.userInfo, "10",
                new CommonIdentityCallback() {
                    @Override
                    public void onFailed(int errorCode, @Nullable String msg, @Nullable JSONObject extraInfo) {
                        if (errorCode == -333) {
                            CenterToast.showToast("认证失败："+msg);
                        } else if (errorCode != -100 && errorCode != -222) {
                            showRetryDialog();
                        }
                    }
                    @Override
                    public void onSuccess() {
                        super.onSuccess();
                        IUserInfoHolder.userInfo.notInDanger();
                    }
                }).start();
    }

    /**
     * A successful retry dialog starts startFaceVerify again, so failures can cycle between the
     * two methods until one succeeds or ends silently.
     */
    public final void showRetryDialog(){
        RealPersonRequest.retryFaceVerifyDialog(this,
                IUserInfoHolder.userInfo, new CommonIdentityCallback(){
                    @Override
                    public void onSuccess() {
                        super.onSuccess();
                        MessageSystemDetailActivity.this.startFaceVerify();
                    }

                    @Override
                    public void onFailed(int errorCode, @Nullable String msg, @Nullable JSONObject extraInfo) {
                        super.onFailed(errorCode, msg, extraInfo);
                    }
                }).start();
    }

    private void onBackClick(View view){
        this.finish();
    }

    /**
     * The page was not advanced on failure, so retrying refetches the same page.
     */
    private void retryFromError(){
        presenter.fetchSystemList(page,type);
    }

    private void retryFromLoadMoreError(){
        presenter.fetchSystemList(page,type);
    }

    /**
     * Stops the refresh spinner and hides any state view first. On page 1, old rows are cleared in
     * their own transaction. If that first page is empty, the empty view shows, the clear button
     * is hidden, and load-more is left untouched.
     */
    @Override
    public void showSystemList(List<MessageSystemResultEntity> list) {
        if(null!=refreshLayout){
            refreshLayout.setRefreshing(false);
        }
        dismissStateView();
        if(1==page){
            dataSet.startTransaction();
            dataSet.clearAllData();
            dataSet.endTransaction();

            if(Check.isListNullOrEmpty(list)){
                showEmptyView();
                clearAllButton.setVisibility(View.GONE);
                return;
            }else{
                clearAllButton.setVisibility(View.VISIBLE);
            }
        }

        dataSet.startTransaction();
        dataSet.addAll(Utility.transform(list));
        dataSet.endTransaction();

        // 20 matches the pageSize the presenter sends. For example, 20 rows on page 1 end loading
        // and set page to 2, while 7 rows mark no-more and leave page at 1.
        if(list.size()<20){
            loadMoreSupport.setNoMore();
        }else{
            loadMoreSupport.endLoadMore();
            page++;
        }
    }

    /**
     * A full-screen error shows only when page 1 failed with nothing displayed. A failed refresh
     * that still has old rows, or a later page failing, gets the footer error with a retry
     * instead.
     */
    @Override
    public void showSystemError() {
        if(null!=refreshLayout){
            refreshLayout.setRefreshing(false);
        }
        if(1==page && 0==dataSet.getRealDataSet().getDataCount()){
            showErrorView(this::retryFromError);
        }else{
            loadMoreSupport.showError(this::retryFromLoadMoreError);
        }
    }
}
