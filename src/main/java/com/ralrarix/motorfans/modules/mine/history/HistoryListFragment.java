/*
 * Shows one page of a user's history as a RecyclerView list, with a concrete subclass chosen from
 * an integer type code by newInstance. newInstance stores the type and uid in the arguments
 * bundle, and getIntentInfo reads them back. initView then builds the subclass's data set, maps
 * each data class to its view-holder creator, binds the adapter and finally calls initPresenter.
 * Selection and delete mode are shared with a host parent, which must be the attached Context.
 * Each time the page becomes visible, onVisible hands this page's presenter and data set to that
 * host again.
 */
package com.ralrarix.motorfans.modules.mine.history;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.framework.CommonFragment;
import com.zenderen.android.log.L;
import com.zenderen.android.ui.StateView;
import com.zenderen.android.util.CenterToast;
import com.zenderen.base.HeaderFooterAdapter;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.MotorDetailActivity2;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.carbarn.neo.NeoMotorTimeLineVH2;
import com.ralrarix.motorfans.modules.carbarn.neo.NeoMotorTimeLineVO2;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.global.vh.timeline.TimeLineDecor;
import com.ralrarix.motorfans.modules.global.vh.timeline.YMD;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.mall.detail.MallDetailStarter;
import com.ralrarix.motorfans.modules.mine.history.widget.HistoryEssayDelVH2;
import com.ralrarix.motorfans.modules.mine.history.widget.HistoryImageVH2;
import com.ralrarix.motorfans.modules.mine.history.widget.HistoryItemVH2;
import com.ralrarix.motorfans.modules.mine.history.widget.HistoryItemVO2;
import com.ralrarix.motorfans.modules.mine.history.widget.HistoryMallItemInteract;
import com.ralrarix.motorfans.modules.mine.history.widget.HistoryMallTitleVHCreator;
import com.ralrarix.motorfans.modules.mine.history.widget.HistoryMallTitleVO2;
import com.ralrarix.motorfans.modules.mine.history.widget.HistoryMallVHCreator;
import com.ralrarix.motorfans.modules.mine.history.widget.HistoryMallVO2;
import com.ralrarix.motorfans.modules.mine.history.widget.HistoryModelVH2;
import com.ralrarix.motorfans.modules.mine.history.widget.HistoryPartsVH2;
import com.ralrarix.motorfans.modules.mine.history.widget.HistoryTextVH2;
import com.ralrarix.motorfans.modules.mine.history.widget.HistoryVideoVH2;
import com.ralrarix.motorfans.modules.mine.history.widget.UsedMotoHistoryTitleVHCreator;
import com.ralrarix.motorfans.modules.mine.history.widget.UsedMotoHistoryTitleVO2;
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarCollectionItemItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarCollectionItemVH2Creator;
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarCollectionItemVO2;
import com.ralrarix.motorfans.util.IntentUtil;
import com.zennerel.emotofine.refit.parts.PartsDetailActivity;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import java.util.List;
import java.util.Locale;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.DataVhMappingPool;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;
import osp.leobert.android.pandora.rv.ViewHolderCreator;

/**
 * Base for every history tab: T is the item type the presenter reports through Contract.View, and
 * W is the row type held by the subclass-built AbsHistoryDataSet.
 */
