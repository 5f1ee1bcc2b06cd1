package historydao;

import com.ralrarix.motorfans.modules.carbarn.bean.MotorHistoryPO;

import java.util.List;

import app.privira.MemoryViewHistoryDao;

/**
 * The car view history the car history cache shows: the newest entries up to a limit, held in
 * memory ({@link MemoryViewHistoryDao}).
 */
public class CarViewHistoryLimitedDao extends MemoryViewHistoryDao {

    public CarViewHistoryLimitedDao(int maxLimit, List<MotorHistoryPO> poList) {
        super(maxLimit, poList);
    }
}
