/*
 * Bundles three serializable settings objects, one for each step of a brand, model and pattern
 * choice flow, and each is made by its own fluent Builder whose values a private constructor
 * copies over. The outer class keeps final references to the three parts, but every field inside
 * them is public and mutable, so callers can still change them after build. getSourceTypeString
 * reads flags from all three parts and returns a label for where the flow was opened. Helper tests
 * the brand part's businessType against fixed strings, and IBrandFrom holds the from code that the
 * label logic treats specially.
 */
package com.ralrarix.motorfans.modules.carbarn.compare;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.entity.base.BrandEntity;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.IBrandBusinessType;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.BrandInfo;
import com.ralrarix.motorfans.util.Check;

import java.io.Serializable;
import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public class MotorChooseConfig implements Serializable {

    /**
     * The NonNull annotations are not enforced here; the constructor stores whatever it is given,
     * and both getSourceTypeString and Helper dereference these parts without a null check.
     */
    @NonNull
    public final BrandChooseConfig brandChooseConfig;
    @NonNull
    public final ModelChooseConfig modelChooseConfig;
    @NonNull
    public final PatternChooseConfig patternChooseConfig;

    public MotorChooseConfig(@NonNull BrandChooseConfig brandChooseConfig,
                             @NonNull ModelChooseConfig modelChooseConfig,
                             @NonNull PatternChooseConfig patternChooseConfig) {
        this.brandChooseConfig = brandChooseConfig;
        this.modelChooseConfig = modelChooseConfig;
        this.patternChooseConfig = patternChooseConfig;
    }

    /**
     * Reads only the config passed in, not this instance. The checks run in a fixed order and the
     * first match wins: ask price, then test drive, then rental, then businessType, then from. For
     * example, a config with modelChooseConfig.isTestDriver and brandChooseConfig.isRental both
     * true returns the test-drive label, because that branch is tested first.
     */
    public String getSourceTypeString(MotorChooseConfig motorChooseConfig) {
        // The pattern part stores its ask-price marker as an int, so only the exact value 1 counts
        // here; 0, 2 or any other value falls through to the later checks.
        if (motorChooseConfig.brandChooseConfig.isAskPrice ||
                motorChooseConfig.modelChooseConfig.isAskPrice ||
                motorChooseConfig.patternChooseConfig.isFromAskPrice == 1) {
            return "获取底价";
        } else if (motorChooseConfig.modelChooseConfig.isTestDriver) {
            return "预约试驾";
        } else if (motorChooseConfig.brandChooseConfig.isRental) {
            return "租车列表";
        } else {
            // businessType outranks from: a config with businessType "publish_choose" and from "1"
            // returns the publish label, not the filter label.
            if ("publish_choose".equals(motorChooseConfig.brandChooseConfig.businessType)) {
                return "文章发布";
            } else if (!TextUtils.isEmpty(motorChooseConfig.brandChooseConfig.from)) {
                // "1" is the same value as IBrandFrom.FROM_CARPORT_FILTER, which maps to a fixed
                // label.
                if ("1".equals(motorChooseConfig.brandChooseConfig.from)) {
                    return "条件选车列表";
                } else {
                    // Any other non-empty from is returned unchanged as the label; from "3" yields
                    // "3".
                    return motorChooseConfig.brandChooseConfig.from;
                }
            } else {
                return "";
            }
        }
    }


    @Override
    public String toString() {
        // None of the three nested classes override toString, so each part prints in Object's
        // default form, which is the class name followed by a hash.
        return "MotorChooseConfig{" +
                "brandChooseConfig=" + brandChooseConfig +
                ", modelChooseConfig=" + modelChooseConfig +
                ", patternChooseConfig=" + patternChooseConfig +
                '}';
    }


    /**
     * 品牌搜索页面配置
     */
    public static class BrandChooseConfig implements Serializable {

        /**
         * The three lists start empty. The constructor leaves the recommended and selected lists
         * as these same instances, but it replaces shopBrandsList with the builder's reference.
         */
        public ArrayList<BrandEntity> recommendBrandsList = new ArrayList<>();
        public ArrayList<BrandInfo> shopBrandsList = new ArrayList<>();
        public ArrayList<BrandEntity> selectBrandsList = new ArrayList<>();

        /**
         * 是否可选
         * true-> 可以选
         * false-> 不可以选
         */
        public boolean enable;


        /**
         * 支持选择品牌所有的，无型号选择
         */
        public boolean enableAll;

        /**
         * 是否启用手动输入
         */
        public boolean enableManual;


        public Boolean showRight = Boolean.TRUE;


        public String action;

        /**
         * 操作模式
         */
        public int replaceIndex;

        /**
         * 从哪里 来
         */
        @IBrandFrom
        public String from;

        /**
         * 取消时是否直接结束当前页面
         */
        public boolean finishOnCancel;


        /**
         * Arrives true unless the builder turns it off, because the Builder constructor switches
         * it on.
         */
        public boolean enableReport;

        /**
         * 不限使用到
         */
        public boolean unlimited;

        //是否是 获取底价界面
        public boolean isAskPrice;
        //是否是 获取租 车界面
        public boolean isRental;
        public boolean isMultipleSelect;
        public boolean notEnableSearchAndEdit;
        public String shopId;

        /**
         * 使用场景
         */
        public @IBrandBusinessType
        String businessType;

        /**
         * Copies each builder field one by one, so a later change to the builder does not reach an
         * already-built config, apart from the shared shopBrandsList.
         */
        private BrandChooseConfig(Builder builder) {
            this.enable = builder.enable;
            // The builder's showRight is a Boolean with no initializer. Unless withShowRight was
            // called, this assignment replaces the TRUE initializer with null.
            this.showRight = builder.showRight;
            this.enableManual = builder.enableManual;
            this.action = builder.action;
            this.replaceIndex = builder.replaceIndex;
            this.from = builder.from;
            this.finishOnCancel = builder.finishOnCancel;
            this.enableAll = builder.enableAll;
            this.notEnableSearchAndEdit = builder.notEnableSearchAndEdit;
            this.enableReport = builder.enableReport;
            this.unlimited = builder.unlimited;
            this.isAskPrice = builder.isAskPrice;
            this.isRental = builder.isRental;
            this.shopId = builder.shopId;
            // Assigned by reference, so the builder and every config built from it share one
            // shopBrandsList. If withShopBrandsList(null) was called, this field becomes null.
            this.shopBrandsList = builder.shopBrandsList;
            this.businessType = builder.businessType;
            this.isMultipleSelect = builder.isMultipleSelect;
            this.aPoint = builder.aPoint;
            // Copies the items into this config's own list only when the builder list is non-null
            // and non-empty. A null or empty builder list leaves the initial empty list in place,
            // so this field is never null. A builder list of two brands gives a new list holding
            // those two references.
            if (!(builder.recommendBrandsList == null || builder.recommendBrandsList.isEmpty())) {
                this.recommendBrandsList.clear();
                this.recommendBrandsList.addAll(builder.recommendBrandsList);
            }

            // Follows the same pattern for the selected list: the items are copied only when
            // Check.isListNullOrEmpty returns false, and otherwise the field keeps its initial
            // empty list.
            if (!Check.isListNullOrEmpty(builder.selectBrandsList)) {
                this.selectBrandsList.clear();
                this.selectBrandsList.addAll(builder.selectBrandsList);
            }
        }


        /**
         * Returns a fresh builder on each call, so settings never carry over from one build to the
         * next.
         */
        public static Builder newBuilder() {
            return new Builder();
        }

        public String aPoint;

        /**
         * The fields can be set directly or through the with methods. build may be called more
         * than once, and each call makes a new config from the builder's current values.
         */
        public static final class Builder {

            public String aPoint;

            /**
             * Report is on by default, and all three lists start empty rather than null. Every
             * other flag starts false, every string null, and replaceIndex starts at 0.
             */
            public Builder() {
                this.recommendBrandsList = new ArrayList<>();
                this.enableReport = true;
                this.shopBrandsList = new ArrayList<>();
                this.selectBrandsList = new ArrayList<>();
            }

            public Builder isMultipleSelect(boolean multipleSelect) {
                this.isMultipleSelect = multipleSelect;
                return this;
            }

            public Builder withAPoint(String aPoint) {
                this.aPoint = aPoint;
                return this;
            }

            public String action;
            public int replaceIndex;
            public String from;
            public boolean finishOnCancel;
            public boolean unlimited;
            public boolean isAskPrice;
            public boolean isRental;
            public boolean notEnableSearchAndEdit;
            public boolean isMultipleSelect;
            /**
             * 是否可选
             * true-> 可以选
             * false-> 不可以选
             */
            public boolean enable;
            /**
             * 支持选择品牌所有的，无型号选择
             */
            public boolean enableAll;
            /**
             * 是否启用手动输入
             */
            public boolean enableManual;
            /**
             * Left null by the constructor, which is why an untouched builder yields a null
             * showRight.
             */
            public Boolean showRight;

            public boolean enableReport;
            /**
             * 使用场景
             */
            @IBrandBusinessType
            public String businessType;

            public ArrayList<BrandEntity> recommendBrandsList;

            public ArrayList<BrandInfo> shopBrandsList;

            public ArrayList<BrandEntity> selectBrandsList;

            public String shopId;

            public Builder withEnable(boolean enable) {
                this.enable = enable;
                return this;
            }

            public Builder withEnableAll(boolean enableAll) {
                this.enableAll = enableAll;
                return this;
            }

            public Builder withEnableManual(boolean enableManual) {
                this.enableManual = enableManual;
                return this;
            }

            /**
             * Autoboxes the primitive argument, so once this is called the value is never null.
             */
            public Builder withShowRight(boolean showRight) {
                this.showRight = showRight;
                return this;
            }

            public Builder withAction(String action) {
                this.action = action;
                return this;
            }

            public Builder withReplaceIndex(int replaceIndex) {
                this.replaceIndex = replaceIndex;
                return this;
            }

            public Builder withFrom(String from) {
                this.from = from;
                return this;
            }

            public Builder withFinishOnCancel(boolean finishOnCancel) {
                this.finishOnCancel = finishOnCancel;
                return this;
            }


            public Builder withEnableReport(boolean enableReport) {
                this.enableReport = enableReport;
                return this;
            }

            public Builder withUnlimited(boolean unlimited) {
                this.unlimited = unlimited;
                return this;
            }

            public Builder withAskPrice(boolean askPrice) {
                isAskPrice = askPrice;
                return this;
            }

            public Builder withRental(boolean rental) {
                isRental = rental;
                return this;
            }

            public Builder withNotEnableSearchEdit(boolean notEnableSearchEdit) {
                this.notEnableSearchAndEdit = notEnableSearchEdit;
                return this;
            }

            public Builder withBusinessType(String businessType) {
                this.businessType = businessType;
                return this;
            }

            /**
             * Sets the recommended list. A null passed here ends up as an empty list in the built
             * config, not as null.
             */
            public Builder withBrandsList(ArrayList<BrandEntity> brandsList) {
                this.recommendBrandsList = brandsList;
                return this;
            }

            /**
             * The reference is kept as is and shared with every built config, unlike the other two
             * lists.
             */
            public Builder withShopBrandsList(ArrayList<BrandInfo> getShopBrandsList) {
                this.shopBrandsList = getShopBrandsList;
                return this;
            }

            /**
             * Sets selectBrandsList, whatever the parameter is named. Its items are copied into
             * the config's own list at build time.
             */
            public Builder withSelectBrandsList(ArrayList<BrandEntity> getShopBrandsList) {
                this.selectBrandsList = getShopBrandsList;
                return this;
            }

            public Builder withShopId(String shopId) {
                this.shopId = shopId;
                return this;
            }

            /**
             * Builds a new config on each call with no validation; any combination of flags is
             * accepted.
             */
            public BrandChooseConfig build() {
                return new BrandChooseConfig((this));
            }

        }

    }

    /**
     * 车系选择页config
     */
    public static class ModelChooseConfig implements Serializable {
        public boolean enable;
        /**
         * 是否允许选择车系
         */
        public boolean enableFilter;
        /**
         * 是否支持选择全部车系
         */
        public boolean enableAll;
        public boolean brandDetailDesc;

        public boolean brandBrotherDesc;

        public boolean modelSearch;

        public String modelSearchStr;
        /**
         * 是否支持停售车型
         */
        public boolean supportStopSale;
        //是否是 获取底价界面
        public boolean isAskPrice;
        //是否用于预约试驾
        public boolean isTestDriver;
        public boolean unLimit;
        public boolean isUM;

        /**
         * Copies every builder field one to one. There are no lists, so nothing is shared with the
         * builder after construction.
         */
        private ModelChooseConfig(Builder builder) {
            this.enable = builder.enable;
            this.enableFilter = builder.enableFilter;
            this.enableAll = builder.enableAll;
            this.brandDetailDesc = builder.brandDetailDesc;
            this.brandBrotherDesc = builder.brandBrotherDesc;
            this.modelSearch = builder.modelSearch;
            this.modelSearchStr = builder.modelSearchStr;
            this.supportStopSale = builder.supportStopSale;
            this.isAskPrice = builder.isAskPrice;
            this.isTestDriver = builder.isTestDriver;
            this.unLimit = builder.unLimit;
            this.isUM = builder.isUM;
        }


        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Every flag starts false and modelSearchStr starts null until a with method or a direct
         * field write changes it.
         */
        public static final class Builder {
            public boolean enable;
            /**
             * 是否允许选择车系
             */
            public boolean enableFilter;
            /**
             * 是否支持选择全部车系
             */
            public boolean enableAll;
            public boolean brandDetailDesc;

            public boolean brandBrotherDesc;

            public boolean modelSearch;

            public String modelSearchStr;
            //是否是 获取底价界面
            public boolean isAskPrice;
            //是否用于预约试驾
            public boolean isTestDriver;
            /**
             * 是否支持停售车型
             */
            public boolean supportStopSale;
            public boolean unLimit;
            public boolean isUM;

            public Builder() {
            }

            public Builder withUnLimit(boolean unLimit) {
                this.unLimit = unLimit;
                return this;
            }

            public Builder withEnable(boolean enable) {
                this.enable = enable;
                return this;
            }

            public Builder withEnableFilter(boolean enableFilter) {
                this.enableFilter = enableFilter;
                return this;
            }

            public Builder withEnableAll(boolean enableAll) {
                this.enableAll = enableAll;
                return this;
            }

            public Builder withBrandDetailDesc(boolean brandDetailDesc) {
                this.brandDetailDesc = brandDetailDesc;
                return this;
            }

            public Builder withBrandBrotherDesc(boolean brandBrotherDesc) {
                this.brandBrotherDesc = brandBrotherDesc;
                return this;
            }

            public Builder withModelSearch(boolean modelSearch) {
                this.modelSearch = modelSearch;
                return this;
            }

            public Builder withModelSearchStr(String modelSearchStr) {
                this.modelSearchStr = modelSearchStr;
                return this;
            }

            public Builder withSupportStopSale(boolean supportStopSale) {
                this.supportStopSale = supportStopSale;
                return this;
            }

            /**
             * Along with brand isAskPrice and pattern fromAskPrice, this is one of three ways to
             * make getSourceTypeString return the ask-price label.
             */
            public Builder withAskPrice(boolean isAskPrice) {
                this.isAskPrice = isAskPrice;
                return this;
            }

            /**
             * Only matters to getSourceTypeString when none of the three ask-price markers is set,
             * since that check runs first.
             */
            public Builder withTestDriver(boolean testDriver) {
                isTestDriver = testDriver;
                return this;
            }

            public Builder withUM(boolean isUM) {
                this.isUM = isUM;
                return this;
            }

            public ModelChooseConfig build() {
                return new ModelChooseConfig((this));
            }

        }
    }

    /**
     * 车款选择页config
     */
    public static class PatternChooseConfig implements Serializable {
        public boolean enable;
        /**
         * An int, not a boolean: getSourceTypeString counts the ask price only when the value
         * equals 1.
         */
        public int isFromAskPrice;
        public String filterStatus;

        /**
         * showPrice, canNotSelect, isUM, businessName and brandLogo are not set by the builder.
         * They keep these initial values until a caller writes them after build.
         */
        public boolean showPrice = true;
        public boolean canNotSelect = false;
        public boolean isUM = false;
        public String businessName = "";
        @Nullable
        public String brandLogo;

        /**
         * Copies only the three builder fields; the remaining public fields keep their
         * initializers.
         */
        private PatternChooseConfig(Builder builder) {
            this.enable = builder.enable;
            this.isFromAskPrice = builder.fromAskPrice;
            this.filterStatus = builder.filterStatus;
        }


        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            public boolean enable;
            public int fromAskPrice;
            public String filterStatus;


            public Builder() {
            }

            public Builder withEnable(boolean enable) {
                this.enable = enable;
                return this;
            }

            public Builder withFromAskPrice(int fromAskPrice) {
                this.fromAskPrice = fromAskPrice;
                return this;
            }

            public Builder withFilterStatus(String filterStatus) {
                this.filterStatus = filterStatus;
                return this;
            }

            /**
             * Makes a new instance on each call; repeated builds share nothing, since every
             * builder field is a primitive or a String.
             */
            public PatternChooseConfig build() {
                return new PatternChooseConfig((this));
            }

        }
    }


    /**
     * Both checks call equals on the literal, so a null businessType simply gives false rather
     * than throwing.
     */
    public static class Helper {
        public static boolean isUsedMotorEvaluate(@NonNull MotorChooseConfig chooseConfig) {
            return "second_car_evaluate".equals(chooseConfig.brandChooseConfig.businessType);
        }

        public static boolean isUsedMotorPublish(@NonNull MotorChooseConfig chooseConfig) {
            return "second_car_index".equals(chooseConfig.brandChooseConfig.businessType);
        }
    }


    /**
     * Stands as the annotation on the brand from field. Its one constant is the from value that
     * getSourceTypeString maps to the fixed filter label rather than returning it verbatim.
     */
    public @interface IBrandFrom {
        String FROM_CARPORT_FILTER = "1";//条件选车
    }

}
