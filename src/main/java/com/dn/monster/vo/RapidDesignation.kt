/*
 * Pairs a title with its point threshold. diffCallback treats two entries with the same name as
 * one list item and redraws it when either field changes.
 */
package com.dn.monster.vo

import androidx.recyclerview.widget.DiffUtil

/**
 * 称号：名称和获得它所需的积分
 */
data class RapidDesignation(val name: String, val points: Int) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<RapidDesignation>() {
            override fun areItemsTheSame(oldItem: RapidDesignation, newItem: RapidDesignation) = oldItem.name == newItem.name

            override fun areContentsTheSame(oldItem: RapidDesignation, newItem: RapidDesignation) = oldItem == newItem
        }
    }
}