public abstract class HistoryListFragment<T,W extends DataSet.Data> extends CommonFragment
        implements Contract.View<T> {

    /**
     * Argument key for the type code; getIntentInfo falls back to 3 when the key is absent.
     */
    public static final String EXTRA_TYPE = "extra_int_type";
    /**
     * Argument key for the user id; getIntentInfo falls back to the logged-in user's uid when the
     * key is absent.
     */
    public static final String EXTRA_UID = "extra_int_uid";

    /**
     * Type code read from the arguments. If getArguments() returns null, getIntentInfo leaves it
     * at the int default of 0.
     */
    @Contract.Type
    public int CURRENT_TAB;
    public int uid;
    public RecyclerView recyclerView;

    /**
     * Set by newInstance on the instance itself, not stored in the arguments bundle.
     */
    public String source;

    /**
     * Subclass-specific wrapper created in initView around the shared Pandora data set; most list
     * operations and the date-header logic go through it.
     */
    public AbsHistoryDataSet<W> dataSet;

    public RvAdapter2<PandoraWrapperRvDataSet<DataSet.Data>> rvAdapter2;

    /**
     * Shared by all history view-holder creators so each row can ask bindDateText whether to show
     * a month/day label.
     */
    public TimeLineDecor timeLineDecor;

    public HistoryImageVH2.Creator imageCreator;
    public HistoryVideoVH2.Creator videoCreator;
    public HistoryTextVH2.Creator textCreator;
    public HistoryModelVH2.Creator modelCreator;
    public HistoryPartsVH2.Creator partsCreator;
    public HistoryEssayDelVH2.Creator essayDelCreator;

    /**
     * Receives selection changes from the item callbacks. onDestroy and onVisible call it without
     * a null check, so it must be set by initPresenter.
     */
    public Contract.Presenter presenter;

    /**
     * Host that owns the delete/select-all UI; assigned in onAttach only when the Context
     * implements Contract.HostParent.
     */
    public Contract.HostParent parent;

    @Override
    public int setContentViewId() {
        return R.layout.app_fg_history_list;
    }

    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
        this.recyclerView = rootView.findViewById(R.id.fg_history_rv);
    }

    @Override
    public View decorRootView(View rootView) {
        View decoratedView = super.decorRootView(rootView);
        // Binds the state view from its stub in the layout. Only the mall and used-motorcycle
        // subclasses, tested through the inherited fragment reference, get their own empty-state
        // text; other tabs keep the default.
        stateView = StateView.bind((ViewGroup) rootView.findViewById(R.id.state_view_stub));

        if (fragment instanceof MallHistoryListFragment) {
            stateView.setEmptyViewText("您还没有浏览过商品哦~");
        } else if (fragment instanceof UsedMotoHistoryListFragment) {
            stateView.setEmptyViewText("您还没有浏览过二手车哦~");
        }
        return decoratedView;
    }

    @Override
    public void getIntentInfo() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys fall back to type 3 and the current user's uid. Neither field is
            // touched when the bundle itself is null.
            CURRENT_TAB = bundle.getInt(EXTRA_TYPE, 3);
            uid = bundle.getInt(EXTRA_UID, IUserInfoHolder.userInfo.getUid());
        }

    }

    @Override
    public void initView() {
        // The decor lambda just forwards to bindDateText, so every creator built below shares one
        // date-label rule tied to this fragment's data set.
        timeLineDecor = (viewHolder, index, _view, bottom, list) -> bindDateText(viewHolder, index, _view, bottom, list);

        // A single Pandora wrapper data set is created here and handed to the subclass, which
        // returns the typed AbsHistoryDataSet stored in the field; the local variable is what the
        // adapter and relations are registered on.
        PandoraWrapperRvDataSet<DataSet.Data> dataSet = new PandoraWrapperRvDataSet<>(Pandora.wrapper());
        this.dataSet = this.createDataSet(dataSet);

        recyclerView.setLayoutManager(new LinearLayoutManager(getAttachedContext()));

        // One callback object serves all six generic history creators: selection toggles go to the
        // presenter, and clicks open a detail screen.
        HistoryItemVH2.ItemInteract itemItemInteract = new HistoryItemVH2.ItemInteract() {
            @Override
            public void addSelected(HistoryItemVO2 data) {
                // Exceptions from the presenter are logged and swallowed, so a failed selection
                // never crashes the list.
                try {
                    presenter.addSelected(data.getWrapper());
                } catch (Exception e) {
                    L.e(e);
                    e.printStackTrace();
                }
            }

            @Override
            public void navigate2Target(HistoryItemVO2 data) {
                // The item's type string picks the destination: "motor_model" opens the motor
                // detail screen, "parts_model" opens the parts detail screen, and anything else
                // goes to IntentUtil with the id and type. Each branch sends a tracking event
                // first, tagged by branch.
                if (TextUtils.equals(data.type(), "motor_model")){
                    MotorLogManager.track("A_501240353", Pair.create("reality_id",data.cacheId()),Pair.create("tag","车型"));
                    MotorDetailActivity2.Starter.start(getContext(),data.cacheId());
                } else if (TextUtils.equals(data.type(), "parts_model")){
                    MotorLogManager.track("A_501240353", Pair.create("reality_id",data.cacheId()),Pair.create("tag","改装配件"));
                    PartsDetailActivity.Companion.actionStart(getContext(),data.cacheId());
                }else {
                    MotorLogManager.track("A_501240353",Pair.create("reality_id",data.cacheId()),Pair.create("reality_type",data.getTypeDetail()),Pair.create("tag","综合"));
                    IntentUtil.toIntent(getAttachedContext(),data.cacheId(),data.type());
                }
            }

            @Override
            public void removeSelected(HistoryItemVO2 data) {
                try {
                    presenter.removeSelected(data.getWrapper());
                } catch (Exception e) {
                    L.e(e);
                    e.printStackTrace();
                }
            }
        };

        // All creators are built before the relations below are registered, because the relations
        // fetch them from these fields when the view holder is created.
        imageCreator = new HistoryImageVH2.Creator(itemItemInteract, timeLineDecor);
        videoCreator = new HistoryVideoVH2.Creator(itemItemInteract, timeLineDecor);
        textCreator = new HistoryTextVH2.Creator(itemItemInteract, timeLineDecor);
        modelCreator = new HistoryModelVH2.Creator(itemItemInteract, timeLineDecor);
        partsCreator = new HistoryPartsVH2.Creator(itemItemInteract, timeLineDecor);
        essayDelCreator = new HistoryEssayDelVH2.Creator(itemItemInteract, timeLineDecor);

        // Timeline header rows get their own creator, with a null argument.
        dataSet.registerDVRelation(NeoMotorTimeLineVO2.Impl.class, new NeoMotorTimeLineVH2.Creator2(null));
        // Plain view-history rows are split by display type: 1 uses the image layout, 2 the video
        // layout, -1 the deleted-essay layout, and any other value the text layout. one2N returns
        // 4 to match these four creators.
        dataSet.registerDVRelation(new DataVhMappingPool.DVRelation<ViewHistoryWrapper>() {
            @NonNull
            @Override
            public Class<ViewHistoryWrapper> getDataClz() {
                return ViewHistoryWrapper.class;
            }

            @Override
            public ViewHolderCreator getVhCreator(@NonNull String subType) {
                // Sub-types are compared as strings, because subTypeToken turns getDisplayType
                // into a String; for example, display type 2 gives "2" and picks the video
                // creator.
                if (String.valueOf(1).equals(subType)) {
                    return HistoryListFragment.getImageCreator(HistoryListFragment.this);
                } else if (String.valueOf(2).equals(subType)) {
                    return HistoryListFragment.getVideoCreator(HistoryListFragment.this);
                }else if (String.valueOf(-1).equals(subType)) {
                    return HistoryListFragment.getEssayDelCreator(HistoryListFragment.this);
                }  else {
                    return HistoryListFragment.getTextCreator(HistoryListFragment.this);
                }
            }

            @Override
            public int one2N() {
                return 4;
            }

            @Override
            public String subTypeToken(@NonNull ViewHistoryWrapper data) {
                return String.valueOf(data.getDisplayType());
            }
        });

        // Model-history rows always use the model creator, whatever their display type; one2N
        // still reports 3.
        dataSet.registerDVRelation(new DataVhMappingPool.DVRelation<ModelHistoryWrapper>() {
            @NonNull
            @Override
            public Class<ModelHistoryWrapper> getDataClz() {
                return ModelHistoryWrapper.class;
            }

            @Override
            public ViewHolderCreator getVhCreator(@NonNull String subType) {
                return HistoryListFragment.getModelCreator(HistoryListFragment.this);
            }

            @Override
            public int one2N() {
                return 3;
            }

            @Override
            public String subTypeToken(@NonNull ModelHistoryWrapper data) {
                return String.valueOf(data.getDisplayType());
            }
        });

        // Parts-history rows likewise always use the parts creator regardless of sub-type.
        dataSet.registerDVRelation(new DataVhMappingPool.DVRelation<PartsHistoryWrapper>() {
            @NonNull
            @Override
            public Class<PartsHistoryWrapper> getDataClz() {
                return PartsHistoryWrapper.class;
            }

            @Override
            public ViewHolderCreator getVhCreator(@NonNull String subType) {
                return HistoryListFragment.getPartsCreator(HistoryListFragment.this);
            }

            @Override
            public int one2N() {
                return 3;
            }

            @Override
            public String subTypeToken(@NonNull PartsHistoryWrapper data) {
                return String.valueOf(data.getDisplayType());
            }
        });

        // Praise and comment rows use the same mapping as view history minus the deleted-essay
        // case: "1" is image, "2" is video, and anything else is text.
        dataSet.registerDVRelation(new DataVhMappingPool.DVRelation<PraiseOrCommentHistoryWrapper>() {
            @NonNull
            @Override
            public Class<PraiseOrCommentHistoryWrapper> getDataClz() {
                return PraiseOrCommentHistoryWrapper.class;
            }

            @Override
            public ViewHolderCreator getVhCreator(@NonNull String subType) {
                if (String.valueOf(1).equals(subType)) {
                    return HistoryListFragment.getImageCreator(HistoryListFragment.this);
                } else if (String.valueOf(2).equals(subType)) {
                    return HistoryListFragment.getVideoCreator(HistoryListFragment.this);
                } else {
                    return HistoryListFragment.getTextCreator(HistoryListFragment.this);
                }
            }

            @Override
            public int one2N() {
                return 3;
            }

            @Override
            public String subTypeToken(@NonNull PraiseOrCommentHistoryWrapper data) {
                return String.valueOf(data.getDisplayType());
            }
        });

        // Mall history gets a title row plus item rows. The item callback passes the underlying
        // mall bean, not the view object, to the presenter.
        dataSet.registerDVRelation(HistoryMallTitleVO2.Impl.class,new HistoryMallTitleVHCreator());
        dataSet.registerDVRelation(HistoryMallVO2.Impl.class,new HistoryMallVHCreator(new HistoryMallItemInteract() {
            @Override
            public void addSelect(@NonNull HistoryMallVO2 item) {
                try {
                    presenter.addSelected(item.getMallHistoryBean());
                } catch (Exception e) {
                    L.e(e);
                    e.printStackTrace();
                }

            }

            @Override
            public void onItemClick(@NonNull HistoryMallVO2 item) {
                // Tracks the click with the good id and source types, then opens the mall detail
                // screen built from those same two values, using the inherited context.
                MotorLogManager.track("A_50124003694",Pair.create("id",item.getMallHistoryBean().getGoodId()), Pair.create("type",item.getMallHistoryBean().getSourceTypes()));
                MallDetailStarter starter=new MallDetailStarter(item.getMallHistoryBean().getSourceTypes(),item.getMallHistoryBean().getGoodId());
                starter.start(context);
            }

            @Override
            public void removeSelect(@NonNull HistoryMallVO2 item) {
                presenter.removeSelected(item.getMallHistoryBean());
            }
        }));

        // Used-motorcycle rows are only registered for that subclass. They rely on parent already
        // being set, because its selected-status LiveData is passed to both creators.
        if (fragment instanceof UsedMotoHistoryListFragment) {
            dataSet.registerDVRelation(UsedMotoHistoryTitleVO2.Impl.class,new UsedMotoHistoryTitleVHCreator());
            // Shadows the inherited field with a typed local so that method references and lambdas
            // can call the subclass's selection handlers.
            UsedMotoHistoryListFragment fragment=(UsedMotoHistoryListFragment) this.fragment;
            UserOldCarCollectionItemVH2Creator collectionItemVH2Creator = new UserOldCarCollectionItemVH2Creator(new UserOldCarCollectionItemItemInteract() {
                @Override
                public void onCollectionItemClick(@NonNull UserOldCarCollectionItemVO2 data) {
                    // Valid entries (Impl) always open the used-car detail route with the item id
                    // as a string.
                    DefaultUriRequest request = new DefaultUriRequest(getActivity(), "/used-car-detail");
                    request.putExtra("id", data.Id().toString());
                    request.start();
                }
            }, this.fragment,
                    parent.obtainSelectedStatusLiveData(),
                    fragment::processCheckSelectedStatusAction,
                    (position, selected) -> {
                        // Forwards a row's checkbox change to the subclass. The returned null
                        // satisfies the callback's return type.
                        fragment.processSelectedStatusChangedAction(position, selected);
                        return null;
                    });
            // Impl rows and NImpl rows share the same creator class but are registered separately,
            // with different click handling.
            dataSet.registerDVRelation(UserOldCarCollectionItemVO2.Impl.class, collectionItemVH2Creator);

            UserOldCarCollectionItemVH2Creator collectionItemItemOutVH2Creator = new UserOldCarCollectionItemVH2Creator(new UserOldCarCollectionItemItemInteract() {
                @Override
                public void onCollectionItemClick(@NonNull UserOldCarCollectionItemVO2 data) {
                    // NImpl rows only navigate when canJump is true; otherwise a toast is shown
                    // and nothing opens.
                    if (data.canJump()) {
                        DefaultUriRequest request = new DefaultUriRequest(getActivity(), "/used-car-detail");
                        request.putExtra("id", data.Id().toString());
                        request.start();
                    }
                    else CenterToast.showToast("车辆已失效");
                }
            }, this.fragment,
                    parent.obtainSelectedStatusLiveData(),
                    fragment::processCheckSelectedStatusAction,
                    (position, selected) -> {
                        fragment.processSelectedStatusChangedAction(position, selected);
                        return null;
                    });
            dataSet.registerDVRelation(UserOldCarCollectionItemVO2.NImpl.class, collectionItemItemOutVH2Creator);
        }

        // The adapter draws from the Pandora data set. Binding it below makes data-set changes
        // notify this adapter.
        rvAdapter2 = new RvAdapter2<>(dataSet);

        if (fragment instanceof UsedMotoHistoryListFragment) {
                    Pandora.bind2RecyclerViewAdapter(dataSet.getDataSet(), rvAdapter2);

                    // Only the used-motorcycle tab pages: the adapter is wrapped in a
                    // HeaderFooterAdapter through LoadMoreSupport, and the RecyclerView gets the
                    // wrapper, not rvAdapter2.
                    this.loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView)
                            .withAdapter(new HeaderFooterAdapter(rvAdapter2));
                    recyclerView.setAdapter(loadMoreSupport.getAdapter());
                    // Reaching the end of the list asks the subclass to fetch the next page.
                    loadMoreSupport.setOnLoadMoreListener(new LoadMoreSupport.OnLoadMoreListener() {
                        @Override
                        public void onLoadMore() {
                            ((UsedMotoHistoryListFragment)fragment).processLoadMoreAction();
                        }
                    });
        } else {
                Pandora.bind2RecyclerViewAdapter(dataSet.getDataSet(), rvAdapter2);
                // Other tabs get the bare adapter and leave loadMoreSupport null, so onLoadMoreEnd
                // does nothing for them.
                recyclerView.setAdapter(rvAdapter2);
        }

        // The divider helper gets isNonSelectableItem as its per-position test.
        recyclerView.addItemDecoration(Divider.generalRvDividerPlus(getContext(), LinearLayout.VERTICAL,
                com.zennerel.emotofine.R.drawable.listview_divider, position -> isNonSelectableItem(position)));

        // Runs last, so the presenter is created only after the data set and adapter exist.
        initPresenter();
    }

    /**
     * True for timeline headers, mall and used-motorcycle title rows, mall item rows, and any
     * position at or past the data count, such as a footer added by the HeaderFooterAdapter.
     */
    private boolean isNonSelectableItem(int position) {
        return dataSet.getDataSet().getDataByIndex(position) instanceof NeoMotorTimeLineVO2
                || dataSet.getDataSet().getDataByIndex(position) instanceof HistoryMallTitleVO2
                || dataSet.getDataSet().getDataByIndex(position) instanceof UsedMotoHistoryTitleVO2
                || dataSet.getDataSet().getDataByIndex(position) instanceof UsedMotoHistoryTitleVO2
                || position >= dataSet.getDataSet().getDataCount()
                || dataSet.getDataSet().getDataByIndex(position) instanceof HistoryMallVO2;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // When the host does not implement HostParent, parent stays null, and onVisible,
        // setDeleteActive and back2NormalState would then fail when they use it.
        if (context instanceof Contract.HostParent) {
            this.parent = (Contract.HostParent) context;
        }
    }

    /**
     * Subclasses wrap the shared Pandora data set in their own AbsHistoryDataSet; initView
     * registers view holders on the wrapped set.
     */
    public abstract AbsHistoryDataSet<W> createDataSet(PandoraWrapperRvDataSet<DataSet.Data> dataSet);

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        // The presenter is torn down before the base class runs its own destroy steps.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();
        onVisible();
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        onVisible();
    }

    /**
     * Resumes the presenter, hands this page's presenter and data set to the host, and resets
     * select-all to false. If the host is not in select mode, any temporary selection and row
     * checks are also cleared, so leftover selection does not carry over when the page is shown
     * again.
     */
    public void onVisible() {
        presenter.onResume();
        parent.attachPresenter(presenter);
        parent.attachDataSet(dataSet);
        parent.notifySelectedAll(false);
        if (!parent.onSelectModeBooleanProvider().getValue()) {
            if (presenter != null) presenter.clearTmpSelected();
            if (dataSet != null) dataSet.unSelectAll();
        }
    }

    /**
     * 历史记录操作状态变更
     */
    @Override
    public void setDeleteActive(boolean mode) {
        // The page holds no delete state of its own; it forwards to the host.
        parent.setDeleteActive(mode);
    }

    /**
     * 切换全选状态
     */
    @Override
    public void notifySelectedAll(boolean selectAll) {
        // Unlike the other host calls, this one checks for a null parent.
        if (parent!=null) parent.notifySelectedAll(selectAll);
    }

    /**
     * 设置为正常状态
     */
    public void back2NormalState() {
        parent.back2NormalState();
    }

    @Override
    public void appendHistory(int pageIndex, List<T> newSize, List<T> allDataSize) {

    }

    @Override
    public void notifyDataSetChanged() {
        // Notifies through the wrapped Pandora data set, which is bound to rvAdapter2, so the
        // adapter refreshes.
        dataSet.dataSet.notifyChanged();
    }

    @Override
    public AbsHistoryDataSet obtainDataSet() {
        return dataSet;
    }

    /**
     * Set only in initView for the used-motorcycle tab; null otherwise.
     */
    public LoadMoreSupport loadMoreSupport;
    @Override
    public void onLoadMoreEnd(boolean isEmpty) {
        // With isEmpty true the current load-more round is ended; with false the footer is
        // switched to its no-more state.
        if (loadMoreSupport != null) {
            if (isEmpty) loadMoreSupport.endLoadMore();
            else         loadMoreSupport.setNoMore();
        }
    }

    @Override
    public void onLoadMoreError(OnRetryClickListener listener) { }

    /**
     * Maps type codes to subclasses: 2 praise, 1 comment, 4 model, 5 mall, 6 used motorcycle, 8
     * parts. Code 7 and any unlisted code, including the default 3, give the view-history page.
     */
    public static Fragment newInstance(@Contract.Type int type, int uid, String source) {
        Fragment fragment;
        if (type == 2) {
            fragment = new PraiseHistoryListFragment();
        } else if (type == 1) {
            fragment = new CommentHistoryListFragment();
        } else if (type == 4) {
            fragment = new ModelHistoryListFragment();
        } else if (type == 5) {
            fragment = new MallHistoryListFragment();
        } else if (type == 6) {
            fragment = new UsedMotoHistoryListFragment();
        } else if (type == 7){
            fragment = new ViewHistoryListFragment();
        } else if (type == 8){
            fragment = new PartslHistoryListFragment();
        } else{
            fragment = new ViewHistoryListFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TYPE, type);
        bundle.putInt(EXTRA_UID, uid);
        fragment.setArguments(bundle);
        ((HistoryListFragment)fragment).source = source;
        return fragment;
    }


    /**
     * Both labels are cleared when no date should show, so a recycled view does not keep an older
     * row's date. For example, a row dated month 3, day 7 gets "/3月" and "07", with the day padded
     * to two digits.
     */
    private void bindDateText(final RecyclerView.ViewHolder viewHolder, final int index, TextView textView, final TextView textView_date, List list) {
        if (dataSet.shouldDisplayTime(index)) {
            YMD ymd = dataSet.getItemYearMonthDay(index);
            textView.setText(String.format(Locale.CHINESE, "/%d月", ymd.getMonth()));
            textView_date.setText(String.format(Locale.CHINESE, "%02d", ymd.getDay()));
        } else {
            textView.setText("");
            textView_date.setText("");
        }
    }


    /**
     * Static accessors let the anonymous relations in initView read the creator fields of the
     * given fragment when a view holder is created; each returns null if called before initView
     * assigns the field.
     */
    public static HistoryEssayDelVH2.Creator getEssayDelCreator(HistoryListFragment fragment) {
        return fragment.essayDelCreator;
    }

    public static HistoryImageVH2.Creator getImageCreator(HistoryListFragment fragment) {
        return fragment.imageCreator;
    }

    public static HistoryModelVH2.Creator getModelCreator(HistoryListFragment fragment) {
        return fragment.modelCreator;
    }

    public static HistoryPartsVH2.Creator getPartsCreator(HistoryListFragment fragment) {
        return fragment.partsCreator;
    }

    public static HistoryTextVH2.Creator getTextCreator(HistoryListFragment fragment) {
        return fragment.textCreator;
    }

    public static HistoryVideoVH2.Creator getVideoCreator(HistoryListFragment fragment) {
        return fragment.videoCreator;
    }

}
