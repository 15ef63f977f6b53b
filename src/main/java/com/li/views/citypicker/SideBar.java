/*
 * Vertical index of 27 equal cells, A to Z then "#", each letter centred in its cell. A touch maps
 * its y position to a cell. Whenever the cell changes, it stores the cell in choose, calls the
 * listener, shows the letter in the optional TextView and redraws with that cell highlighted.
 * Lifting or cancelling the touch clears choose and hides the TextView.
 */
package com.li.views.citypicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * @desc 城市列表右侧的 A-Z 字母索引栏，触摸时回调选中的字母并在 TextView 中显示
 */
public class SideBar extends View {

    /**
     * "#" comes last, matching the order PinyinComparator gives the city list.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the highlighted cell, or -1 when no touch is active.
     */
    private int choose = -1;
    private TextView textDialog;
    private OnLetterSelectedListener listener;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // 12sp, so the letter size follows the user's font-scale setting.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public void setTextView(TextView textDialog) {
        this.textDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnLetterSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a 540px-tall bar gives 540 / 27 = 20px per cell.
        float cellHeight = (float) getHeight() / LETTERS.length;
        float x = getWidth() / 2f;
        for (int i = 0; i < LETTERS.length; i++) {
            // The chosen cell is drawn in a distinct colour and fake bold, and every other cell in
            // the normal style.
            paint.setColor(i == choose ? Color.parseColor("#df3031") : Color.parseColor("#666666"));
            paint.setFakeBoldText(i == choose);
            // Centres the glyph in its cell, since ascent is negative. For a 20px cell with ascent
            // -11 and descent 3, the baseline is (20 + 11 - 3) / 2 = 14px below the cell top.
            float y = cellHeight * i + (cellHeight - paint.ascent() - paint.descent()) / 2f;
            canvas.drawText(LETTERS[i], x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Example: y = 300 on a 540px bar gives 300 / 540 × 27 = 15, which is "P". Zero
                // height yields -1, so nothing is selected. Touches below the bar give 27 or more
                // and are ignored.
                int index = getHeight() > 0 ? (int) (event.getY() / getHeight() * LETTERS.length) : -1;
                // Acts only when the cell changes, so the listener fires once per cell entered,
                // not once per move event.
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (listener != null) {
                        listener.onLetterSelected(LETTERS[index]);
                    }
                    if (textDialog != null) {
                        textDialog.setText(LETTERS[index]);
                        textDialog.setVisibility(View.VISIBLE);
                    }
                    invalidate();
                }
                // Returning true keeps the rest of the gesture coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                if (textDialog != null) {
                    textDialog.setVisibility(View.INVISIBLE);
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
