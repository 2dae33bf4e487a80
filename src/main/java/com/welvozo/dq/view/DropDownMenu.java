/*
 * Builds a vertical layout in code: a row of equal-width text tabs, a one-pixel divider, and a
 * frame holding the caller's content with a grey mask and a white popup frame stacked above it.
 * setDropDownMenu fills it; tab i opens popup view i, and only one popup shows at a time.
 * current_tab_position is the single piece of state that the tap handlers, setTabText and
 * closeMenu all read.
 */
package com.welvozo.dq.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of filter tabs above a content view. Tapping a tab drops its popup view over the content
 * behind a dimming mask; tapping it again, or the mask, closes it.
 */
public class DropDownMenu extends LinearLayout {

    private static final int TEXT_SELECTED_COLOR = 0xff1e88e5;
    private static final int TEXT_UNSELECTED_COLOR = 0xff333333;
    /**
     * Colours are ARGB; the mask's alpha of 0x88 lets the content show through it.
     */
    private static final int MASK_COLOR = 0x88888888;

    /**
     * Holds only the tab TextViews, in the same order as the popup views, so a child index is a
     * tab index.
     */
    private final LinearLayout tabMenuView;
    private final FrameLayout containerView;
    private FrameLayout popupMenuViews;
    private View maskView;
    /**
     * Index of the tab whose popup is open, -1 when none is.
     */
    private int current_tab_position = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(Color.WHITE);
        addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        View underLine = new View(context);
        underLine.setBackgroundColor(0xffcccccc);
        // A height of 1 here is in pixels, not dp.
        addView(underLine, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // Tab i and popup view i belong together, so both lists must be the same length; calling
        // this again rebuilds everything and closes any open popup.
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("tabTexts.size() should be equal popupViews.size()");
        }
        tabMenuView.removeAllViews();
        containerView.removeAllViews();
        current_tab_position = -1;
        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(tabTexts.get(i), i);
        }
        // Content is added first, so the mask and the popup frame, added after it, are drawn above
        // it.
        containerView.addView(contentView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        maskView = new View(getContext());
        maskView.setBackgroundColor(MASK_COLOR);
        maskView.setOnClickListener(v -> closeMenu());
        maskView.setVisibility(GONE);
        containerView.addView(maskView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setBackgroundColor(Color.WHITE);
        popupMenuViews.setVisibility(GONE);
        for (View popupView : popupViews) {
            popupView.setVisibility(GONE);
            // Popups wrap their height, so the mask stays visible and tappable below a short
            // popup.
            popupMenuViews.addView(popupView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    private void addTab(String text, int index) {
        TextView tab = new TextView(getContext());
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setTextColor(TEXT_UNSELECTED_COLOR);
        // 12 dp converted to pixels for this screen; at a density of 2.0 that is 24 px of padding.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        tab.setPadding(padding, padding, padding, padding);
        tab.setText(text);
        tab.setOnClickListener(v -> switchMenu(index));
        // Zero width with weight 1 gives every tab an equal share of the row.
        tabMenuView.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    /**
     * Sets the text of the tab whose popup is open.
     */
    public void setTabText(String text) {
        // Does nothing while no popup is open.
        if (current_tab_position != -1) {
            ((TextView) tabMenuView.getChildAt(current_tab_position)).setText(text);
        }
    }

    public void closeMenu() {
        if (current_tab_position != -1) {
            ((TextView) tabMenuView.getChildAt(current_tab_position)).setTextColor(TEXT_UNSELECTED_COLOR);
            popupMenuViews.setVisibility(GONE);
            maskView.setVisibility(GONE);
            current_tab_position = -1;
        }
    }

    public boolean isShowing() {
        return current_tab_position != -1;
    }

    private void switchMenu(int index) {
        // Tapping the open tab's own label closes it instead of reopening it.
        if (current_tab_position == index) {
            closeMenu();
            return;
        }
        // Example: tab 0 open, tab 2 tapped; tab 2 turns blue and its popup shows, every other tab
        // turns grey and its popup hides, and the mask stays up.
        for (int i = 0; i < tabMenuView.getChildCount(); i++) {
            boolean selected = i == index;
            ((TextView) tabMenuView.getChildAt(i)).setTextColor(selected ? TEXT_SELECTED_COLOR : TEXT_UNSELECTED_COLOR);
            popupMenuViews.getChildAt(i).setVisibility(selected ? VISIBLE : GONE);
        }
        popupMenuViews.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
        current_tab_position = index;
    }
}
