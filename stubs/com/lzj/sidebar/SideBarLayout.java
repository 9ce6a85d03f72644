/*
 * Stand-in for lzjin's SideBar (com.github.lzjin:sidebar), which no registry here serves: an A-Z
 * index. A column of letters runs down the end edge; touching or dragging over it tells the
 * OnSideBarLayoutListener the letter under the finger and shows that letter large in the centre
 * hint TextView (id com.lzj.sidebar.R.id.tvTips, which src/main/res/values/sidebar_ids.xml
 * declares). Only the letter column takes touches, so the view may lie over the list it indexes;
 * give it the list's bounds so the hint is centred on the list.
 *
 * XML attributes: android:textColor for the letters (the highlighted letter is blue).
 */
package com.lzj.sidebar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

public class SideBarLayout extends FrameLayout {
    public interface OnSideBarLayoutListener {
        void onSideBarScrollUpdateItem(String word);
    }

    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final int HIGHLIGHT_COLOR = 0xFF1E88E5;

    private final TextView[] letterViews = new TextView[LETTERS.length()];
    private final TextView tipsView;
    private final int letterColor;
    private final Runnable hideTips;
    private OnSideBarLayoutListener listener;
    private int selected = -1;

    public SideBarLayout(Context context) {
        this(context, null);
    }

    public SideBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float dp = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textColor});
        letterColor = a.getColor(0, 0xFF666666);
        a.recycle();

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(Math.round(6 * dp), Math.round(4 * dp), Math.round(6 * dp), Math.round(4 * dp));
        for (int i = 0; i < letterViews.length; i++) {
            TextView letter = new TextView(context);
            letter.setText(String.valueOf(LETTERS.charAt(i)));
            letter.setTextSize(11);
            letter.setTextColor(letterColor);
            letter.setGravity(Gravity.CENTER);
            column.addView(letter, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 0, 1f));
            letterViews[i] = letter;
        }
        column.setOnTouchListener(this::onColumnTouch);
        addView(column, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));

        tipsView = new TextView(context);
        tipsView.setId(R.id.tvTips);
        tipsView.setTextSize(24);
        tipsView.setTextColor(Color.WHITE);
        tipsView.setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0x99000000);
        background.setCornerRadius(8 * dp);
        tipsView.setBackground(background);
        tipsView.setVisibility(GONE);
        int size = Math.round(72 * dp);
        addView(tipsView, new LayoutParams(size, size, Gravity.CENTER));
        hideTips = () -> tipsView.setVisibility(GONE);
    }

    public void setSideBarLayout(OnSideBarLayoutListener listener) {
        this.listener = listener;
    }

    /**
     * Highlights the letter that word starts with (the list scrolled there); the listener is not
     * told.
     */
    public void OnItemScrollUpdateText(String word) {
        if (word == null || word.isEmpty()) {
            return;
        }
        int index = LETTERS.indexOf(word.substring(0, 1).toUpperCase(Locale.ROOT));
        if (index >= 0) {
            highlight(index);
        }
    }

    private void highlight(int index) {
        if (selected >= 0) {
            letterViews[selected].setTextColor(letterColor);
            letterViews[selected].setTypeface(Typeface.DEFAULT);
        }
        selected = index;
        letterViews[index].setTextColor(HIGHLIGHT_COLOR);
        letterViews[index].setTypeface(Typeface.DEFAULT_BOLD);
    }

    @SuppressLint("ClickableViewAccessibility")
    private boolean onColumnTouch(android.view.View column, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                int top = column.getPaddingTop();
                float letterHeight = Math.max(1f, (column.getHeight() - top - column.getPaddingBottom()) / (float) LETTERS.length());
                int index = Math.min(LETTERS.length() - 1, Math.max(0, (int) ((event.getY() - top) / letterHeight)));
                if (index != selected || event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    select(index);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(hideTips);
                postDelayed(hideTips, 500);
                return true;
            default:
                return true;
        }
    }

    private void select(int index) {
        highlight(index);
        String word = String.valueOf(LETTERS.charAt(index));
        removeCallbacks(hideTips);
        tipsView.setText(word);
        tipsView.setVisibility(VISIBLE);
        if (listener != null) {
            listener.onSideBarScrollUpdateItem(word);
        }
    }
}
