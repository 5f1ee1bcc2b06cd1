/*
 * Base for search result tabs: it reads the key from arguments or from the hosting
 * SearchMainActivity, and leaves the actual request to subclasses through doSearch. Each new,
 * non-empty key shows the loading dialog, sets page back to 1, resets load-more, and then
 * searches, and load-more callbacks call doSearch again. Separately, it shows a car tip bar and a
 * related-keyword line that is either a "did you mean" link or plain text. Clicking that link
 * pushes the keyword back to the activity and calls fetchNetTask, and car tip results reach
 * subclasses through showTipView.
 */
package com.ralrarix.motorfans.search;

import android.app.Dialog;
import android.os.BaseBundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.framework.CommonFragment;
import com.zenderen.android.log.L;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter;
import com.ralrarix.motorfans.common.ui.dialog.MotorProgressDialog;
import com.ralrarix.motorfans.search.entity.TipEntity;
import com.ralrarix.motorfans.search.helper.ControlSearchCarTipHelper;
import com.ralrarix.motorfans.search.widget.EmptyTipToast;

public class BaseSearchFragment extends CommonFragment {

    /**
     * Argument keys read in getIntentInfo; the value under SEARCH_INDEX is stored in searchFrom.
     */
    public static final String SEARCH_KEY="search_key";
    public static final String SEARCH_INDEX="search_index";

    /**
     * Set back to 1 in doRefreshSearch and onUserVisible before each new-key search.
     */
    public int page = 1;
    /**
     * Compared against incoming keys so that a repeated key does not start another search.
     */
    public String searchKey;
    public String searchFrom;
    public LoadMoreSupport loadMoreSupport;
    public MotorProgressDialog loadingDialog;
    public RvAdapter rvAdapter;
    public RecyclerView vRecyclerView;
    public ControlSearchCarTipHelper carTipHelper;
    public LinearLayout carTipLayout;
    public TextView tipTextView,vRelatedTV;

    @Override
    public int setContentViewId() {
        return R.layout.app_search_essay_fragment;
    }

