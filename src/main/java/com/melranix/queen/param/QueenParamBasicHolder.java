/*
 * Keeps one shared QueenParam whose basic beauty record is created with fixed defaults on first
 * use, and pushes that record's values to either the aiobasic or the Pro QueenEngine.
 * writeParamToEngine picks the apply method from QueenParamHolder.isProQueenSDK(), and both apply
 * methods read the record through getQueenParam.
 */
package com.melranix.queen.param;

import com.aliyun.android.libqueen.aiobasic.QueenEngine;

public class QueenParamBasicHolder {

  /**
   * Null until getQueenParam or setQueenParam assigns it.
   */
  public static QueenParam queenParam;

  /**
   * Buffing starts enabled, so the first engine write turns both beauty types on.
   */
  public static QueenParam.BasicBeautyRecord createDefaultBasicBeautyRecord() {
    QueenParam.BasicBeautyRecord basicBeautyRecord = new QueenParam.BasicBeautyRecord(1);
    basicBeautyRecord.enableSkinBuffing = true;
    basicBeautyRecord.skinWhitingParam = 0.36f;
    basicBeautyRecord.skinBuffingParam = 0.68f;
    basicBeautyRecord.skinSharpenParam = 0.13f;
    basicBeautyRecord.skinRedParam = 0.25f;
    return basicBeautyRecord;
  }

  // Writes the basic beauty settings to the aiobasic engine using its raw type and param ids.
  public static void applyBasicBeauty(Object engine0) {
    QueenEngine engine = (QueenEngine) engine0;
    QueenParam.BasicBeautyRecord basicBeautyRecord = getQueenParam().basicBeautyRecord;

    // The one flag feeds both enableBeautyType calls, so the two groups of params are switched on
    // and off together.
    boolean enableSkinBuffing = basicBeautyRecord.enableSkinBuffing;
    engine.enableBeautyType(4, enableSkinBuffing);
    engine.setBeautyParam(3,
        basicBeautyRecord.skinWhitingParam);
    engine.setBeautyParam(14, basicBeautyRecord.skinRedParam);

    engine.enableBeautyType(0, enableSkinBuffing,
        2);
    engine.setBeautyParam(1,
        basicBeautyRecord.skinBuffingParam);
    engine.setBeautyParam(2,
        basicBeautyRecord.skinSharpenParam);
  }

  // Same settings as applyBasicBeauty, for the Pro engine.
  public static void applyBasicBeautyPro(Object engine0) {
    com.aliyun.android.libqueen.QueenEngine engine = (com.aliyun.android.libqueen.QueenEngine) engine0;
    QueenParam.BasicBeautyRecord basicBeautyRecord = getQueenParam().basicBeautyRecord;

    boolean enableSkinBuffing = basicBeautyRecord.enableSkinBuffing;
    engine.enableBeautyType(
        4,
        enableSkinBuffing);
    engine.setBeautyParam(
        3,
        basicBeautyRecord.skinWhitingParam);
    engine.setBeautyParam(
        14,
        basicBeautyRecord.skinRedParam);

    engine.enableBeautyType(
        0,
        enableSkinBuffing, 2);
    engine.setBeautyParam(
        1,
        basicBeautyRecord.skinBuffingParam);
    engine.setBeautyParam(
        2,
        basicBeautyRecord.skinSharpenParam);
  }

  /**
   * Lazily builds the instance with default values; an instance given to setQueenParam is returned
   * unchanged.
   */
  public static QueenParam getQueenParam() {
    if (queenParam == null) {
      queenParam = new QueenParam();
      queenParam.basicBeautyRecord = createDefaultBasicBeautyRecord();
    }
    return queenParam;
  }

  /**
   * The engine object must match the selected SDK's QueenEngine class, or the cast in the apply
   * method throws ClassCastException.
   */
  public static void writeParamToEngine(Object queenEngine) {
    if (QueenParamHolder.isProQueenSDK()) {
      applyBasicBeautyPro(queenEngine);
    } else {
      applyBasicBeauty(queenEngine);
    }
  }

  /**
   * Needs queenParam to be set by getQueenParam or setQueenParam first.
   */
  public static void relaseQueenParams() {
    queenParam.release();
  }

  /**
   * Passing null makes the next getQueenParam rebuild the defaults.
   */
  public static void setQueenParam(QueenParam queenParam) {
    QueenParamBasicHolder.queenParam = queenParam;
  }
}
