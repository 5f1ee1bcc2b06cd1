package com.ralrarix.motorfans;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps a layout id to a binding by looking it up in LAYOUT_IDS and handing the result to a
 * per-block helper. Looked-up values start at 1, because 0 means "not registered" (see
 * getDataBinder).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each constant's value equals the number in its name. These are compile-time constants, so Java
   * copies their values into any class that uses them, and changing one means recompiling those
   * users.
   */
  public static final int LAYOUT_27 = 27;
  public static final int LAYOUT_28 = 28;
  public static final int LAYOUT_29 = 29;
  public static final int LAYOUT_30 = 30;
  public static final int LAYOUT_31 = 31;
  public static final int LAYOUT_32 = 32;
  public static final int LAYOUT_33 = 33;
  public static final int LAYOUT_34 = 34;
  public static final int LAYOUT_35 = 35;
  /**
   * The numbering starts at 1, not 0, because a lookup result of 0 is reserved for "no entry".
   */
  public static final int FIRST_LAYOUT_ID = 1;
  public static final int LAYOUT_2 = 2;
  public static final int LAYOUT_3 = 3;
  public static final int LAYOUT_4 = 4;
  public static final int LAYOUT_5 = 5;
  public static final int LAYOUT_6 = 6;
  public static final int LAYOUT_7 = 7;
  public static final int LAYOUT_8 = 8;
  public static final int LAYOUT_10 = 10;
  public static final int LAYOUT_11 = 11;
  public static final int LAYOUT_12 = 12;
  public static final int LAYOUT_13 = 13;
  public static final int LAYOUT_14 = 14;
  public static final int LAYOUT_15 = 15;
  public static final int LAYOUT_16 = 16;
  public static final int LAYOUT_17 = 17;
  public static final int LAYOUT_329 = 329;
  public static final int LAYOUT_381 = 381;
  public static final int LAYOUT_433 = 433;
  public static final int LAYOUT_485 = 485;
  public static final int LAYOUT_537 = 537;
  public static final int LAYOUT_589 = 589;
  public static final int LAYOUT_641 = 641;
  public static final int LAYOUT_693 = 693;
  public static final int LAYOUT_745 = 745;
  public static final int LAYOUT_797 = 797;
  public static final int LAYOUT_849 = 849;
  public static final int LAYOUT_901 = 901;
  public static final int LAYOUT_953 = 953;
  public static final int LAYOUT_1005 = 1005;
  public static final int LAYOUT_1057 = 1057;
  public static final int LAYOUT_1109 = 1109;
  public static final int LAYOUT_1161 = 1161;
  public static final int LAYOUT_1213 = 1213;
  public static final int LAYOUT_1265 = 1265;
  public static final int LAYOUT_1317 = 1317;
  public static final int LAYOUT_1369 = 1369;
  public static final int LAYOUT_1421 = 1421;
  public static final int LAYOUT_1473 = 1473;
  public static final int LAYOUT_1525 = 1525;
  public static final int LAYOUT_18 = 18;
  public static final int LAYOUT_70 = 70;
  public static final int LAYOUT_122 = 122;
  public static final int LAYOUT_174 = 174;
  public static final int LAYOUT_226 = 226;
  public static final int LAYOUT_278 = 278;
  public static final int LAYOUT_330 = 330;
  public static final int LAYOUT_382 = 382;
  public static final int LAYOUT_434 = 434;
  public static final int LAYOUT_486 = 486;
  public static final int LAYOUT_538 = 538;
  public static final int LAYOUT_590 = 590;
  public static final int LAYOUT_642 = 642;
  public static final int LAYOUT_694 = 694;
  public static final int LAYOUT_746 = 746;
  public static final int LAYOUT_798 = 798;
  public static final int LAYOUT_850 = 850;
  public static final int LAYOUT_902 = 902;
  public static final int LAYOUT_954 = 954;
  public static final int LAYOUT_1006 = 1006;
  public static final int LAYOUT_1058 = 1058;
  public static final int LAYOUT_1110 = 1110;
  public static final int LAYOUT_1162 = 1162;
  public static final int LAYOUT_1214 = 1214;
  public static final int LAYOUT_1266 = 1266;
  public static final int LAYOUT_1318 = 1318;
  public static final int LAYOUT_1370 = 1370;
  public static final int LAYOUT_1422 = 1422;
  public static final int LAYOUT_1474 = 1474;
  public static final int LAYOUT_1526 = 1526;
  public static final int LAYOUT_19 = 19;
  public static final int LAYOUT_71 = 71;
  public static final int LAYOUT_123 = 123;
  public static final int LAYOUT_175 = 175;
  public static final int LAYOUT_227 = 227;
  public static final int LAYOUT_279 = 279;
  public static final int LAYOUT_331 = 331;
  public static final int LAYOUT_383 = 383;
  public static final int LAYOUT_435 = 435;
  public static final int LAYOUT_487 = 487;
  public static final int LAYOUT_539 = 539;
  public static final int LAYOUT_591 = 591;
  public static final int LAYOUT_643 = 643;
  public static final int LAYOUT_695 = 695;
  public static final int LAYOUT_747 = 747;
  public static final int LAYOUT_799 = 799;
  public static final int LAYOUT_851 = 851;
  public static final int LAYOUT_903 = 903;
  public static final int LAYOUT_955 = 955;
  public static final int LAYOUT_1007 = 1007;
  public static final int LAYOUT_1059 = 1059;
  public static final int LAYOUT_1111 = 1111;
  public static final int LAYOUT_1163 = 1163;
  public static final int LAYOUT_1215 = 1215;
  public static final int LAYOUT_1267 = 1267;
  public static final int LAYOUT_1319 = 1319;
  public static final int LAYOUT_1371 = 1371;
  public static final int LAYOUT_1423 = 1423;
  public static final int LAYOUT_1475 = 1475;
  public static final int LAYOUT_1527 = 1527;
  public static final int LAYOUT_20 = 20;
  public static final int LAYOUT_72 = 72;
  public static final int LAYOUT_124 = 124;
  public static final int LAYOUT_176 = 176;
  public static final int LAYOUT_228 = 228;
  public static final int LAYOUT_280 = 280;
  public static final int LAYOUT_332 = 332;
  public static final int LAYOUT_384 = 384;
  public static final int LAYOUT_436 = 436;
  public static final int LAYOUT_488 = 488;
  public static final int LAYOUT_540 = 540;
  public static final int LAYOUT_592 = 592;
  public static final int LAYOUT_644 = 644;
  public static final int LAYOUT_696 = 696;
  public static final int LAYOUT_748 = 748;
  public static final int LAYOUT_800 = 800;
  public static final int LAYOUT_852 = 852;
  public static final int LAYOUT_904 = 904;
  public static final int LAYOUT_956 = 956;
  public static final int LAYOUT_1008 = 1008;
  public static final int LAYOUT_1060 = 1060;
  public static final int LAYOUT_1112 = 1112;
  public static final int LAYOUT_1164 = 1164;
  public static final int LAYOUT_1216 = 1216;
  public static final int LAYOUT_1268 = 1268;
  public static final int LAYOUT_1320 = 1320;
  public static final int LAYOUT_1372 = 1372;
  public static final int LAYOUT_1424 = 1424;
  public static final int LAYOUT_1476 = 1476;
  public static final int LAYOUT_1528 = 1528;
  public static final int LAYOUT_21 = 21;
  public static final int LAYOUT_73 = 73;
  public static final int LAYOUT_125 = 125;
  public static final int LAYOUT_177 = 177;
  public static final int LAYOUT_229 = 229;
  public static final int LAYOUT_281 = 281;
  public static final int LAYOUT_333 = 333;
  public static final int LAYOUT_385 = 385;
  public static final int LAYOUT_437 = 437;
  public static final int LAYOUT_489 = 489;
  public static final int LAYOUT_541 = 541;
  public static final int LAYOUT_593 = 593;
  public static final int LAYOUT_645 = 645;
  public static final int LAYOUT_697 = 697;
  public static final int LAYOUT_749 = 749;
  public static final int LAYOUT_801 = 801;
  public static final int LAYOUT_853 = 853;
  public static final int LAYOUT_905 = 905;
  public static final int LAYOUT_957 = 957;
  public static final int LAYOUT_1009 = 1009;
  public static final int LAYOUT_1061 = 1061;
  public static final int LAYOUT_1113 = 1113;
  public static final int LAYOUT_1165 = 1165;
  public static final int LAYOUT_1217 = 1217;
  public static final int LAYOUT_1269 = 1269;
  public static final int LAYOUT_1321 = 1321;
  public static final int LAYOUT_1373 = 1373;
  public static final int LAYOUT_1425 = 1425;
  public static final int LAYOUT_1477 = 1477;
  public static final int LAYOUT_1529 = 1529;
  public static final int LAYOUT_22 = 22;
  public static final int LAYOUT_74 = 74;
  public static final int LAYOUT_126 = 126;
  public static final int LAYOUT_178 = 178;
  public static final int LAYOUT_230 = 230;
  public static final int LAYOUT_282 = 282;
  public static final int LAYOUT_334 = 334;
  public static final int LAYOUT_386 = 386;
  public static final int LAYOUT_438 = 438;
  public static final int LAYOUT_490 = 490;
  public static final int LAYOUT_542 = 542;
  public static final int LAYOUT_594 = 594;
  public static final int LAYOUT_646 = 646;
  public static final int LAYOUT_698 = 698;
  public static final int LAYOUT_750 = 750;
  public static final int LAYOUT_802 = 802;
  public static final int LAYOUT_854 = 854;
  public static final int LAYOUT_906 = 906;
  public static final int LAYOUT_958 = 958;
  public static final int LAYOUT_1010 = 1010;
  public static final int LAYOUT_1062 = 1062;
  public static final int LAYOUT_1114 = 1114;
  public static final int LAYOUT_1166 = 1166;
  public static final int LAYOUT_1218 = 1218;
  public static final int LAYOUT_1270 = 1270;
  public static final int LAYOUT_1322 = 1322;
  public static final int LAYOUT_1374 = 1374;
  public static final int LAYOUT_1426 = 1426;
  public static final int LAYOUT_1478 = 1478;
  public static final int LAYOUT_1530 = 1530;
  public static final int LAYOUT_23 = 23;
  public static final int LAYOUT_75 = 75;
  public static final int LAYOUT_127 = 127;
  public static final int LAYOUT_179 = 179;
  public static final int LAYOUT_231 = 231;
  public static final int LAYOUT_283 = 283;
  public static final int LAYOUT_335 = 335;
  public static final int LAYOUT_387 = 387;
  public static final int LAYOUT_439 = 439;
  public static final int LAYOUT_491 = 491;
  public static final int LAYOUT_543 = 543;
  public static final int LAYOUT_595 = 595;
  public static final int LAYOUT_647 = 647;
  public static final int LAYOUT_699 = 699;
  public static final int LAYOUT_751 = 751;
  public static final int LAYOUT_803 = 803;
  public static final int LAYOUT_855 = 855;
  public static final int LAYOUT_907 = 907;
  public static final int LAYOUT_959 = 959;
  public static final int LAYOUT_1011 = 1011;
  public static final int LAYOUT_1063 = 1063;
  public static final int LAYOUT_1115 = 1115;
  public static final int LAYOUT_1167 = 1167;
  public static final int LAYOUT_1219 = 1219;
  public static final int LAYOUT_1271 = 1271;
  public static final int LAYOUT_1323 = 1323;
  public static final int LAYOUT_1375 = 1375;
  public static final int LAYOUT_1427 = 1427;
  public static final int LAYOUT_1479 = 1479;
  public static final int LAYOUT_1531 = 1531;
  public static final int LAYOUT_24 = 24;
  public static final int LAYOUT_76 = 76;
  public static final int LAYOUT_128 = 128;
  public static final int LAYOUT_180 = 180;
  public static final int LAYOUT_232 = 232;
  public static final int LAYOUT_284 = 284;
  public static final int LAYOUT_336 = 336;
  public static final int LAYOUT_388 = 388;
  public static final int LAYOUT_440 = 440;
  public static final int LAYOUT_492 = 492;
  public static final int LAYOUT_544 = 544;
  public static final int LAYOUT_596 = 596;
  public static final int LAYOUT_648 = 648;
  public static final int LAYOUT_700 = 700;
  public static final int LAYOUT_752 = 752;
  public static final int LAYOUT_804 = 804;
  public static final int LAYOUT_856 = 856;
  public static final int LAYOUT_908 = 908;
  public static final int LAYOUT_960 = 960;
  public static final int LAYOUT_1012 = 1012;
  public static final int LAYOUT_1064 = 1064;
  public static final int LAYOUT_1116 = 1116;
  public static final int LAYOUT_1168 = 1168;
  public static final int LAYOUT_1220 = 1220;
  public static final int LAYOUT_1272 = 1272;
  public static final int LAYOUT_1324 = 1324;
  public static final int LAYOUT_1376 = 1376;
  public static final int LAYOUT_1428 = 1428;
  public static final int LAYOUT_1480 = 1480;
  public static final int LAYOUT_1532 = 1532;
  public static final int LAYOUT_25 = 25;
  public static final int LAYOUT_77 = 77;
  public static final int LAYOUT_129 = 129;
  public static final int LAYOUT_181 = 181;
  public static final int LAYOUT_233 = 233;
  public static final int LAYOUT_285 = 285;
  public static final int LAYOUT_337 = 337;
  public static final int LAYOUT_389 = 389;
  public static final int LAYOUT_441 = 441;
  public static final int LAYOUT_493 = 493;
  public static final int LAYOUT_545 = 545;
  public static final int LAYOUT_597 = 597;
  public static final int LAYOUT_649 = 649;
  public static final int LAYOUT_701 = 701;
  public static final int LAYOUT_753 = 753;
  public static final int LAYOUT_805 = 805;
  public static final int LAYOUT_857 = 857;
  public static final int LAYOUT_909 = 909;
  public static final int LAYOUT_961 = 961;
  public static final int LAYOUT_1013 = 1013;
  public static final int LAYOUT_1065 = 1065;
  public static final int LAYOUT_1117 = 1117;
  public static final int LAYOUT_1169 = 1169;
  public static final int LAYOUT_1221 = 1221;
  public static final int LAYOUT_1273 = 1273;
  public static final int LAYOUT_1325 = 1325;
  public static final int LAYOUT_1377 = 1377;
  public static final int LAYOUT_1429 = 1429;
  public static final int LAYOUT_1481 = 1481;
  public static final int LAYOUT_1533 = 1533;
  public static final int LAYOUT_26 = 26;
  public static final int LAYOUT_78 = 78;
  public static final int LAYOUT_130 = 130;
  public static final int LAYOUT_182 = 182;
  public static final int LAYOUT_234 = 234;
  public static final int LAYOUT_286 = 286;
  public static final int LAYOUT_338 = 338;
  public static final int LAYOUT_390 = 390;
  public static final int LAYOUT_442 = 442;
  public static final int LAYOUT_494 = 494;
  public static final int LAYOUT_546 = 546;
  public static final int LAYOUT_598 = 598;
  public static final int LAYOUT_650 = 650;
  public static final int LAYOUT_702 = 702;
  public static final int LAYOUT_754 = 754;
  public static final int LAYOUT_806 = 806;
  public static final int LAYOUT_858 = 858;
  public static final int LAYOUT_910 = 910;
  public static final int LAYOUT_962 = 962;
  public static final int LAYOUT_1014 = 1014;
  public static final int LAYOUT_1066 = 1066;
  public static final int LAYOUT_1118 = 1118;
  public static final int LAYOUT_1170 = 1170;
  public static final int LAYOUT_1222 = 1222;
  public static final int LAYOUT_1274 = 1274;
  public static final int LAYOUT_1326 = 1326;
  public static final int LAYOUT_1378 = 1378;
  public static final int LAYOUT_1430 = 1430;
  public static final int LAYOUT_1482 = 1482;
  public static final int LAYOUT_1534 = 1534;
  /**
   * 1546 is only the starting capacity. SparseIntArray grows when it needs to, so registering more
   * ids than this does not fail.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1546);
  static {
      // The JVM runs this block once, under the class-initialization lock, before any
      // getDataBinder call can read LAYOUT_IDS. Lookups therefore never see a half-filled table,
      // even from several threads. The four steps run in exactly this order.
      initLayoutIds();
      populateLayoutIds();
      initLayoutIdMap();
      registerLayoutIds();
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so an unregistered layoutId comes
    // back as 0. The check below then sends it straight to the null return.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // Only positive values are dispatched. A zero or negative value would give a bucket index of 0
    // or below and reach the wrong helper or none.
    if(localizedLayoutId > 0) {
      // The root view must carry a tag before any helper runs. A missing tag fails here with a
      // RuntimeException, even for a registered layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper creates the bindings for one block of 50 layouts
      switch((localizedLayoutId-1)/50) {
        // Bucket number is (localizedLayoutId - 1) / 50 with integer division. For example, ids
        // 1..50 give 0, 51 gives 1, 329 gives 328 / 50 = 6, and 1534 gives 1533 / 50 = 30. Bucket
        // 30 is the last case, so the highest id that reaches a helper is 1550.
        case 0: {
          // Each helper receives the full localizedLayoutId, not an offset within its block, so it
          // must pick its binding by that full value.
          return createBinding2(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return createBinding6(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return createBinding9(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return createBinding11(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return getBindingByLayoutTag(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return resolveBinding(component, view, localizedLayoutId, tag);
        }
        case 8: {
          return createBinding(component, view, localizedLayoutId, tag);
        }
        case 9: {
          return getDataBinderByLayoutId(component, view, localizedLayoutId, tag);
        }
        case 10: {
          return createBindingForLayout2(component, view, localizedLayoutId, tag);
        }
        case 11: {
          return createBinding3(component, view, localizedLayoutId, tag);
        }
        case 12: {
          return resolveBinding2(component, view, localizedLayoutId, tag);
        }
        case 13: {
          return createBinding4(component, view, localizedLayoutId, tag);
        }
        case 14: {
          return getDataBinderByLayoutId2(component, view, localizedLayoutId, tag);
        }
        case 15: {
          return createBindingForView(component, view, localizedLayoutId, tag);
        }
        case 16: {
          return getBindingForLayout(component, view, localizedLayoutId, tag);
        }
        case 17: {
          return getBindingByLayoutTag2(component, view, localizedLayoutId, tag);
        }
        case 18: {
          return createBindingForLayout3(component, view, localizedLayoutId, tag);
        }
        case 19: {
          return createBinding5(component, view, localizedLayoutId, tag);
        }
        case 20: {
          return createBinding7(component, view, localizedLayoutId, tag);
        }
        case 21: {
          return getDataBinderWithTag(component, view, localizedLayoutId, tag);
        }
        case 22: {
          return createBindingForLayoutId(component, view, localizedLayoutId, tag);
        }
        case 23: {
          return createBindingForTagged(component, view, localizedLayoutId, tag);
        }
        case 24: {
          return createBinding8(component, view, localizedLayoutId, tag);
        }
        case 25: {
          return createDataBinding(component, view, localizedLayoutId, tag);
        }
        case 26: {
          return getDataBinder4(component, view, localizedLayoutId, tag);
        }
        case 27: {
          return createBindingForTag(component, view, localizedLayoutId, tag);
        }
        case 28: {
          return getDataBinder2(component, view, localizedLayoutId, tag);
        }
        case 29: {
          return getDataBinder3(component, view, localizedLayoutId, tag);
        }
        case 30: {
          return createBinding10(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unregistered layoutId, for a non-positive lookup result, or for a value above
    // 1550 that matches no case.
    return null;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so neither a
    // NullPointerException nor an ArrayIndexOutOfBoundsException can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup follows the same rule as the single-view overload: 0 means the id is not
    // registered.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Later entries in the array are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
