/*
 * Calculation result read through Gson: an overall sample size plus the major and minor plans.
 */
package com.zalvoto.aql.data

import com.google.gson.annotations.SerializedName

data class AQL(
    @SerializedName("sample_size") val sampleSize: Float,
    val major: Sample,
    val minor: Sample,
)
