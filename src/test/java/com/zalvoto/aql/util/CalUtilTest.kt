package com.zalvoto.aql.util

import com.zalvoto.aql.data.AQL
import com.zalvoto.aql.data.Sample
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CalUtilTest {
    private var result: AQL? = null
    private val cu = CalUtil(object : CalUtil.Callback {
        override fun onShowResult(result: AQL) {
            this@CalUtilTest.result = result
        }
    })

    private fun plan(qty: Int, ca: Int, lv: Int, maj: Float, min: Float): AQL? {
        result = null
        cu.calculate(qty, ca, lv, maj, min)
        return result
    }

    @Test
    fun lotFallsIntoTheRowWhoseLowerBoundIsAtOrBelowIt() {
        // General II: 1201 starts the row of 125, 1200 still lies in the row of 80.
        assertEquals(125f, plan(1201, 0, 2, 1.0f, 1.0f)!!.sampleSize)
        assertEquals(80f, plan(1200, 0, 2, 1.0f, 1.0f)!!.sampleSize)
    }

    @Test
    fun arrowsLeadToThePlanBelowOrAbove() {
        // Lot 1000, General II: 80. 0.40 points down to 125 (Ac 1 Re 2), 0.25 up to 50 (Ac 0 Re 1).
        val aql = plan(1000, 0, 2, 0.25f, 0.40f)!!
        assertEquals(80f, aql.sampleSize)
        assertEquals(Sample(50f, 0, 1), aql.major)
        assertEquals(Sample(125f, 1, 2), aql.minor)
    }

    @Test
    fun lastRowHoldsEveryLargerLot() {
        // 500001 and over, General III: 2000. 0.010 points up to 1250; 6.5 up past more arrows to 200.
        val aql = plan(Int.MAX_VALUE, 0, 3, 0.010f, 6.5f)!!
        assertEquals(2000f, aql.sampleSize)
        assertEquals(Sample(1250f, 0, 1), aql.major)
        assertEquals(Sample(200f, 21, 22), aql.minor)
    }

    @Test
    fun lotBelowTwoGivesNoResult() {
        assertNull(plan(1, 0, 1, 1.0f, 1.0f))
    }
}
