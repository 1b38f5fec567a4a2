/*
 * Builds one bar per constitution entry, taking each entry's score as the bar value and its name
 * as the label, and picking a color from the entry's flags and the main body id. It passes the
 * colors and then the values and labels to the chart.
 */
package com.solnevik.health.utils

import android.content.Context
import com.solnevik.health.R
import com.solnevik.health.models.PhysiqueResultBean
import com.solnevik.health.widgets.BarChartView

class BarChartUtils {
    /**
     * 设置表格属性
     */
    companion object {
        private const val MAIN_BODY_PHYSIQUE_SCORE = 30.0f
        private const val MAIN_BODY_MASS_SCORE = 40.0f

        /**
         * Shared by all calls and cleared at the start of each one, so the colors line up index by
         * index with the values from that call only.
         */
        private val colorList = ArrayList<Int>()

        @JvmStatic
        fun setData(context: Context, barChart: BarChartView, dataList: List<PhysiqueResultBean.OtherBodyConsititutionJsonBean>,
                    mainBodyId: Int) {
            colorList.clear()
            val valueList = ArrayList<Double>()
            val nameList = ArrayList<String>()
            for (i in 0 until dataList.size) {
                val temp = dataList[i]
                valueList.add(temp.score)
                nameList.add(temp.bodyConsititutionName)
                // An inclination entry takes its color first, even when its id also equals
                // mainBodyId. Only entries that are neither get the neutral color.
                if (temp.isInclinationBody()) {
                    colorList.add(context.resources.getColor(R.color.color_afdbae))
                } else if (temp.bodyConsititutionId == mainBodyId) {
                    colorList.add(context.resources.getColor(R.color.color_f7d385))
                } else {
                    colorList.add(context.resources.getColor(R.color.color_e6e6e6))
                }
            }
            barChart.setColumnColors(colorList)
            barChart.setData(valueList, nameList)
        }

    }
}
