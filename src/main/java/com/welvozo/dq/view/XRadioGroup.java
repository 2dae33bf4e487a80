/*
 * Unchecks the previously checked RadioButton whenever another one anywhere below the group
 * becomes checked, across nested layouts. Every view added through addView is searched by track,
 * which gives each button an id, records a pre-checked one and attaches the shared mChildListener.
 * That listener and check() both go through uncheckCurrent and setCheckedId, with mCheckedId as
 * the single record of the checked button. mProtectFromCheckedChange marks unchecks made by the
 * group itself so the listener skips them.
 */
package com.welvozo.dq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose RadioButtons may sit anywhere below it, also inside nested layouts. Checking
 * a button, by a tap, by setChecked(true) or by check(id), unchecks the previous one and tells the
 * listener.
 */
public class XRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(XRadioGroup group, int checkedId);
    }

    /**
     * Id of the checked button, or View.NO_ID when none; the button is found again with
     * findViewById, so every tracked button needs an id.
     */
    private int mCheckedId = View.NO_ID;
    private boolean mProtectFromCheckedChange;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    /**
     * Shared by all tracked buttons: a button turning on unchecks the old one and notifies, while
     * the checked one turning off only clears mCheckedId, with no callback.
     */
    private final CompoundButton.OnCheckedChangeListener mChildListener = (buttonView, isChecked) -> {
        // True while uncheckCurrent unchecks the old button, so the group's own unchecks do not
        // pass through this listener.
        if (mProtectFromCheckedChange) {
            return;
        }
        int id = buttonView.getId();
        if (isChecked) {
            uncheckCurrent(id);
            setCheckedId(id);
        } else if (id == mCheckedId) {
            mCheckedId = View.NO_ID;
        }
    };

    public XRadioGroup(Context context) {
        super(context);
    }

    public XRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        track(child);
    }

    /**
     * Walks the added view depth-first; only buttons present at this moment are tracked, so a
     * button put into a nested layout after that layout was added gets no listener.
     */
    private void track(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            if (button.getId() == View.NO_ID) {
                // A generated id lets findViewById locate the button later, when it has to be
                // unchecked.
                button.setId(View.generateViewId());
            }
            // A pre-checked button takes over without a callback; for example, with buttons A and
            // B both checked in XML, tracking B unchecks A and leaves mCheckedId at B.
            if (button.isChecked()) {
                uncheckCurrent(button.getId());
                mCheckedId = button.getId();
            }
            button.setOnCheckedChangeListener(mChildListener);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                track(group.getChildAt(i));
            }
        }
    }

    /**
     * keepId spares the button that is becoming checked; findViewById searches this group's whole
     * subtree, and an id no longer found there is left alone.
     */
    private void uncheckCurrent(int keepId) {
        if (mCheckedId != View.NO_ID && mCheckedId != keepId) {
            View old = findViewById(mCheckedId);
            if (old instanceof RadioButton) {
                mProtectFromCheckedChange = true;
                ((RadioButton) old).setChecked(false);
                mProtectFromCheckedChange = false;
            }
        }
    }

    private void setCheckedId(int id) {
        mCheckedId = id;
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, id);
        }
    }

    public void check(int id) {
        // Checking the already-checked id is a no-op with no callback; NO_ID is let through so
        // that the clear below runs.
        if (id != View.NO_ID && id == mCheckedId) {
            return;
        }
        View view = findViewById(id);
        // A button is checked through its own change event, so mChildListener unchecks the old one
        // and notifies; an id that matches no RadioButton clears the group just as NO_ID does.
        if (id != View.NO_ID && view instanceof RadioButton) {
            ((RadioButton) view).setChecked(true);
        } else {
            uncheckCurrent(View.NO_ID);
            setCheckedId(View.NO_ID);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }
}
