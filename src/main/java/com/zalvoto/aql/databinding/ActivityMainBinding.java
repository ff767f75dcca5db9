/*
 * Gives typed access to the views of the activity_main layout. The inflate overloads inflate that
 * layout and pass its root to bind. bind looks up each required child by id in a fixed order. If
 * any lookup fails, bind throws a NullPointerException naming the first missing id. Otherwise it
 * calls the private constructor, so every public field of a finished instance refers to a view
 * found under the same root. The instance only holds references and does no further lookups.
 */
package com.zalvoto.aql.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zalvoto.aql.R;

public final class ActivityMainBinding implements ViewBinding {

	public final Button btnSubmit;
	public final Guideline guidelineBottom;
	public final Guideline guidelineLeft;
	public final Guideline guidelineRight;
	public final EditText lotSize;
	public final TextInputLayout lotSizeLayout;
	public final NumberPicker pickerLevel;
	public final NumberPicker pickerMaj;
	public final NumberPicker pickerMin;
	public final RadioButton radioGeneral;
	public final RadioGroup radioLevel;
	public final RadioButton radioSpecial;
	public final Toolbar toolbar;

    /**
     * Private so that bind is the only way to build an instance, which means every argument here
     * has already been checked for null.
     */
    private ActivityMainBinding(ConstraintLayout rootView, Button btnSubmit,
            Guideline guidelineBottom, Guideline guidelineLeft,
            Guideline guidelineRight, EditText lotSize,
            TextInputLayout lotSizeLayout, NumberPicker pickerLevel,
            NumberPicker pickerMaj, NumberPicker pickerMin,
            RadioButton radioGeneral, RadioGroup radioLevel,
            RadioButton radioSpecial, Toolbar toolbar) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.guidelineBottom = guidelineBottom;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.lotSize = lotSize;
        this.lotSizeLayout = lotSizeLayout;
        this.pickerLevel = pickerLevel;
        this.pickerMaj = pickerMaj;
        this.pickerMin = pickerMin;
        this.radioGeneral = radioGeneral;
        this.radioLevel = radioLevel;
        this.radioSpecial = radioSpecial;
        this.toolbar = toolbar;
    }

	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}

	/**
	 * The layout root, kept as a ConstraintLayout because bind casts the root to that type, so
	 * getRoot can hand it back without callers casting.
	 */
	private final ConstraintLayout rootView;

	/**
	 * The layout is always inflated with attach set to false and then added by hand. That way bind
	 * receives the layout's own root rather than the parent that LayoutInflater returns when
	 * attaching. When attachToParent is true, parent must be non-null, since addView is called on
	 * it.
	 */
	public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.activity_main, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Inflates with no parent, so the returned root is detached and the caller must place it in a
	 * window or container.
	 */
	public static ActivityMainBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Checks run in field order from btn_submit to toolbar. The error therefore names only the
	 * first missing view, even if later ones are also absent. A found view of the wrong class
	 * would fail at the generic assignment rather than here.
	 */
	public static ActivityMainBinding bind(View rootView) {
		// Declared outside the labeled block so that after a break it still holds the id whose
		// lookup returned null.
		int id;
// Any break leaves this block before the return, so control only reaches the exception below when
// a lookup failed.
missingId: {
		id = R.id.btn_submit;
		Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
		if (btnSubmit == null) {
			break missingId;
		}

		id = R.id.guideline_bottom;
		Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
		if (guidelineBottom == null) {
			break missingId;
		}

		id = R.id.guideline_left;
		Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
		if (guidelineLeft == null) {
			break missingId;
		}

		id = R.id.guideline_right;
		Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
		if (guidelineRight == null) {
			break missingId;
		}

		id = R.id.lot_size;
		EditText lotSize = ViewBindings.findChildViewById(rootView, id);
		if (lotSize == null) {
			break missingId;
		}

		id = R.id.lot_size_layout;
		TextInputLayout lotSizeLayout = ViewBindings.findChildViewById(rootView, id);
		if (lotSizeLayout == null) {
			break missingId;
		}

		id = R.id.picker_level;
		NumberPicker pickerLevel = ViewBindings.findChildViewById(rootView, id);
		if (pickerLevel == null) {
			break missingId;
		}

		id = R.id.picker_maj;
		NumberPicker pickerMaj = ViewBindings.findChildViewById(rootView, id);
		if (pickerMaj == null) {
			break missingId;
		}

		id = R.id.picker_min;
		NumberPicker pickerMin = ViewBindings.findChildViewById(rootView, id);
		if (pickerMin == null) {
			break missingId;
		}

		id = R.id.radio_general;
		RadioButton radioGeneral = ViewBindings.findChildViewById(rootView, id);
		if (radioGeneral == null) {
			break missingId;
		}

		id = R.id.radio_level;
		RadioGroup radioLevel = ViewBindings.findChildViewById(rootView, id);
		if (radioLevel == null) {
			break missingId;
		}

		id = R.id.radio_special;
		RadioButton radioSpecial = ViewBindings.findChildViewById(rootView, id);
		if (radioSpecial == null) {
			break missingId;
		}

		id = R.id.toolbar;
		Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
		if (toolbar == null) {
			break missingId;
		}

		// All thirteen children were found, but this cast still throws ClassCastException if the
		// root view passed in is not a ConstraintLayout.
		return new ActivityMainBinding((ConstraintLayout) rootView, btnSubmit, guidelineBottom,
				guidelineLeft, guidelineRight, lotSize, lotSizeLayout, pickerLevel, pickerMaj,
				pickerMin, radioGeneral, radioLevel, radioSpecial, toolbar);
		}
		// getResourceName turns the numeric id into its resource name for a readable message; it
		// throws its own exception if the id is unknown to these resources.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
