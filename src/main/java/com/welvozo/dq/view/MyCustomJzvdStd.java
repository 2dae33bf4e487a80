/*
 * A JzvdStd subclass that adds no behaviour; both constructors only pass their arguments to the
 * superclass.
 */
package com.welvozo.dq.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

public class MyCustomJzvdStd extends JzvdStd {

    public MyCustomJzvdStd(Context context) {
        super(context);
    }

    public MyCustomJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
