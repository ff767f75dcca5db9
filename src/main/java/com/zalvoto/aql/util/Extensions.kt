/*
 * Extension helpers that read a NumberPicker's shown label as a Float and map true/false to 1/0.
 */
package com.zalvoto.aql.util

import android.widget.NumberPicker

object Extensions {

    fun NumberPicker.selectFloatValue(): Float {
        // The shown label at index value is parsed, and non-numeric text yields 0f.
        return this.displayedValues[this.value].toFloatOrNull() ?: 0f
    }

    fun Boolean.toInt(): Int {
        return if (this) 1 else 0
    }
}
