/*
 * Lists the string codes for the search types. The StringDef annotation lets lint flag any other
 * string passed where ISearchType is required. CommonPresenter sends the chosen code as the type
 * query parameter and gives TYPE_CAR and TYPE_SHOP their own handling.
 */
package com.ralrarix.motorfans.search.tab;

import androidx.annotation.StringDef;

@StringDef({
        ISearchType.TYPE_ALL,
        ISearchType.TYPE_ESSAY,
        ISearchType.TYPE_SHOP,
        ISearchType.TYPE_CAR,
        ISearchType.TYPE_REFIT,
        ISearchType.TYPE_USED_MOTOR,
        ISearchType.TYPE_CAR_BRAND,
        ISearchType.TYPE_TOPIC,
        ISearchType.TYPE_SHORT_TOPIC,
        ISearchType.TYPE_USER,
        ISearchType.TYPE_HOOP_DETAIL,
        ISearchType.TYPE_PGC,
        ISearchType.TYPE_MOMENT,
})
public @interface ISearchType {

    // These strings are sent unchanged in the type query parameter, so changing one changes what
    // the server receives.
    String TYPE_ALL = "all";
    String TYPE_ESSAY = "essay_detail";
    String TYPE_SHOP = "shop_detail";
    String TYPE_CAR = "car_detail";
    String TYPE_REFIT = "refit_detail";
    String TYPE_USED_MOTOR = "used_motor";
    String TYPE_TOPIC = "topic_detail";
    String TYPE_SHORT_TOPIC = "short_topic";
    String TYPE_USER = "user_detail";
    String TYPE_HOOP_DETAIL = "hoop_detail";
    String TYPE_PGC = "pgc_video";
    String TYPE_CAR_BRAND = "brand_detail";
    //动弹
    String TYPE_MOMENT = "moment_detail";
}
