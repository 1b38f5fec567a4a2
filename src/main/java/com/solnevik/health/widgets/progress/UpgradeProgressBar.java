/*
 * A three-band rating bar built on RoundProgressBar, shown as a rounded pill indicator above the
 * bar with dividers and a text label under each band. setCurrentProgress maps a score to a band
 * index and a fill percent, then animates currentOffset so onDraw slides the pill toward that
 * band's label. Drawing runs as the base bar, then the pill, dividers and labels, all through one
 * shared Paint whose color and text size each step resets first. The bar and its path are shifted
 * 40dp down so the 30dp pill fits above them.
 */
package com.solnevik.health.widgets.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Keep;
import android.util.AttributeSet;

import com.solnevik.health.R;
import com.selmerix.util.anim.AnimatorHelper;
import com.selmerix.util.DisplayUtil;

public class UpgradeProgressBar extends RoundProgressBar{
    private int lineHeight;
    private int itemCount;
    private Paint paint;
    /**
     * -1 means no score has been set yet, so drawIndicator draws nothing.
     */
    private int currentIndex=-1;
    private int textColor;
    private int indicatorColor;
    private int labelTextSize;
    private int ringPadding;
    private String datas[] = new String[]{"较差", "一般", "良好"};
    /**
     * Upper bounds on a score's distance from 21, one per label, checked in order by
     * indexForValue.
     */
    private int[] thresholds = new int[]{14,33,45};
    private int indicatorTextSize;
    private int indicatorTextColor;
    private RectF indicatorRect;
    private float currentOffset=0;


