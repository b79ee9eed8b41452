/*
 * Shows the privacy policy text from the asset file privacy_policy_3.txt under a fixed header. The
 * file is read and decoded as UTF-8 on an AppExecutors thread. The text is then posted to the main
 * looper to fill tvText. On IOException the stack trace is printed and the text view keeps its
 * layout content.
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

class PrivacyActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_user_privte)
        setStatusBarColor(this, R.color.main_bg_color_light_1)
        findViewById<TextView>(R.id.headLay).text = "隐私政策"
        findViewById<View>(R.id.btBack).setOnClickListener {
            finish()
        }
        // Asset reading runs off the main thread. Views are touched only inside the posted block.
        AppExecutors.instance.execute(Runnable {
            val assetManager: AssetManager = assets
            try {
                val inputStream = assetManager.open("privacy_policy_3.txt")
                // The buffer is sized from available(), and one read fills it.
                val bytes = ByteArray(inputStream.available())
                // use closes the stream even if read throws.
                inputStream.use { it.read(bytes) }
                val readText: String = String(bytes, Charset.forName("utf-8"))
                // A main-looper Handler is needed because this block runs on the executor thread.
                Handler(Looper.getMainLooper()).post { findViewById<TextView>(R.id.tvText).text = readText }
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
        })
    }
}
