package com.zennerel.emotofine.refit;

public interface MyRefitHost {

    void deleteData();

    void selectAllData(boolean isSelectAll);

    void topRv();

    void setManager(boolean isManager);

    /**
     * getDataCnt and getDataCnts are the queries here. The other methods return nothing.
     */
    int getDataCnt();

    int getDataCnts();


}
