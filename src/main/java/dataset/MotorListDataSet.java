package dataset;

import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.rvdecoration.listener.GroupDataSet;

/**
 * A brand's motor list: one list of motors, grouped by series name for the sticky headers.
 */
public class MotorListDataSet extends PandoraRealRvDataSet<MotorInfoVoImpl> implements GroupDataSet {

    public MotorListDataSet() {
        super(Pandora.real());
    }

    @Override
    public String getGroupName(int position) {
        if (position < 0 || position >= getCount()) return null;
        return getItem(position).getSeriesName();
    }
}
