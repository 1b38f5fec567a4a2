package com.solnevik.health.widgets.verify;

/**
 * Callbacks of the code entry view.
 */
public interface VerificationCallbacks {

    interface OnVerificationCodeChangedListener {
        /** Every change of the code, with TextWatcher's arguments. */
        void onCodeChanging(CharSequence sequence, int start, int count, int after);

        /** The code has all its digits. */
        void onCodeChanged(CharSequence sequence);
    }
}
