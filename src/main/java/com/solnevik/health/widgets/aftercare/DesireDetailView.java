package com.solnevik.health.widgets.aftercare;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/**
 * One section of the wish detail (reason, medical view, life advice): its text folded to a few lines, a tap
 * unfolds or folds it; hidden while it has no text.
 */
public class DesireDetailView extends AppCompatTextView implements View.OnClickListener {
    private static final int FOLDED_LINES = 4;
    private boolean expanded;

    public DesireDetailView(Context context) {
        this(context, null);
    }

    public DesireDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(FOLDED_LINES);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(this);
    }

    /** The text may carry simple HTML markup (line breaks, bold). */
    public void setViewData(String data) {
        setVisibility(TextUtils.isEmpty(data) ? View.GONE : View.VISIBLE);
        setText(TextUtils.isEmpty(data) ? "" : Html.fromHtml(data));
    }

    @Override
    public void onClick(View v) {
        expanded = !expanded;
        setMaxLines(expanded ? Integer.MAX_VALUE : FOLDED_LINES);
    }
}
