/*
 * Shows the user agreement from the asset file user_treaty_3.txt under a fixed header. It follows
 * the same load path as the privacy screen. The whole asset is read on an AppExecutors thread and
 * decoded as UTF-8. The text is then posted to the main looper to set tvText. On IOException only
 * the stack trace is printed.
 */
package com.dn.monster.tools

import android.content.res.AssetManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dn.framework.base.BaseActivity
import com.hj.taxandloan.R
import app.ui.util.AppExecutors
import java.io.IOException
import java.nio.charset.Charset

class UserActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_user_privte)
        setStatusBarColor(this, R.color.main_bg_color_light_1)
        findViewById<TextView>(R.id.headLay).text = "用户协议"
        findViewById<View>(R.id.btBack).setOnClickListener {
            finish()
        }
        // The file is read off the main thread, so opening the screen does not block on asset
        // input.
        AppExecutors.instance.execute(Runnable {
            val assetManager: AssetManager = assets
            try {
                val inputStream = assetManager.open("user_treaty_3.txt")
                // The buffer is sized from available() and filled by one read inside use, which
                // closes the stream.
                val bytes = ByteArray(inputStream.available())
                inputStream.use { it.read(bytes) }
                val readText: String = String(bytes, Charset.forName("utf-8"))
                // A main-looper Handler moves the view update back to the UI thread.
                Handler(Looper.getMainLooper()).post { findViewById<TextView>(R.id.tvText).text = readText }
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
        })
    }
}
