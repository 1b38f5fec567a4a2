/*
 * Builds one colored, optionally resized piece of text after another in a single
 * SpannableStringBuilder. Each appendScaled call records the current length as the start, appends
 * the piece, then spans from that start to the new end with a foreground color and, when the scale
 * is not 1, a relative size. append goes through appendScaled with scale 1, so it never adds a
 * size span. build hands back the builder itself, so appends made after build still change text
 * already returned.
 */
package com.selmerix.util.text;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

/**
 * Builds styled text piece by piece.
 */
public class SpanUtils {

    public static class Builder {
        private final Context context;
        private final SpannableStringBuilder text = new SpannableStringBuilder();

        public Builder(Context context) {
            this.context = context;
        }

        /** Appends the piece in the colour resource. */
        public Builder append(CharSequence piece, @ColorRes int colorRes) {
            return appendScaled(piece, colorRes, 1f);
        }

        /** Appends the piece in the colour resource, its size scaled by the factor. */
        public Builder appendScaled(CharSequence piece, @ColorRes int colorRes, float scale) {
            // Null or empty pieces are skipped, so no zero-length span is set, and the builder is
            // still returned so chained calls keep working.
            if (piece == null || piece.length() == 0) return this;
            int start = text.length();
            text.append(piece);
            // The color resource is resolved through the held Context on each call.
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps later appends from taking this piece's style: with
            // "ab" already held, appending "cd" spans 2 to 4 only.
            text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (scale != 1f) {
                text.setSpan(new RelativeSizeSpan(scale), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return this;
        }

        public CharSequence build() {
            return text;
        }
    }
}
