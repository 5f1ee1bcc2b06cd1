package com.zennerel.emotofine.refit;

public interface MyRefitHost {

    void deleteData();

    void selectAllData(boolean isSelectAll);

    void topRv();

    void setManager(boolean isManager);

    /**
     * getDataCnt is the only query here. The other methods return nothing.
     */
    int getDataCnt();


}
