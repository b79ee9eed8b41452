/*
 * Shows the user agreement stored in the app's assets. onCreate sets the layout, the title and the
 * back button. loadTreatyText reads the asset as UTF-8 on AppExecutors, and the text is posted to
 * the main looper, where showText fills tvText.
 */
package com.dratetra.fractionCal.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dn.framework.base.BaseActivity
import app.ui.util.AppExecutors
import com.hj.taxandloan.R
import java.io.IOException
import java.nio.charset.Charset

class UserActivity : BaseActivity() {
    private fun onBackClick(view: View) {
        finish()
    }

    private fun loadTreatyText() {
        // Both sides of the comparison are the same literal, so user_treaty.txt is always the file
        // chosen.
        val treatyFile: String =
            if ("cn" == "cn") "user_treaty.txt" else "user_treaty_1.txt"
        try {
            // 打开并读入用户协议文件
            val inputStream = assets.open(treatyFile)
            val buffer = ByteArray(inputStream.available())
            inputStream.use { it.read(buffer) }
            val treatyText = String(buffer, Charset.forName("utf8"))

            // 在 UI 线程中展示用户协议
            Handler(Looper.getMainLooper()).post { showText(treatyText) }
        } catch (e: IOException) {
            // On an IOException nothing is posted, and the screen keeps the text its layout gave
            // it.
            e.printStackTrace()
        }
    }

    private fun showText(text: String) {
        val textView = findViewById<TextView>(R.id.tvText)
        textView.text = text
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_user_privte)
        val tvHead: TextView = findViewById(R.id.headLay)
        tvHead.text = "用户协议"
        val button: View = findViewById(R.id.btBack)
        button.setOnClickListener { view -> onBackClick(view) }
        AppExecutors.instance.execute {
            loadTreatyText()
        }
    }
}
