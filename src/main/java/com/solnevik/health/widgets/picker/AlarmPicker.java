/*
 * Wheel picker of hours shown as numeric strings from startTime to endTime inclusive, with
 * selectTime holding the chosen hour. An hour maps to a wheel index as time minus startTime, and
 * wheel changes parse the item text back into an int, store it and notify the listener. Both range
 * bounds start at 0, so until a range is set the list holds one item.
 */
package com.solnevik.health.widgets.picker;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.selmerix.util.date.DateFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AlarmPicker extends BaseWheelPicker<String> {
  
  private int startTime, endTime, selectTime;
  private OnTimeSelectListener timeListener;
  
  public AlarmPicker(Context context) {
    this(context, null);
  }
  
  public AlarmPicker(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }
  
  public AlarmPicker(Context context,
                     @Nullable AttributeSet attrs,
                     int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // When attrs is null the styling setup is skipped and selectTime stays 0.
    initAttributes(context, attrs);
    setItemMaximumWidthText("0000");
    fillDataList();
    // startTime is still 0 here, so the target index equals selectTime.
    scrollToTime(selectTime, false);
    setOnWheelChangeListener(new OnWheelChangeListener<String>() {
      @Override
      public void onWheelChanged(String data, int position) {
        // Items are numeric strings, so parseInt recovers the hour: "07" gives 7.
        int time = Integer.parseInt(data);
        selectTime = time;
        if (timeListener != null) {
          timeListener.onTimeSelected(time);
        }
      }
    });
  }
  
  private void initAttributes(Context context, @Nullable AttributeSet attrs) {
    if (attrs == null)
      return;
    selectTime = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    setHalfVisibleItemCount(2);
    setItemWidthSpace(dpToPx(32.0F));
    setItemHeightSpace(dpToPx(16.0F));
    setZoomInSelectedItem(true);
    setCyclic(true);
  }
  
  private void fillDataList() {
    List<String> datas = new ArrayList<>();
    // Inclusive bounds: start 8 and end 20 give 13 items.
    for (int i = startTime; i <= endTime; i++) {
      datas.add(DateFormatter.formatTwoDigits(i));
    }
    setDataList(datas);
  }
  
  public void setStartTime(int startTime) {
    this.startTime = startTime;
    fillDataList();
    // When selectTime lies below the new start, the wheel scrolls to the start, but selectTime
    // itself is not changed.
    if (this.startTime > this.selectTime) {
      scrollToTime(this.startTime, false);
    } else {
      scrollToTime(this.selectTime, false);
    }
  }
  
  public void setEndTime(int endTime) {
    this.endTime = endTime;
    fillDataList();
    // Same clamp at the upper end; selectTime keeps its old value.
    if (this.selectTime > this.endTime) {
      scrollToTime(this.endTime, false);
    } else {
      scrollToTime(this.selectTime, false);
    }
  }
  
  /**
   * Start is set before end. From the default 0..0, setTimeRange(8, 20) first builds 8..0, which
   * is an empty list, and then setEndTime fills it as 8..20.
   */
  public void setTimeRange(int startTime, int endTime) {
    setStartTime(startTime);
    setEndTime(endTime);
  }
  
  public void scrollToTime(int time, boolean animated) {
    // With start 8, hour 10 maps to index 2.
    scrollToIndex(time - startTime, animated);
  }
  
  /**
   * 返回当前选中的时间
   */
  public int getSelectTime() {
    return selectTime;
  }
  
  public void setSelectTime(int selectTime) {
    // Set at once: callers read getSelectTime() before the animated scroll settles.
    this.selectTime = selectTime;
    scrollToTime(selectTime, true);
  }
  
  public void setOnTimeSelectTimeListener(OnTimeSelectListener listener) {
    this.timeListener = listener;
  }
  
  public interface OnTimeSelectListener {
    void onTimeSelected(int time);
  }
}
