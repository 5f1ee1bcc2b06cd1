package com.ralrarix.motorfans.modules.mine.bio.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.Objects;

/**
 * The zones (圈子) of a user, as the user page shows them: the first zone and how many there are.
 */
@Keep
public class HoopInfoEntity implements Serializable {
    public String hoopId;
    public String hoopName;
    public String hoopImg;
    public int hoopCount;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HoopInfoEntity)) return false;
        HoopInfoEntity that = (HoopInfoEntity) o;
        return hoopCount == that.hoopCount && Objects.equals(hoopId, that.hoopId)
                && Objects.equals(hoopName, that.hoopName) && Objects.equals(hoopImg, that.hoopImg);
    }

    @Override
    public int hashCode() {
        return Objects.hash(hoopId, hoopName, hoopImg, hoopCount);
    }
}
