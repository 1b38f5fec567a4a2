/*
 * Replaces the field's own look with FIGURES underlined slots. The text is made transparent and
 * the cursor hidden, onDraw lays the typed digits over the slots, and a LengthFilter caps input at
 * FIGURES characters. onTextChanged forwards each change to the listener, also calls onCodeChanged
 * whenever the length reaches FIGURES, and then redraws.
 */
package com.solnevik.health.widgets.verify;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * The code entry of the login: one box a digit, drawn over an invisible edit field; the listener hears when all
 * FIGURES digits are in.
 */
public class VerificationCodeEditText extends AppCompatEditText implements TextWatcher {
    public static final int FIGURES = 6;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private VerificationCallbacks.OnVerificationCodeChangedListener listener;

    public VerificationCodeEditText(Context context) {
        this(context, null);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // Longer input, typed or pasted, is cut to FIGURES characters, so the length never goes
        // past it.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(FIGURES)});
        setCursorVisible(false);
        setTextColor(Color.TRANSPARENT);
        setBackgroundColor(Color.TRANSPARENT);
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(0xff333333);
        textPaint.setTextSize(getTextSize() * 1.3f);
        addTextChangedListener(this);
    }

    public void setOnVerificationCodeChangedListener(VerificationCallbacks.OnVerificationCodeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        // Each slot takes an equal share of the width, e.g. 600 px gives 100 px slots, and its
        // line is inset 6 dp on both sides.
        float slot = getWidth() / (float) FIGURES;
        // Raised by the stroke width so the line is not cut off at the bottom edge.
        float bottom = getHeight() - linePaint.getStrokeWidth();
        CharSequence code = getText() == null ? "" : getText();
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        for (int i = 0; i < FIGURES; i++) {
            float left = slot * i + 6 * density, right = slot * (i + 1) - 6 * density;
            // The box for the next digit is marked in green.
            linePaint.setColor(i == code.length() ? 0xff6ebd6c : 0xffcccccc);
            // With all six digits typed, code.length() matches no slot, so no line is green.
            canvas.drawLine(left, bottom, right, bottom, linePaint);
            // Each typed digit is centred in its slot, with the baseline shifted so the glyph sits
            // on the vertical centre.
            if (i < code.length()) {
                canvas.drawText(String.valueOf(code.charAt(i)), (left + right) / 2,
                        getHeight() / 2f - (metrics.ascent + metrics.descent) / 2, textPaint);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (listener != null) listener.onCodeChanging(s, start, before, count);
        // Fires each time the length reaches FIGURES, so deleting the last digit and typing it
        // again reports the full code again.
        if (listener != null && s.length() == FIGURES) listener.onCodeChanged(s);
        // Redraws the slots, since the visible digits come only from onDraw.
        invalidate();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
