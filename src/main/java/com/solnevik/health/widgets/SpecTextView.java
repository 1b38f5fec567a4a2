/*
 * Every plain text that is set is scanned for integers and decimals, and each match gets the bold,
 * size and colour spans. Text that is already Spanned, including this view's own styled result,
 * passes through unchanged.
 */
package com.solnevik.health.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A TextView that sets each number in its text apart: bold, larger and in the theme green ("1024 人在做").
 */
public class SpecTextView extends AppCompatTextView {
    /**
     * Matches "12" and "3.5" whole. In "7." only "7" matches, and a minus sign is never part of a
     * match.
     */
    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");

    public SpecTextView(Context context) {
        this(context, null);
    }

    public SpecTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Already-Spanned text keeps its own styling. Skipping it also keeps the styled result
        // from being processed twice when it comes back through setText.
        if (text == null || text instanceof Spanned) {
            super.setText(text, type);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        Matcher matcher = NUMBER.matcher(text);
        while (matcher.find()) {
            int start = matcher.start(), end = matcher.end();
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new RelativeSizeSpan(1.3f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(0xff6ebd6c), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        super.setText(spannable, type);
    }
}
