/*
 * Shows a text asset whose title and file name arrive as the intent extras "name" and "file".
 * onCreate sets the shared layout, shows the title and makes the back button finish the activity.
 * loadAssetText then reads the asset as UTF-8 on AppExecutors and posts the text to the main
 * looper for showText.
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

class TipsActivity : BaseActivity() {
    private fun onBackClick(view: View) {
        finish()
    }
    private fun loadAssetText(file: String?) {
        // The "file" extra must be set. With a null name the !! throws NullPointerException, which
        // the IOException catch does not handle.
        try {
            // 打开并读入文件
            val inputStream = assets.open(file!!)
            val buffer = ByteArray(inputStream.available())
            inputStream.use { it.read(buffer) }
            val policyText = String(buffer, Charset.forName("utf8"))

            // 在 UI 线程中展示文本
            Handler(Looper.getMainLooper()).post { showText(policyText) }
        } catch (e: IOException) {
            // A missing or unreadable asset only prints the trace, and no text is posted.
            e.printStackTrace()
        }
    }

    private fun showText(text: String) {
        val textView = findViewById<TextView>(R.id.tvText)
        textView.text = text
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = intent.getStringExtra("name")
        val file = intent.getStringExtra("file")
        setContentView(R.layout.layout_user_privte)
        val tvHead: TextView = findViewById(R.id.headLay)
        tvHead.text = title
        val button: View = findViewById(R.id.btBack)
        button.setOnClickListener { view -> onBackClick(view) }
        AppExecutors.instance.execute {
            loadAssetText(file)
        }
    }
}
