/*
 * Wraps the internal Handler of a Toast so that exceptions thrown while it dispatches messages are
 * logged instead of propagating. makeToast builds a Toast and passes it to hookToast. hookToast
 * calls installHook to resolve the two private fields by reflection, then replaces the stored
 * Handler with a SafeHandler that wraps it. On Android P and later, or when reflection fails, the
 * Toast is returned unchanged.
 */
package app.ui.util

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Message
import android.util.Log
import android.widget.Toast
import java.lang.reflect.Field

/**
 * 劫持 Toast 中 mTN 的 Handler，捕获其分发消息时抛出的异常，仅在 Android 9 以下生效。
 */
object ToastHook {

    private val TAG = ToastHook::class.java.simpleName
    private var tnField: Field? = null
    private var handlerField: Field? = null

    fun makeToast(context: Context?): Toast? {
        val toast = Toast(context)
        hookToast(toast)
        return toast
    }

    fun hookToast(toast: Toast?) {
        if (!installHook()) {
            return
        }
        try {
            val mTN = tnField!![toast]
            val mHandler = handlerField!![mTN] as Handler
            handlerField!![mTN] = SafeHandler(mHandler)
        } catch (e: Exception) {
            Log.e(TAG, Log.getStackTraceString(e))
        }
    }

    /**
     * Built with no Looper argument, so it binds to the Looper of the thread calling hookToast.
     * handleMessage forwards to the wrapped handler, and dispatchMessage adds the catch around
     * that call.
     */
    private class SafeHandler(private val delegate: Handler) : Handler() {

        override fun handleMessage(msg: Message) {
            delegate.handleMessage(msg)
        }

        override fun dispatchMessage(msg: Message) {
            try {
                super.dispatchMessage(msg)
            } catch (e: Exception) {
                Log.e(TAG, Log.getStackTraceString(e))
            }
        }
    }

    //返回 false 表示无需 hook 或 hook 失败
    private fun installHook(): Boolean {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ) {
            return false
        }
        try {
            //获取Toast的mTN字段
            tnField = Toast::class.java.getDeclaredField("mTN")
            tnField!!.setAccessible(true)
            //获取mTN的mHandler字段
            handlerField = tnField!!.type.getDeclaredField("mHandler")
            handlerField!!.setAccessible(true)
            Log.i(TAG, "hook success")
        } catch (e: Exception) {
            Log.e(TAG, Log.getStackTraceString(e))
            return false
        }
        return true
    }
}
