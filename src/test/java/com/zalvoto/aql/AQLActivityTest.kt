/*
 * Drives AQLActivity under Robolectric through its views. Each test types a lot, clicks radio
 * buttons, labels or submit, or sends touch events, and then reads back the TextViews or child
 * counts the activity shows. The expected values are traced by hand through TABLE_I and TABLE_II,
 * with the activity starting on General level I, maj 4.0 and min 2.5. JUnit makes a new instance
 * for each test, so every test gets its own fully set-up activity from the field initializers.
 */
package com.zalvoto.aql

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AQLActivityTest {
    private val controller = Robolectric.buildActivity(AQLActivity::class.java).setup()
    private val activity = controller.get()

    /**
     * The !! fails at once if the id is missing from the layout, rather than later at an
     * assertion.
     */
    private fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!
    private fun text(id: Int) = view<TextView>(id).text.toString()
    private fun texts(vararg ids: Int) = ids.map { text(it) }

    /**
     * The tests take a count of 0 in the results container to mean that nothing is shown.
     */
    private fun shownResults() = view<LinearLayout>(R.id.LinearLayout_showContent).childCount

    private fun submit(lot: String) {
        view<EditText>(R.id.editText_Lot_Size).setText(lot)
        view<View>(R.id.btn_submit).performClick()
    }

    @Test
    fun submitShowsTheMajAndMinPlansAndNothingForAnEmptyZeroOrTooLargeLot() {
        // Lot 1000, level I: 32; maj 4.0 -> Ac 3 Re 4, min 2.5 -> Ac 2 Re 3.
        submit("1000")
        assertEquals("Maj", text(R.id.textView_maj))
        assertEquals("Sample size: 32", text(R.id.textView_maj_SMPL_SIZE))
        assertEquals("AQL %: 4.0", text(R.id.textView_maj_Percent))
        assertEquals("Ac: 3", text(R.id.textView_maj_Ac))
        assertEquals("Re: 4", text(R.id.textView_maj_Re))
        assertEquals("AQL %: 2.5", text(R.id.textView_min_Percent))
        assertEquals("Ac: 2", text(R.id.textView_min_Ac))
        assertEquals("Re: 3", text(R.id.textView_min_Re))
        // Each of these leaves no results, even right after a shown one. Empty is no number, 0
        // lies below TABLE_I's first row at 2, and 3000000000 is above Int.MAX_VALUE.
        for (lot in listOf("", "0", "3000000000")) {
            submit(lot)
            assertEquals(0, shownResults())
        }
    }

    @Test
    fun specialShowsItsLevelsAndALevelButtonChangesTheResult() {
        view<View>(R.id.radioButton_SPECIAL_LEVELS).performClick()
        assertEquals(0, view<RadioGroup>(R.id.radioGroup_General).childCount)
        // Choosing Special empties the General group and fills the Special one, here with eight
        // children.
        assertEquals(8, view<RadioGroup>(R.id.radioGroup_Special).childCount)
        // Lot 1000: S-1 gives 5, S-4 gives 20.
        submit("1000")
        assertEquals("Sample size: 5", text(R.id.textView_maj_SMPL_SIZE))
        view<RadioButton>(R.id.radioButton_S4).performClick()
        submit("1000")
        assertEquals("Sample size: 20", text(R.id.textView_maj_SMPL_SIZE))
        // A label clears the results.
        view<View>(R.id.textView_S1).performClick()
        assertEquals(0, shownResults())
    }

    /**
     * Sends a move at the list's top edge and then a lift dy pixels away, both to the parent
     * scroll view, so it sees a vertical swipe over that list. A positive dy is downward.
     */
    private fun drag(list: Int, dy: Float) {
        val location = IntArray(2)
        view<View>(list).getLocationInWindow(location)
        val x = location[0] + view<View>(list).width / 2f
        val y = location[1].toFloat()
        val parent = view<View>(R.id.scrollView_parent)
        val time = SystemClock.uptimeMillis()
        parent.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, y, 0))
        parent.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y + dy, 0))
    }

    @Test
    fun dragOverAPercentListStepsItsPercent() {
        // Down over min steps back from 2.5 to 1.5.
        drag(R.id.scrollView_min, 50f)
        // The middle of the three views is the chosen percent, with its PERCENT neighbours on
        // either side.
        assertEquals(listOf("1.0", "1.5", "2.5"), texts(R.id.textView_min_2, R.id.textView_min_3, R.id.textView_min_4))
        // Up over maj steps from 4.0 to 6.5, the last, and past it stays there with a blank below.
        drag(R.id.scrollView_maj, -50f)
        // This second swipe would step past 6.5, the last percent, so the choice stays and the
        // slot after it is blank.
        drag(R.id.scrollView_maj, -50f)
        assertEquals(listOf("4.0", "6.5", ""), texts(R.id.textView_maj_2, R.id.textView_maj_3, R.id.textView_maj_4))
    }

    @Test
    fun levelGroupIsKeptOverPauseAndResetAfterDestroy() {
        view<View>(R.id.radioButton_SPECIAL_LEVELS).performClick()
        // Pause and resume keep the chosen group with its buttons; only a new activity after
        // destroy starts again on General.
        controller.pause().resume()
        assertTrue(view<RadioButton>(R.id.radioButton_SPECIAL_LEVELS).isChecked)
        assertEquals(8, view<RadioGroup>(R.id.radioGroup_Special).childCount)
        controller.pause().stop().destroy()
        val next = Robolectric.buildActivity(AQLActivity::class.java).setup().get()
        assertTrue(next.findViewById<RadioButton>(R.id.radioButton_GENERAL_LEVELS)!!.isChecked)
    }

    @Test
    fun logoOpensTheVendorPage() {
        view<View>(R.id.imageView_zalvoto).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("http://www.vendor.example"), intent.data)
    }
}
