/*
 * Keeps one process-wide instance that turns each track call into a log row stamped with the time,
 * a session id fixed for the process and the latest user id, and queues it. When the queue reaches
 * BATCH_SIZE, the whole queue is moved out under its lock and posted as JSON through the shared
 * OkHttp client without waiting. A network failure, an HTTP error or a failure code puts the batch
 * back at the front of the queue, so the next track call finds the queue full again and sends it
 * with the new row. Rows below the threshold live only in memory.
 */
package com.ralrarix.abtest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.abtest.bean.DataTrackBean;
import com.ralrarix.abtest.bean.TrackParams;
import com.ralrarix.abtest.utils.GSonUtil;
import com.zenderen.android.http.BaseData;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.log.L;
import com.zenderen.android.util.ApplicationContext;
import com.zenderen.android.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Collects the app's tracking events with the user and session they belong to, and sends them in
 * batches (every {@link #BATCH_SIZE} events) to the tracking service.
 */
public final class AbTestManager {

    /** Where the batches go, under the API host. */
    static final String TRACK_PATH = "abtest/track";
    /**
     * 19 rows only queue; the 20th sends all 20.
     */
    static final int BATCH_SIZE = 20;

    private static final AbTestManager instance = new AbTestManager();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Guarded by its own monitor, which the OkHttp callbacks also take on their threads.
     */
    private final List<DataTrackBean.Logs> pending = new ArrayList<>();
    /**
     * Made once per process, so all rows of one run share it.
     */
    private final String sessionId = UUID.randomUUID().toString();
    /**
     * Volatile because track may read it on any thread.
     */
    @Nullable
    private volatile String userId;

    private AbTestManager() {
    }

    @NonNull
    public static AbTestManager getInstance() {
        return instance;
    }

    /** The user whose events follow, e.g. after a login. */
    public void refreshUserId(@Nullable String userId) {
        this.userId = userId;
    }

    public void track(String eventId, @Nullable TrackParams params) {
        DataTrackBean.Logs log = new DataTrackBean.Logs();
        log.eventid = eventId;
        log.begintime = System.currentTimeMillis();
        log.sessionid = sessionId;
        // Takes the user id current at this call; a later refreshUserId does not change queued
        // rows.
        log.uid = userId;
        // Without params the content and location fields stay unset.
        if (params != null) {
            log.eventcontent = params.eventcontent;
            log.net = params.net;
            log.lon = params.lon;
            log.lat = params.lat;
            log.areacode = params.areacode;
            log.address = params.address;
        }
        List<DataTrackBean.Logs> batch = null;
        // Copying and clearing inside the lock means no two threads send the same rows; the
        // network call runs outside the lock.
        synchronized (pending) {
            pending.add(log);
            if (pending.size() >= BATCH_SIZE) {
                batch = new ArrayList<>(pending);
                pending.clear();
            }
        }
        if (batch != null) upload(batch);
    }

    private void upload(List<DataTrackBean.Logs> logs) {
        DataTrackBean bean = new DataTrackBean();
        bean.plateform = "android";
        // The version is left out when the application context is not set.
        if (ApplicationContext.application != null) {
            bean.version = CommonUtil.getVersion(ApplicationContext.application);
        }
        bean.logs = logs;
        String base = com.zenderen.android.http.api.AppApi.BASE_URL;
        Request request = new Request.Builder()
                .url(base + TRACK_PATH)
                .post(RequestBody.create(GSonUtil.toJson(bean), JSON))
                .build();
        RetrofitClient.getClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull okhttp3.Call call, @NonNull java.io.IOException e) {
                L.w(e);
                synchronized (pending) {
                    // Putting the rows at index 0 keeps older rows ahead of newer ones.
                    pending.addAll(0, logs);
                }
            }

            @Override
            public void onResponse(@NonNull okhttp3.Call call, @NonNull Response response) {
                boolean sent = response.isSuccessful();
                if (sent && response.body() != null) {
                    try {
                        BaseData result = GSonUtil.fromJson(response.body().string(), BaseData.class);
                        // Counts as sent when the body does not parse as BaseData, has no code, or
                        // reports success; an IOException while reading leaves sent as true.
                        sent = result == null || result.code == null || result.isSuccess();
                    } catch (java.io.IOException e) {
                        L.w(e);
                    }
                }
                if (!sent) {
                    synchronized (pending) {
                        pending.addAll(0, logs);
                    }
                }
                // Closing the response releases its connection on every path.
                response.close();
            }
        });
    }
}
