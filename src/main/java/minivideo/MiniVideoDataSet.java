package minivideo;

import com.ralrarix.motorfans.modules.video.list2.vh.DyMiniMomentVoImpl;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

/**
 * The mini-video list: its moments, one of which is the play target.
 */
public class MiniVideoDataSet extends PandoraRealRvDataSet<DyMiniMomentVoImpl> {

    public MiniVideoDataSet() {
        super(Pandora.real());
    }

    /**
     * Makes the item at {@code position} the play target and every other item not.
     */
    public void markPlaying(int position) {
        for (int i = 0; i < getCount(); i++) {
            DyMiniMomentVoImpl item = getDataByIndex(i);
            if (item != null) item.setPlayTarget(i == position);
        }
    }
}
