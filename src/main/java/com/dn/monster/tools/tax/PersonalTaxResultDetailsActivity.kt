/*
 * Shows the itemised personal tax result for the figures passed in the launching Intent, and lets
 * the user save and share the screen as an image. onCreate reads the extras and has TaxCalculator
 * compute the result. It then fills the bound views from that result and from the per-item
 * insurance amounts that TaxCalculator exposes, which are read after calculateTax returns. The
 * save button renders the scroll view to a bitmap, stores it through TaxCalculator and shares the
 * stored file.
 */
package com.dn.monster.tools.tax

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.view.drawToBitmap
import app.tools.tax.TaxCalculator.instance as TaxCalculator
import com.dn.framework.base.BaseActivity
import com.dn.monster.databinding.ActivityPersonalTaxResultDetailsBinding
import com.hj.taxandloan.R

class PersonalTaxResultDetailsActivity: BaseActivity() {

    lateinit var binding: ActivityPersonalTaxResultDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置状态栏颜色
        setStatusBarColor(this, R.color.main_bg_color_light_1)

        // 初始化视图绑定
        binding = ActivityPersonalTaxResultDetailsBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        // 获取 Intent 中的数据
        val income: Double = intent.getDoubleExtra("income", 0.0)
        val incomeAll: Double = intent.getDoubleExtra("income_all", 0.0)
        val times: Int = intent.getIntExtra("month", 1)
        val earmarkedDeduction: Double = intent.getDoubleExtra("earmarked_value", 0.0)
        val earmarkedDeductionAll: Double = intent.getDoubleExtra("earmarked_all", 0.0)
        val insurance: Double = intent.getDoubleExtra("insurance_value", 0.0)
        val insuranceAll: Double = intent.getDoubleExtra("insurance_all", 0.0)
        binding.backbtn.setOnClickListener(FinishListener(this, income, incomeAll, times, earmarkedDeduction, earmarkedDeductionAll, insurance, insuranceAll))
        // 计算税额
        val taxResult = TaxCalculator.calculateTax(income, incomeAll, times, earmarkedDeduction, earmarkedDeductionAll, insurance, insuranceAll)

        binding.moneyView.setText(String.format("%.2f", taxResult.realIncome))
        binding.shouldTaxMoneyView.setText(String.format("%.2f", taxResult.totalShouldTaxMoney))
        // Shows the total tax minus taxMoney, so a total of 1200.00 and a taxMoney of 300.00
        // display as 900.00.
        binding.taxTotalView.setText(String.format("%.2f", taxResult.totalTaxMoney - taxResult.taxMoney))
        binding.taxMoneyView.setText(String.format("%.2f", taxResult.taxMoney))
        binding.timesView.setText("" + times)
        // Multiplies the rate by 100 for display, so a rate of 0.1 is shown as 10.00.
        binding.taxRateView.setText(String.format("%.2f", taxResult.taxRate * 100))
        binding.insuranceView1.setText(String.format("%.2f", TaxCalculator.endowmentInsuranceAmount))
        binding.insuranceView2.setText(String.format("%.2f", TaxCalculator.medicalInsuranceAmount))
        binding.insuranceView3.setText(String.format("%.2f", TaxCalculator.unemploymentInsuranceAmount))
        binding.insuranceView4.setText(String.format("%.2f", TaxCalculator.injuryInsuranceAmount))
        binding.insuranceView5.setText(String.format("%.2f", TaxCalculator.maternityInsuranceAmount))
        binding.accumulationView.setText(String.format("%.2f", TaxCalculator.accumulationFundAmount))

        binding.savePicture.setOnClickListener(View.OnClickListener {
            // Up to API 28 adding the image to the shared gallery needs the storage permission;
            // once it is granted the next tap saves.
            if (Build.VERSION.SDK_INT <= 28 && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
                return@OnClickListener
            }
            // The button stays unclickable while the bitmap is drawn and saved on the main thread.
            // It is made clickable again after either sharing starts or the failure toast is
            // shown.
            binding.savePicture.isClickable = false
            val bitmap = binding.scrollView.drawToBitmap()
            val width = binding.scrollView.width
            // The height passed to saveBitmap leaves out the bottom view, so a 2000 px scroll view
            // with a 150 px bottom view gives 1850.
            val height = binding.scrollView.height - binding.bottomView.height
            val path = TaxCalculator.saveBitmap(this, bitmap, width, height)
            // An empty or null path from saveBitmap counts as a failure, and nothing is shared.
            if (TextUtils.isEmpty(path)) {
                Toast.makeText(this, "图片保存失败，无法分享", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "图片保存成功", Toast.LENGTH_SHORT).show()
                TaxCalculator.shareImage(this, path)
            }
            binding.savePicture.isClickable = true
        })
    }

    /**
     * Handles the back button by finishing the activity it was created with.
     */
    private class FinishListener(activity: PersonalTaxResultDetailsActivity, income: Double, incomeAll: Double, times: Int, earmarkedDeduction: Double, earmarkedDeductionAll: Double, insurance: Double, insuranceAll: Double) : View.OnClickListener {

        private val activity: PersonalTaxResultDetailsActivity

        init {
            this.activity = activity
        }

        override fun onClick(v: View) {
            // 关闭结果详情并返回上一个页面
            activity.finish()
        }
    }
}
