package com.brabebex.bloodsugar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

// An image button whose image is only a plain shape (the app's icons are missing): it writes its
// content description on the shape, so that the button shows what it does, and hides with it.
public class WordImageView extends AppCompatImageView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WordImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        // The padding equals the text size in pixels: 12sp at a scaled density of 2 gives 24px,
        // added to both minimum sizes.
        int padding = (int) paint.getTextSize();
        // The content description is read here, after super has applied the XML attributes, so one
        // set later does not change the minimum size.
        setMinimumWidth((int) paint.measureText(word()) + padding);
        setMinimumHeight((int) paint.getFontSpacing() + padding);
    }

    private String word() {
        return getContentDescription() == null ? "" : getContentDescription().toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // ascent is negative, so this centres the text between ascent and descent. For example,
        // height 48, ascent -11 and descent 3 give a baseline of (48 + 11 - 3) / 2 = 28.
        canvas.drawText(word(), getWidth() / 2f, (getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
    }
}
