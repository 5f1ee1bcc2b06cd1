/*
 * Gender codes 0 to 4 in parallel string and int forms. The IntDef and StringDef annotations let
 * lint check that callers pass one of these codes. Helper maps either form onto a gender icon
 * view: only female and male show an icon, and every other code hides the view. Types such as
 * MotionEntity implement the interface to use the constants unqualified.
 */
package com.ralrarix.motorfans.entity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import com.zennerel.emotofine.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface GenderTag {
    String GENDER_UNKNOWN = "0";
    String GENDER_MALE = "1";
    String GENDER_FEMALE = "2";
    String GENDER_TRANS = "3";
    String GENDER_NONE = "4";

    int GENDER_FEMALE_INT = 2;
    int GENDER_TRANS_INT = 3;
    int GENDER_NONE_INT = 4;
    int GENDER_MALE_INT = 1;
    int GENDER_UNKNOWN_INT = 0;

    /**
     * CLASS retention keeps these annotations for build-time checks only; reflection cannot read
     * them at run time.
     */
    @StringDef({GENDER_UNKNOWN, GENDER_MALE, GENDER_FEMALE, GENDER_TRANS, GENDER_NONE})
    @Retention(RetentionPolicy.CLASS)
    @interface GenderStr {
    }

    @IntDef({GENDER_UNKNOWN_INT, GENDER_MALE_INT, GENDER_FEMALE_INT, GENDER_TRANS_INT, GENDER_NONE_INT})
    @Retention(RetentionPolicy.CLASS)
    public @interface GenderInt {
    }


    /**
     * In both overloads, code 2 or 1 makes the view visible with the female or male drawable. Code
     * 0, 3 or 4, or any other value, sets the view to GONE.
     */
    class Helper {
        /**
         * An unlisted int such as 7 falls to the default branch and hides the view.
         */
        public static void setGender(ImageView iv_gender, @GenderInt int gender) {
            switch (gender) {
                case GENDER_FEMALE_INT:
                    iv_gender.setVisibility(View.VISIBLE);
                    iv_gender.setImageResource(R.drawable.icon_nvxing_default);
                    break;
                case GENDER_MALE_INT:
                    iv_gender.setVisibility(View.VISIBLE);
                    iv_gender.setImageResource(R.drawable.icon_nanxing_default);
                    break;
                default:
                    iv_gender.setVisibility(View.GONE);
            }
        }

        public static void setGender(ImageView iv_gender, @GenderStr String gender) {
            // This guard is needed because a switch on a null String throws NullPointerException.
            if(null==gender){
                iv_gender.setVisibility(View.GONE);
                return;
            }

            switch (gender) {
                case GENDER_FEMALE:
                    iv_gender.setVisibility(View.VISIBLE);
                    iv_gender.setImageResource(R.drawable.icon_nvxing_default);
                    break;
                case GENDER_MALE:
                    iv_gender.setVisibility(View.VISIBLE);
                    iv_gender.setImageResource(R.drawable.icon_nanxing_default);
                    break;
                default:
                    iv_gender.setVisibility(View.GONE);
            }
        }

    }
}
