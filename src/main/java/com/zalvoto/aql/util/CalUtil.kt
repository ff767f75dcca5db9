package com.zalvoto.aql.util

import com.zalvoto.aql.TABLE_I
import com.zalvoto.aql.TABLE_II
import com.zalvoto.aql.data.AQL
import com.zalvoto.aql.data.Sample

/**
 * Finds the single sampling plan for a lot in TABLE_I and TABLE_II, the tables AQLActivity reads,
 * and hands it to the callback.
 */
class CalUtil(private val callback: Callback) {

    interface Callback {
        fun onShowResult(result: AQL)
    }

    private val tableI = TABLE_I()
    private val tableII = TABLE_II()

    /** True once the tables above are built, which is when the calculator is. */
    val initialized = true

    /**
     * ca 1 is Special, with lv 1 to 4 for S-1 to S-4; ca 0 is General, with lv 1 to 3 for I to III.
     * maj and min are AQL percents of TABLE_II. A lot below the first row of TABLE_I gives no result.
     */
    fun calculate(qty: Int, ca: Int, lv: Int, maj: Float, min: Float) {
        // LEVELS holds S-1..S-4 at 0..3 and I..III at 4..6.
        val level = if (ca == 1) lv - 1 else lv + 3
        // The last row whose lower bound is at or below the lot, as AQLActivity.setContent finds it.
        val lot = tableI.item.lastOrNull { qty >= it.SHIPPING_LOT_SIZE } ?: return
        val sampleSize = lot.LEVELS[level]
        val row = tableII.item.first { it.SMPL_SIZE == sampleSize }
        callback.onShowResult(AQL(sampleSize.toFloat(), row.plan(maj), row.plan(min)))
    }

    private fun TABLE_II.Item.plan(percent: Float): Sample {
        val cell = content.first { it.percent == percent }
        return Sample(cell.SMPL_SIZE.toFloat(), cell.Ac, cell.Re)
    }
}
