package com.ralrarix.motorfans.api.mall.bean;

import com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity;
import com.ralrarix.motorfans.modules.mall.self.order.FenQi;
import com.ralrarix.motorfans.modules.mall.self.order.response.MallMyPackData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An order of the self-run mall as its order list shows it. orderStatus "1" to pay, "6" final
 * payment due, "3" shipped, "4" received; saleMode "2" is pre-sale; replyStatus "0" can be
 * reviewed.
 */
public class MallSelfOrderItemDTO implements Serializable {
    public String type;
    public String orderNum;
    public String orderStatus;
    public String stateStr;
    public String saleMode;
    public String totalPrice;
    public String preSalePrice;
    public String lastPayPrice;
    public int goodsCount;
    public boolean isVirtualOrder;
    public String payResult;
    public String leftPaySeconds;
    public String lastPayInternal;
    public String replyStatus;
    public FenQi installmentInfo;
    public List<SkuInfoEntity> skuInfo;
    /** The order's parcels, when it ships in several. */
    public ArrayList<MallMyPackData> trackingInfoList;

    public boolean toBeEvaluated() {
        return "0".equals(replyStatus);
    }
}
