package osp.leobert.android.pandora.rv;

/**
 * Integer ids, one per name. Every value is unique and they run without gaps from 0 to 129, giving
 * 130 ids. After _all, names are numbered in character-code order, so the uppercase R comes before
 * every lowercase name. These are compile-time constants, so any code that uses them holds its own
 * copy of the number. Changing or renumbering a value takes effect only where that code is
 * compiled again.
 *
 * Each bindable variable or property name gets its own integer id, running 0 to 128 with no gaps.
 * These are compile-time constants, so classes that read them keep the old number until they are
 * recompiled.
 */
public class BR {
    /**
     * Takes 1 because uppercase letters sort before lowercase ones. It does not mean the same
     * thing as _all.
     */
    public static final int R = 1;
    /**
     * 0 is kept for _all and sits outside the name order that the other ids follow.
     *
     * Id 0 stands for every property at once, so passing it as the changed field refreshes all
     * bindings instead of one. It is the only id that DataBinderMapperImpl can turn back into a
     * name.
     */
    public static final int _all = 0;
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
     * Differs from lifeCycleOwner only by letter case, yet it is a separate id (61 against 60).
     * Using the wrong one targets a different name.
     *
     * This differs from lifeCycleOwner (60) only in letter case. The two are separate ids, so
     * setting one leaves the other unset.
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
    /**
     * view2 and view (121) are separate ids, so each must be set on its own. The same holds for
     * content2, viewModelV2 and their base names.
     */
    public static final int view2 = 123;
    public static final int viewModel = 124;
    public static final int viewModelV2 = 125;
    public static final int vo = 126;
    public static final int wechatHint = 127;
    public static final int wechatInfo = 128;
    /**
     * The last and highest id. A new name sorting after it would take 130, while one sorting
     * earlier shifts every id after it.
     */
    public static final int widget = 129;
}
