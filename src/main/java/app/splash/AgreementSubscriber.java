/*
 * Handles the agreement response on behalf of a SplashPresenter. The parsed bean is passed to
 * updateAgreementIfNewer, and the raw JSON's "apiVersion" is saved under the agreement config
 * version key. SplashPresenter reads that key on its next agreement request.
 */
package app.splash;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.api.forum.bean.SplashAgreementBean;
import com.ralrarix.motorfans.common.utils.HaloDataStoreKt;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;

public class AgreementSubscriber extends CommonRetrofitSubscriber<SplashAgreementBean> {

    final SplashPresenter presenter;

    public AgreementSubscriber(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SplashAgreementBean data) {
        // Whether the agreement is stored depends on its createTime; that check lives in the
        // presenter.
        presenter.updateAgreementIfNewer(data);
    }

    /**
     * 重写这个方法才可以拿到 GSON对象
     */
    @Override
    public void onSuccess(SplashAgreementBean data, JsonElement jsonElement) {
        // The superclass handling runs first; the version is written only after it returns.
        super.onSuccess(data, jsonElement);
        if (jsonElement != null &&
                jsonElement.getAsJsonObject() != null) {
            JsonObject object = jsonElement.getAsJsonObject();
            // The stored version is later sent back by SplashPresenter.fetchAgreementConfigVersion
            // as the second argument of getAgreement.
            HaloDataStoreKt.dataStoreEdit(MainApplication.getInstance(),
                    HaloDataStoreKt.getAPP_AGREEMENT_CONFIG_VERSION(), object.get("apiVersion").getAsString(), null);

        }
    }

    @Override
    public boolean needInterceptFailureMsg(int code) {
        // Returns true for every failure code, whatever the code.
        return true;
    }
}
