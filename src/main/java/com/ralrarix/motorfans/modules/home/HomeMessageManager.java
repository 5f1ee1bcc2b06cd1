/*
 * Holds the home screen's message state as a process-wide singleton and pushes it to registered
 * callbacks. setMessageEntity and clearMessage replace the state and call notifyChange on the
 * BaseObservable. The callback added in the constructor then invokes each listener in order with
 * the current entity, which is null after clearMessage.
 */
package com.ralrarix.motorfans.modules.home;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.modules.home.bean.MessageNewEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Description : 首页消息管理
 */
public class HomeMessageManager {
    public static volatile HomeMessageManager instance;
    private final List<Function1<MessageNewEntity,Object>> listeners=new ArrayList<>();

    private @Nullable
            MessageNewEntity messageEntity=new MessageNewEntity();

    public final BaseObservable observable=new BaseObservable();
    public HomeMessageManager() {
        observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The try wraps the whole loop, so an exception from one listener is logged and
                // the listeners after it are skipped for that change.
                try{
                    for(int j=0;j<listeners.size();j++){
                        listeners.get(j).invoke(messageEntity);
                    }
                }catch (Exception e){
                    L.e(e);
                }
            }
        });
    }

    public static HomeMessageManager getInstance() {
        // Double-checked locking: instance is volatile, so a thread that sees it non-null also
        // sees the constructed object.
        if (instance == null) {
            synchronized (HomeMessageManager.class) {
                if (instance == null) {
                    instance = new HomeMessageManager();
                }
            }
        }
        return instance;
    }

    public void removeListener(Function1< MessageNewEntity, Object> listener){
        if(null==listener){
            return;
        }
        // Removal matches by equals, so callers must pass the same function object they added.
        listeners.remove(listener);
    }

    public void addListener(Function1< MessageNewEntity, Object> listener){
        if(null==listener){
            return;
        }
        listeners.add(listener);
        // A new listener gets the current state at once, without waiting for the next change.
        listener.invoke(messageEntity);
    }

    public void clearMessage(){
        messageEntity=null;
        observable.notifyChange();
    }

    public void setMessageEntity(MessageNewEntity messageEntity) {
        this.messageEntity = messageEntity;
        observable.notifyChange();
    }

    public boolean hasMessage(){
        return null!=messageEntity&&messageEntity.getBadgeState().getFirst();
    }
}
