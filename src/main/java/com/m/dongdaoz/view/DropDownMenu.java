/*
 * Builds a vertical layout: a tab row, a one-pixel line, and a FrameLayout holding the caller's
 * content, a mask and a stack of popups. setDropDownMenu fills it with one tab per popup, so tab i
 * and popup child i share an index. It must run before any tab is used, because the mask and popup
 * stack are created there. switchMenu and closeMenu keep currentTabPosition, the tab styles and
 * the visibility of the popup, the stack and the mask in step.
 */
package com.m.dongdaoz.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.m.dongdaoz.R;

import java.util.List;

/**
 * Filter bar over a content view: a row of tabs, and under it the content. Tapping a tab opens its
 * popup view over the top of the content, with a dimmed mask over the rest; tapping the open tab
 * or the mask closes it again. setTabText renames the tab that is open.
 */
public class DropDownMenu extends LinearLayout {
    private LinearLayout tabMenuView;
    private FrameLayout containerView;
    private FrameLayout popupMenuViews;
    private View maskView;
    /**
     * Index of the open tab, -1 while the menu is closed.
     */
    private int currentTabPosition = -1;
    private final int textSelectedColor = Color.parseColor("#ff6600");
    private final int textUnselectedColor = Color.parseColor("#333333");

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(Color.WHITE);
        // The tab row is fixed at 44 dp, and the container below takes the remaining height.
        addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
        View underLine = new View(context);
        underLine.setBackgroundColor(Color.parseColor("#e6e6e6"));
        addView(underLine, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * tabTexts.get(i) is the title of the tab that opens popupViews.get(i); both lists must be the
     * same length.
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // Equal lengths keep tab i paired with popup child i, which switchMenu and closeMenu index
        // directly.
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("tabTexts.size() should be equal popupViews.size()");
        }
        // Old tabs, content, mask and popups are all removed, so a second call replaces the whole
        // menu.
        tabMenuView.removeAllViews();
        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(tabTexts.get(i));
        }
        containerView.removeAllViews();
        // FrameLayout children draw in the order they are added: the content, then the mask over
        // it, then the popups over the mask, so an open popup is not dimmed.
        containerView.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        maskView = new View(getContext());
        maskView.setBackgroundColor(Color.parseColor("#88888888"));
        maskView.setVisibility(GONE);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        containerView.addView(maskView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // All popups are stacked in one FrameLayout at the top of the container, and only the open
        // one is made visible.
        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setVisibility(GONE);
        for (View popupView : popupViews) {
            popupView.setVisibility(GONE);
            popupMenuViews.addView(popupView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The refilled menu starts closed, matching the GONE states just set.
        currentTabPosition = -1;
    }

    private void addTab(String text) {
        final TextView tab = new TextView(getContext());
        tab.setText(text);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine(true);
        tab.setPadding(dp(5), 0, dp(5), 0);
        showTabState(tab, false);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchMenu(tab);
            }
        });
        // Width 0 with weight 1 gives every tab an equal share of the row.
        tabMenuView.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
    }

    /**
     * Renames the open tab; does nothing while the menu is closed.
     */
    public void setTabText(String text) {
        if (currentTabPosition != -1) {
            ((TextView) tabMenuView.getChildAt(currentTabPosition)).setText(text);
        }
    }

    public boolean isShowing() {
        return currentTabPosition != -1;
    }

    /**
     * Does nothing when no tab is open; otherwise it undoes every change switchMenu made for the
     * open tab.
     */
    public void closeMenu() {
        if (currentTabPosition != -1) {
            showTabState((TextView) tabMenuView.getChildAt(currentTabPosition), false);
            popupMenuViews.getChildAt(currentTabPosition).setVisibility(GONE);
            popupMenuViews.setVisibility(GONE);
            maskView.setVisibility(GONE);
            currentTabPosition = -1;
        }
    }

    private void switchMenu(View target) {
        // The tab's index is found by identity among the row's children, because the click
        // listener only has the view.
        for (int i = 0; i < tabMenuView.getChildCount(); i++) {
            if (tabMenuView.getChildAt(i) != target) {
                continue;
            }
            // Tapping the open tab closes the menu. Tapping another tab first restores the old tab
            // and hides its popup, then opens the new one, so one popup shows at a time.
            if (currentTabPosition == i) {
                closeMenu();
            } else {
                if (currentTabPosition != -1) {
                    showTabState((TextView) tabMenuView.getChildAt(currentTabPosition), false);
                    popupMenuViews.getChildAt(currentTabPosition).setVisibility(GONE);
                }
                currentTabPosition = i;
                showTabState((TextView) target, true);
                popupMenuViews.getChildAt(i).setVisibility(VISIBLE);
                popupMenuViews.setVisibility(VISIBLE);
                maskView.setVisibility(VISIBLE);
            }
            return;
        }
    }

    private void showTabState(TextView tab, boolean open) {
        tab.setTextColor(open ? textSelectedColor : textUnselectedColor);
        // The arrow icon beside the text changes with the state and is drawn 10 dp square on the
        // right.
        Drawable icon = getResources().getDrawable(open ? R.drawable.drop_down_selected_icon : R.drawable.drop_down_unselected_icon);
        icon.setBounds(0, 0, dp(10), dp(10));
        tab.setCompoundDrawables(null, null, icon, null);
        tab.setCompoundDrawablePadding(dp(4));
    }

    private int dp(float value) {
        // Rounds to the nearest pixel; for example, 5 dp at density 1.5 is 7.5, which becomes 8.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
