// Stand-in for RxUI (not served by any registry): a dialog with a message and sure/cancel buttons.
package com.vondear.rxui.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Shows a centred message as the body; setContent relies on mContentView, which createBody makes
 * during construction.
 */
public class RxDialogSureCancel extends RxDialog {
    private TextView mContentView;

    public RxDialogSureCancel(Context context) {
        super(context);
    }

    @Override
    View createBody(Context context) {
        mContentView = new TextView(context);
        mContentView.setTextSize(15);
        mContentView.setTextColor(Color.DKGRAY);
        mContentView.setGravity(Gravity.CENTER);
        return mContentView;
    }

    public void setContent(String content) {
        mContentView.setText(content);
    }

    public void setSure(String text) {
        getSureView().setText(text);
    }

    public void setCancel(String text) {
        getCancelView().setText(text);
    }

    public void setSureListener(View.OnClickListener listener) {
        getSureView().setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        getCancelView().setOnClickListener(listener);
    }
}
