/*
 * Shows the total reward points, the point history and a horizontal strip of designations.
 * onCreate inflates the binding and attaches one adapter to each recycler view. It then reads
 * every RapidResult and builds the monster levels on the IO dispatcher. Back on the main thread it
 * sums rewardPoints and hands the total and the levels to the designation adapter. It also sets
 * the points label and fills the history list.
 */
package com.dn.monster.rapid

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dn.framework.base.BaseActivity
import com.dn.monster.databinding.ActivityRewardPointsBinding
import com.dn.monster.db.CalculatorDatabase
import com.dn.monster.vo.RapidResult
import com.hj.taxandloan.R
import app.mathgame.MathGenerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RewardPointsActivity : BaseActivity() {
    /**
     * Assigned in onCreate before the coroutine starts, so the background block always sees an
     * inflated binding.
     */
    lateinit var binding: ActivityRewardPointsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(this, R.color.main_bg_color_light_1)
        binding = ActivityRewardPointsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both adapters are locals that the coroutine below captures. Nothing else in the class
        // keeps a reference to them.
        val pointsAdapter = RewordPointsHistoryAdapter()
        val designationAdapter = DesignationAdapter()
        binding.backButton.setOnClickListener { finish() }
        binding.historyRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.historyRecyclerView.adapter = pointsAdapter
        // Designations scroll sideways in normal left-to-right order; the history list above
        // scrolls vertically.
        binding.designationRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.designationRecyclerView.adapter = designationAdapter


        // 在后台读取积分记录和称号列表，再回到主线程刷新界面
        lifecycleScope.launch(Dispatchers.IO) {
            // Null and an empty list are handled the same way below.
            val pointsResults: List<RapidResult>? =
                CalculatorDatabase.getInstance().rapidDao().getAllSortedByStartTime()
            // Built on the IO thread alongside the database read, so both are ready before the
            // single switch to Main.
            val monsterLevels = MathGenerator.instance.buildMonsterLevels()
            // Views may only be changed on the main thread. lifecycleScope cancels this work if
            // the activity is destroyed first.
            withContext(Dispatchers.Main) {
                // With no results, only the history scroll view is hidden. The designation adapter
                // gets no levels or points, and the points label keeps its layout text.
                if (pointsResults.isNullOrEmpty()) {
                    binding.historyScrollView.visibility = View.GONE
                } else {
                    // Plain sum over all rows, for example rewards of 10, 5 and 0 give 15.
                    var sumResult = 0
                    pointsResults.forEach { pointsResult ->
                        sumResult += pointsResult.rewardPoints
                    }
                    // The designation adapter receives the total before the level list is
                    // submitted.
                    designationAdapter.setPoints(sumResult)
                    designationAdapter.submitList(monsterLevels)
                    binding.currentPointsView.text = "当前积分：$sumResult"
                    pointsAdapter.submitList(pointsResults)
                }
            }
        }

    }

}
