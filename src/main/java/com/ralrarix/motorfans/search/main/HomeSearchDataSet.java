/*
 * Groups three section data sets for a recycler view (history, hot search and hot cars) as
 * children of one wrapper data set. Each section can then be refilled on its own while the wrapper
 * holds them all. The two setters replace a section's content rather than adding to it.
 */
package com.ralrarix.motorfans.search.main;

import com.ralrarix.motorfans.search.entity.SearchHotCarDTO;
import com.ralrarix.motorfans.search.entity.SearchHotDTO;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.RealDataSet;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

public class HomeSearchDataSet extends PandoraWrapperRvDataSet<DataSet.Data> {

    public RealDataSet<DataSet.Data> historyDataSet=Pandora.real();
    public RealDataSet<DataSet.Data> hotSearchDTO=Pandora.real();
    public RealDataSet<DataSet.Data> hotCarDataSet=Pandora.real();

    public HomeSearchDataSet() {
        super(Pandora.wrapper());
        // The children are added once, in the order history, hot search, hot car, and keep that
        // order inside the wrapper.
        addSub(historyDataSet);
        addSub(hotSearchDTO);
        addSub(hotCarDataSet);
    }

    public void setSearchHotData(SearchHotDTO hotDTO){
        // Clearing first keeps at most one hot search block in this section, so repeated calls
        // replace the block instead of stacking copies.
        this.hotSearchDTO.clearAllData();
        this.hotSearchDTO.add(hotDTO);
    }

    public void setSearchHotCarData(SearchHotCarDTO dto){
        // Cleared first, so this section holds at most one hot car block.
        this.hotCarDataSet.clearAllData();
        this.hotCarDataSet.add(dto);
    }
}
