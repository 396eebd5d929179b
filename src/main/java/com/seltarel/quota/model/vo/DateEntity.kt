/*
 * Date entry holding an index, a date text and a today flag.
 */
package com.seltarel.quota.model.vo

data class DateEntity(
    val dateIndex: String,
    val date: String,
    val isToday: Boolean
)
