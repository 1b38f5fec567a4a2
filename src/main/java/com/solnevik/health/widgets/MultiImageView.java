/*
 * Lays out a list of photos as a vertical stack of horizontal rows, or as one freely sized image
 * when the list has a single photo. setList chooses the column count, derives the cell sizes from
 * the shared screenWidth and rebuilds every child. While no width is known, a placeholder stands
 * in for the grid; onMeasure records the first width it is given and runs setList again. Each cell
 * is a ColorFilterImageView loaded through ImageLoaderUtil, with the placeholder also shown on
 * error, and a tap reports the photo's list position to OnImageClickListener.
 */
package com.solnevik.health.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solnevik.health.R;
import com.solnevik.health.models.PhotoInfo;
import com.solnevik.imageloader.ImageLoaderUtil;
import com.selmerix.util.DebugLog;
import com.selmerix.util.DisplayUtil;

import java.util.List;

public class MultiImageView extends LinearLayout {

    /**
     * 默认屏幕宽度
     */
    public static  int screenWidth = 0;

    /**
     * 图片宽高比(H/W)：0.75f为3:4，0.66f为3:2
     */
    private float aspectRatio;

    /**
     * 行间隔
     */
    private float gap;

    /**
     * 占位图
     */
    private int placeholderRes;

    private static final int DEFAULT_COLUMNS = 3;

    /**
     * 默认列数
     */
    private int columnCount = DEFAULT_COLUMNS;
    /**
     * The column count from the XML attribute, at least 1; columnCount goes back to it for every
     * list size except 4.
     */
    private int maxColumns = DEFAULT_COLUMNS;

    /**
     * Width of one grid cell in px; it is also the smallest width a single photo is given.
     */
    private int itemSize = 0;

    /**
     * The largest width a single photo may take.
     */
    private int maxItemWidth;

    private LayoutParams wrapParams;
    /**
     * Cells in the left column have no margin and the other cells get a left margin of gap; one
     * params object is shared by all cells of its kind.
     */
    private LayoutParams leftColumnParams;
    private LayoutParams subsequentParams;
    private LayoutParams rowParams;

    /** 图片数据列表 **/
    private List<PhotoInfo> imageList;
    /** 每个图片资源点击的监听器 **/
    private OnImageClickListener itemClickListener;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;

