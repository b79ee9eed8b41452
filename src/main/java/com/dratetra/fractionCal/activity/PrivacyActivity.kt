/*
 * Shows the privacy policy stored in the app's assets. onCreate sets the layout and title and
 * makes the back button finish the activity. It then runs loadPolicyText on AppExecutors, which
 * reads the asset as UTF-8 away from the main thread. The text is posted to the main looper, where
 * showText places it in tvText.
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

class PrivacyActivity : BaseActivity() {
    private fun onBackClick(view: View) {
        finish()
    }
    private fun loadPolicyText() {
        val policyFile: String =
            if ("cn" == "cn") "privacy_policy.txt" else "privacy_policy_1.txt"
        try {
            // 打开并读入隐私政策文件
            val inputStream = assets.open(policyFile)
            val buffer = ByteArray(inputStream.available())
            inputStream.use { it.read(buffer) }
            val policyText = String(buffer, Charset.forName("utf8"))

            // 在 UI 线程中展示隐私政策
            Handler(Looper.getMainLooper()).post { showText(policyText) }
        } catch (e: IOException) {
            // On a read failure the stack trace is printed and nothing is posted, so tvText keeps
            // whatever text the layout gave it.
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
        tvHead.text = "隐私政策"
        val button: View = findViewById(R.id.btBack)
        button.setOnClickListener { view -> onBackClick(view) }
        AppExecutors.instance.execute {
            loadPolicyText()
        }
    }
}
