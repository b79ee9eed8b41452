package com.dn.monster.vo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 一轮速算训练的记录（表 rapid_result）：rapidCount 为位数档位（0~3），time 为用时毫秒，startTime 为开始时间
 */
@Entity(tableName = "rapid_result")
data class RapidResult(
    @PrimaryKey(autoGenerate = true) var id: Int,
    @ColumnInfo(name = "rapid_count") var rapidCount: Int,
    @ColumnInfo(name = "reward_points") var rewardPoints: Int,
    @ColumnInfo(name = "success_count") var successCount: Int,
    @ColumnInfo(name = "error_count") var errorCount: Int,
    var time: Long,
    @ColumnInfo(name = "start_time") var startTime: Long
)
