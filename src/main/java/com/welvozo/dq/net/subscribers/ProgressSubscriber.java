package com.welvozo.dq.net.subscribers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.vondear.rxtool.view.RxToast;

import java.io.IOException;

import rx.Subscriber;

/**
 * Hands every reply to the listener, whatever its code, and shows a loading dialog while the
 * request runs when asked to. Failures only dismiss the dialog and show a short toast.
 */
public class ProgressSubscriber<T> extends Subscriber<T> {

    private SubscriberOnNextListener<T> mListener;
    private Context context;
    private boolean isShowDialog;
    private ProgressDialog mDialog;

    public ProgressSubscriber(SubscriberOnNextListener<T> mListener, Context context, boolean isShowDialog) {
        this.mListener = mListener;
        this.context = context;
        this.isShowDialog = isShowDialog;
    }

    private void showProgressDialog() {
        if (!isShowDialog || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        mDialog = new ProgressDialog(context);
        mDialog.setMessage("加载中...");
        mDialog.setCanceledOnTouchOutside(false);
        // Cancelling the dialog with back also drops the request.
        mDialog.setOnCancelListener(dialog -> {
            if (!isUnsubscribed()) {
                unsubscribe();
            }
        });
        mDialog.show();
    }

    private void dismissProgressDialog() {
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
            mDialog = null;
        }
    }

    @Override
    public void onStart() {
        showProgressDialog();
    }

    @Override
    public void onCompleted() {
        dismissProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        dismissProgressDialog();
        if (e instanceof IOException) {
            RxToast.normal("网络连接失败，请稍后重试");
        } else {
            RxToast.normal("请求失败");
        }
    }

    @Override
    public void onNext(T t) {
        if (mListener != null) {
            mListener.onNext(t);
        }
    }
}
