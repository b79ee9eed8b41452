/*
 * Elapsed-time timer driven by a main-looper Handler: tick reports the time since startedAt and
 * reposts itself only while running, so cancel() or pause() ends the chain. The first tick comes
 * one interval after start() or resume(), not at once.
 */
package lib.timer.tick.base.clock

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * 正计时器：start() 后每隔 intervalMillis 在主线程回调 onTick，参数为已计时的毫秒数（暂停的时间不计）
 */
abstract class TickTimer(private val intervalMillis: Long) {
    private val handler = Handler(Looper.getMainLooper())
    private var startedAt = 0L
    private var pausedElapsed = 0L
    private var running = false
    private var paused = false

    private val tick = object : Runnable {
        override fun run() {
            onTick(SystemClock.elapsedRealtime() - startedAt)
            if (running) {
                handler.postDelayed(this, intervalMillis)
            }
        }
    }

    abstract fun onTick(elapsedMillis: Long)

    fun start() {
        cancel()
        startedAt = SystemClock.elapsedRealtime()
        running = true
        handler.postDelayed(tick, intervalMillis)
    }

    fun pause() {
        if (!running) return
        cancel()
        pausedElapsed = SystemClock.elapsedRealtime() - startedAt
        paused = true
    }

    fun resume() {
        if (!paused) return
        paused = false
        // Moving startedAt back by the saved time hides the pause. Started at 1000 and paused at
        // 4000, 3000 is saved. Resumed at 10000, startedAt becomes 7000, so the next tick reports
        // 3000 plus one interval.
        startedAt = SystemClock.elapsedRealtime() - pausedElapsed
        running = true
        handler.postDelayed(tick, intervalMillis)
    }

    fun cancel() {
        running = false
        paused = false
        handler.removeCallbacks(tick)
    }
}
