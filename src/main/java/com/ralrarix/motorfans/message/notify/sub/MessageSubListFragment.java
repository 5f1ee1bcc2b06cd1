/*
 * Shows a paged, filterable list of notification messages. From that list the user can open each
 * message's target screen, praise it, or delete messages one at a time or in batches.
 * NotifyPresenter makes the requests and reports back through the Contact.View callbacks, which
 * change the PandoraRealRvDataSet bound to the RecyclerView adapter. The page field is shared by
 * every request path: refresh, a filter change or a finished delete sets it back to 1, and only a
 * response that carries data moves it forward. Manage mode, switched from the toolbar, makes each
 * entry selectable and shows the bottom bar used for select-all and bulk delete.
 */
package com.ralrarix.motorfans.message.notify.sub;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenderen.android.framework.CommonFragment;
import com.zenderen.android.log.L;
import com.zenderen.android.ui.CommonToolbar;
import com.zenderen.android.util.CenterToast;
import com.zenderen.base.HeaderFooterAdapter;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.api.coins.dto.RedPackageZanDetailBean;
import com.ralrarix.motorfans.api.uic.MotorMessageApi;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.common.utils.UiUtil;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.event.PraiseCommentEvent;
import com.ralrarix.motorfans.event.RefreshMessageEvent;
import com.ralrarix.motorfans.message.MessageListFilterPopItemVO2;
import com.ralrarix.motorfans.message.MessageListFilterPopup;
import com.ralrarix.motorfans.message.entity.MessageChatEntityItem;
import com.ralrarix.motorfans.message.entity.MessageNotifyEntity;
import com.ralrarix.motorfans.message.entity.NewsUnReadCountEntity;
import com.ralrarix.motorfans.message.notify.Contact;
import com.ralrarix.motorfans.message.notify.NotifyPresenter;
import com.ralrarix.motorfans.message.vh.MessageNotifyListItemVO2;
import com.ralrarix.motorfans.message.vh.MessagePraiseAndCollectVH2;
import com.ralrarix.motorfans.message.widget.MessageDeletePopupWindow;
import com.ralrarix.motorfans.modules.detail.DetailActivity2;
import com.ralrarix.motorfans.modules.detail.annotation.EssayStatus;
import com.ralrarix.motorfans.modules.detail.history.CommentHistoryActivity;
import com.ralrarix.motorfans.modules.detail.video.SmallVideoDetailActivity;
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean;
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.modules.home.IndexNewMainPresenter;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.zone.redpacket.RedPacketDetailActivity;
import com.ralrarix.motorfans.modules.zone.redpacket.comment.RedPacketCommentsActivity;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.IntentUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.tracker.pager.ITrackedPager;
import osp.leobert.android.tracker.pager.PagerChainTracker;
import osp.leobert.android.tracker.pager.PagerEntity;
import osp.leobert.android.tracker.pager.TrackedPager;

/**
 * autoReport is false, so the page point is reported by hand in onFirstUserVisible.
 */
@TrackedPager(pagerPoint = "MessageSubListFragment", autoReport = false, whenFragment = TrackedPager.FragmentStrategy.REPLACE_ACTIVITY)
public class MessageSubListFragment extends CommonFragment implements Contact.View {

    /**
     * Argument keys read in onCreate; a missing count falls back to 0.
     */
    public static final String ARGUMENTS_TYPE = "arguments_type";
    public static final String MESSAGE_COUNT = "message_count";
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public View shadowView;
    public RvAdapter2<PandoraRealRvDataSet<DataSet.Data>> adapter;
    public LoadMoreSupport loadMoreSupport;
    public PandoraRealRvDataSet<DataSet.Data> dataSet;
    public NotifyPresenter presenter;
    /**
     * Next page to request. It is sent with every list call and raised only in showMessageList
     * after a page arrives with data.
     */
    public int page = 1;
    @MotorMessageApi.NotifyNewType
    public String type;
    public int messageCount = 0;
    public MessageListFilterPopup filterPopup;
    public CommonToolbar commonToolbar;
    public CardView bottomView;
    public ImageView selectIcon;
    public TextView deleteAllBtn;
    public MessageDeletePopupWindow deletePopupWindow;
    /**
     * Filled only by deleteMsg for a single delete, emptied by notifyDelete after it removes these
     * entries locally, and also emptied on delete error.
     */
    public final List<DataSet.Data> pendingDeleteList = new ArrayList<>();
    /**
     * Boxed flag that isMangerType hands back to the presenter. Every newly loaded entity copies
     * it in showMessageList.
     */
    public Boolean manageMode = false;

    /**
     * Null-guarded because loadMoreSupport exists only after initView has run.
     */
    @Override
    public void resetLoadMore() {
        if (loadMoreSupport != null) {
            loadMoreSupport.reset();
        }
    }


