// Stands in for drake's Interval (com.drake.interval, not served): a timer on the main thread that
// counts from start to end (down when start > end), one step each period, then finishes.
package com.drake.interval

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

class Interval(
    private val end: Long,
    private val period: Long,
    private val unit: TimeUnit,
    private val start: Long = 0
) {
    private val handler = Handler(Looper.getMainLooper())
    private var count = start
    private var onSubscribe: (Interval.(Long) -> Unit)? = null
    private var onFinish: (Interval.(Long) -> Unit)? = null

    private val tick = object : Runnable {
        override fun run() {
            onSubscribe?.invoke(this@Interval, count)
            if (count == end) {
                onFinish?.invoke(this@Interval, count)
                return
            }
            count += if (end > start) 1 else -1
            handler.postDelayed(this, unit.toMillis(period))
        }
    }

    /** [block] runs with each count, the first one (start) at once. */
    fun subscribe(block: Interval.(Long) -> Unit): Interval {
        onSubscribe = block
        return this
    }

    /** [block] runs after the count reaches end. */
    fun finish(block: Interval.(Long) -> Unit): Interval {
        onFinish = block
        return this
    }

    fun start(): Interval {
        cancel()
        count = start
        handler.post(tick)
        return this
    }

    /** Stops counting; finish does not run. */
    fun cancel() {
        handler.removeCallbacks(tick)
    }
}
