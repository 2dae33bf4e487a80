/*
 * Callbacks a screen gets for a payment's success, error or cancel.
 */
package com.welvozo.dq.pay;

public interface PayResultListener {
    void onPaySuccess();

    void onPayError();

    void onPayCancel();
}
