/*
 * Process-wide registry of payment result listeners; addError reports an error to each registered
 * one.
 */
package com.welvozo.dq.pay;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes a payment's result to every screen that registered for it.
 */
public class PayListenerUtils {

    private static PayListenerUtils instance;

    private final List<PayResultListener> resultList = new ArrayList<>();

    private PayListenerUtils() {
    }

    public static synchronized PayListenerUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PayListenerUtils();
        }
        return instance;
    }

    public void addListener(PayResultListener listener) {
        // Duplicates are skipped, so a listener registered twice is notified only once.
        if (!resultList.contains(listener)) {
            resultList.add(listener);
        }
    }

    public void removeListener(PayResultListener listener) {
        resultList.remove(listener);
    }

    public void addError() {
        // Iterating a copy lets a listener remove itself from inside its callback without breaking
        // the loop.
        for (PayResultListener listener : new ArrayList<>(resultList)) {
            listener.onPayError();
        }
    }
}
