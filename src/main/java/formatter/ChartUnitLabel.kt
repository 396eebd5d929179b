/*
 * Chart label formatter; toInt truncates, so 12.9 and 12.1 both read 12 plus the unit.
 */
package formatter

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * 柱状图数值标签：整数值加单位，如 "12分"
 */
class ChartUnitLabel(private val unit: String) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = "${value.toInt()}$unit"
}
