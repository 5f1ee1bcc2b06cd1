/*
 * Fetches one page of items for a label query through LabelApi and hands the view a list of
 * DataSet.Data rows. When the view supplies a ListAdLoader, the request is merged with ad loading
 * and the loader's merged list is shown. Otherwise the presenter subscribes itself and keeps only
 * each item's rule entry. Every successful response overwrites filterEssayIds, and the next
 * request sends it back, so successive pages on one instance depend on the order of calls.
 */
package com.ralrarix.motorfans.modules.label;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.mvp.BasePresenter;
import com.google.gson.JsonElement;
import com.ralrarix.motorfans.business.ad.listloader.AdLoadCallback;
import com.ralrarix.motorfans.business.ad.listloader.AdParam;
import com.ralrarix.motorfans.business.ad.listloader.ListAdLoader;
import com.ralrarix.motorfans.entity.base.IndexDTO;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.feed.history.FeedReadExtKt;
import com.ralrarix.motorfans.modules.label.entity.LabelRequestEntity;

import io.reactivex.disposables.Disposable;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import osp.leobert.android.pandora.rv.DataSet;

public class LabelPresent extends BasePresenter<LabelContact.View> implements LabelContact.Presenter{

    // 2 sends "from"=0, 3 sends "from"=1
    public int fromType;

    /**
     * Starts empty and is sent with every request. It is only replaced by applyFilterEssayIds on
     * success, so a failed page keeps the previous value.
     */
    @NonNull
    public String filterEssayIds = "";

    /**
     * A fromType other than 2 or 3 adds no "from" parameter to the request.
     */
    public LabelPresent(LabelContact.View view,int fromType) {
        super(view);
        this.fromType = fromType;
    }

    @Override
    public void httpGetLabelList(LabelRequestEntity inputParams, int pageNumber) {
        // URLEncoder.encode and JSONObject.put throw checked exceptions, hence the catch. A null
        // inputParams or type list also lands there: the error is logged, no request is made and
        // the view gets no callback.
        try {
            HashMap<String, String> mparams = new HashMap<>();
            mparams.put("labelType", inputParams.labelType);
            if(!TextUtils.isEmpty(inputParams.itemid)){
                mparams.put("itemId", inputParams.itemid);
            }
            if(!TextUtils.isEmpty(inputParams.source)){
                mparams.put("source", inputParams.source);
            }
            mparams.put("page", String.valueOf(pageNumber));
            if(!TextUtils.isEmpty(inputParams.relatedid)){
                mparams.put("relatedid", inputParams.relatedid);
            }
            // Each type becomes its own {"type": value} object. For two types the array reads
            // [{"type":a},{"type":b}], and it is percent-encoded as UTF-8 before it is put in the
            // map.
            JSONArray jArr = new JSONArray();
            for(LabelRequestEntity.Type type : inputParams.type){
                JSONObject typeObject = new JSONObject();
                typeObject.put("type",type.getType());
                jArr.put(typeObject);
            }
            mparams.put("type", URLEncoder.encode(jArr.toString(), StandardCharsets.UTF_8.name()));
            mparams.put("filterEssayIds", filterEssayIds);
            if(fromType == 2){
                mparams.put("from", "0");
            }else if(fromType == 3){
                mparams.put("from", "1");
            }
            // Only one path runs per call. With an ad loader the request goes through
            // mergeAdRequest; without one the plain subscription below is used.
            ListAdLoader listAdLoader = view.getListAdLoader();

            if (listAdLoader != null) {
                // The last argument is true only for page 1.
                AdParam adParam = new AdParam(null, null, null, "", "",
                        null, pageNumber == 1);
                adParam.setPage(pageNumber);

                listAdLoader.mergeAdRequest(
                        FeedReadExtKt.applyReadRecord(getLabelApi().getLabelList(mparams)),
                        adParam,
                        data -> extractRuleData(data), new AdLoadCallback<List<IndexDTO>>() {
                            @Override
                            public void onSuccess(@Nullable List<IndexDTO> list,
                                                  @NonNull List<? extends DataSet.Data> merged,
                                                  @Nullable JsonElement response) {
                                // The view may have been detached before the response arrives. In
                                // that case the result is dropped and filterEssayIds is left
                                // unchanged.
                                if (view == null) {
                                    return;
                                }
                                applyFilterEssayIds(response);
                                ArrayList<DataSet.Data> result = new ArrayList<>(merged);
                                view.showLabelList(result);
                            }

                            @Override
                            public void onFailed(@NonNull RetrofitException e) {
                                if (view != null) {
                                    view.showHttpErrorView();
                                }
                            }
                        }
                );

                // Without this return the same page would also be fetched a second time by the
                // plain path below.
                return;
            }

            Disposable disposable = FeedReadExtKt.applyReadRecord(getLabelApi().getLabelList(mparams))
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(new CommonRetrofitSubscriber<List<IndexDTO>>() {
                        @Override
                        public void onSuccess(@Nullable List<IndexDTO> data,
                                              @Nullable JsonElement response) {
                            // Unlike the ad path, the filter value is stored even when the view is
                            // already gone.
                            applyFilterEssayIds(response);
                            List<DataSet.Data> combine = new ArrayList<>();
                            // A null data list yields an empty list for the view rather than no
                            // callback. Items without a rule entry are skipped.
                            if (data != null) {
                                for (IndexDTO datum : data) {
                                    DataSet.Data ruse = datum.getIndexFollowItemVoRule();
                                    if (ruse != null) {
                                        combine.add(ruse);
                                    }
                                }
                            }

                            if (view != null) {
                                view.showLabelList(combine);
                            }
                        }

                        @Override
                        public void onFailure(RetrofitException ex) {
                            super.onFailure(ex);
                            if (view != null) {
                                view.showHttpErrorView();
                            }
                        }
                    });

            addDisposable(disposable);
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * Keeps input order and drops items whose rule entry is null. For example, three items whose
     * middle one has no rule give a two-element list. Content must not be null, because it is
     * iterated directly.
     */
    public static List<DataSet.Data> extractRuleData(List<IndexDTO> content) {
        List<DataSet.Data> results = new ArrayList<>();
        for (IndexDTO item : content) {
            DataSet.Data ruleItem = item.getIndexFollowItemVoRule();
            if (ruleItem != null) {
                results.add(ruleItem);
            }
        }

        return results;
    }

    public final LabelApi getLabelApi(){
        return LabelApi.Factory.getInstance();
    }

    // Stores the "filterEssayIds" primitive of the response, or "" if absent
    public final void applyFilterEssayIds(@Nullable JsonElement response) {
        if (response == null) {
            filterEssayIds = "";
            return;
        }

        if (!response.isJsonObject()) {
            filterEssayIds = "";
            return;
        }

        // Gson returns null for a missing key and JsonNull for an explicit null. JsonNull is not a
        // primitive, so both cases end as "".
        JsonElement filterElement = response.getAsJsonObject().get("filterEssayIds");
        if (filterElement == null) {
            filterEssayIds = "";
            return;
        }

        // Numbers and booleans are primitives too, so a numeric 12 is stored as "12". Arrays and
        // objects fall through and reset the value to "".
        if (filterElement.isJsonPrimitive()) {
            filterEssayIds = filterElement.getAsString();
            return;
        }

        filterEssayIds = "";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
