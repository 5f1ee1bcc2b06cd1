package com.ralrarix.motorfans.api.mall.dto;

import com.fenrovio.libdataanalysis.ctr.CtrBuilder;

import java.io.Serializable;

/**
 * One entry of the mall home's icon row ("king" row): its name, picture and link.
 */
public class MallHomeKingEntity implements Serializable {
    public String id;
    public String name;
    public String firstImg;
    public String linkUrl;
    /** Product depots the search screen is filtered by when the entry has no link. */
    public String chooseProductDepotIds;

    public String getName() {
        return name;
    }

    public String getFirstImg() {
        return firstImg;
    }

    public CtrBuilder convert2CtrBuilder(int location) {
        return convert2CtrBuilder(location, "");
    }

    /**
     * The click / exposure record of this entry at its position of the row; channel names the
     * tab the row is shown on.
     */
    public CtrBuilder convert2CtrBuilder(int location, String channel) {
        return new CtrBuilder()
                .setClickTime("1")
                .setRealityId(this.id)
                .setRealityName(this.name)
                .setRealityType("mall_king")
                .setLocation(location)
                .setTab(channel);
    }
}
