/*
 * ListAdapter showing one rapid-training result per row; submitted lists are diffed off the main
 * thread with the callback below, and each bound row shows the points and the start time.
 */
package com.dn.monster.rapid

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dn.monster.databinding.AdapterRewardPointsHistoryLayoutBinding
import com.dn.monster.vo.RapidResult
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 积分记录列表：每轮训练获得的积分和开始时间
 */
class RewordPointsHistoryAdapter : ListAdapter<RapidResult, RewordPointsHistoryAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(AdapterRewardPointsHistoryLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Points are shown with a leading plus, so 15 becomes "+15积分".
        holder.binding.rewardPointsView.text = "+${item.rewardPoints}积分"
        // startTime is read as epoch milliseconds and shown in the default time zone as
        // year/month/day hour:minute.
        holder.binding.timeView.text = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(Date(item.startTime))
    }

    class ViewHolder(val binding: AdapterRewardPointsHistoryLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<RapidResult>() {
            // A row keeps its place when ids match; areContentsTheSame then decides whether it is
            // rebound, using RapidResult's own equals.
            override fun areItemsTheSame(oldItem: RapidResult, newItem: RapidResult) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: RapidResult, newItem: RapidResult) = oldItem == newItem
        }
    }
}
