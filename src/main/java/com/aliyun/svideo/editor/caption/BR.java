package com.aliyun.svideo.editor.caption;

/**
 * Integer ids for data binding properties and layout variables, as passed to setVariable and
 * notifyPropertyChanged. Every field is a static final int constant, so Java inlines the number
 * into each class that reads it. If an id changes, every user must be recompiled, or it keeps
 * sending the old number.
 *
 * Each constant is a bindable property id. They are static final ints, so other classes compile
 * the values in and must be rebuilt if any id changes.
 */
public class BR {
    /**
     * Zero is the wildcard id. Passing it to notifyPropertyChanged refreshes every bound property of
     * the observable at once, so no named property may ever take this value.
     *
     * Id 0 is reserved for _all, which stands for every property at once.
     */
    public static final int _all = 0;
    /**
     * Ids after the wildcard run from 1 to 129 with no gaps, in character order of the name. Upper
     * case sorts before lower case, which is why this name comes before action. Adding a name
     * between author (7) and bcHint (8) would shift bcHint and every later id up by one.
     *
     * After _all, the names run in character order with uppercase first. That is why R sits at 1,
     * before action.
     */
    public static final int R = 1;
    public static final int action = 2;
    public static final int activity = 3;
    public static final int addRes = 4;
    public static final int alipayHint = 5;
    public static final int applyReason = 6;
    public static final int author = 7;
    public static final int bcHint = 8;
    public static final int bp = 9;
    public static final int brandCertify = 10;
    public static final int brandId = 11;
    public static final int brandName = 12;
    public static final int callback = 13;
    public static final int carId = 14;
    public static final int card = 15;
    public static final int cardInfo = 16;
    public static final int category = 17;
    public static final int clickListener = 18;
    public static final int collected = 19;
    public static final int content = 20;
    public static final int content2 = 21;
    public static final int contentCount = 22;
    public static final int countTitle = 23;
    public static final int currentUserType = 24;
    public static final int data = 25;
    public static final int dataSet = 26;
    public static final int displayActivity = 27;
    public static final int enableAuthor = 28;
    public static final int enableCarport = 29;
    public static final int enableComment = 30;
    public static final int enableIgnore = 31;
    public static final int enablePraise = 32;
    public static final int enableReport = 33;
    public static final int energyPrice = 34;
    public static final int entity = 35;
    public static final int goodId = 36;
    public static final int goodMaxCount = 37;
    public static final int goodName = 38;
    public static final int goodPic = 39;
    public static final int goodSkuName = 40;
    public static final int goodsList = 41;
    public static final int hasBindMobile = 42;
    public static final int hasBindWechat = 43;
    public static final int hasMotor = 44;
    public static final int hasPwd = 45;
    public static final int hint = 46;
    public static final int hoopInfo = 47;
    public static final int host = 48;
    public static final int identifyFailure = 49;
    public static final int identifyHint = 50;
    public static final int impl = 51;
    public static final int info = 52;
    public static final int interact = 53;
    public static final int isFromUserCenter = 54;
    public static final int isFromWxJy = 55;
    public static final int isHoliday = 56;
    public static final int isPublisher = 57;
    public static final int isScrollShow = 58;
    public static final int itemInteract = 59;
    public static final int lifeCycleOwner = 60;
    /**
     * This differs from lifeCycleOwner only by the case of one letter, and the two are separate ids.
     * The capital C (code 67) sorts before the lower c (code 99), so the other spelling takes 60 and
     * this one 61. Binding through the wrong spelling updates nothing.
     *
     * lifeCycleOwner and lifecycleOwner differ only in case, so they are two separate ids, 60 and
     * 61.
     */
    public static final int lifecycleOwner = 61;
    public static final int listener = 62;
    public static final int loadingView = 63;
    public static final int logisticsDetailsData = 64;
    public static final int model = 65;
    public static final int motorName = 66;
    public static final int name = 67;
    public static final int negative = 68;
    public static final int onClearClicked = 69;
    public static final int onDisplayRecommend = 70;
    public static final int popView = 71;
    public static final int positive = 72;
    public static final int presenter = 73;
    public static final int rankingHintText = 74;
    public static final int reasonName = 75;
    public static final int reasonTitle = 76;
    public static final int reduceRes = 77;
    public static final int refundReturnWay = 78;
    public static final int refundTotalEnergy = 79;
    public static final int refundTotalPrice = 80;
    public static final int replaceExpressInfo = 81;
    public static final int ridingData = 82;
    public static final int selectCount = 83;
    public static final int selectModel = 84;
    public static final int selected = 85;
    public static final int selfMallConfirmOrderData = 86;
    public static final int selfMallOrderDetailsData = 87;
    public static final int sendEnable = 88;
    public static final int showAction = 89;
    public static final int showActivityRight = 90;
    public static final int showAskPrice = 91;
    public static final int showDescLayout = 92;
    public static final int showImg = 93;
    public static final int showShare = 94;
    public static final int showTrialRun = 95;
    public static final int signTaskEntity = 96;
    public static final int skuInfoEntity = 97;
    public static final int stateDesc = 98;
    public static final int stateTip = 99;
    public static final int statusView = 100;
    public static final int step = 101;
    public static final int style = 102;
    public static final int success = 103;
    public static final int tbAccount = 104;
    public static final int tbState = 105;
    public static final int tbTitle = 106;
    public static final int time = 107;
    public static final int timer = 108;
    public static final int tip = 109;
    public static final int title = 110;
    public static final int total = 111;
    public static final int totalCount = 112;
    public static final int totalPrice = 113;
    public static final int trackingInfo = 114;
    public static final int typeName = 115;
    public static final int typeTitle = 116;
    public static final int usedMotor = 117;
    public static final int userAddress = 118;
    public static final int userNamePhone = 119;
    public static final int vh = 120;
    public static final int vi = 121;
    public static final int view = 122;
    public static final int view2 = 123;
    /**
     * Inserting a name earlier in the order would shift this and every later id by one.
     */
    public static final int viewModel = 124;
    public static final int viewModelV2 = 125;
    public static final int vo = 126;
    public static final int wechatHint = 127;
    public static final int wechatInfo = 128;
    /**
     * The ids run densely from 0 to 128, 129 entries in all, with no gaps.
     */
    public static final int widget = 129;
}
