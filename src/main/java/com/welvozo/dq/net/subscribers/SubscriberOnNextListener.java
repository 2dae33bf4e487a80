/*
 * Receives each reply a ProgressSubscriber passes on, whatever its content.
 */
package com.welvozo.dq.net.subscribers;

public interface SubscriberOnNextListener<T> {
    void onNext(T t);
}
