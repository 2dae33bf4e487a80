// Stand-in for RxUI (not served by any registry): a dialog with one text field and sure/cancel buttons.
package com.vondear.rxui.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

public class RxDialogEditSureCancel extends RxDialog {
    private EditText mEditText;

    public RxDialogEditSureCancel(Context context) {
        super(context);
    }

    @Override
    View createBody(Context context) {
        mEditText = new EditText(context);
        mEditText.setMinHeight(dp(80));
        return mEditText;
    }

    public EditText getEditText() {
        return mEditText;
    }
}
