/*
 * Persists parts view history in a LitePal table, matching saves by carId. queryAll reads every
 * row on the caller's thread and cuts the table down to the 20 newest once it holds more than 40
 * rows. saveOrUpdate writes asynchronously through LitePal, and delete removes records one by one
 * on an RxJava IO thread.
 */
package app.privira;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.modules.carbarn.PartsHistoryPO;
import com.ralrarix.motorfans.modules.carbarn.history.cache.PartsIViewHistoryDao;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.litepal.LitePal;
import org.litepal.crud.async.SaveExecutor;
import org.litepal.crud.callback.SaveCallback;

/**
 * Db的配件-查看历史
 */
public class PartsViewHistoryDao implements PartsIViewHistoryDao {

    /**
     * The callback given to every asynchronous save. The default does nothing with the result.
     */
    public SaveCallback saveCallback = PartsViewHistoryDao::onSaved;

    @Override
    public void delete(List<PartsHistoryPO> poList) {
        // The copy shields the background deletion from later edits to the argument, and a null
        // argument fails immediately on the caller's thread.
        final List<PartsHistoryPO> copy = new ArrayList<>(poList);
        Observable<Integer> observable = Observable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                for (PartsHistoryPO po : copy) {
                    if (po == null) continue;
                    int rowsAffected = po.delete();
                    L.d("DBViewHistory", "delete rowsAffected:" + rowsAffected);
                }
                // A constant completion marker that the consumer discards.
                return 1;
            }
        });

        // The deletion work runs on the IO scheduler because of subscribeOn, and the no-op
        // consumer is delivered on the main thread.
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer i) throws Exception {
                        // Do nothing.
                    }
                });
    }

    public static void onSaved(boolean success) {
    }

    @NonNull
    @Override
    public List<PartsHistoryPO> queryAll() {
        try {
            List<PartsHistoryPO> poList = LitePal.findAll(PartsHistoryPO.class);
            // Example: 41 rows trigger a trim. After sorting newest first, the first 20 are kept,
            // the whole table is cleared, and those 20 are written back. At 40 rows or fewer, the
            // rows are returned as loaded, without sorting.
            if (poList.size() > 40) {
                // keep only the 20 newest records
                Collections.sort(poList, (o1, o2) -> compareNewestFirst(o1, o2));
                List<PartsHistoryPO> smallPoList = new ArrayList<>();
                for (int i = 0; i < 20; ++i) smallPoList.add(poList.get(i));

                LitePal.deleteAll(PartsHistoryPO.class);
                // Resetting the saved state lets saveAll insert these records afresh after the
                // table was emptied.
                for (PartsHistoryPO po : smallPoList) po.clearSavedState();
                LitePal.saveAll(smallPoList);

                return smallPoList;
            } else {
                return poList;
            }
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    @Nullable
    @Override
    public PartsHistoryPO find(String uniqueKey) {
        return null;
    }

    @Override
    public void saveOrUpdate(PartsHistoryPO po) {
        if (po == null) return;
        try {
            // An update hits any row whose carId matches, and otherwise a row is inserted. The
            // callback fires once LitePal finishes in the background.
            SaveExecutor executor = po.saveOrUpdateAsync("carId = ?", String.valueOf(po.carId));
            executor.listen(saveCallback);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }

    /**
     * A newer timeMillis sorts first. Ties return 0 and keep their relative order, because the
     * sort is stable.
     */
    public static int compareNewestFirst(PartsHistoryPO o1, PartsHistoryPO o2) {
        if (o1.timeMillis > o2.timeMillis)
            return -1;
        else if (o1.timeMillis == o2.timeMillis)
            return 0;
        else return 1;
    }
}
