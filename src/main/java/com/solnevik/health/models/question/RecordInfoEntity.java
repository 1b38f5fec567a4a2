package com.solnevik.health.models.question;

import org.json.JSONArray;
import org.json.JSONObject;

public class RecordInfoEntity {
    public int gender=1;
    //出生日期
    public String birthStr;
    //存储选择的多个心愿选项
    public JSONArray desires;
    //存储当前的体质
    public JSONArray physicalStr;
    //存储关于健康的选择项
    public JSONObject  healthString;
    /**
     * Clears the collected answers; gender keeps its current value.
     */
    public void reset(){
        birthStr=null;
        desires=null;
        physicalStr=null;
        healthString=null;
    }
}
