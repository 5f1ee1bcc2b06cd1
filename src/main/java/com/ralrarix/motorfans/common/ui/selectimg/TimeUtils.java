/*
 * Static helpers that turn millisecond timestamps and second counts into display strings. Date
 * methods format epoch milliseconds with SimpleDateFormat in the default time zone. Duration
 * methods split a second count into day, hour, minute and second parts by repeated division by 60
 * and 24, and zero-pad the parts through unitFormat. The riding summary builds a Chinese sentence
 * from a Calendar.
 */
package com.ralrarix.motorfans.common.ui.selectimg;

import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * Used unpadded as the day part, and as every part in daySecondToArrayNoZero.
     */
    public static final String DAY_DEF = "0";// 日默认值
    public static final String OTHER_DEF = "00";// 小时，分，秒默认值

    /**
     * @param date       时间
     * @param dateFormat 时间格式
     * @return long 时间毫秒数
     */
    public static long date2TimeStamp(String date, String dateFormat)
            throws ParseException {
        // The pattern uses the default locale. Input that does not match throws ParseException to
        // the caller instead of returning 0.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        Date dDate = simpleDateFormat.parse(date);
        if (null != dDate) {
            return dDate.getTime();
        }
        return 0;
    }

    /**
     * yyyy-MM-->yyyy年MM月
     */
    public static String date3Format(String birthday) {
        // The input must start with a year-month; SimpleDateFormat is lenient by default and
        // ignores trailing text. Failure to parse gives an empty string, not an exception.
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
            Date date = simpleDateFormat.parse(birthday);
            if (null == date) {
                return "";
            }
            simpleDateFormat = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
            return simpleDateFormat.format(date);
        } catch (ParseException e) {
            return "";
        }
    }

    public static String dateToStr(long milTimes) {
        // A value of zero or less returns an empty string, so the epoch itself is never formatted.
        // The same rule holds for dateToStr1 to dateToStr3.
        if (milTimes > 0){
            try{
                return new SimpleDateFormat("yyyy-MM-dd").format(new Date(milTimes));
            }catch (Exception e){
                L.e(e);
            }
        }

        return "";
    }

    public static String dateToStr1(long milTimes) {
        if (milTimes > 0){
            try{
                return new SimpleDateFormat("yyyy年MM月").format(new Date(milTimes));
            }catch (Exception e){
                L.e(e);
            }
        }

        return "";
    }

    public static String dateToStr2(long milTimes) {
        if (milTimes > 0){
            try{
                return new SimpleDateFormat("yyyy-MM").format(new Date(milTimes));
            }catch (Exception e){
                L.e(e);
            }
        }

        return "";
    }

    public static String dateToStr3(long milTimes) {
        if (milTimes > 0){
            try{
                return new SimpleDateFormat("yyyy.MM.dd").format(new Date(milTimes));
            }catch (Exception e){
                L.e(e);
            }
        }

        return "";
    }

    /**
     * 获取"X天X小时X分X秒"
     *
     * @return String [4]
     */
    public static String[] daySecondToArrayNoZero(long _second) {
        String[] time;
        // The result is always four parts, in the order day, hour, minute, second, with no
        // padding. Any value of zero or less gives four "0" parts.
        if (_second <= 0) {
            time = new String[]{DAY_DEF, DAY_DEF, DAY_DEF, DAY_DEF};
            return time;
        }

        long minutes = (_second / 60);

        if (minutes < 60) {
            long seconds = (_second % 60);
            time = new String[]{DAY_DEF, DAY_DEF, String.valueOf(minutes),
                    String.valueOf(seconds)};
            return time;
        }

        long hours = (minutes / 60);
        minutes = (minutes % 60);
        // The leftover seconds come from subtracting whole hours and minutes. For 3725: minutes is
        // 62, hours is 1, minutes becomes 2, and seconds is 3725 - 3600 - 120 = 5, giving
        // ["0","1","2","5"].
        long seconds = _second - hours * 60 * 60 - minutes * 60;
        if (hours < 24) {
            time = new String[]{DAY_DEF, String.valueOf(hours), String.valueOf(minutes),
                    String.valueOf(seconds)};
            return time;
        }

        long day = hours / 24;
        hours = (hours % 24);

        time = new String[]{String.valueOf(day), String.valueOf(hours), String.valueOf(minutes),
                String.valueOf(seconds)};
        return time;
    }

    /**
     * 获取"00天00小时00分00秒"
     *
     * @return String [4]
     */
    public static String[] daySecondToTimeStringArray(long _second) {
        String[] time;
        if (_second <= 0) {
            time = new String[]{DAY_DEF, OTHER_DEF, OTHER_DEF, OTHER_DEF};
            return time;
        }

        // Same split as daySecondToArrayNoZero, but hours, minutes and seconds are zero-padded and
        // the day part is not.
        long minutes = (_second / 60);

        if (minutes < 60) {
            long seconds = (_second % 60);
            time = new String[]{DAY_DEF, OTHER_DEF, unitFormat((int) minutes),
                    unitFormat((int) seconds)};
            return time;
        }

        long hours = (minutes / 60);
        minutes = (minutes % 60);
        long seconds = _second - hours * 60 * 60 - minutes * 60;
        if (hours < 24) {
            time = new String[]{DAY_DEF, unitFormat((int) hours), unitFormat((int) minutes),
                    unitFormat((int) seconds)};
            return time;
        }

        // For 90061 seconds: minutes is 1501, hours is 25, minutes becomes 1, seconds is 1, then
        // day is 1 and hours becomes 1, giving ["1","01","01","01"].
        long day = hours / 24;
        hours = (hours % 24);

        time = new String[]{day + "", unitFormat((int) hours), unitFormat((int) minutes),
                unitFormat((int) seconds)};
        return time;
    }

    public static String getRidingTimeStr(String date, String distance, String time) {
        try {
            // The text must match the pattern year年month月day日 hour:minute. On a parse error this
            // logs and returns an empty string.
            long milTimes = date2TimeStamp(date, "yyyy年MM月dd日 HH:mm");
            return getRidingTimeStr(milTimes, distance, time);
        } catch (ParseException e) {
            L.e(e);
        }

        return "";
    }


    /**
     * @param time 时：分 : 秒
     */
    public static String secToTime(int time) {
        String timeStr;
        int hour;
        int minute;
        int second;
        // Always three colon-separated fields. Hours are not wrapped into days, so 360000 seconds
        // gives "100:00:00", while 59 gives "00:00:59".
        if (time <= 0) {
            return "00:00:00";
        } else {
            minute = time / 60;
            if (minute < 60) {
                second = time % 60;
                timeStr = "00:" + unitFormat(minute) + ":" + unitFormat(second);
            } else {
                hour = minute / 60;
                minute = minute % 60;
                second = time - hour * 3600 - minute * 60;
                timeStr =
                        unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
            }
        }
        return timeStr;
    }

    /**
     * @param time 分 : 秒
     */
    public static String secToTime2(int time) {
        String timeStr;
        int hour;
        int minute;
        int second;
        if (time <= 0) {
            return "00:00";
        } else {
            // The output width varies: under an hour gives mm:ss (125 gives "02:05"), while an
            // hour or more gives hh:mm:ss (3725 gives "01:02:05").
            minute = time / 60;
            if (minute < 60) {
                second = time % 60;
                timeStr =
                        unitFormat(minute) + ":" + unitFormat(second);
            } else {
                hour = minute / 60;
                minute = minute % 60;
                second = time - hour * 3600 - minute * 60;
                timeStr =
                        unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);

            }
        }
        return timeStr;
    }

    /**
     * 获取"00小时00分00秒" 或者 "分秒"
     *
     * @return String [3]
     */
    public static String[] secondToTimeStringArray(long _second) {
        String[] time;
        if (_second <= 0) {
            time = new String[]{OTHER_DEF, OTHER_DEF, OTHER_DEF};
            return time;
        }

        // Unlike the day variant, there is no day part, so the hours keep growing past 24.
        long minutes = (_second / 60);

        if (minutes < 60) {
            long seconds = (_second % 60);
            time = new String[]{OTHER_DEF, unitFormat((int) minutes),
                    unitFormat((int) seconds)};
            return time;
        }

        long hours = (minutes / 60);
        minutes = (minutes % 60);
        long seconds = _second - hours * 60 * 60 - minutes * 60;
        time = new String[]{unitFormat((int) hours), unitFormat((int) minutes),
                unitFormat((int) seconds)};

        return time;
    }

    /**
     * Only 0 to 9 get a leading zero. Negative values and values of two or more digits print as
     * they are, so -5 gives "-5".
     */
    public static String unitFormat(int time) {
        String timeStr = null;
        if (time >= 0 && time < 10) {
            timeStr = "0" + time;
        } else {
            timeStr = "" + time;
        }
        return timeStr;
    }

    public static String getRidingTimeStr(long milTimes, String distance, String time) {
        StringBuilder builder = new StringBuilder();

        // Uses the default time zone and locale calendar.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(milTimes));
        // Calendar.MONTH counts from zero, so one is added to get the month number people read.
        int month = calendar.get(Calendar.MONTH);
        month += 1;

        int date = calendar.get(Calendar.DATE);
        // DAY_OF_WEEK is one of SUNDAY to SATURDAY, so exactly one branch below always matches.
        int day = calendar.get(Calendar.DAY_OF_WEEK);


        builder.append(month).append("月").append(date).append("日");
        if (Calendar.MONDAY == day) {
            builder.append("周一");
        } else if (Calendar.TUESDAY == day) {
            builder.append("周二");
        } else if (Calendar.WEDNESDAY == day) {
            builder.append("周三");
        } else if (Calendar.THURSDAY == day) {
            builder.append("周四");
        } else if (Calendar.FRIDAY == day) {
            builder.append("周五");
        } else if (Calendar.SATURDAY == day) {
            builder.append("周六");
        } else if (Calendar.SUNDAY == day) {
            builder.append("周日");
        }

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Hours fall into these buckets: 0-4, 5-8, 9-10, 11-17, and 18 onward.
        if (hour < 5) {
            builder.append("凌晨");
        } else if (hour < 9) {
            builder.append("早上");
        } else if (hour < 11) {
            builder.append("上午");
        } else if (hour < 18) {
            builder.append("下午");
        } else {
            builder.append("晚上");
        }

        // The time argument is appended as given, with no formatting.
        builder.append("的骑行，骑行").append(CommonUtil.TWoString(distance)).append("km，耗时").append(time);

        return builder.toString();
    }
}
