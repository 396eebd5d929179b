/*
 * Four ranges, ordered from a single day up to a year.
 */
package datatype

// 数据报表的时间范围
enum class ChartDataType {
    Today, Week, Month, Year
}
