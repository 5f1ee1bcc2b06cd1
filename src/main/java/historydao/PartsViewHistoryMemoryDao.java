package historydao;

import app.privira.PartsViewHistoryDao;

/**
 * The stored parts view history, as the parts history cache names it: the whole history kept in
 * the database ({@link PartsViewHistoryDao}).
 */
public class PartsViewHistoryMemoryDao extends PartsViewHistoryDao {
}