    public UpgradeProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context,attrs);

    }

    public UpgradeProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.UpgradeProgressBar);
        // This value only lasts until layoutBounds, which resets it to 10dp.
        lineHeight = array.getDimensionPixelSize(R.styleable.UpgradeProgressBar_lineHeight,-1);
        ringPadding = array.getDimensionPixelSize(R.styleable.UpgradeProgressBar_ringPadding,0);
        textColor = array.getColor(R.styleable.UpgradeProgressBar_textColor, Color.BLACK);
        labelTextSize = array.getDimensionPixelSize(R.styleable.UpgradeProgressBar_labelTextSize,DisplayUtil.spToPx(13));
        indicatorColor = array.getColor(R.styleable.UpgradeProgressBar_indicatorColor, Color.GRAY);
        indicatorTextSize = array.getDimensionPixelSize(R.styleable.UpgradeProgressBar_indicatorTextSize,DisplayUtil.spToPx(15));
        indicatorTextColor = array.getColor(R.styleable.UpgradeProgressBar_indicatorTextColor,Color.WHITE);
        int bgColor = array.getColor(R.styleable.UpgradeProgressBar_bgColor, Color.WHITE);
        array.recycle();
        paint = new Paint();
        paint.setColor(bgColor);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(DisplayUtil.dpToPx(1));
        indicatorRect = new RectF(0, 0,DisplayUtil.dpToPx(59),DisplayUtil.dpToPx(30));
        itemCount = datas.length;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),measureDimension(heightMeasureSpec));
    }
    /**
     * EXACTLY keeps the given size, AT_MOST caps 80dp at the given size, and UNSPECIFIED uses
     * 80dp.
     */
    private int measureDimension(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        int result = size;
        if(mode != MeasureSpec.EXACTLY){
            int widthSize = DisplayUtil.dpToPx(80);
            if(mode == MeasureSpec.AT_MOST){
                result = Math.min(widthSize,result);
            }else{
                result = widthSize;
            }
        }
        return result;
    }

    @Override
    protected void layoutBounds(int width, int height) {
        lineHeight = DisplayUtil.dpToPx(10);
        // The bar is always laid out 10dp thick, whatever height was measured.
        super.layoutBounds(width, DisplayUtil.dpToPx(10));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIndicator(canvas);
        drawDividers(canvas);
        drawLabels(canvas);
    }
    private void drawIndicator(Canvas canvas) {
       if (currentIndex==-1)return;
        paint.setTextSize(indicatorTextSize);
        paint.setColor(indicatorColor);
        String content = datas[currentIndex];
        // Half the text width, so subtracting it from the pill's center X centers the text.
        float contentWidth = paint.measureText(content) / 2;
        // Reset to the origin on each draw before offsetting, because offset() adds to the rect's
        // current position.
        indicatorRect.set(0,0,DisplayUtil.dpToPx(59),DisplayUtil.dpToPx(30));
        indicatorRect.offset(currentOffset, 0);
        canvas.drawRoundRect(indicatorRect, (indicatorRect.bottom) / 2f, (indicatorRect.bottom) / 2f, paint);
        paint.setColor(indicatorTextColor);
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // ascent is negative, so this baseline puts the text's vertical middle at the middle of
        // the pill.
        canvas.drawText(content, indicatorRect.centerX() - contentWidth, (indicatorRect.height() - metrics.descent - metrics.ascent) / 2, paint);
    }

    private void drawLabels(Canvas canvas) {
        paint.setColor(textColor);
        paint.setTextSize(labelTextSize);
        // getWidth() is an int, so the column width is truncated: 301px over 3 labels gives 100.
        float spliter = getWidth()/datas.length;
        float topY = getBgRectF().centerY()+lineHeight/2+DisplayUtil.dpToPx(3);
        for (int i = 0; i < datas.length; i++) {
            float measureText = paint.measureText(datas[i]);
            // Each label is centered in its column, 23dp below the bar's center plus half
            // lineHeight.
            canvas.drawText(datas[i],i*spliter+(spliter-measureText)/2, topY+DisplayUtil.dpToPx(20), paint);
        }
    }

    @Override
    protected void offsetRect(RectF rectF) {
        super.offsetRect(rectF);
        if(rectF != null){
            // Moves the base bar below the pill's 30dp band.
            rectF.offset(0,DisplayUtil.dpToPx(40));
        }
    }

    @Override
    protected void offsetPath(Path path) {
        super.offsetPath(path);
        if(path != null){
            path.offset(0,DisplayUtil.dpToPx(40));
        }
    }

    private void drawDividers(Canvas canvas) {
        if(itemCount == 0)return;
        paint.setColor(getResources().getColor(R.color.color_6ebd6c));
        // Fixed fractions of the width, independent of the thresholds or the number of labels.
        float leftDividerX = (float)(getWidth()*0.28);
        float rightDividerX = (float)(getWidth()*0.71);
        float topY = getBgRectF().centerY() + lineHeight / 2;
        // Each divider spans the bar's thickness, from half lineHeight above its center to half
        // below.
        float bottomY = getBgRectF().centerY() - lineHeight /2 ;
        canvas.drawLine(leftDividerX,bottomY,leftDividerX,topY,paint);
        canvas.drawLine(rightDividerX,bottomY,rightDividerX,topY,paint);
    }


    public void setDatas(String[] datas) {
        this.datas = datas;
        // itemCount follows the array so drawDividers skips drawing when it is empty.
        itemCount = datas.length;
        invalidate();
    }

    public void setCurrentProgress(int score) {

        // Scores near 21 count as best: for example, 35 and 7 both give distance 14 and land in
        // band 1.
        int distance = Math.abs(score-21);
        currentIndex = indexForValue(distance);
        // Integer division runs before ceil, so ceil adds nothing: score=35 gives distance=14,
        // 1400/45=31. max(...,1) keeps a sliver visible when distance is 0.
        int percent = (int) Math.ceil(100*distance/45);
        // Must follow the currentIndex update, since the animation reads datas[currentIndex].
        startOffsetAnimation();
        setCurProgress(Math.max(percent,1));
    }

    private void startOffsetAnimation() {
        float xOffset = getWidth()/datas.length;
        // Uses the paint's current text size, which after a draw is labelTextSize, the last size
        // drawLabels set.
        float contentWith = paint.measureText(datas[currentIndex]);
        // Target X is the label's left edge minus half its width: with 100px columns, 40px text
        // and index 1, that is 100+30-20=110.
        AnimatorHelper.ofFloat(this, "currentOffset", 0, xOffset*currentIndex+(xOffset-contentWith)/2-contentWith/2).duration(1000).build().start();
    }
    // Called by the "currentOffset" property animation
    @Keep
    public void setCurrentOffset(float offset) {
        currentOffset = offset;
    }

    // Returns the index of the first threshold above value, or 0 if none
    private int indexForValue(int value){
        for (int i = 0; i < thresholds.length; i++) {
            if (value<thresholds[i])return i;
        }
        // Distances of 45 or more also fall back to the first band.
        return 0;
    }
}
