/*
 * Interface fields are implicitly static and final, so dayNightInfo is one holder shared by every
 * implementor, while its night flag stays mutable through setNightInfo.
 */
package com.zenderen.android.holder;

public interface IDayNightHolder {
    DayNightInfoHolder dayNightInfo = new DayNightInfoHolder();

    class DayNightInfoHolder{
        public boolean isNightInfo;

        public boolean isNightInfo() {
            return isNightInfo;
        }

        public void setNightInfo(boolean nightInfo) {
            isNightInfo = nightInfo;
        }
    }

}
