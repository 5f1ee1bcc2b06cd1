package historydao;

import app.privira.DbViewHistoryDao;

/**
 * The stored car view history, as the car history cache names it: the whole history kept in the
 * database ({@link DbViewHistoryDao}).
 */
public class CarViewHistoryMemoryDao extends DbViewHistoryDao {
}
