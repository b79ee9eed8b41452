/*
 * Describes one tool tile. DIFF matches tiles by type alone, so entries sharing a type count as
 * one item, and it redraws a tile when its type, icon or title changes.
 */
package com.dn.monster.vo

import androidx.recyclerview.widget.DiffUtil

/**
 * 工具列表项：type 决定打开哪个工具（ToolsNavigator.openTool），iconRes 与 title 为格子中的图标和名称
 */
data class ToolsModel(val type: Int, val iconRes: Int, val title: String) {
    companion object {
        val DIFF: DiffUtil.ItemCallback<ToolsModel> = object : DiffUtil.ItemCallback<ToolsModel>() {
            override fun areItemsTheSame(oldItem: ToolsModel, newItem: ToolsModel) = oldItem.type == newItem.type

            override fun areContentsTheSame(oldItem: ToolsModel, newItem: ToolsModel) = oldItem == newItem
        }
    }
}