    /**
     * Pull-to-refresh starts over at page 1; showMessageList then replaces the whole list instead
     * of appending.
     */
    private void refresh() {
        page = 1;
        loadMoreSupport.reset();
        presenter.httpGetMessageList(page, type, messageCount);
    }

    private void onSelectAllClick(View view) {
        // toggleSelectAll flips the selection, then isSelectAll recomputes the state so the
        // select-all icon matches the new selection.
        toggleSelectAll();
        isSelectAll();
    }

    private void onDeleteConfirmed(List<DataSet.Data> deleteMsgId, View view) {
        delete(deleteMsgId);
    }

    private void onDeleteAllClick(View view) {
        // Only entities currently marked selected are gathered. With none selected the click does
        // nothing, and no dialog or request is made.
        List<DataSet.Data> deleteMsgId = new ArrayList<>();
        for (DataSet.Data data : dataSet.getDataSet()) {
            if (data instanceof MessageNotifyEntity && ((MessageNotifyEntity) data).isSelectType()) {
                deleteMsgId.add(data);
            }
        }
        if (!deleteMsgId.isEmpty()) {
            new CommonDialog(context,
                    "确认删除您的消息？",
                    "再想想",
                    "删除", view1 -> onDeleteConfirmed(deleteMsgId, view1)
            ).showDialog();
        }
    }

    /**
     * Having a listener, even an empty one, makes the bottom bar clickable, so taps on it stop
     * there instead of reaching the rows beneath.
     */
    private void onBottomViewClick(View view) {

    }

    /**
     * 分割线-避开Footview
     */
    private boolean isFooterPosition(int adapterPosition) {
        // The footer added by HeaderFooterAdapter sits right after the last data row. With 10
        // items, rows are 0–9 and the footer is at 10, which equals getCount(), so no divider is
        // drawn for it.
        return adapterPosition == dataSet.getCount();
    }

    /**
     * Retry from the full-screen error view; it requests the same page that failed.
     */
    private void retryLoad() {
        presenter.httpGetMessageList(page, type, messageCount);
    }

    private void retryLoadMore() {
        // Retry from the footer error; the footer goes back to its loading state before the
        // request.
        loadMoreSupport.showLoading();
        presenter.httpGetMessageList(page, type, messageCount);
    }

    /**
     * If the delete emptied the list, paging starts over from page 1. Otherwise paging also
     * starts over from page 1, so entries shifted up by the delete are not skipped.
     */
    public final void reloadAfterDelete() {
        // Called from notifyDelete after the local removals, so this count already reflects them.
        if (dataSet.getDataSet().getDataCount() == 0) {
            if (presenter != null) {
                page = 1;
                if (loadMoreSupport != null) {
                    loadMoreSupport.reset();
                }
                presenter.httpGetMessageList(page, type, messageCount);
            }
        } else {
            onItemsDeleted();
            page = 1;
            presenter.httpGetMessageList(page, type, messageCount);
        }
    }

    /**
     * Has no body; only the non-empty branch of reloadAfterDelete calls it.
     */
    public final void onItemsDeleted() {
    }

    public final void toggleSelectAll() {
        // The state is read before flipping, so a fully selected list is cleared and any other
        // list becomes fully selected. Example: 3 entities with 2 selected gives false, so all 3
        // become selected. isSelectAll also refreshes the icon as a side effect.
        boolean isSelectAll = isSelectAll();
        for (DataSet.Data data : dataSet.getDataSet()) {
            if (data instanceof MessageNotifyEntity) {
                ((MessageNotifyEntity) data).setSelectType(!isSelectAll);
            }
        }
        dataSet.notifyChanged();
    }

    /**
     * Entering manage mode keeps any existing selections. Leaving it clears every selection and
     * resets the icon, so a later entry starts with nothing selected.
     */
    public final void setManageMode(Boolean aBoolean) {
        manageMode = aBoolean;
        commonToolbar.setRightText(aBoolean ? "完成" : "管理");
        bottomView.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
        for (DataSet.Data data : dataSet.getDataSet()) {
            if (data instanceof MessageNotifyEntity) {
                if (!aBoolean) {
                    ((MessageNotifyEntity) data).setSelectType(false);
                }
                ((MessageNotifyEntity) data).setCanSelectMode(aBoolean);
            }
        }
        if (!aBoolean) {
            setSelectIconBg(false);
        }
        dataSet.notifyChanged();

    }

