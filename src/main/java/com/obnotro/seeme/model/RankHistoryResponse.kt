/*
 * Gson maps the JSON keys every_day_top1 and week_list_top1 onto two nullable RankHistoryBean
 * lists.
 */
package com.obnotro.seeme.model

import com.google.gson.annotations.SerializedName

data class RankHistoryResponse(
    @SerializedName("every_day_top1")
    val dailyRank:List<RankHistoryBean>?,
    @SerializedName("week_list_top1")
    val weeklyRank:List<RankHistoryBean>?,
)
