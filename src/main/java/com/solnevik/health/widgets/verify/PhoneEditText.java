/*
 * Reformats the field after every edit and reports the bare digits. afterTextChanged rebuilds the
 * text from its digits and writes it back only when the result differs; the formatting flag makes
 * the nested callback triggered by that write return at once.
 */
package com.solnevik.health.widgets.verify;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * The phone number entry of the login: shows the digits grouped 3-4-4 ("138 0013 8000"), getPhoneText() gives
 * the digits alone, and the listener hears the digits after each change.
 */
public class PhoneEditText extends AppCompatEditText implements TextWatcher {
    private TextChangeListener textChangeListener;
    private boolean formatting;

    public PhoneEditText(Context context) {
        this(context, null);
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_PHONE);
        addTextChangedListener(this);
    }

    public void setTextChangeListener(TextChangeListener listener) {
        textChangeListener = listener;
    }

    /** The digits typed, without the spaces. */
    public String getPhoneText() {
        // Strips every non-digit, so missing text or text made only of spaces gives an empty
        // string.
        return getText() == null ? "" : getText().toString().replaceAll("\\D", "");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) return;
        String digits = s.toString().replaceAll("\\D", "");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // A space goes before the fourth and eighth digits; digits after the eleventh stay in
            // the last group, e.g. 12 digits give "138 0013 80001".
            if (i == 3 || i == 7) grouped.append(' ');
            grouped.append(digits.charAt(i));
        }
        // Writing only on a difference ends the cycle: text that is already grouped is left alone.
        if (!grouped.toString().equals(s.toString())) {
            formatting = true;
            s.replace(0, s.length(), grouped);
            formatting = false;
        }
        // Runs once per edit, because the nested call from replace returns before reaching this
        // line.
        if (textChangeListener != null) textChangeListener.onTextChanged(getPhoneText());
    }

    public interface TextChangeListener {
        void onTextChanged(String text);
    }
}