    @Override
    public void getIntentInfo() {
          // With no arguments, searchKey and searchFrom stay null until parasSearchKey fills the
          // key.
          BaseBundle bundle = getArguments();
          if(bundle!=null){
              searchKey = bundle.getString(SEARCH_KEY);
              searchFrom= bundle.getString(SEARCH_INDEX);
          }
    }

    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
        vRecyclerView=rootView.findViewById(R.id.recyclerView);
        carTipLayout=rootView.findViewById(R.id.ll_car_tip);
        tipTextView=rootView.findViewById(R.id.tv_tip);
        vRelatedTV =rootView.findViewById(R.id.popup_tv);
    }

    @Override
    public void initData() {
        carTipHelper=new ControlSearchCarTipHelper();
        // Exceptions thrown by a subclass's doSearch are logged here, not passed up out of the
        // load-more callback.
        loadMoreSupport.setOnLoadMoreListener(new LoadMoreSupport.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                try {
                    doSearch();
                }catch (Exception e){
                    L.e(e);
                }

            }
        });
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        stateView.setEmptyViewStyle(com.zennerel.emotofine.R.string.search_empty_hint, com.zennerel.emotofine.R.drawable.qsy_no_search);
        // The load-more listener is installed before initDataSet runs.
        initPresenter();
        initDataSet();
    }

    /**
     * Hook called on first visibility, on key changes and on load-more.
     */
    public void doSearch(){
        //每个实现类自己实现
    }

    public void doRefreshSearch(String searchKey) {

        // An empty key returns before the dialog or reset, so the current results stay as they
        // are.
        if(TextUtils.isEmpty(searchKey)){
            return;
        }
        // The same key also returns early: with "abc" current, doRefreshSearch("abc") does
        // nothing.
        if(searchKey.equals(this.searchKey)){
            return;
        }
        showSearchLoading();
        // Page and load-more are reset before the key changes, so doSearch sees page 1 together
        // with the new key.
        page=1;
        loadMoreSupport.reset();
        this.searchKey=searchKey;
        doSearch();
    }

    public void initDataSet(){

    }

    public void showSearchLoading(){
        // A dialog cannot be built without a context, for example when the fragment is detached.
        if(getContext()==null){
            return;
        }
        // Created once and reused for later searches.
        if(null==loadingDialog){
            loadingDialog=new MotorProgressDialog(getContext());
        }
        loadingDialog.show();

    }

    public void hideSearchLoading(){
        // Dismisses only a dialog that is showing.
        if(null!=loadingDialog&&loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }

    }

    @Override
    public void initPresenter() {
        loadMoreSupport.setOnLoadMoreListener(new LoadMoreSupport.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                try {
                    doSearch();
                }catch (Exception e){
                    L.e(e);
                }
            }
        });
    }

    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();
        // On first display the activity's key replaces any argument key and can be null if the
        // host is a SearchMainActivity that has none.
        showLoadingView();
        parasSearchKey();
        doSearch();
    }

    private void parasSearchKey() {
        if (getActivity() instanceof SearchMainActivity) {
            SearchMainActivity searchMainActivity = (SearchMainActivity) getActivity();
            if (searchMainActivity != null) {
                searchKey = searchMainActivity.getSearchKey();
            }
        }
    }

    //加载当前页时
    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Searches again only when the activity's key is non-empty and differs from the last one
        // used, for example after switching tabs.
        if (getActivity() instanceof SearchMainActivity) {
            SearchMainActivity searchMainActivity = (SearchMainActivity) getActivity();
            if (searchMainActivity != null) {
                String key = searchMainActivity.getSearchKey();
                if (!TextUtils.isEmpty(key) && !key.equals(searchKey)) {
                    searchKey = searchMainActivity.getSearchKey();
                    showSearchLoading();
                    page = 1;
                    loadMoreSupport.reset();
                    doSearch();
                }

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helper is null if initData never ran.
        if(null!=carTipHelper){
            carTipHelper.onDestroy();
        }
    }

    public void showCarTipView(boolean visible) {
        if (visible) {
            // Raises the tip bar above its siblings so that it is not hidden behind the list.
            carTipLayout.bringToFront();
            carTipLayout.setVisibility(View.VISIBLE);
            tipTextView.setOnClickListener(v -> onTipClick(v));
        } else {
            carTipLayout.setVisibility(View.GONE);
        }
    }

    public final void onTipClick(View v){
        // Uses the activity's current key, which may differ from this fragment's searchKey.
        if (getActivity()!=null&&getActivity() instanceof SearchMainActivity) {
            String keyword = ((SearchMainActivity) getActivity()).getSearchKey();
            carTipHelper.updateRelateTip(keyword);
        }

    }

    /**
     * Subclass hook; the "did you mean" link passes 1 as isCheckout.
     */
    public void fetchNetTask(String keyWord,int isCheckout) {
    }

    /**
     * Subclass hook for car tip results; on error it receives false and a null entity.
     */
    public void showTipView(boolean isSuc, String name, TipEntity tipEntity) {

    }

    public void displayTipView(TipEntity tipEntity){
        vRelatedTV.setVisibility(View.VISIBLE);
        // Type "1" builds a link whose spans cover only the keyword suffix: with keywords "abc",
        // the text has 8 + 3 = 11 chars, so startIndex is 8 and endIndex is 11.
        if(TextUtils.equals(tipEntity.getType(), "1")){
            final String text="您要找的是不是："+tipEntity.getKeywords();
            SpannableString spannableString=new SpannableString(text);
            int startIndex=text.length()-tipEntity.getKeywords().length();
            int endIndex=text.length();
            spannableString.setSpan(new UnderlineSpan(), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            ClickableSpan clickableSpan1=new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // The fragment and activity keys are both set before fetching, so a later
                    // onUserVisible finds them equal and does not search twice.
                    if (getActivity()!=null&&getActivity() instanceof SearchMainActivity){
                        searchKey=tipEntity.getKeywords();
                        ((SearchMainActivity) getActivity()).setSearchKey(tipEntity.getKeywords());
                    }
                    // This call runs even when the host is not a SearchMainActivity.
                    fetchNetTask(tipEntity.getKeywords(),1);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Overriding this replaces ClickableSpan's default styling, so the color comes
                    // from here and the underline comes from the UnderlineSpan.
                    ds.setColor(getResources().getColor(com.zennerel.emotofine.R.color.c2eaee5));
                }
            };
            spannableString.setSpan(clickableSpan1,startIndex,endIndex,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            vRelatedTV.setText(spannableString);
            // Without LinkMovementMethod, the TextView does not deliver taps to the ClickableSpan.
            vRelatedTV.setMovementMethod(LinkMovementMethod.getInstance());
        }else if(TextUtils.equals(tipEntity.getType(), "2")){
            // Type "2" shows the keywords as plain text; any other type leaves the view visible
            // with its earlier text.
            vRelatedTV.setText(tipEntity.getKeywords());
        }
    }


    public void doCarRelateTip(String name) {
        // Lets the method work even if initData has not created the helper yet.
        if (null==carTipHelper){
            carTipHelper=new ControlSearchCarTipHelper();
        }
        carTipHelper.addOnRelateTipResultListener(new ControlSearchCarTipHelper.OnRelateTipResultListener() {
            @Override
            public void relateTipResult(TipEntity tipEntity) {
                // Reports the fragment's current searchKey, not the name argument.
                showTipView(true,searchKey,tipEntity);
            }

            @Override
            public void relateTipResultError() {
                showTipView(false, searchKey,null);
            }

            @Override
            public void updateTipResult() {
                // Shown when the helper reports that the tip was updated.
                EmptyTipToast.showToast("哈士骑收到，明天再看看");
            }
        });
    }
}
