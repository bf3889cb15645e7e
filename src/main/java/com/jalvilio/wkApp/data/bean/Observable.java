/*
 * Observer registry shared across threads: registration rejects null and skips duplicates, and
 * notifyObservers hands this subject, a message and data to each observer.
 */
package com.jalvilio.wkApp.data.bean;

import com.jalvilio.wkApp.listener.Observer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Observable<T, D> {
    //注册的观察者
    List<Observer<T, D>> mObservers = new ArrayList<>();

    //接受观察者的注册
    public void register(Observer<T, D> observer) {
        Objects.requireNonNull(observer, "observer == null");
        synchronized (this) {
            if (!mObservers.contains(observer))
                mObservers.add(observer);
        }
    }

    //接受观察者的注销
    public synchronized void unregister(Observer<T, D> observer) {
        mObservers.remove(observer);
    }

    //将接口回调暴露给 UI 层
    public void notifyObservers(T msg, D data) {
        // Copying under the lock and then calling outside it lets callbacks register or unregister
        // without a ConcurrentModificationException. An observer removed mid-round still gets this
        // round's call.
        List<Observer<T, D>> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(mObservers);
        }
        for (Observer<T, D> observer : snapshot) {
            observer.onUpdate(this, msg, data);
        }
    }
}
