package com.ralrarix.motorfans.modules.carbarn.config.bean;

import androidx.annotation.Keep;

import com.ralrarix.motorfans.modules.carbarn.EnergyTypeDbIndex;
import com.ralrarix.motorfans.modules.carbarn.config.bean.summarydetail.SummaryDetailColumnEntity;

import java.util.List;

/**
 * A model's configuration summary: its columns and its energy type.
 */
@Keep
public class SummaryDetailEntity {
    public List<SummaryDetailColumnEntity> listData;
    @EnergyTypeDbIndex
    public int energyType;
}
