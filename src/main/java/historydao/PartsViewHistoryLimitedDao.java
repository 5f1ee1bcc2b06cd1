package historydao;

import com.ralrarix.motorfans.modules.carbarn.PartsHistoryPO;

import java.util.List;

import app.privira.MemoryPartsViewHistoryDao;

/**
 * The parts view history the parts history cache shows: the newest entries up to a limit, held
 * in memory ({@link MemoryPartsViewHistoryDao}).
 */
public class PartsViewHistoryLimitedDao extends MemoryPartsViewHistoryDao {

    public PartsViewHistoryLimitedDao(int maxLimit, List<PartsHistoryPO> poList) {
        super(maxLimit, poList);
    }
}