    /**
     * true shows the up arrow while the filter popup is open, and false shows the down arrow after
     * it closes.
     */
    public final void updateTitleArrow(boolean checkColleage) {
        Drawable drawable;
        if (checkColleage) {
            drawable = ContextCompat.getDrawable(requireContext(), R.drawable.icon_message_filter_up);
        } else {
            drawable = ContextCompat.getDrawable(requireContext(), R.drawable.icon_message_filter_down);
        }
        if (drawable != null) {
            // setCompoundDrawables uses the drawable's own bounds, so bounds must be set first or
            // the arrow would have zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            commonToolbar.getTitleTextView().setCompoundDrawablePadding(UiUtil.dip2px(5));
            commonToolbar.getTitleTextView().setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * 弹出删除菜单
     *
     * @param view 锚点视图
     * @param id   消息id
     */
    public final void showDeletePopup(@NonNull View view, String id) {
        Activity mActivity = getActivity();
        if (mActivity == null) return;
        final WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        // The window is dimmed to 0.6 while the popup shows. The dismiss listener below restores
        // it through the same LayoutParams object.
        lp.alpha = 0.6f;
        mActivity.getWindow().setAttributes(lp);
        // The popup is created once and reused. Its delete listener is replaced on every call, so
        // it always deletes the id passed most recently.
        if (deletePopupWindow == null) {
            deletePopupWindow = MessageDeletePopupWindow.Companion.create(requireContext());
        }

        deletePopupWindow.setOnDeleteClickListener(() -> {
            deleteMsg(id);
        });

        // The helper returns a Pair whose second element is an int array holding the x and y used
        // to place the popup from the top-left corner of the list.
        Pair position = IndexNewMainPresenter.calculateItemDisLikePopWindowPosition(view, deletePopupWindow.getContentView());
        deletePopupWindow.showAtLocation(recyclerView,
                Gravity.TOP | Gravity.START,
                ((int[]) position.second)[0],
                ((int[]) position.second)[1]);
        deletePopupWindow.setOnDismissListener(() -> restoreWindowAlpha(lp));
    }

    public void selectDeleteItem(int position) {
        // The flag is toggled on the field directly. An index that holds no MessageNotifyEntity
        // changes nothing, but the list is still redrawn and the icon rechecked.
        if (dataSet.getDataSet().getDataByIndex(position) instanceof MessageNotifyEntity) {
            ((MessageNotifyEntity) dataSet.getDataSet().getDataByIndex(position)).isSelectType =
                    !((MessageNotifyEntity) dataSet.getDataSet().getDataByIndex(position)).isSelectType;
        }
        dataSet.notifyChanged();
        isSelectAll();
    }

    /**
     * 是否全选
     *
     * @return 是否全选
     */
    public boolean isSelectAll() {
        // Starts true, and any unselected entity turns it false. A list with no
        // MessageNotifyEntity therefore counts as all selected and shows the selected icon. The
        // icon is updated on every call.
        boolean isSelecFlag = true;
        for (DataSet.Data data : dataSet.getDataSet()) {
            if (data instanceof MessageNotifyEntity && !((MessageNotifyEntity) data).isSelectType()) {
                isSelecFlag = false;
            }
        }
        setSelectIconBg(isSelecFlag);
        return isSelecFlag;
    }

    public void setSelectIconBg(Boolean isSelectAll) {
        // 是全选，背景选中
        if (isSelectAll) {
            selectIcon.setImageResource(com.zennerel.emotofine.R.drawable.ic_em_selected);
        } else {
            selectIcon.setImageResource(com.zennerel.emotofine.R.drawable.ic_em_normal);
        }
    }

    /**
     * 检测是否是管理类型
     *
     * @return 是否管理模式
     */
    @Override
    public Boolean isMangerType() {
        // The value the presenter reads to learn whether the list is in manage mode.
        return manageMode;
    }

    public void delete(List<DataSet.Data> deleteMsgId) {
        // Ids are joined with commas, at most 50 per request. The trailing comma is cut off before
        // sending.
        StringBuilder sb = new StringBuilder();
        List<DataSet.Data> tempList;
        int count = 0;
        for (DataSet.Data data : deleteMsgId) {
            count++;
            sb.append(((MessageNotifyEntity) data).id);
            sb.append(",");
            if (count == 50) break;
        }
        // Items past the first 50 go through subList, a view of the caller's list, and are sent in
        // the next round.
        if (deleteMsgId.size() > 50) {
            tempList = deleteMsgId.subList(50, deleteMsgId.size());
        } else {
            tempList = new ArrayList<>();
        }
        // The next batch starts only from the presenter's success callback, so batches run one
        // after another. Example: 120 ids are sent as 50, then 50, then 20, and the empty
        // remainder triggers the reload.
        presenter.delMsg(sb.substring(0, sb.length() - 1), () -> {
            deleteNextBatch(tempList);
        });
    }

    /**
     * 分批删除
     *
     * @param deletedMsgId 删除的Id
     */
    private void deleteNextBatch(List<DataSet.Data> deletedMsgId) {
        // A non-empty remainder loops back into delete. An empty one means every batch is done, so
        // manage mode ends and the list reloads from page 1.
        if (!deletedMsgId.isEmpty()) {
            delete(deletedMsgId);
        } else {
            // 查询消息
            setManageMode(false);
            page = 1;
            loadMoreSupport.reset();
            presenter.httpGetMessageList(page, type, messageCount);
        }
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // Without a toolbar, commonToolbar stays unset, and none of the toolbar setup or listeners
        // are installed.
        if (toolbar == null) {
            return;
        }
        commonToolbar = (CommonToolbar) toolbar;
        commonToolbar.setTitle("全部消息");
        updateTitleArrow(false);
        commonToolbar.setRightText("管理");
        commonToolbar.getRightText().setTypeface(Typeface.DEFAULT_BOLD);
        commonToolbar.getRightText().setTextColor(Color.parseColor("#000000"));
        commonToolbar.hideRightImage();
        // The padding widens the touch area of the right-hand text.
        commonToolbar.getRightText().setPadding(Utility.dip2px(15), Utility.dip2px(5), Utility.dip2px(15), Utility.dip2px(5));
        commonToolbar.setOnToolbarClickListener(new CommonToolbar.SimpleToolbarClickListener() {
            @Override
            public void onBackViewClicked() {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }

            @Override
            public void onRightViewClicked() {
                // The right-hand text switches manage mode on and off. setManageMode also swaps
                // the label and shows or hides the bottom bar.
                manageMode = !manageMode;
                setManageMode(manageMode);
            }

            @Override
            public void onTitleClicked() {
                // The popup opens below the toolbar, and the shadow view and up arrow show while
                // it is open. Both callbacks are set again on every open.
                filterPopup.showAsDropDown(toolbar);
                shadowView.setVisibility(View.VISIBLE);
                updateTitleArrow(true);
                filterPopup.setMCallBack(this::onFilterSelected);
                filterPopup.setOnDismissListener(this::onFilterDismissed);
            }

            private Unit onFilterSelected(MessageListFilterPopItemVO2.Impl item) {
                // Picking a filter shows its name as the title, stores its sortBy as type, and
                // reloads page 1, which replaces the current list.
                commonToolbar.setTitle(item.getName());
                page = 1;
                type = item.getSortBy();
                presenter.httpGetMessageList(page, type, messageCount);
                return null;
            }

            private void onFilterDismissed() {
                // Dismissing the popup hides the shadow and brings back the down arrow, whether or
                // not a filter was picked.
                shadowView.setVisibility(View.GONE);
                updateTitleArrow(false);
            }
        });
    }

    @Override
    public int setContentViewId() {
        return R.layout.fragment_message_sublist;
    }

    @Override
    public boolean needShowToolbar() {
        return true;
    }

    @Override
    public void initView() {
        refreshLayout = rootView.findViewById(R.id.container);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        shadowView = rootView.findViewById(R.id.vShadowView);
        bottomView = rootView.findViewById(R.id.bottomView);
        selectIcon = rootView.findViewById(R.id.selectIcon);
        selectIcon.setImageResource(com.zennerel.emotofine.R.drawable.ic_em_normal);
        deleteAllBtn = rootView.findViewById(R.id.deleteAllBtn);
        // Paired with the unregister in onDestroy; needed for onPraiseStateChangedEvent.
        EventBus.getDefault().register(this);
        initPresenter();
        dataSet = new PandoraRealRvDataSet<>(Pandora.real());
        // The creator is given the value of type at this point, which onCreate set from the
        // arguments.
        dataSet.registerDVRelation(MessageNotifyEntity.class, new MessagePraiseAndCollectVH2.Creator(type, new MessagePraiseAndCollectVH2.ItemInteract() {
            @Override
            public void navigate2Detail(int position, MessageNotifyListItemVO2 itemVO) {
                String value = "";

                // First builds the tracking label. Action 0 is a comment, action 8 a danmaku, and
                // action 1 is split by subjectType: 4, 1, or anything else. Other actions keep the
                // empty label.
                switch (itemVO.getAction()) {
                    case 0:
                        value = "评论";
                        break;
                    case 1:
                        if (itemVO.getSubjectType() == 4) {
                            value = "点赞弹幕";
                        } else if (itemVO.getSubjectType() == 1) {
                            value = "点赞回复";
                        } else {
                            value = "点赞内容";
                        }
                        break;
                    case 8:
                        value = "弹幕";
                        break;
                }
                // Tracking runs before the manage-mode check, so taps made while selecting are
                // logged too.
                MotorLogManager.track("A_XX0641003620", Pair.create("reply_id", String.valueOf(itemVO.getReplyId())), Pair.create("type", value));

                // In manage mode a tap only toggles the row's selection and never navigates.
                if (itemVO.canSelectMode()) {
                    selectDeleteItem(position);
                    return;
                }

                // Entries whose essay status is abnormal show that status's toast text and go
                // nowhere.
                if (EssayStatus.INSTANCE.isAbnormal(itemVO.getEssayStatus())) {
                    CenterToast.showToast(EssayStatus.INSTANCE.getShowText(itemVO.getEssayStatus()));
                    return;
                }
                if (itemVO.getStatus() == 8) return;//item被隐藏时无法进行跳转
                // Unread entries (status 0) are marked read by position. Navigation below goes
                // ahead without waiting for that request.
                if (itemVO.getStatus() == 0) {
                    presenter.messageSetRead(position, itemVO.getId());
                }
                // Routing by action: 8 opens the small-video page. 1 opens the small video for
                // subjectType 4, asks for red-packet praise details, or uses IntentUtil. 2 uses
                // IntentUtil. 0, 6 and 7 go to comment history or detail. Any other action is only
                // tracked.
                if (8 == itemVO.getAction()) {
                    openSmallVideoDetail(itemVO);
                } else if (1 == itemVO.getAction()) {
                    MotorLogManager.track("A_XX0196000896");
                    if (4 == itemVO.getSubjectType()) {
                        //弹幕点赞
                        openSmallVideoDetail(itemVO);
                    } else {
                        if ("red_packet".equals(itemVO.getType())) {
                            // The result arrives in showRedPackageZan, which opens the red-packet
                            // comments page.
                            presenter.getRedPackageZan("" + itemVO.getSubjectId());
                        } else {
                            IntentUtil.toIntent(getContext(), "" + itemVO.getSubjectId(), itemVO.getType());
                        }
                    }
                } else if (2 == itemVO.getAction()) {
                    MotorLogManager.track("A_XX0196000896");
                    IntentUtil.toIntent(getContext(), "" + itemVO.getSubjectId(), itemVO.getType());
                } else if (itemVO.getAction() == 0 || 6 == itemVO.getAction() || 7 == itemVO.getAction()) {
                    MotorLogManager.track("A_XX0174001561");
                    // This topic type with action 0 opens comment history keyed by subjectExtraId.
                    if ("driving_topic_pid".equals(itemVO.getType()) && itemVO.getAction() == 0) {
                        //Key Point:单车课程特殊处理
                        CommentHistoryActivity.Starter.setEnableViewSource(true);
                        CommentHistoryActivity.Starter.start(requireContext()
                                , itemVO.getSubjectExtraId() + ""
                                , itemVO.getSubjectId() + ""
                                , true
                                , true
                                , true
                                , itemVO.getType(), false, itemVO.getSubjectExtraId() + "");
                    } else {
                        // The reply-based routes run only when a source id is present and the
                        // reply id is non-empty and not "0". Otherwise IntentUtil gets the subject
                        // together with the reply id.
                        if (itemVO.getSourceId() != null && !itemVO.getReplyId().isEmpty() && !itemVO.getReplyId().equals("0")) {
                            // When subjectReplayStatus() is false, the subject's detail page opens
                            // instead of the reply history.
                            if (!itemVO.subjectReplayStatus()) {
                                DetailActivity2.newInstance(getContext(), itemVO.getSubjectId(), itemVO.getType());
                            } else {
                                if (itemVO.getAction() == 0) {
                                    // Action 0 opens comment history. subjectType 3 is keyed by
                                    // subjectExtraId, and other types are keyed by replyId.
                                    if (itemVO.getSubjectType() == 3) {
                                        //Key Point:动态评论特殊处理
                                        CommentHistoryActivity.Starter.setEnableViewSource(true);
                                        CommentHistoryActivity.Starter.start(requireContext()
                                                , itemVO.getSubjectExtraId() + ""
                                                , itemVO.getSubjectId() + ""
                                                , true
                                                , true
                                                , true
                                                , itemVO.getType(), false, itemVO.getSubjectExtraId() + "");
                                    } else {
                                        CommentHistoryActivity.Starter.setEnableViewSource(true);
                                        CommentHistoryActivity.Starter.start(requireContext()
                                                , itemVO.getReplyId()
                                                , itemVO.getSubjectId() + ""
                                                , true
                                                , true
                                                , true
                                                , itemVO.getType(), false, "", false, "");
                                    }
                                } else {
                                    // For actions 6 and 7, red-packet subjects load through
                                    // getRedPackage, whose result reaches showRedPackage. Other
                                    // subjects use IntentUtil.
                                    if ("red_packet".equals(itemVO.getType())) {
                                        presenter.getRedPackage(itemVO.getReplyId(), itemVO.getType());
                                    } else {
                                        IntentUtil.toIntent(getContext(), "" + itemVO.getSubjectId(), itemVO.getType());
                                    }
                                }
                            }
                        } else {
                            IntentUtil.toIntent(getContext(), "" + itemVO.getSubjectId(), itemVO.getType(), itemVO.getReplyId());
                        }
                    }

                }
            }


            @Override
            public void onPraiseClick(int position, MessageNotifyListItemVO2 itemVO) {
                // Danmaku entries (action 8) send the fixed type "app_self_danmaku" instead of the
                // item type. The current praise status is passed so the presenter knows which way
                // to switch it.
                String type;
                if (itemVO.getAction() == 8) {
                    type = "app_self_danmaku";
                } else {
                    type = itemVO.getType();
                }
                presenter.praiseClick(itemVO.praiseStatus(), itemVO.getReplyId(), itemVO.getSubjectId(), type);
            }

            @Override
            public void navigate2UserDetail(int position, MessageNotifyListItemVO2 itemVO) {
                IntentUtil.toIntent(getContext(), String.valueOf(position), "user_detail");
            }

            @Override
            public void onDeleteClick(String value, View view) {
                // value is the message id, which becomes the popup's delete target.
                showDeletePopup(view, value);
            }
        }));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // With no animator, the frequent whole-list notifyChanged calls redraw rows without change
        // animations.
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(Divider.generalRvDividerM14(getContext(), 1, this::isFooterPosition));
        adapter = new RvAdapter2<>(this.dataSet);
        // The binding forwards data-set changes to RvAdapter2. LoadMoreSupport then wraps it in a
        // HeaderFooterAdapter that adds the footer, and the RecyclerView gets the wrapped adapter.
        Pandora.bind2RecyclerViewAdapter(this.dataSet.getDataSet(), adapter);
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView).withAdapter(new HeaderFooterAdapter(adapter));
        recyclerView.setAdapter(loadMoreSupport.getAdapter());
    }

    @Override
    public void initData() {
    }

    @Override
    public void initPresenter() {
        // Created at most once; initView calls it before the data set is built.
        if (presenter == null) {
            presenter = new NotifyPresenter(this);
        }
    }

    @Override
    public void initListener() {
        // Every view and the loadMoreSupport used here are created in initView, so this must run
        // after it.
        loadMoreSupport.setOnLoadMoreListener(this::loadMore);
        refreshLayout.setOnRefreshListener(this::refresh);
        selectIcon.setOnClickListener(this::onSelectAllClick);
        deleteAllBtn.setOnClickListener(this::onDeleteAllClick);
        bottomView.setOnClickListener(this::onBottomViewClick);
    }


    @Override
    public void initTopItem() {
    }

    @Override
    public void removeTopItem() {

    }

    @Override
    public void getIntentInfo() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here, before initView, so type is already set when the row creator
        // receives it.
        if (getArguments() != null) {
            type = getArguments().getString(ARGUMENTS_TYPE);
            messageCount = getArguments().getInt(MESSAGE_COUNT, 0);
        }
        // Built here so it exists before any title click can show it.
        filterPopup = new MessageListFilterPopup(context, null, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();
        // The first load shows the loading view, and showMessageList or showMessageError later
        // dismisses or replaces it.
        showLoadingView();
        if (presenter != null) {
            presenter.httpGetMessageList(page, type, messageCount);
        }
        PagerChainTracker.Companion companion = PagerChainTracker.Companion;
        PagerEntity entity = companion.createPagerEntity(this, false);
        MotorLogManager.track("P_XX0641");
        entity.setPagerPoint("P_XX0641");
        // When the host activity is tracked, its pager entry is replaced by this fragment's;
        // otherwise a new chain node is added.
        if (context instanceof ITrackedPager) {
            companion.replacePagerInfo((ITrackedPager) context, entity, false);
        } else {
            companion.manualAddChainNode(entity, false);
        }
    }

    private void loadMore() {
        try {
            // page was already raised after the previous response, so this asks for the next
            // unseen page.
            presenter.httpGetMessageList(page, type, messageCount);
        } catch (Exception exception) {
            L.e(exception);
            // If the request throws synchronously, the error is logged and the footer is hidden,
            // which ends further load-more.
            this.loadMoreSupport.setNoMoreHide();
        }
    }

    @Override
    public void hasUnReadCount(boolean hasUnRead) {

    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            // Before teardown, the messages are marked all read. Types "3" and "4" send ("1","1"),
            // types "5", "6" and "2" send ("1","3"), and other types send nothing.
            if (TextUtils.equals(type, "3")
                    || TextUtils.equals(type, "4")) {
                presenter.httpAllRead2("1", "1");
            } else if (TextUtils.equals(type, "5")
                    || TextUtils.equals(type, "6")
                    || TextUtils.equals(type, "2")) {
                presenter.httpAllRead2("1", "3");
            }

        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void showNewsList(List<MessageChatEntityItem> newsList) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPraiseStateChangedEvent(PraiseCommentEvent event) {
        // Every entity whose replyId matches the event's id has its praise flipped: 0 becomes 1
        // and any other value becomes 0. The list is redrawn for each match.
        if (event != null && event.data != null) {
            for (DataSet.Data data : dataSet.getDataSet()) {
                if (data instanceof MessageNotifyEntity) {
                    MessageNotifyEntity messageNotifyEntity = (MessageNotifyEntity) data;
                    if (TextUtils.equals(messageNotifyEntity.replyId, String.valueOf(event.data.id))) {
                        messageNotifyEntity.setPraise(messageNotifyEntity.getPraise() == 0 ? 1 : 0);
                        dataSet.notifyChanged();
                    }
                }
            }
        }
    }

    @Override
    public void showMessageList(List<MessageNotifyEntity> messageList) {
        // Stops the pull-to-refresh spinner and clears any loading, error or empty view before the
        // data is applied.
        if (refreshLayout.isRefreshing())
            refreshLayout.setRefreshing(false);

        dismissStateView();
        if (messageList != null) {
            for (MessageNotifyEntity entity : messageList) {
                // New entities copy the current manage mode so their rows match the rows already
                // shown.
                entity.setCanSelectMode(manageMode);
            }
        }
        // Changes between start and end transaction are applied to the adapter together.
        dataSet.startTransaction();
        // A non-empty page 1 replaces the list, shows the manage button, moves page to 2 and
        // scrolls to the top. An empty or null page 1 shows the empty view, leaves manage mode,
        // hides the button and the footer.
        if (page == 1) {
            if (messageList != null && !messageList.isEmpty()) {
                commonToolbar.getRightText().setVisibility(View.VISIBLE);
                dataSet.clearAllData();
                dataSet.setData(Utility.transform(messageList));
                if (messageList.isEmpty()) {
                    loadMoreSupport.setNoMoreHide();
                } else {
                    loadMoreSupport.endLoadMore();
                    ++this.page;
                }
                recyclerView.scrollToPosition(0);
            } else {
                showEmptyView();
                setManageMode(false);
                commonToolbar.getRightText().setVisibility(View.GONE);
                loadMoreSupport.setNoMoreHide();
            }

        } else {
            // A later page that is empty or null only hides the footer. One with data is appended
            // and raises page; for example, 20 items on page 3 are appended and page becomes 4.
            if (Check.isListNullOrEmpty(messageList)) {
                loadMoreSupport.setNoMoreHide();
            } else {
                dataSet.addAll(Utility.transform(messageList));
                loadMoreSupport.endLoadMore();
                ++page;
            }
        }
        dataSet.endTransaction();
    }

    @Override
    public void showAllRead() {

    }

    @Override
    public void showAllReadError() {

    }

    @Override
    public void notifyDelete() {
        dataSet.startTransaction();
        // Removes only the entries gathered by deleteMsg, then the list reloads from page 1
        // through reloadAfterDelete.
        for (DataSet.Data data : pendingDeleteList) {
            dataSet.remove(data);
        }
        dataSet.endTransaction();
        dismissLoadingDialog();
        CenterToast.showToastPicHook("消息删除成功！");
        pendingDeleteList.clear();
        loadMoreSupport.reset();
        reloadAfterDelete();
    }

    @Override
    public void notifyDeleteError() {
        dismissLoadingDialog();
        // The list is left as it was; only the pending entries and the loading dialog are cleared.
        pendingDeleteList.clear();
    }

    @Override
    public void notifyItemHasRead(int position) {
        dataSet.startTransaction();
        // The row is looked up by the position given when marking read. Setting status 1 inside
        // the transaction redraws it as read.
        DataSet.Data data = dataSet.getDataSet().getDataByIndex(position);
        if (data instanceof MessageNotifyEntity) {
            ((MessageNotifyEntity) data).setStatus(1);
        }
        dataSet.endTransaction();
        // Other EventBus subscribers are told that message state changed.
        EventBus.getDefault().post(new RefreshMessageEvent());
    }

    @Override
    public void showGroupChatRead() {

    }

    @Override
    public void showRedPackage(CommentVoImpl content) {
        String bless = content.commentRedPacketBean.getBless();
        // A null or empty bless falls back to the default text.
        if (bless == null || bless.isEmpty()) bless = "恭喜恭喜 能量多多";
        // Claimed count is total minus surplus, both parsed from strings: total "10" and surplus
        // "3" give 7, which is passed on as "7".
        int gainNumber = Integer.parseInt(content.commentRedPacketBean.getTotalNumber()) -
                Integer.parseInt(content.commentRedPacketBean.getSurplusNumber());
        String redPacketId = content.commentRedPacketBean.getId();
        // A null red-packet id is passed on as an empty string.
        if (redPacketId == null) redPacketId = "";
        RedPacketCommentsActivity.Companion.launch(requireContext()
                , String.valueOf(content.repostid)
                , new RedPacketDetailActivity.RedPacketInfo(redPacketId
                        , content.auther + "的专属红包"
                        , content.autherimg
                        , Integer.parseInt(content.commentRedPacketBean.getGainStatus())   //红包是否被领取
                        , bless
                        , content.commentRedPacketBean.getTotalNumber()  //红包数量
                        , content.commentRedPacketBean.getGainAmount()
                        , String.valueOf(gainNumber)  //已领取红包数量
                        , content.autherid + "")
                , false
                , content.hoopId);
    }

    @Override
    public void showRedPackageZan(RedPackageZanDetailBean bean, String key) {
        String bless = "恭喜恭喜 能量多多";
        if (bean.getRedPacket() != null && bean.getRedPacket().getBless() != null) {
            bless = bean.getRedPacket().getBless();
        }
        String hoopId = bean.getHoopId();
        if (hoopId == null) hoopId = "";
        // Claimed count equals total minus surplus, as in showRedPackage. The bless text falls
        // back to the default when the red packet or its text is null. Without a red packet
        // nothing is opened.
        if (bean.getRedPacket() == null) return;
        int gainNumber = bean.getRedPacket().getTotalNumber() - bean.getRedPacket().getSurplusNumber();
        // key is the subject id that navigate2Detail handed to getRedPackageZan. The numeric
        // fields are turned into strings by concatenation.
        RedPacketCommentsActivity.Companion.launch(requireContext()
                , key
                , new RedPacketDetailActivity.RedPacketInfo(bean.getRedPacket().getId() + ""
                        , bean.getUserInfo().getAuther() + "的专属红包"
                        , bean.getUserInfo().getAutherimg()
                        , bean.getRedPacket().getGainStatus()   //红包是否被领取
                        , bless
                        , bean.getRedPacket().getTotalNumber() + ""  //红包数量
                        , bean.getRedPacket().getGainAmount() + ""
                        , gainNumber + ""  //已领取红包数量
                        , bean.getUserInfo().getAutherid())
                , false
                , hoopId);
    }

    @Override
    public void showNewsCount(NewsUnReadCountEntity entity) {

    }

    @Override
    public void showInformCueV2(NewsUnReadCountEntity entity) {

    }

    @Override
    public void showMessageError() {
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // The full-screen error shows only when the first page failed with nothing listed.
        // Otherwise the footer shows the error, so a failed page 2 keeps the rows already shown.
        if ((this.page == 1) && (dataSet.getDataSet().getDataCount() == 0)) {
            showErrorView(this::retryLoad);
        } else {
            this.loadMoreSupport.showError(this::retryLoadMore);
        }
    }

    public final void openSmallVideoDetail(MessageNotifyListItemVO2 itemVO) {
        // Only the subject id is set on the bean before the small-video page opens.
        SmallVideoDetailBean bean = new SmallVideoDetailBean();
        bean.setId(String.valueOf(itemVO.getSubjectId()));
        SmallVideoDetailActivity.Companion.newInstance(requireContext()
                , bean
                , "");
    }

    private void restoreWindowAlpha(WindowManager.LayoutParams lp) {
        // Mutates the same LayoutParams that showDeletePopup dimmed, putting the window back to
        // full opacity.
        lp.alpha = 1f;
        getActivity().getWindow().setAttributes(lp);
    }

    private void deleteMsg(String msgId) {
        MotorLogManager.track("A_XX0641003979");

        // Every entity with this id is queued, so notifyDelete can remove them from the list once
        // the server confirms.
        for (int i = 0; i < dataSet.getDataSet().getDataCount(); i++) {
            DataSet.Data item = dataSet.getDataSet().getDataByIndex(i);
            if (item instanceof MessageNotifyEntity) {
                if (((MessageNotifyEntity) item).id.equals(msgId)) {
                    pendingDeleteList.add(item);
                }
            }
        }
        // The loading dialog is dismissed by notifyDelete or notifyDeleteError. The popup closes
        // right away, without waiting for the request.
        showLoadingDialog();
        presenter.interactionDeleteMessage(msgId);
        deletePopupWindow.dismiss();
    }

}
