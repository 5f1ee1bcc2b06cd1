package com.ralrarix.motorfans;

import androidx.databinding.DataBinderMapper;

/**
 * Subclass of the data binding library's DataBinderMapper that holds a flat set of int constants.
 * Each is public static final with a literal value, which makes it a compile-time constant. javac
 * copies the number into every class that reads it, so a changed value reaches those classes only
 * after they are recompiled as well. Within each name, the number after the last underscore always
 * equals the value. No value appears twice.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Declarations are grouped by value modulo 52, ascending within each group. This group holds
   * remainder 47 (1295 = 52 × 24 + 47) and has only five members: 1295, 1347, 1399, 1451 and 1503.
   * To add a constant without reusing a number, place it in its remainder group and check that
   * group's members rather than scanning the whole list.
   */
  public static final int LAYOUT_ID_1295 = 1295;

  public static final int LAYOUT_ID_1347 = 1347;

  public static final int LAYOUT_ID_1399 = 1399;

  public static final int LAYOUT_ID_1451 = 1451;

  public static final int LAYOUT_ID_1503 = 1503;

  /**
   * Remainder-48 group, running 48, 100, 152 and so on, each step adding 52, up to 1504 (48 + 52 ×
   * 28). Each value here is one above its neighbour in the remainder-47 group where both exist,
   * for example 1296 against 1295.
   */
  public static final int LAYOUT_ID_48 = 48;

  public static final int LAYOUT_ID_100 = 100;

  public static final int LAYOUT_ID_152 = 152;

  public static final int LAYOUT_ID_204 = 204;

  public static final int LAYOUT_ID_256 = 256;

  public static final int LAYOUT_ID_308 = 308;

  public static final int LAYOUT_ID_360 = 360;

  public static final int LAYOUT_ID_412 = 412;

  public static final int LAYOUT_ID_464 = 464;

  public static final int LAYOUT_ID_516 = 516;

  public static final int LAYOUT_ID_568 = 568;

  public static final int LAYOUT_ID_620 = 620;

  public static final int LAYOUT_ID_672 = 672;

  public static final int LAYOUT_ID_724 = 724;

  public static final int LAYOUT_ID_776 = 776;

  public static final int LAYOUT_ID_828 = 828;

  public static final int LAYOUT_ID_880 = 880;

  public static final int LAYOUT_ID_932 = 932;

  public static final int LAYOUT_ID_984 = 984;

  public static final int LAYOUT_ID_1036 = 1036;

  public static final int LAYOUT_ID_1088 = 1088;

  public static final int LAYOUT_ID_1140 = 1140;

  public static final int LAYOUT_ID_1192 = 1192;

  public static final int LAYOUT_ID_1244 = 1244;

  public static final int LAYOUT_ID_1296 = 1296;

  public static final int LAYOUT_ID_1348 = 1348;

  public static final int LAYOUT_ID_1400 = 1400;

  public static final int LAYOUT_ID_1452 = 1452;

  public static final int LAYOUT_ID_1504 = 1504;

  /**
   * Remainder-49 group, running 49 through 1505 in steps of 52.
   */
  public static final int LAYOUT_ID_49 = 49;

  public static final int LAYOUT_ID_101 = 101;

  public static final int LAYOUT_ID_153 = 153;

  public static final int LAYOUT_ID_205 = 205;

  public static final int LAYOUT_ID_257 = 257;

  public static final int LAYOUT_ID_309 = 309;

  public static final int LAYOUT_ID_361 = 361;

  public static final int LAYOUT_ID_413 = 413;

  public static final int LAYOUT_ID_465 = 465;

  public static final int LAYOUT_ID_517 = 517;

  public static final int LAYOUT_ID_569 = 569;

  public static final int LAYOUT_ID_621 = 621;

  public static final int LAYOUT_ID_673 = 673;

  public static final int LAYOUT_ID_725 = 725;

  public static final int LAYOUT_ID_777 = 777;

  public static final int LAYOUT_ID_829 = 829;

  public static final int LAYOUT_ID_881 = 881;

  public static final int LAYOUT_ID_933 = 933;

  public static final int LAYOUT_ID_985 = 985;

  public static final int LAYOUT_ID_1037 = 1037;

  public static final int LAYOUT_ID_1089 = 1089;

  public static final int LAYOUT_ID_1141 = 1141;

  public static final int LAYOUT_ID_1193 = 1193;

  public static final int LAYOUT_ID_1245 = 1245;

  public static final int LAYOUT_ID_1297 = 1297;

  public static final int LAYOUT_ID_1349 = 1349;

  public static final int LAYOUT_ID_1401 = 1401;

  public static final int LAYOUT_ID_1453 = 1453;

  public static final int LAYOUT_ID_1505 = 1505;

  /**
   * Remainder-50 group, running 50 through 1506 in steps of 52.
   */
  public static final int LAYOUT_ID_50 = 50;

  public static final int LAYOUT_ID_102 = 102;

  public static final int LAYOUT_ID_154 = 154;

  public static final int LAYOUT_ID_206 = 206;

  public static final int LAYOUT_ID_258 = 258;

  public static final int LAYOUT_ID_310 = 310;

  public static final int LAYOUT_ID_362 = 362;

  public static final int LAYOUT_ID_414 = 414;

  public static final int LAYOUT_ID_466 = 466;

  public static final int LAYOUT_ID_518 = 518;

  public static final int LAYOUT_ID_570 = 570;

  public static final int LAYOUT_ID_622 = 622;

  public static final int LAYOUT_ID_674 = 674;

  public static final int LAYOUT_ID_726 = 726;

  public static final int LAYOUT_ID_778 = 778;

  public static final int LAYOUT_ID_830 = 830;

  public static final int LAYOUT_ID_882 = 882;

  public static final int LAYOUT_ID_934 = 934;

  public static final int LAYOUT_ID_986 = 986;

  public static final int LAYOUT_ID_1038 = 1038;

  public static final int LAYOUT_ID_1090 = 1090;

  public static final int LAYOUT_ID_1142 = 1142;

  public static final int LAYOUT_ID_1194 = 1194;

  public static final int LAYOUT_ID_1246 = 1246;

  public static final int LAYOUT_ID_1298 = 1298;

  public static final int LAYOUT_ID_1350 = 1350;

  public static final int LAYOUT_ID_1402 = 1402;

  public static final int LAYOUT_ID_1454 = 1454;

  public static final int LAYOUT_ID_1506 = 1506;

  /**
   * Remainder-51 group, running 51 through 1507 in steps of 52.
   */
  public static final int LAYOUT_ID_51 = 51;

  public static final int LAYOUT_ID_103 = 103;

  public static final int LAYOUT_ID_155 = 155;

  public static final int LAYOUT_ID_207 = 207;

  public static final int LAYOUT_ID_259 = 259;

  public static final int LAYOUT_ID_311 = 311;

  public static final int LAYOUT_ID_363 = 363;

  public static final int LAYOUT_ID_415 = 415;

  public static final int LAYOUT_ID_467 = 467;

  public static final int LAYOUT_ID_519 = 519;

  public static final int LAYOUT_ID_571 = 571;

  public static final int LAYOUT_ID_623 = 623;

  public static final int LAYOUT_ID_675 = 675;

  public static final int LAYOUT_ID_727 = 727;

  public static final int LAYOUT_ID_779 = 779;

  public static final int LAYOUT_ID_831 = 831;

  public static final int LAYOUT_ID_883 = 883;

  public static final int LAYOUT_ID_935 = 935;

  public static final int LAYOUT_ID_987 = 987;

  public static final int LAYOUT_ID_1039 = 1039;

  public static final int LAYOUT_ID_1091 = 1091;

  public static final int LAYOUT_ID_1143 = 1143;

  public static final int LAYOUT_ID_1195 = 1195;

  public static final int LAYOUT_ID_1247 = 1247;

  public static final int LAYOUT_ID_1299 = 1299;

  public static final int LAYOUT_ID_1351 = 1351;

  public static final int LAYOUT_ID_1403 = 1403;

  public static final int LAYOUT_ID_1455 = 1455;

  public static final int LAYOUT_ID_1507 = 1507;

  /**
   * 52 leaves remainder 0, so this group is the multiples of 52, from 52 up to 1508 (52 × 29). It
   * sits between the remainder-51 and remainder-1 groups, so the grouping wraps around through 0
   * instead of following plain numeric order.
   */
  public static final int LAYOUT_ID_52 = 52;

  public static final int LAYOUT_ID_104 = 104;

  public static final int LAYOUT_ID_156 = 156;

  public static final int LAYOUT_ID_208 = 208;

  public static final int LAYOUT_ID_260 = 260;

  public static final int LAYOUT_ID_312 = 312;

  public static final int LAYOUT_ID_364 = 364;

  public static final int LAYOUT_ID_416 = 416;

  public static final int LAYOUT_ID_468 = 468;

  public static final int LAYOUT_ID_520 = 520;

  public static final int LAYOUT_ID_572 = 572;

  public static final int LAYOUT_ID_624 = 624;

  public static final int LAYOUT_ID_676 = 676;

  public static final int LAYOUT_ID_728 = 728;

  public static final int LAYOUT_ID_780 = 780;

  public static final int LAYOUT_ID_832 = 832;

  public static final int LAYOUT_ID_884 = 884;

  public static final int LAYOUT_ID_936 = 936;

  public static final int LAYOUT_ID_988 = 988;

  public static final int LAYOUT_ID_1040 = 1040;

  public static final int LAYOUT_ID_1092 = 1092;

  public static final int LAYOUT_ID_1144 = 1144;

  public static final int LAYOUT_ID_1196 = 1196;

  public static final int LAYOUT_ID_1248 = 1248;

  public static final int LAYOUT_ID_1300 = 1300;

  public static final int LAYOUT_ID_1352 = 1352;

  public static final int LAYOUT_ID_1404 = 1404;

  public static final int LAYOUT_ID_1456 = 1456;

  public static final int LAYOUT_ID_1508 = 1508;

  /**
   * Smallest value in the class. Its name breaks the LAYOUT_ID_n pattern, but it still opens the
   * remainder-1 group: 1, then 53, 105 and so on up to 1509. Code that reads it by name is
   * compiled against 1, so a rename alone leaves those callers' numbers unchanged.
   */
  public static final int FIRST_LAYOUT_ID = 1;

  /**
   * Second member of the remainder-1 group (1 + 52).
   */
  public static final int LAYOUT_ID_53 = 53;

  public static final int LAYOUT_ID_105 = 105;

  public static final int LAYOUT_ID_157 = 157;

  public static final int LAYOUT_ID_209 = 209;

  public static final int LAYOUT_ID_261 = 261;

  public static final int LAYOUT_ID_313 = 313;

  public static final int LAYOUT_ID_365 = 365;

  public static final int LAYOUT_ID_417 = 417;

  public static final int LAYOUT_ID_469 = 469;

  public static final int LAYOUT_ID_521 = 521;

  public static final int LAYOUT_ID_573 = 573;

  public static final int LAYOUT_ID_625 = 625;

  public static final int LAYOUT_ID_677 = 677;

  public static final int LAYOUT_ID_729 = 729;

  public static final int LAYOUT_ID_781 = 781;

  public static final int LAYOUT_ID_833 = 833;

  public static final int LAYOUT_ID_885 = 885;

  public static final int LAYOUT_ID_937 = 937;

  public static final int LAYOUT_ID_989 = 989;

  public static final int LAYOUT_ID_1041 = 1041;

  public static final int LAYOUT_ID_1093 = 1093;

  public static final int LAYOUT_ID_1145 = 1145;

  public static final int LAYOUT_ID_1197 = 1197;

  public static final int LAYOUT_ID_1249 = 1249;

  public static final int LAYOUT_ID_1301 = 1301;

  public static final int LAYOUT_ID_1353 = 1353;

  public static final int LAYOUT_ID_1405 = 1405;

  public static final int LAYOUT_ID_1457 = 1457;

  public static final int LAYOUT_ID_1509 = 1509;

  /**
   * From here on, each group opens with a constant named LAYOUT_k that holds k, for k from 2 to
   * 17. It is followed by k + 52, k + 104 and so on. For k = 2 the run is 2, 54, 106, up to 1510
   * (2 + 52 × 29).
   */
  public static final int LAYOUT_2 = 2;

  public static final int LAYOUT_ID_54 = 54;

  public static final int LAYOUT_ID_106 = 106;

  public static final int LAYOUT_ID_158 = 158;

  public static final int LAYOUT_ID_210 = 210;

  public static final int LAYOUT_ID_262 = 262;

  public static final int LAYOUT_ID_314 = 314;

  public static final int LAYOUT_ID_366 = 366;

  public static final int LAYOUT_ID_418 = 418;

  public static final int LAYOUT_ID_470 = 470;

  public static final int LAYOUT_ID_522 = 522;

  public static final int LAYOUT_ID_574 = 574;

  public static final int LAYOUT_ID_626 = 626;

  public static final int LAYOUT_ID_678 = 678;

  public static final int LAYOUT_ID_730 = 730;

  public static final int LAYOUT_ID_782 = 782;

  public static final int LAYOUT_ID_834 = 834;

  public static final int LAYOUT_ID_886 = 886;

  public static final int LAYOUT_ID_938 = 938;

  public static final int LAYOUT_ID_990 = 990;

  public static final int LAYOUT_ID_1042 = 1042;

  public static final int LAYOUT_ID_1094 = 1094;

  public static final int LAYOUT_ID_1146 = 1146;

  public static final int LAYOUT_ID_1198 = 1198;

  public static final int LAYOUT_ID_1250 = 1250;

  public static final int LAYOUT_ID_1302 = 1302;

  public static final int LAYOUT_ID_1354 = 1354;

  public static final int LAYOUT_ID_1406 = 1406;

  public static final int LAYOUT_ID_1458 = 1458;

  public static final int LAYOUT_ID_1510 = 1510;

  /**
   * Remainder-3 group, running 3 through 1511.
   */
  public static final int LAYOUT_3 = 3;

  public static final int LAYOUT_ID_55 = 55;

  public static final int LAYOUT_ID_107 = 107;

  public static final int LAYOUT_ID_159 = 159;

  public static final int LAYOUT_ID_211 = 211;

  public static final int LAYOUT_ID_263 = 263;

  public static final int LAYOUT_ID_315 = 315;

  public static final int LAYOUT_ID_367 = 367;

  public static final int LAYOUT_ID_419 = 419;

  public static final int LAYOUT_ID_471 = 471;

  public static final int LAYOUT_ID_523 = 523;

  public static final int LAYOUT_ID_575 = 575;

  public static final int LAYOUT_ID_627 = 627;

  public static final int LAYOUT_ID_679 = 679;

  public static final int LAYOUT_ID_731 = 731;

  public static final int LAYOUT_ID_783 = 783;

  public static final int LAYOUT_ID_835 = 835;

  public static final int LAYOUT_ID_887 = 887;

  public static final int LAYOUT_ID_939 = 939;

  public static final int LAYOUT_ID_991 = 991;

  public static final int LAYOUT_ID_1043 = 1043;

  public static final int LAYOUT_ID_1095 = 1095;

  public static final int LAYOUT_ID_1147 = 1147;

  public static final int LAYOUT_ID_1199 = 1199;

  public static final int LAYOUT_ID_1251 = 1251;

  public static final int LAYOUT_ID_1303 = 1303;

  public static final int LAYOUT_ID_1355 = 1355;

  public static final int LAYOUT_ID_1407 = 1407;

  public static final int LAYOUT_ID_1459 = 1459;

  public static final int LAYOUT_ID_1511 = 1511;

  /**
   * Remainder-4 group, running 4 through 1512.
   */
  public static final int LAYOUT_4 = 4;

  public static final int LAYOUT_ID_56 = 56;

  public static final int LAYOUT_ID_108 = 108;

  public static final int LAYOUT_ID_160 = 160;

  public static final int LAYOUT_ID_212 = 212;

  public static final int LAYOUT_ID_264 = 264;

  public static final int LAYOUT_ID_316 = 316;

  public static final int LAYOUT_ID_368 = 368;

  public static final int LAYOUT_ID_420 = 420;

  public static final int LAYOUT_ID_472 = 472;

  public static final int LAYOUT_ID_524 = 524;

  public static final int LAYOUT_ID_576 = 576;

  public static final int LAYOUT_ID_628 = 628;

  public static final int LAYOUT_ID_680 = 680;

  public static final int LAYOUT_ID_732 = 732;

  public static final int LAYOUT_ID_784 = 784;

  public static final int LAYOUT_ID_836 = 836;

  public static final int LAYOUT_ID_888 = 888;

  public static final int LAYOUT_ID_940 = 940;

  public static final int LAYOUT_ID_992 = 992;

  public static final int LAYOUT_ID_1044 = 1044;

  public static final int LAYOUT_ID_1096 = 1096;

  public static final int LAYOUT_ID_1148 = 1148;

  public static final int LAYOUT_ID_1200 = 1200;

  public static final int LAYOUT_ID_1252 = 1252;

  public static final int LAYOUT_ID_1304 = 1304;

  public static final int LAYOUT_ID_1356 = 1356;

  public static final int LAYOUT_ID_1408 = 1408;

  public static final int LAYOUT_ID_1460 = 1460;

  public static final int LAYOUT_ID_1512 = 1512;

  /**
   * Remainder-5 group, running 5 through 1513.
   */
  public static final int LAYOUT_5 = 5;

  public static final int LAYOUT_ID_57 = 57;

  public static final int LAYOUT_ID_109 = 109;

  public static final int LAYOUT_ID_161 = 161;

  public static final int LAYOUT_ID_213 = 213;

  public static final int LAYOUT_ID_265 = 265;

  public static final int LAYOUT_ID_317 = 317;

  public static final int LAYOUT_ID_369 = 369;

  public static final int LAYOUT_ID_421 = 421;

  public static final int LAYOUT_ID_473 = 473;

  public static final int LAYOUT_ID_525 = 525;

  public static final int LAYOUT_ID_577 = 577;

  public static final int LAYOUT_ID_629 = 629;

  public static final int LAYOUT_ID_681 = 681;

  public static final int LAYOUT_ID_733 = 733;

  public static final int LAYOUT_ID_785 = 785;

  public static final int LAYOUT_ID_837 = 837;

  public static final int LAYOUT_ID_889 = 889;

  public static final int LAYOUT_ID_941 = 941;

  public static final int LAYOUT_ID_993 = 993;

  public static final int LAYOUT_ID_1045 = 1045;

  public static final int LAYOUT_ID_1097 = 1097;

  public static final int LAYOUT_ID_1149 = 1149;

  public static final int LAYOUT_ID_1201 = 1201;

  public static final int LAYOUT_ID_1253 = 1253;

  public static final int LAYOUT_ID_1305 = 1305;

  public static final int LAYOUT_ID_1357 = 1357;

  public static final int LAYOUT_ID_1409 = 1409;

  public static final int LAYOUT_ID_1461 = 1461;

  public static final int LAYOUT_ID_1513 = 1513;

  /**
   * Remainder-6 group, running 6 through 1514.
   */
  public static final int LAYOUT_6 = 6;

  public static final int LAYOUT_ID_58 = 58;

  public static final int LAYOUT_ID_110 = 110;

  public static final int LAYOUT_ID_162 = 162;

  public static final int LAYOUT_ID_214 = 214;

  public static final int LAYOUT_ID_266 = 266;

  public static final int LAYOUT_ID_318 = 318;

  public static final int LAYOUT_ID_370 = 370;

  public static final int LAYOUT_ID_422 = 422;

  public static final int LAYOUT_ID_474 = 474;

  public static final int LAYOUT_ID_526 = 526;

  public static final int LAYOUT_ID_578 = 578;

  public static final int LAYOUT_ID_630 = 630;

  public static final int LAYOUT_ID_682 = 682;

  public static final int LAYOUT_ID_734 = 734;

  public static final int LAYOUT_ID_786 = 786;

  public static final int LAYOUT_ID_838 = 838;

  public static final int LAYOUT_ID_890 = 890;

  public static final int LAYOUT_ID_942 = 942;

  public static final int LAYOUT_ID_994 = 994;

  public static final int LAYOUT_ID_1046 = 1046;

  public static final int LAYOUT_ID_1098 = 1098;

  public static final int LAYOUT_ID_1150 = 1150;

  public static final int LAYOUT_ID_1202 = 1202;

  public static final int LAYOUT_ID_1254 = 1254;

  public static final int LAYOUT_ID_1306 = 1306;

  public static final int LAYOUT_ID_1358 = 1358;

  public static final int LAYOUT_ID_1410 = 1410;

  public static final int LAYOUT_ID_1462 = 1462;

  public static final int LAYOUT_ID_1514 = 1514;

  /**
   * Remainder-7 group, running 7 through 1515.
   */
  public static final int LAYOUT_7 = 7;

  public static final int LAYOUT_ID_59 = 59;

  public static final int LAYOUT_ID_111 = 111;

  public static final int LAYOUT_ID_163 = 163;

  public static final int LAYOUT_ID_215 = 215;

  public static final int LAYOUT_ID_267 = 267;

  public static final int LAYOUT_ID_319 = 319;

  public static final int LAYOUT_ID_371 = 371;

  public static final int LAYOUT_ID_423 = 423;

  public static final int LAYOUT_ID_475 = 475;

  public static final int LAYOUT_ID_527 = 527;

  public static final int LAYOUT_ID_579 = 579;

  public static final int LAYOUT_ID_631 = 631;

  public static final int LAYOUT_ID_683 = 683;

  public static final int LAYOUT_ID_735 = 735;

  public static final int LAYOUT_ID_787 = 787;

  public static final int LAYOUT_ID_839 = 839;

  public static final int LAYOUT_ID_891 = 891;

  public static final int LAYOUT_ID_943 = 943;

  public static final int LAYOUT_ID_995 = 995;

  public static final int LAYOUT_ID_1047 = 1047;

  public static final int LAYOUT_ID_1099 = 1099;

  public static final int LAYOUT_ID_1151 = 1151;

  public static final int LAYOUT_ID_1203 = 1203;

  public static final int LAYOUT_ID_1255 = 1255;

  public static final int LAYOUT_ID_1307 = 1307;

  public static final int LAYOUT_ID_1359 = 1359;

  public static final int LAYOUT_ID_1411 = 1411;

  public static final int LAYOUT_ID_1463 = 1463;

  public static final int LAYOUT_ID_1515 = 1515;

  /**
   * Remainder-8 group, running 8 through 1516.
   */
  public static final int LAYOUT_8 = 8;

  public static final int LAYOUT_ID_60 = 60;

  public static final int LAYOUT_ID_112 = 112;

  public static final int LAYOUT_ID_164 = 164;

  public static final int LAYOUT_ID_216 = 216;

  public static final int LAYOUT_ID_268 = 268;

  public static final int LAYOUT_ID_320 = 320;

  public static final int LAYOUT_ID_372 = 372;

  public static final int LAYOUT_ID_424 = 424;

  public static final int LAYOUT_ID_476 = 476;

  public static final int LAYOUT_ID_528 = 528;

  public static final int LAYOUT_ID_580 = 580;

  public static final int LAYOUT_ID_632 = 632;

  public static final int LAYOUT_ID_684 = 684;

  public static final int LAYOUT_ID_736 = 736;

  public static final int LAYOUT_ID_788 = 788;

  public static final int LAYOUT_ID_840 = 840;

  public static final int LAYOUT_ID_892 = 892;

  public static final int LAYOUT_ID_944 = 944;

  public static final int LAYOUT_ID_996 = 996;

  public static final int LAYOUT_ID_1048 = 1048;

  public static final int LAYOUT_ID_1100 = 1100;

  public static final int LAYOUT_ID_1152 = 1152;

  public static final int LAYOUT_ID_1204 = 1204;

  public static final int LAYOUT_ID_1256 = 1256;

  public static final int LAYOUT_ID_1308 = 1308;

  public static final int LAYOUT_ID_1360 = 1360;

  public static final int LAYOUT_ID_1412 = 1412;

  public static final int LAYOUT_ID_1464 = 1464;

  public static final int LAYOUT_ID_1516 = 1516;

  /**
   * Remainder-9 group, running 9 through 1517.
   */
  public static final int LAYOUT_9 = 9;

  public static final int LAYOUT_ID_61 = 61;

  public static final int LAYOUT_ID_113 = 113;

  public static final int LAYOUT_ID_165 = 165;

  public static final int LAYOUT_ID_217 = 217;

  public static final int LAYOUT_ID_269 = 269;

  public static final int LAYOUT_ID_321 = 321;

  public static final int LAYOUT_ID_373 = 373;

  public static final int LAYOUT_ID_425 = 425;

  public static final int LAYOUT_ID_477 = 477;

  public static final int LAYOUT_ID_529 = 529;

  public static final int LAYOUT_ID_581 = 581;

  public static final int LAYOUT_ID_633 = 633;

  public static final int LAYOUT_ID_685 = 685;

  public static final int LAYOUT_ID_737 = 737;

  public static final int LAYOUT_ID_789 = 789;

  public static final int LAYOUT_ID_841 = 841;

  public static final int LAYOUT_ID_893 = 893;

  public static final int LAYOUT_ID_945 = 945;

  public static final int LAYOUT_ID_997 = 997;

  public static final int LAYOUT_ID_1049 = 1049;

  public static final int LAYOUT_ID_1101 = 1101;

  public static final int LAYOUT_ID_1153 = 1153;

  public static final int LAYOUT_ID_1205 = 1205;

  public static final int LAYOUT_ID_1257 = 1257;

  public static final int LAYOUT_ID_1309 = 1309;

  public static final int LAYOUT_ID_1361 = 1361;

  public static final int LAYOUT_ID_1413 = 1413;

  public static final int LAYOUT_ID_1465 = 1465;

  public static final int LAYOUT_ID_1517 = 1517;

  /**
   * Remainder-10 group, running 10 through 1518.
   */
  public static final int LAYOUT_10 = 10;

  public static final int LAYOUT_ID_62 = 62;

  public static final int LAYOUT_ID_114 = 114;

  public static final int LAYOUT_ID_166 = 166;

  public static final int LAYOUT_ID_218 = 218;

  public static final int LAYOUT_ID_270 = 270;

  public static final int LAYOUT_ID_322 = 322;

  public static final int LAYOUT_ID_374 = 374;

  public static final int LAYOUT_ID_426 = 426;

  public static final int LAYOUT_ID_478 = 478;

  public static final int LAYOUT_ID_530 = 530;

  public static final int LAYOUT_ID_582 = 582;

  public static final int LAYOUT_ID_634 = 634;

  public static final int LAYOUT_ID_686 = 686;

  public static final int LAYOUT_ID_738 = 738;

  public static final int LAYOUT_ID_790 = 790;

  public static final int LAYOUT_ID_842 = 842;

  public static final int LAYOUT_ID_894 = 894;

  public static final int LAYOUT_ID_946 = 946;

  public static final int LAYOUT_ID_998 = 998;

  public static final int LAYOUT_ID_1050 = 1050;

  public static final int LAYOUT_ID_1102 = 1102;

  public static final int LAYOUT_ID_1154 = 1154;

  public static final int LAYOUT_ID_1206 = 1206;

  public static final int LAYOUT_ID_1258 = 1258;

  public static final int LAYOUT_ID_1310 = 1310;

  public static final int LAYOUT_ID_1362 = 1362;

  public static final int LAYOUT_ID_1414 = 1414;

  public static final int LAYOUT_ID_1466 = 1466;

  public static final int LAYOUT_ID_1518 = 1518;

  /**
   * Remainder-11 group, running 11 through 1519.
   */
  public static final int LAYOUT_11 = 11;

  public static final int LAYOUT_ID_63 = 63;

  public static final int LAYOUT_ID_115 = 115;

  public static final int LAYOUT_ID_167 = 167;

  public static final int LAYOUT_ID_219 = 219;

  public static final int LAYOUT_ID_271 = 271;

  public static final int LAYOUT_ID_323 = 323;

  public static final int LAYOUT_ID_375 = 375;

  public static final int LAYOUT_ID_427 = 427;

  public static final int LAYOUT_ID_479 = 479;

  public static final int LAYOUT_ID_531 = 531;

  public static final int LAYOUT_ID_583 = 583;

  public static final int LAYOUT_ID_635 = 635;

  public static final int LAYOUT_ID_687 = 687;

  public static final int LAYOUT_ID_739 = 739;

  public static final int LAYOUT_ID_791 = 791;

  public static final int LAYOUT_ID_843 = 843;

  public static final int LAYOUT_ID_895 = 895;

  public static final int LAYOUT_ID_947 = 947;

  public static final int LAYOUT_ID_999 = 999;

  public static final int LAYOUT_ID_1051 = 1051;

  public static final int LAYOUT_ID_1103 = 1103;

  public static final int LAYOUT_ID_1155 = 1155;

  public static final int LAYOUT_ID_1207 = 1207;

  public static final int LAYOUT_ID_1259 = 1259;

  public static final int LAYOUT_ID_1311 = 1311;

  public static final int LAYOUT_ID_1363 = 1363;

  public static final int LAYOUT_ID_1415 = 1415;

  public static final int LAYOUT_ID_1467 = 1467;

  public static final int LAYOUT_ID_1519 = 1519;

  /**
   * Remainder-12 group, running 12 through 1520.
   */
  public static final int LAYOUT_12 = 12;

  public static final int LAYOUT_ID_64 = 64;

  public static final int LAYOUT_ID_116 = 116;

  public static final int LAYOUT_ID_168 = 168;

  public static final int LAYOUT_ID_220 = 220;

  public static final int LAYOUT_ID_272 = 272;

  public static final int LAYOUT_ID_324 = 324;

  public static final int LAYOUT_ID_376 = 376;

  public static final int LAYOUT_ID_428 = 428;

  public static final int LAYOUT_ID_480 = 480;

  public static final int LAYOUT_ID_532 = 532;

  public static final int LAYOUT_ID_584 = 584;

  public static final int LAYOUT_ID_636 = 636;

  public static final int LAYOUT_ID_688 = 688;

  public static final int LAYOUT_ID_740 = 740;

  public static final int LAYOUT_ID_792 = 792;

  public static final int LAYOUT_ID_844 = 844;

  public static final int LAYOUT_ID_896 = 896;

  public static final int LAYOUT_ID_948 = 948;

  public static final int LAYOUT_ID_1000 = 1000;

  public static final int LAYOUT_ID_1052 = 1052;

  public static final int LAYOUT_ID_1104 = 1104;

  public static final int LAYOUT_ID_1156 = 1156;

  public static final int LAYOUT_ID_1208 = 1208;

  public static final int LAYOUT_ID_1260 = 1260;

  public static final int LAYOUT_ID_1312 = 1312;

  public static final int LAYOUT_ID_1364 = 1364;

  public static final int LAYOUT_ID_1416 = 1416;

  public static final int LAYOUT_ID_1468 = 1468;

  public static final int LAYOUT_ID_1520 = 1520;

  /**
   * Remainder-13 group, running 13 through 1521.
   */
  public static final int LAYOUT_13 = 13;

  public static final int LAYOUT_ID_65 = 65;

  public static final int LAYOUT_ID_117 = 117;

  public static final int LAYOUT_ID_169 = 169;

  public static final int LAYOUT_ID_221 = 221;

  public static final int LAYOUT_ID_273 = 273;

  public static final int LAYOUT_ID_325 = 325;

  public static final int LAYOUT_ID_377 = 377;

  public static final int LAYOUT_ID_429 = 429;

  public static final int LAYOUT_ID_481 = 481;

  public static final int LAYOUT_ID_533 = 533;

  public static final int LAYOUT_ID_585 = 585;

  public static final int LAYOUT_ID_637 = 637;

  public static final int LAYOUT_ID_689 = 689;

  public static final int LAYOUT_ID_741 = 741;

  public static final int LAYOUT_ID_793 = 793;

  public static final int LAYOUT_ID_845 = 845;

  public static final int LAYOUT_ID_897 = 897;

  public static final int LAYOUT_ID_949 = 949;

  public static final int LAYOUT_ID_1001 = 1001;

  public static final int LAYOUT_ID_1053 = 1053;

  public static final int LAYOUT_ID_1105 = 1105;

  public static final int LAYOUT_ID_1157 = 1157;

  public static final int LAYOUT_ID_1209 = 1209;

  public static final int LAYOUT_ID_1261 = 1261;

  public static final int LAYOUT_ID_1313 = 1313;

  public static final int LAYOUT_ID_1365 = 1365;

  public static final int LAYOUT_ID_1417 = 1417;

  public static final int LAYOUT_ID_1469 = 1469;

  public static final int LAYOUT_ID_1521 = 1521;

  /**
   * Remainder-14 group, running 14 through 1522.
   */
  public static final int LAYOUT_14 = 14;

  public static final int LAYOUT_ID_66 = 66;

  public static final int LAYOUT_ID_118 = 118;

  public static final int LAYOUT_ID_170 = 170;

  public static final int LAYOUT_ID_222 = 222;

  public static final int LAYOUT_ID_274 = 274;

  public static final int LAYOUT_ID_326 = 326;

  public static final int LAYOUT_ID_378 = 378;

  public static final int LAYOUT_ID_430 = 430;

  public static final int LAYOUT_ID_482 = 482;

  public static final int LAYOUT_ID_534 = 534;

  public static final int LAYOUT_ID_586 = 586;

  public static final int LAYOUT_ID_638 = 638;

  public static final int LAYOUT_ID_690 = 690;

  public static final int LAYOUT_ID_742 = 742;

  public static final int LAYOUT_ID_794 = 794;

  public static final int LAYOUT_ID_846 = 846;

  public static final int LAYOUT_ID_898 = 898;

  public static final int LAYOUT_ID_950 = 950;

  public static final int LAYOUT_ID_1002 = 1002;

  public static final int LAYOUT_ID_1054 = 1054;

  public static final int LAYOUT_ID_1106 = 1106;

  public static final int LAYOUT_ID_1158 = 1158;

  public static final int LAYOUT_ID_1210 = 1210;

  public static final int LAYOUT_ID_1262 = 1262;

  public static final int LAYOUT_ID_1314 = 1314;

  public static final int LAYOUT_ID_1366 = 1366;

  public static final int LAYOUT_ID_1418 = 1418;

  public static final int LAYOUT_ID_1470 = 1470;

  public static final int LAYOUT_ID_1522 = 1522;

  /**
   * Remainder-15 group, running 15 through 1523.
   */
  public static final int LAYOUT_15 = 15;

  public static final int LAYOUT_ID_67 = 67;

  public static final int LAYOUT_ID_119 = 119;

  public static final int LAYOUT_ID_171 = 171;

  public static final int LAYOUT_ID_223 = 223;

  public static final int LAYOUT_ID_275 = 275;

  public static final int LAYOUT_ID_327 = 327;

  public static final int LAYOUT_ID_379 = 379;

  public static final int LAYOUT_ID_431 = 431;

  public static final int LAYOUT_ID_483 = 483;

  public static final int LAYOUT_ID_535 = 535;

  public static final int LAYOUT_ID_587 = 587;

  public static final int LAYOUT_ID_639 = 639;

  public static final int LAYOUT_ID_691 = 691;

  public static final int LAYOUT_ID_743 = 743;

  public static final int LAYOUT_ID_795 = 795;

  public static final int LAYOUT_ID_847 = 847;

  public static final int LAYOUT_ID_899 = 899;

  public static final int LAYOUT_ID_951 = 951;

  public static final int LAYOUT_ID_1003 = 1003;

  public static final int LAYOUT_ID_1055 = 1055;

  public static final int LAYOUT_ID_1107 = 1107;

  public static final int LAYOUT_ID_1159 = 1159;

  public static final int LAYOUT_ID_1211 = 1211;

  public static final int LAYOUT_ID_1263 = 1263;

  public static final int LAYOUT_ID_1315 = 1315;

  public static final int LAYOUT_ID_1367 = 1367;

  public static final int LAYOUT_ID_1419 = 1419;

  public static final int LAYOUT_ID_1471 = 1471;

  public static final int LAYOUT_ID_1523 = 1523;

  /**
   * Remainder-16 group, running 16 through 1524.
   */
  public static final int LAYOUT_16 = 16;

  public static final int LAYOUT_ID_68 = 68;

  public static final int LAYOUT_ID_120 = 120;

  public static final int LAYOUT_ID_172 = 172;

  public static final int LAYOUT_ID_224 = 224;

  public static final int LAYOUT_ID_276 = 276;

  public static final int LAYOUT_ID_328 = 328;

  public static final int LAYOUT_ID_380 = 380;

  public static final int LAYOUT_ID_432 = 432;

  public static final int LAYOUT_ID_484 = 484;

  public static final int LAYOUT_ID_536 = 536;

  public static final int LAYOUT_ID_588 = 588;

  public static final int LAYOUT_ID_640 = 640;

  public static final int LAYOUT_ID_692 = 692;

  public static final int LAYOUT_ID_744 = 744;

  public static final int LAYOUT_ID_796 = 796;

  public static final int LAYOUT_ID_848 = 848;

  public static final int LAYOUT_ID_900 = 900;

  public static final int LAYOUT_ID_952 = 952;

  public static final int LAYOUT_ID_1004 = 1004;

  public static final int LAYOUT_ID_1056 = 1056;

  public static final int LAYOUT_ID_1108 = 1108;

  public static final int LAYOUT_ID_1160 = 1160;

  public static final int LAYOUT_ID_1212 = 1212;

  public static final int LAYOUT_ID_1264 = 1264;

  public static final int LAYOUT_ID_1316 = 1316;

  public static final int LAYOUT_ID_1368 = 1368;

  public static final int LAYOUT_ID_1420 = 1420;

  public static final int LAYOUT_ID_1472 = 1472;

  /**
   * Largest value in the class: 1524 = 16 + 52 × 29. Every value fits well within int range.
   */
  public static final int LAYOUT_ID_1524 = 1524;

  /**
   * The remainder-17 group is the shortest after the remainder-47 one. It has six members: 17, 69,
   * 121, 173, 225 and 277. Values with remainders 18 to 46 do not occur in this class, so a new
   * number in those classes cannot clash with any constant here.
   */
  public static final int LAYOUT_17 = 17;

  public static final int LAYOUT_ID_69 = 69;

  public static final int LAYOUT_ID_121 = 121;

  public static final int LAYOUT_ID_173 = 173;

  public static final int LAYOUT_ID_225 = 225;

  public static final int LAYOUT_ID_277 = 277;

}
