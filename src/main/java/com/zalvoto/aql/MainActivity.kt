/*
 * Collects a lot size, an inspection mode and level, and two sampling-number choices, hands them
 * to CalUtil, and shows the returned AQL plan in a dialog. onCreate creates the CalUtil with this
 * activity as its Callback, inflates the layout, then initViews wires the listeners and fills the
 * pickers. Submitting checks the lot size and calls calculate only when cu.initialized is true.
 * The result comes back through onShowResult. The view properties read through binding, so they
 * work only after onCreate assigns it.
 */
package com.zalvoto.aql

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.zalvoto.aql.data.AQL
import com.zalvoto.aql.databinding.ActivityMainBinding
import com.zalvoto.aql.databinding.DialogResultBinding
import com.zalvoto.aql.util.CalUtil
import com.zalvoto.aql.util.Extensions.selectFloatValue
import com.zalvoto.aql.util.Extensions.toInt

class MainActivity : AppCompatActivity(), CalUtil.Callback {
    private lateinit var binding: ActivityMainBinding
    private lateinit var cu: CalUtil
    private val lotSize: EditText
        get() = binding.lotSize
    private val mode: RadioGroup
        get() = binding.radioLevel
    private val level: NumberPicker
        get() = binding.pickerLevel

    private val maj: NumberPicker
        get() = binding.pickerMaj

    private val min: NumberPicker
        get() = binding.pickerMin
    /**
     * Turns whether the special radio button is checked into an Int through the toInt extension.
     */
    private val ca: Int
        get() = (mode.checkedRadioButtonId == R.id.radio_special).toInt()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cu = CalUtil(this)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setSupportActionBar(binding.toolbar)
        setContentView(binding.root)
        initViews()
    }


    private fun initViews() {
        lotSize.requestFocus()
        lotSize.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // The error is cleared only when the text is non-empty and parses as an Int,
                    // so a bad or empty entry keeps any error already shown.
                    if (s.isEmpty()) return@let
                    s.toString().toIntOrNull() ?: return@let
                    lotSize.error = null
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        mode.apply {
            setOnCheckedChangeListener { _, checkedId ->
                val data = when (checkedId) {
                    R.id.radio_general -> this@MainActivity.resources.getStringArray(R.array.general_level)
                    R.id.radio_special -> this@MainActivity.resources.getStringArray(R.array.special_level)
                    else -> arrayOf()
                }
                initPicker(
                    level, data
                )
            }
            // This runs after the listener is set, so checking the general button fires the
            // listener and fills the level picker with the general levels on first display.
            check(R.id.radio_general)
        }

        val number = this@MainActivity.resources.getStringArray(R.array.sampling_number)
        initPicker(maj, number)

        initPicker(min, number)

        binding.btnSubmit.setOnClickListener {
            // Empty text, non-numeric text or a number beyond Int range all give null here.
            val n = lotSize.text.toString().toIntOrNull()
            if (n == null) {
                with(lotSize) {
                    val drawable = ContextCompat.getDrawable(
                        this@MainActivity, R.drawable.ic_error
                    )
                    // setError with a drawable needs the bounds set, or the icon has no size and
                    // is not drawn.
                    drawable?.setBounds(
                        0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight
                    )
                    setError(getString(R.string.err_qty_invalid), drawable)
                    // Leaving early means no calculation runs until the lot size parses.
                    return@setOnClickListener
                }
            }
            onSubmit(
                n,
                ca,
                level.value + 1,
                maj.selectFloatValue(),
                min.selectFloatValue(),
            )
        }
    }

    private fun initPicker(picker: NumberPicker, data: Array<String>) {
        picker.apply {
            // maxValue is reset first because setting displayedValues fails when the new array is
            // shorter than the current range. For example, going from a 7-entry list to a 3-entry
            // one would fail without this reset.
            maxValue = 0
            minValue = 0
            displayedValues = data
            maxValue = data.size - 1
            value = 0
            // Blocks the picker's editable text field, so values can only be scrolled, not typed.
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            wrapSelectorWheel = false
        }
    }


    private fun onSubmit(qty: Int, ca: Int, lv: Int, maj: Float, min: Float) {
        // When cu is not initialized, the tap does nothing and shows no message.
        if (cu.initialized) cu.calculate(qty, ca, lv, maj, min)
    }

    /**
     * Builds the dialog through runOnUiThread, so the views are touched on the main thread
     * whichever thread delivers the callback.
     */
    override fun onShowResult(result: AQL) = runOnUiThread {
        val view = DialogResultBinding.inflate(LayoutInflater.from(this@MainActivity))
        AlertDialog.Builder(this@MainActivity).apply {
            setTitle(R.string.str_standard_aql)
            setView(view.root)
            setPositiveButton(android.R.string.ok, null)
        }.create().show()

        // The fields are filled after show(), and the text still appears because view is the same
        // binding the dialog displays.
        with(view) {
            sampleHeader.text =
                getString(R.string.str_sample_size, result.sampleSize.toString())

            // The critical row uses fixed values of 0.01, accept 0 and reject 1, whatever the
            // result holds.
            critical.text = getString(R.string.str_critical, "0.01")

            ss.text = getString(R.string.str_sample_size, result.sampleSize.toString())

            ac.text = getString(R.string.str_acceptance_number, "0")

            re.text =
                getString(R.string.str_rejection_number, "1")

            // The header shows the major plan's own sample size, while the row below repeats the
            // overall result.sampleSize.
            maj.text =
                getString(R.string.str_major, result.major.sampleSize.toString())

            majSs.text =
                getString(R.string.str_sample_size, result.sampleSize.toString())

            majAc.text =
                getString(R.string.str_acceptance_number, result.major.ac.toString())

            majRe.text =
                getString(R.string.str_rejection_number, result.major.re.toString())

            min.text =
                getString(R.string.str_minor, result.minor.sampleSize.toString())

            minSs.text =
                getString(R.string.str_sample_size, result.sampleSize.toString())

            minAc.text =
                getString(R.string.str_acceptance_number, result.minor.ac.toString())

            minRe.text =
                getString(R.string.str_rejection_number, result.minor.re.toString())
        }
    }
}
