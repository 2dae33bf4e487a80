// Stand-in for RxUI (not served by any registry): the common frame of its dialogs (logo, title, a body, sure and cancel), built in code.
package com.vondear.rxui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds the whole view in the constructor, placing the subclass's body between title and buttons;
 * cancel dismisses by default, sure has no listener.
 */
abstract class RxDialog extends Dialog {
    private final ImageView mLogoView;
    private final TextView mTitleView;
    private final TextView mSureView;
    private final TextView mCancelView;

    RxDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = dp(16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        root.setMinimumWidth(dp(280));

        mLogoView = new ImageView(context);
        mLogoView.setImageResource(android.R.drawable.ic_dialog_info);
        root.addView(mLogoView);
        mTitleView = new TextView(context);
        mTitleView.setText("提示");
        mTitleView.setTextSize(18);
        mTitleView.setTextColor(Color.BLACK);
        mTitleView.setPadding(0, pad / 2, 0, pad / 2);
        root.addView(mTitleView);
        // createBody runs here, before subclass field initializers, so an initializer on a
        // subclass body field would replace the view.
        root.addView(createBody(context), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setPadding(0, pad, 0, 0);
        mSureView = createButton(context, "确定");
        mCancelView = createButton(context, "取消");
        buttons.addView(mSureView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(mCancelView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mCancelView.setOnClickListener(v -> dismiss());
        setContentView(root);
    }

    abstract View createBody(Context context);

    int dp(int value) {
        return (int) (value * getContext().getResources().getDisplayMetrics().density);
    }

    private TextView createButton(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(16);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, dp(10), 0, dp(10));
        button.setClickable(true);
        return button;
    }

    public void setTitle(String title) {
        mTitleView.setText(title);
    }

    public ImageView getLogoView() {
        return mLogoView;
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public TextView getSureView() {
        return mSureView;
    }

    public TextView getCancelView() {
        return mCancelView;
    }
}
