/*
 * Supplies the text and data for a score board card in two flavours: one backed by a vehicle
 * MotorScore and one by a shop StoreScore. Each implementation formats the comment count and
 * praise ratio through its format strings and decides whether the score is empty. It also returns
 * a shared constant list of detail rows, plus the score object as the StringFieldHolder those rows
 * receive. The score object is set after construction through setScore. Until then, isScoreEmpty
 * and getTotalScore fall back, but the two formatting methods read the score object directly, so
 * it must be set before they are called.
 */
package com.ralrarix.motorfans.modules.carbarn.score.widget;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;
import com.ralrarix.motorfans.cars.vo.MotorScore;
import com.ralrarix.motorfans.modules.carbarn.score.dto.StoreScore;
import com.ralrarix.motorfans.modules.global.StringFieldHolder;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * 评分bar
 */
public interface ScoreBoardVO2 extends DataSet.Data {
    /**
     * 评分数，或者空串
     * @return 评分数
     */
    CharSequence getFormatCommentCount();

    /**
     * 好评率等数据，或者空串
     * @return 好评率
     */
    CharSequence getFormatGreat();

    /**
     * @return 当前是否没有有效评分
     */
    boolean isScoreEmpty();

    /**
     * 评分，或者 0.0
     * @return 评分的 string 表达
     */
    String getTotalScore();

    CharSequence getTitle();

    /**
     * 行细节对象
     */
    List<ScoreDetailVO2.Impl> getColumnTargets();

    @Nullable
    StringFieldHolder getScore();

    /**
     * These lists are interface constants, so every board of one kind shares the same row objects;
     * Arrays.asList makes them fixed-size. Each row is built from a display label and a key
     * string.
     */
    List<ScoreDetailVO2.Impl> targets_motor = Arrays.asList(
            new ScoreDetailVO2.Impl("外观", "showScore"),
            new ScoreDetailVO2.Impl("动力", "driveScore"),
            new ScoreDetailVO2.Impl("操控", "handlingScore"),
            new ScoreDetailVO2.Impl("质量", "qualityScore"),
            new ScoreDetailVO2.Impl("舒适", "comfortScore")
    );

    List<ScoreDetailVO2.Impl> targets_store = Arrays.asList(
            new ScoreDetailVO2.Impl("服务", "serveScore"),
            new ScoreDetailVO2.Impl("满意度", "satisfactionScore"),
            new ScoreDetailVO2.Impl("环境", "envScore"),
            new ScoreDetailVO2.Impl("性价比", "costScore")
    );

    class MotorScoreImpl implements ScoreBoardVO2{
        public final String countFormat;
        public final String greatFormat;
        public final String title;

        public MotorScore motorScore;

        public MotorScoreImpl(String countFormat, String greatFormat, String title) {
            this.countFormat = countFormat;
            this.greatFormat = greatFormat;
            this.title = title;
        }

        /**
         * Returns empty when totalNums is null or empty, or when toInt, given a default of 0,
         * yields zero. For example, "12" with the default format gives "12条评分".
         */
        @Override
        public CharSequence getFormatCommentCount() {
            // 默认值兼容处理
            if (TextUtils.isEmpty(motorScore.totalNums) || CommonUtil.toInt(motorScore.totalNums,0)==0) {
                return "";
            }

            // A formatting error is logged and becomes an empty string instead of being thrown.
            try {
                return String.format(Locale.CHINA, countFormat, motorScore.totalNums);
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
                return "";
            }
        }

        /**
         * For example, goodsRatio "85" with the default format gives "好于85%车型"; the %% in the
         * format prints a literal percent sign.
         */
        @Override
        public CharSequence getFormatGreat() {
            if (TextUtils.isEmpty(motorScore.goodsRatio)) {
                return "";
            }

            try {
                return String.format(Locale.CHINA, greatFormat, motorScore.goodsRatio);
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
                return "";
            }
        }

        /**
         * Empty when no score object is set, or when totalNums is "0" and the total is exactly the
         * string "8.0". A count of "0" with any other total is not empty.
         */
        @Override
        public boolean isScoreEmpty() {
            return null == motorScore || ( "0".equals(motorScore.totalNums) && "8.0".equals(motorScore.totalScore));
        }

        /**
         * Falls back to "0.0" only when no score object is set; a set object returns its
         * totalScore as is.
         */
        @Override
        public String getTotalScore() {
            return null == motorScore ? "0.0" : motorScore.totalScore;
        }

        @Override
        public CharSequence getTitle() {
            return title;
        }

        @Override
        public List<ScoreDetailVO2.Impl> getColumnTargets() {
            return targets_motor;
        }

        @Nullable
        @Override
        public StringFieldHolder getScore() {
            return motorScore;
        }

        public void setScore(MotorScore motorScore){
            this.motorScore = motorScore;
        }

        public static MotorScoreImpl getInstance(String title) {
            return new MotorScoreImpl("%s条评分", "好于%s%%车型", title);
        }

        /**
         * The holder is used without a null check, so it must not be null here.
         */
        @Override
        public void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {
            viewHolder.setData(this);
        }
    }

    class StoreScoreImpl implements ScoreBoardVO2{
        public final String countFormat;
        public final String greatFormat;
        public final String title;

        public StoreScore storeScore;

        public StoreScoreImpl(String countFormat, String greatFormat, String title) {
            this.countFormat = countFormat;
            this.greatFormat = greatFormat;
            this.title = title;
        }

        /**
         * totalNums is an int here, so only zero means no count. The number is turned into a
         * string to fill %s, for example 5 gives "5条评分".
         */
        @Override
        public CharSequence getFormatCommentCount() {
            if (storeScore.totalNums == 0) {
                return "";
            }

            try {
                return String.format(Locale.CHINA, countFormat, String.valueOf(storeScore.totalNums));
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
                return "";
            }
        }

        /**
         * For example, shopRatio "90" with the default format gives "好于90%商家".
         */
        @Override
        public CharSequence getFormatGreat() {
            if(TextUtils.isEmpty(storeScore.shopRatio)) {
                return "";
            }

            try {
                return String.format(Locale.CHINA, greatFormat, storeScore.shopRatio);
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
                return "";
            }
        }

        /**
         * Same rule as the vehicle board, but with an int count: empty when no score is set, or
         * with zero ratings and shopScore exactly "8.0".
         */
        @Override
        public boolean isScoreEmpty() {
            return null == storeScore || (storeScore.totalNums == 0 && "8.0".equals(storeScore.shopScore));
        }

        /**
         * Falls back to "0.0" only when no score object is set; otherwise shopScore is returned as
         * is.
         */
        @Override
        public String getTotalScore() {
            return null == storeScore? "0.0": storeScore.shopScore;
        }

        @Override
        public CharSequence getTitle() {
            return title;
        }

        @Override
        public List<ScoreDetailVO2.Impl> getColumnTargets() {
            return targets_store;
        }

        @Nullable
        @Override
        public StringFieldHolder getScore() {
            return storeScore;
        }

        public void setScore(StoreScore storeScore){
            this.storeScore = storeScore;
        }

        public static StoreScoreImpl getInstance(String title) {
            return new StoreScoreImpl("%s条评分", "好于%s%%商家", title);
        }

        @Override
        public void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {
            viewHolder.setData(this);
        }
    }
}
