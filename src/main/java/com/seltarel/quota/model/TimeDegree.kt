/*
 * Usage-degree labels, each pairing a display text with an inclusive IntRange of usage amounts: 0
 * alone, then 1–1200, 1201–2400, 2401–3600, and 3600 up to Int.MAX_VALUE.
 */
package com.seltarel.quota.model

/**
 * 标签 使用程度
 */
sealed class TimeDegree {
    abstract val desc: String
    abstract val value: IntRange

    object None : TimeDegree() {
        override val desc: String
            get() = "未使用"
        /**
         * IntRange(0,0) contains only 0, so any positive amount falls outside this label.
         */
        override val value: IntRange
            get() = IntRange(0,0)
    }

    object Little : TimeDegree() {
        override val desc: String
            get() = "放松"
        override val value: IntRange
            get() = IntRange(1,1200)
    }

    object Hardly : TimeDegree() {
        override val desc: String
            get() = "轻度"
        override val value: IntRange
            get() = IntRange(1201,2400)
    }

    object Very : TimeDegree() {
        override val desc: String
            get() = "中度"
        override val value: IntRange
            get() = IntRange(2401,3600)
    }

    object PrettyMuch : TimeDegree() {
        override val desc: String
            get() = "重度"
        override val value: IntRange
            get() = IntRange(3600,Int.MAX_VALUE)
    }
}
