/*
 * Plan for one defect class, read through Gson: its sample size, accept count and reject count.
 */
package com.zalvoto.aql.data

import com.google.gson.annotations.SerializedName

data class Sample(
    @SerializedName("sample_size") val sampleSize: Float, val ac: Int, val re: Int
)
