/*
 * Drives MainActivity under Robolectric through its view binding. A test sets the lot field and
 * the level, maj and min pickers, clicks submit, and then reads either the AlertDialog that shows
 * the plans or the field's error when no dialog appears. Picker values are indexes. For level they
 * index I..III or S-1..S-4, and for maj and min they follow the TABLE_II.PERCENT order, as the
 * expected plans bear out.
 */
package com.zalvoto.aql

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zalvoto.aql.databinding.ActivityMainBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = Robolectric.setupActivity(MainActivity::class.java)
    /**
     * Binds to the first child of the content frame, the root the activity set as its content, so
     * the test reaches the same views the activity uses.
     */
    private val binding =
        ActivityMainBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))

    private fun submit(lot: String, level: Int, maj: Int, min: Int): AlertDialog? {
        binding.lotSize.setText(lot)
        binding.pickerLevel.value = level
        binding.pickerMaj.value = maj
        binding.pickerMin.value = min
        binding.btnSubmit.performClick()
        // Gives null when no dialog was shown in this test; the cast fails if the latest dialog is
        // not an AlertDialog.
        return ShadowDialog.getLatestDialog() as AlertDialog?
    }

    private fun AlertDialog.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun generalPlanShowsSampleSizeAndMajorAndMinorPlans() {
        // Lot 1000, level II: 80; 2.5 -> Ac 5 Re 6; 0.40 -> arrow down to the plan of 125, Ac 1 Re 2.
        val dialog = submit("1000", 1, 12, 8)!!
        assertEquals(activity.getString(R.string.str_standard_aql),
            dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals("Sample size: 80.0", dialog.text(R.id.sample_header))
        assertEquals("Critical AQL 0.01", dialog.text(R.id.critical))
        assertEquals("Ac: 0", dialog.text(R.id.ac))
        assertEquals("Re: 1", dialog.text(R.id.re))
        assertEquals("Major, plan of 80.0", dialog.text(R.id.maj))
        assertEquals("Ac: 5", dialog.text(R.id.maj_ac))
        assertEquals("Re: 6", dialog.text(R.id.maj_re))
        assertEquals("Minor, plan of 125.0", dialog.text(R.id.min))
        assertEquals("Ac: 1", dialog.text(R.id.min_ac))
        assertEquals("Re: 2", dialog.text(R.id.min_re))
    }

    @Test
    fun specialFillsTheLevelPickerAndComputesForThatLevel() {
        assertEquals(listOf("I", "II", "III"), binding.pickerLevel.displayedValues.toList())
        binding.radioSpecial.performClick()
        assertEquals(listOf("S-1", "S-2", "S-3", "S-4"), binding.pickerLevel.displayedValues.toList())
        // Lot 10, S-1: 2; 6.5 -> Ac 0 Re 1 on 2; 1.0 -> arrow down to the plan of 13.
        val dialog = submit("10", 0, 14, 10)!!
        assertEquals("Sample size: 2.0", dialog.text(R.id.sample_header))
        assertEquals("Major, plan of 2.0", dialog.text(R.id.maj))
        assertEquals("Minor, plan of 13.0", dialog.text(R.id.min))
        assertEquals("Ac: 0", dialog.text(R.id.min_ac))
    }

    @Test
    fun lotSizeThatIsNoWholeNumberIsAnErrorUntilANumberIsTyped() {
        assertNull(submit("12a", 0, 0, 0))
        assertEquals(activity.getString(R.string.err_qty_invalid), binding.lotSize.error.toString())
        // The icon shows once the field is laid out again.
        shadowOf(Looper.getMainLooper()).idle()
        // Index 2 of compoundDrawables is the right-hand drawable.
        assertNotNull(binding.lotSize.compoundDrawables[2])
        binding.lotSize.setText("12")
        assertNull(binding.lotSize.error)
    }
}
