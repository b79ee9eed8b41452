/*
 * Single shared store for the last clicked view's hash and click time plus a fixed interval; it
 * stores values and compares nothing itself.
 */
package app.ui.util

/**
 * 点击防抖的共享状态：最后点击的控件与时间（ClickDelayUtils 使用）
 */
object ClickDelayState {
    private var viewHash = 0
    private var clickTime = 0L

    fun lastViewHash(): Int = viewHash

    fun setLastViewHash(hash: Int) {
        viewHash = hash
    }

    fun lastClickTime(): Long = clickTime

    fun setLastClickTime(time: Long) {
        clickTime = time
    }

    /** 两次点击的最小间隔（毫秒） */
    fun debounceInterval(): Long = 500L
}
