/*
 * Shows a text asset chosen by the caller. The header comes from the "name" intent extra and the
 * asset path from "file". The asset is read and decoded as UTF-8 on an AppExecutors thread, then
 * posted to the main looper for tvText. An IOException is only printed, so the text view keeps its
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

class TipsActivity: BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(this, R.color.main_bg_color_light_1)
        // Either extra is null when the caller did not supply it. A null header just leaves the
        // title empty.
        val headText: String? = intent.getStringExtra("name")
        val filePath: String? = intent.getStringExtra("file")
        setContentView(R.layout.layout_user_privte)
        findViewById<TextView>(R.id.headLay).text = headText
        findViewById<View>(R.id.btBack).setOnClickListener {
            finish()
        }
        AppExecutors.instance.execute(Runnable {
            val assetManager: AssetManager = assets
            try {
                // Requires the "file" extra. If it is missing, !! throws NullPointerException,
                // which the IOException catch below does not handle.
                val inputStream = assetManager.open(filePath!!)
                // The buffer is sized from available() and filled by a single read. use closes the
                // stream afterwards.
                val bytes = ByteArray(inputStream.available())
                inputStream.use { it.read(bytes) }
                val readText: String = String(bytes, Charset.forName("utf-8"))
                // Posted to the main looper because view changes are not allowed on the executor
                // thread.
                Handler(Looper.getMainLooper()).post { findViewById<TextView>(R.id.tvText).text = readText }
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
        })
    }
}
