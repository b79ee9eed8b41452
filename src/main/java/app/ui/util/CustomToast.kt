/*
 * Shows short messages in a custom layout through one shared Toast held by this singleton.
 * setContext must run before any show call. The Toast is created lazily through ToastHook on first
 * use and then reused, with its gravity, view, text and duration set again on every call.
 */
package app.ui.util

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.hj.taxandloan.R

@SuppressLint("StaticFieldLeak")
object CustomToast {

    private lateinit var context: Context
    private var toast: Toast? = null
    private var toastView: View? = null

    fun setContext(context: Context) {
        CustomToast.context = context
    }

    fun show(text: String, duration: Int) {
        // Centres the toast with a vertical offset of 25 dp converted to pixels.
        showWithGravity(text, duration, gravity = Gravity.CENTER, xOffset = 0, yOffset = ViewExtensions.instance.dp(25))
    }

    fun showWithGravity(text: String, duration: Int, gravity: Int, xOffset: Int, yOffset: Int) {
        try {
            if (toast == null)
            //通过 ToastHook 创建，捕获 Toast 内部 Handler 的异常
                toast = ToastHook.makeToast(context)
            toast!!.setGravity(gravity, xOffset, yOffset)
            toastView = LayoutInflater.from(context).inflate(R.layout.layout_custom_toast, null)
            toast!!.setView(toastView)
            toastView?.let { view ->
                val contentView = view.findViewById<TextView>(R.id.toast_text)
                contentView.text = text
            }
            toast!!.duration = duration
            toast!!.show()
        } catch (e: Exception) {
            Log.e("Toast", Log.getStackTraceString(e))
        }
    }
}
