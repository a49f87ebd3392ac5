/*
 * Process-wide publish/subscribe channel. post pushes an event into one serialized subject.
 * postSticky also keeps the latest event of each concrete class. observe returns live events of a
 * type merged with a one-time replay of its stored sticky event.
 */
package com.prinolix.qrcode.jiangxi_jian.event;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EventBus {
    private static volatile EventBus instance;
    /**
     * toSerialized lets post be called from any thread without onNext calls overlapping.
     */
    private final Subject<Object> subject = PublishSubject.create().toSerialized();
    private final Map<Class<?>, Object> stickyEvents = new ConcurrentHashMap<>();

    public static EventBus getInstance() {
        if (instance == null) {
            synchronized (EventBus.class) {
                if (instance == null) {
                    instance = new EventBus();
                }
            }
        }
        return instance;
    }

    // 发送普通事件
    public void post(Object event) {
        subject.onNext(event);
    }

    // 发送粘性事件
    public void postSticky(Object event) {
        synchronized (stickyEvents) {
            // The key is the exact runtime class, so a newer event of the same class replaces the
            // older one, and observe finds it only when asked for that exact class.
            stickyEvents.put(event.getClass(), event);
        }
        post(event);
    }

    // 注册事件
    public <T> Observable<T> observe(Class<T> eventType) {
        synchronized (stickyEvents) {
            Observable<T> liveEvents = subject.ofType(eventType);
            // The sticky value is read once here, so every later subscription to the returned
            // Observable replays this value, even if a newer sticky event has been posted since.
            Object stickyEvent = stickyEvents.get(eventType);

            if (stickyEvent != null) {
                // 创建粘性事件的 Observable
                Observable<T> stickyEventObservable = Observable.create(
                        (ObservableOnSubscribe<T>) e -> {
                            // 将 Object 转换为 T
                            T typedEvent = eventType.cast(stickyEvent);
                            // No onComplete follows, so the merged stream stays open for live
                            // events after the replay.
                            e.onNext(typedEvent);
                        }
                );

                // 合并实时事件和粘性事件
                return liveEvents.mergeWith(stickyEventObservable);
            }

            return liveEvents;
        }
    }
}