    public MultiImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 读取自定义属性
     */
    private void readAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MultiImageView);
        aspectRatio = a.getFloat(R.styleable.MultiImageView_aspectRatio, 0.75f);
        gap = a.getDimension(R.styleable.MultiImageView_gap, DisplayUtil.dpToPx(7f));
        placeholderRes = a.getResourceId(R.styleable.MultiImageView_placeholder, R.drawable.ic_small_placeholder);
        columnCount = a.getInteger(R.styleable.MultiImageView_columnCount, DEFAULT_COLUMNS);
        // Clamped to 1 so the size calculations never divide by zero; maxColumns keeps the
        // configured value.
        maxColumns = columnCount = Math.max(columnCount, 1);
        a.recycle();
    }

    public void setOnItemClickListener(OnImageClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Throws on a null list, and an empty list leaves no children. Sizes are recomputed only when
     * screenWidth is known; otherwise rebuildLayout shows a placeholder until onMeasure calls this
     * method again.
     */
    public void setList(List<PhotoInfo> list) throws IllegalArgumentException {
        if (list == null) {
            throw new IllegalArgumentException("imageList is null...");
        }

        imageList = list;

        // Four images go as 2x2 rather than 3 + 1. Set before the sizes below, which depend on it.
        if (list.size() == 4) {
            columnCount = 2;
        } else {
            columnCount = maxColumns;
        }

        int spacingCount = columnCount - 1;

        if (screenWidth > 0) {

            // Example with screenWidth 1080, gap 20 and 3 columns: itemSize is (1080 - 40) / 3 =
            // 346 and maxItemWidth is 1080 * 2 / 3 = 720. With 4 photos and 2 columns, itemSize is
            // 530 and maxItemWidth is 540.
            itemSize = (int) ((screenWidth - gap * spacingCount) / columnCount);
            // One column: a single image may take the whole width (spacingCount 0 would give 0).
            maxItemWidth = (screenWidth * Math.max(spacingCount, 1)) / columnCount;

            computeLayoutParams();
        }

        rebuildLayout();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The first grid is built on the first measure that is given a width.
        if(screenWidth == 0 && MeasureSpec.getSize(widthMeasureSpec) > 0){
            // Because screenWidth is static, only the first instance measured with a width runs
            // this block; later instances find the value already set.
            screenWidth = MeasureSpec.getSize(widthMeasureSpec);

            if(imageList != null && imageList.size() > 0){
                setList(imageList);
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);

        // Keeps the shared width current but does not rebuild; the new width is used on the next
        // setList.
        screenWidth = w;

    }

    private int resolveSize(int measureSpec) {

        final int mode = MeasureSpec.getMode(measureSpec);
        final int size = MeasureSpec.getSize(measureSpec);

        int result = 0;

        switch (mode) {

            case MeasureSpec.EXACTLY:
                result = size;
                break;

            case MeasureSpec.AT_MOST:
                result = Math.min(0, size);
                break;
        }

        return result;
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    /**
     * 计算布局参数来动态适应
     */
    private void computeLayoutParams() {
        // Cell height is itemSize times aspectRatio, for example 346 * 0.75 = 259 px.
        wrapParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftColumnParams = new LayoutParams(
                itemSize,
                (int) (itemSize * aspectRatio));

        subsequentParams = new LayoutParams(
                itemSize,
                (int) (itemSize * aspectRatio));
        subsequentParams.setMargins((int) gap, 0, 0, 0);
        rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * 根据imageView的数量初始化不同的布局
     */
    private void rebuildLayout() {
        setOrientation(LinearLayout.VERTICAL);
        // Each call discards all children and builds new views, so the image loads start again.
        removeAllViews();

        if (screenWidth==0) {
            // An empty View stands in for the grid until a width is known.
            addView(new View(getContext()));
            return;
        }

        if (imageList == null || imageList.size() == 0) {
            return;
        }

        if(imageList.size() == 1){

            // A single photo skips the grid and is sized from its own dimensions.
            addView(createImageView(0,false));
            return;
        }

        int childrenCount = imageList.size();

        int rowCount;

        // Rounds the division up: 5 photos in 3 columns give 1 + 1 = 2 rows.
        rowCount = childrenCount / columnCount + (childrenCount % columnCount > 0 ? 1 : 0);

        for (int rowCursor = 0; rowCursor < rowCount; rowCursor++) {
            LinearLayout rowLayout = new LinearLayout(getContext());
            rowLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            rowLayout.setLayoutParams(rowParams);
            if (rowCursor != 0) {
                // Rows after the first are spaced by gap, applied as top padding.
                rowLayout.setPadding(0, (int) gap, 0, 0);
            }
            // Cells in this row: the full count, except in the last row when the photos do not
            // divide evenly; for 5 photos in 3 columns, row 0 has 3 cells and row 1 has 5 % 3 = 2.
            int columnCount = this.columnCount;
            if ((childrenCount % columnCount) == 0) {

                columnCount = this.columnCount;
            } else {
                columnCount = childrenCount % columnCount;
            }
            if (rowCursor != (rowCount - 1)) {
                columnCount = this.columnCount;
            }
            addView(rowLayout);

            // Row r starts at photo r * columnCount, so row 1 in the example holds positions 3 and
            // 4.
            int rowOffset = rowCursor * this.columnCount;
            for (int columnCursor = 0; columnCursor < columnCount; columnCursor++) {
                // 根据下面规律管理ImageView的位置:
                // [0][1][2]...[row1]
                // [row]..................
                int position = columnCursor + rowOffset;
                rowLayout.addView(createImageView(position, true));
            }
        }
    }

    private ImageView createImageView(int position,boolean needCrop){

        PhotoInfo item = imageList.get(position);

        ImageView imageView;

        imageView = new ColorFilterImageView(getContext());

        if(needCrop){

            imageView.setScaleType(scaleType);

            LayoutParams thumbnailParams;

            // The position modulo the column count finds the first cell of each row, which gets no
            // left margin.
            if (position % columnCount == 0) {
                thumbnailParams = leftColumnParams;
            } else {
                thumbnailParams = subsequentParams;
            }

            imageView.setLayoutParams(thumbnailParams);
        }else{

            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(scaleType);

            float ratio;// 高宽比

            int imageWidth = item.getWidth();
            int imageHeight = item.getHeight();

            // 根据实际的图片宽高计算出大图的显示宽高
            if(imageWidth != 0 && imageHeight != 0){

                // The ratio is height over width. A 2000x1500 photo with maxItemWidth 720 becomes
                // 720x540, and a 200x100 photo with itemSize 346 is widened to 346x173.
                ratio = imageHeight / (float) imageWidth;

                if (imageWidth > maxItemWidth) {
                    imageWidth = maxItemWidth;
                    imageHeight = (int) (imageWidth * ratio);
                } else if (imageWidth < itemSize) {
                    imageWidth = itemSize;
                    imageHeight = (int) (imageWidth * ratio);
                }

                LayoutParams params = new LayoutParams(imageWidth,imageHeight);
                imageView.setLayoutParams(params);
            }else{
                // Without known dimensions, the view wraps its content.
                imageView.setLayoutParams(wrapParams);
            }

        }

        // The view id is the hash of the URL, so a null URL throws here and photos with equal URLs
        // share an id.
        imageView.setId(item.getUrl().hashCode());

        // Each listener keeps its own list position, which is reported on a tap.
        imageView.setOnClickListener(new ImageClickListener(position));

        ImageLoaderUtil.getInstance()
                .with(getContext())
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .load(item.getUrl())
                .into(imageView);

        DebugLog.print("position   ->"+position);

        return imageView;
    }

    private class ImageClickListener implements OnClickListener{

        private int position;

        public ImageClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {

            if (itemClickListener != null) {
                // Taps are ignored while no listener is set.
                itemClickListener.onImageClick(v,position);
            }
        }
    }

    public interface OnImageClickListener {
        void onImageClick(View view, int position);
    }
}
