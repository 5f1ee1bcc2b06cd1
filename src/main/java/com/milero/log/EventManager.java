/*
 * Sends analytics events through a single shared instance: callers pass an event id with key/value
 * pairs or a ready string, the pairs are folded into one JSON object string, and every path ends
 * in updateLog, which hands the event to AbTestManager.track. Events are skipped when the id is
 * null or empty. In a debuggable build or a "test" channel the id gets a "_test" suffix. All
 * public logging methods are synchronized, so concurrent calls reach the tracker one at a time.
 */
package com.milero.log;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.log.L;
import com.zenderen.android.util.AppUtil;
import com.zenderen.android.util.NetworkManager;
import com.google.gson.JsonObject;
import com.ralrarix.abtest.AbTestManager;
import com.ralrarix.abtest.bean.TrackParams;
import com.milero.log.entity.EventEntity;

import java.util.List;

public class EventManager {


    public static volatile EventManager instance;

    /**
     * Double-checked locking: the volatile field lets callers skip the lock once the instance
     * exists, and the second null check inside the lock stops two racing threads from each
     * creating one.
     */
    public static EventManager getInstance() {
        if (instance == null) {
            synchronized (EventManager.class) {
                if (instance == null) {
                    instance = new EventManager();
                }
            }
        }
        return instance;
    }

    public static final String LOG_TAG = "EventManager";
    /**
     * Null means "not yet worked out"; isTestEnv fills it on first use and then reuses it.
     */
    public Boolean testEnv = null;


    @SafeVarargs
    public final synchronized void updateLogPair(String eventId, Pair<String,String>... infos){
        if(isEventIdEmpty(eventId)){return;}

        String content = "";
        if(infos != null && infos.length > 0) {
            JsonObject jsonObject = new JsonObject();
            for (Pair<String,String> pair : infos){
                jsonObject.addProperty(String.valueOf(pair.first),String.valueOf(pair.second));
            }
            content = jsonObject.toString();
        }
        EventEntity eventEntry= createEntity(eventId,content);

        updateLog(eventEntry);
    }

    /**
     * content is tracked as given and must not be null, because updateLog reads its length.
     */
    public final synchronized void updateEventStr(String eventId,String exKey,String content){
        if(isEventIdEmpty(eventId)){return;}
        EventEntity eventEntry= createEntity(eventId,content);
        updateLog(eventEntry);
    }

    /**
     * Same result as the varargs overload, for callers that already hold a list. A null or empty
     * list gives empty content.
     */
    public final synchronized void updateLogPair(String eventId,@Nullable List<Pair<String, String>> infos){
        if(isEventIdEmpty(eventId)){return;}
        String content = "";
        if(infos != null && infos.size() > 0) {
            JsonObject jsonObject = new JsonObject();
            for (int i=0;i<infos.size();i++){
                jsonObject.addProperty(String.valueOf(infos.get(i).first),String.valueOf(infos.get(i).second));
            }
            content = jsonObject.toString();
        }
        EventEntity eventEntry= createEntity(eventId,content);
        updateLog(eventEntry);
    }


    /**
     * The "_test" suffix is written onto the passed entity itself, so the caller's object changes
     * too.
     */
    public final synchronized void updateLog(EventEntity entry){
        if(isTestEnv()){
            entry.eventid=entry.eventid+"_test";
        }
        // only the tracked content is capped at 20000 chars; the entity keeps the full text
        String content = entry.eventcontent.length() > 20000 ? entry.eventcontent.substring(0, 20000) : entry.eventcontent;

        // The debug log prints the full content, not the capped text that is tracked.
        L.d(LOG_TAG,"eventId = "+entry.eventid+"  content = "+entry.eventcontent);
        // Address, area code and coordinates are always sent as empty strings. Only the content
        // and the current network type carry data.
        TrackParams.Builder builder = new TrackParams.Builder()
                .address("")
                .areacode("")
                .eventcontent(content)
                .lat("")
                .lon("")
                .net(NetworkManager.Companion.getInstance().getCurrentType());
        AbTestManager.getInstance().track(entry.eventid,builder.build());
    }


    public void cancel(){

    }

    public String channel = "local";

    /**
     * Only matters before the first isTestEnv call. Once testEnv is cached, a later channel change
     * does not alter the test decision.
     */
    public void setChannel(@NonNull String channel){
        this.channel = channel;
    }

    public final boolean isEventIdEmpty(String eventId){
        return TextUtils.isEmpty(eventId);
    }


    /**
     * begintime is stamped with the wall-clock time at creation, not at tracking.
     */
    public final EventEntity createEntity(String eventid,String eventcontent){
        EventEntity entry = new EventEntity();
        entry.eventid = eventid;
        entry.begintime = System.currentTimeMillis();
        entry.eventcontent = eventcontent;
        return entry;
    }

    public final boolean isTestEnv(){
        if(testEnv == null){
            // A channel such as "test_beta" counts as test because contains matches anywhere in
            // the name. A null channel counts as not test.
            testEnv = AppUtil.isDebuggable() || (channel != null && channel.contains("test"));
        }
        return testEnv;
    }

}
