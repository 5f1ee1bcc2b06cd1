/*
 * Parent host contract of five void methods, each taking at most one argument.
 */
package com.zennerel.emotofine.refit;

public interface ParentRefitHost {
    void notifyHomeData1();

    void showManager(boolean isShow);

    void deleteData(int mode);

    void setSelectAll(boolean isSelectAll);

    void selectDataCnt(int cnt);


}
