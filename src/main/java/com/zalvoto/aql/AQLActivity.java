/*
 * Turns a typed lot size and a chosen inspection level into a sample size plus Ac and Re counts
 * for two percent columns, labelled min and maj, using the row tables in TABLE_I and TABLE_II.
 * Radio buttons set the shared `level`, and swipes over two picker views step `min_index` and
 * `maj_index`. The submit button runs `setContent`, which fills the result views. Nearly every
 * interaction calls `closeSoftKeyboard`, which also clears and detaches the results, so they never
 * show values computed from an older choice. The general/special choice is saved on pause, reset
 * on destroy and restored on resume.
 */
package com.zalvoto.aql;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

public class AQLActivity extends Activity {
	LinearLayout LL_parent0, LL_parent0_1, LL_parent0_3, LL_parent0_5;
	ScrollView SV_parent, SV_min, SV_maj;
	RadioGroup RG_parent0_2, RG_General, RG_Special;
	RadioButton RB_General, RB_Special, RB_I, RB_II, RB_III, RB_S1, RB_S2,
			RB_S3, RB_S4;
	EditText et_Lot_Size;
	TextView tv1, tv_I, tv_II, tv_III, tv_S1, tv_S2, tv_S3, tv_S4;
	TextView tv_min_1, tv_min_2, tv_min_3, tv_min_4;
	TextView tv_maj_1, tv_maj_2, tv_maj_3, tv_maj_4;
	FrameLayout FL_parent0_4;
	Button btn_submit;
	TextView tv_critical;
	ImageView iv_zalvoto;

	LinearLayout LL_showContent, LL_min_showContent, LL_maj_showContent;
	TextView tv_min, tv_min_SMPL_SIZE, tv_min_Percent, tv_min_Ac, tv_min_Re;
	TextView tv_maj, tv_maj_SMPL_SIZE, tv_maj_Percent, tv_maj_Ac, tv_maj_Re;

	/**
	 * `special` picks the general or the special button group. The two `haveY` flags mark a swipe
	 * that began inside the min or maj picker and has not yet ended.
	 */
	boolean special = false, maj_haveY = false, min_haveY = false;
	/**
	 * `level` indexes a TABLE_I row's `LEVELS` array: 4–6 are general I–III and 0–3 are special
	 * S1–S4. The two indexes point into `strPercent` and into each TABLE_II row's `content` array.
	 */
	int level = 4, min_index = 12, maj_index = 13;
	float clickY = 0;
	/**
	 * Built once by `setPercentData` from the percent column of TABLE_II's first row. It is shared
	 * by both pickers and both result blocks.
	 */
	String[] strPercent;
	TABLE_I myTable_I = new TABLE_I();
	TABLE_II myTable = new TABLE_II();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_aql);
		init_Views();
		setPercentData();
		// An offset of 0 only clamps the starting indexes and draws the initial three-value window
		// of each picker.
		showPercent(0, 1);
		showPercent(0, 2);
		clean_Content();
		setViewsControlListener();
		// Builds the general group with level 4 before `onResume` runs `setSpecial` again with the
		// stored flag.
		setSpecial(special);
		set_zalvoto_padding(true);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without adding any items.
		return true;
	}

	@Override
	public void onResume() {
		super.onResume();
		special = getSharedPreferences("Preference", MODE_PRIVATE)
				.getBoolean("special", false);
		setSpecial(special);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Each value is written through its own editor and `commit`, one after the other.
		SharedPreferences settings = getSharedPreferences("Preference", // write
				MODE_PRIVATE);
		settings.edit().putBoolean("special", special).commit();
		settings.edit().putInt("level", level).commit();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Resets the saved values, so a new instance created after destroy starts with the general
		// group.
		SharedPreferences settings = getSharedPreferences("Preference", // write
				MODE_PRIVATE);
		settings.edit().putBoolean("special", false).commit();
		settings.edit().putInt("level", 0).commit();
	}

	public void onTextViewsClicked(View view) { // close soft keyboard
		closeSoftKeyboard();
	}

	public void onRadioButtonLevelsClicked(View view) { // close soft keyboard
		// Maps the clicked button's id to a `LEVELS` index. Closing the keyboard first also clears
		// results computed with the previous level.
		boolean checked = ((RadioButton) view).isChecked();
		closeSoftKeyboard();
		// Check which radio button was clicked
		switch (view.getId()) {
		case R.id.radioButton_I:
			if (checked)
				level = 4;
			break;
		case R.id.radioButton_II:
			if (checked)
				level = 5;
			break;
		case R.id.radioButton_III:
			if (checked)
				level = 6;
			break;
		case R.id.radioButton_S1:
			if (checked)
				level = 0;
			break;
		case R.id.radioButton_S2:
			if (checked)
				level = 1;
			break;
		case R.id.radioButton_S3:
			if (checked)
				level = 2;
			break;
		case R.id.radioButton_S4:
			if (checked)
				level = 3;
			break;
		}
	}

	/**
	 * Moves one picker's index by `Index` (col 1 is min, col 2 is maj) and clamps it to the array
	 * bounds. It then shows the previous, current and next percent strings in rows 2, 3 and 4. For
	 * example, `min_index` 12 shows entries 11, 12 and 13.
	 */
	private void showPercent(int Index, int col) {
		switch (col) {
		case 1:
			min_index = min_index + Index;
			// keep index within range
			if (min_index < 0)
				min_index = 0;
			else if (min_index > strPercent.length - 1)
				min_index = strPercent.length - 1;
			// show percent
			switch (min_index) {
			// At the first entry there is no previous value, so the upper row is blank.
			case 0:
				tv_min_2.setText("");
				tv_min_3.setText(strPercent[min_index]);
				tv_min_4.setText(strPercent[min_index + 1]);
				break;
			// Index 14 is handled as the last entry, so the lower row is blank.
			case 14:
				tv_min_2.setText(strPercent[min_index - 1]);
				tv_min_3.setText(strPercent[min_index]);
				tv_min_4.setText("");
				break;
			default:
				tv_min_2.setText(strPercent[min_index - 1]);
				tv_min_3.setText(strPercent[min_index]);
				tv_min_4.setText(strPercent[min_index + 1]);
				break;
			}
			break;
		case 2:
			maj_index = maj_index + Index;
			if (maj_index < 0)
				maj_index = 0;
			else if (maj_index > strPercent.length - 1)
				maj_index = strPercent.length - 1;
			// show percent
			switch (maj_index) {
			case 0:
				tv_maj_2.setText("");
				tv_maj_3.setText(strPercent[maj_index]);
				tv_maj_4.setText(strPercent[maj_index + 1]);
				break;
			case 14:
				tv_maj_2.setText(strPercent[maj_index - 1]);
				tv_maj_3.setText(strPercent[maj_index]);
				tv_maj_4.setText("");
				break;
			default:
				tv_maj_2.setText(strPercent[maj_index - 1]);
				tv_maj_3.setText(strPercent[maj_index]);
				tv_maj_4.setText(strPercent[maj_index + 1]);
				break;
			}
			break;
		}
	}

	private void init_Views() {
		// org
		LL_parent0 = findViewById(R.id.linearLayout_parent0);
		LL_parent0_1 = findViewById(R.id.linearLayout_parent0_1);
		tv1 = findViewById(R.id.textView1);
		et_Lot_Size = findViewById(R.id.editText_Lot_Size);
		LL_parent0_5 = findViewById(R.id.linearLayout_parent0_5);
		iv_zalvoto = findViewById(R.id.imageView_zalvoto);
		// 002
		RG_parent0_2 = findViewById(R.id.radioGroup_parent0_2);
		RB_General = findViewById(R.id.radioButton_GENERAL_LEVELS);
		RB_Special = findViewById(R.id.radioButton_SPECIAL_LEVELS);
		// General
		RG_General = findViewById(R.id.radioGroup_General);
		tv_I = findViewById(R.id.textView_I);
		RB_I = findViewById(R.id.radioButton_I);
		tv_II = findViewById(R.id.textView_II);
		RB_II = findViewById(R.id.radioButton_II);
		tv_III = findViewById(R.id.textView_III);
		RB_III = findViewById(R.id.radioButton_III);
		// Special
		RG_Special = findViewById(R.id.radioGroup_Special);
		tv_S1 = findViewById(R.id.textView_S1);
		RB_S1 = findViewById(R.id.radioButton_S1);
		tv_S2 = findViewById(R.id.textView_S2);
		RB_S2 = findViewById(R.id.radioButton_S2);
		tv_S3 = findViewById(R.id.textView_S3);
		RB_S3 = findViewById(R.id.radioButton_S3);
		tv_S4 = findViewById(R.id.textView_S4);
		RB_S4 = findViewById(R.id.radioButton_S4);
		// Detaches the special views from this group, so `setSpecial` can add them to a group
		// later. `addView` throws if a child already has a parent.
		RG_Special.removeAllViews();

		// 003
		LL_parent0_3 = findViewById(R.id.linearLayout_parent0_3);
		tv_min_1 = findViewById(R.id.textView_min_1);
		tv_min_2 = findViewById(R.id.textView_min_2);
		tv_min_3 = findViewById(R.id.textView_min_3);
		tv_min_4 = findViewById(R.id.textView_min_4);
		SV_min = findViewById(R.id.scrollView_min);

		tv_maj_1 = findViewById(R.id.textView_maj_1);
		tv_maj_2 = findViewById(R.id.textView_maj_2);
		tv_maj_3 = findViewById(R.id.textView_maj_3);
		tv_maj_4 = findViewById(R.id.textView_maj_4);
		SV_maj = findViewById(R.id.scrollView_maj);
		// 004
		FL_parent0_4 = findViewById(R.id.frameLayout_parent0_4);
		btn_submit = findViewById(R.id.btn_submit);
		tv_critical = findViewById(R.id.textView_critical);
		// show content
		SV_parent = findViewById(R.id.scrollView_parent);
		LL_showContent = findViewById(R.id.LinearLayout_showContent);
		LL_min_showContent = findViewById(R.id.LinearLayout_min_showContent);
		tv_min = findViewById(R.id.textView_min);
		tv_min_SMPL_SIZE = findViewById(R.id.textView_min_SMPL_SIZE);
		tv_min_Percent = findViewById(R.id.textView_min_Percent);
		tv_min_Ac = findViewById(R.id.textView_min_Ac);
		tv_min_Re = findViewById(R.id.textView_min_Re);
		LL_maj_showContent = findViewById(R.id.LinearLayout_maj_showContent);
		tv_maj = findViewById(R.id.textView_maj);
		tv_maj_SMPL_SIZE = findViewById(R.id.textView_maj_SMPL_SIZE);
		tv_maj_Percent = findViewById(R.id.textView_maj_Percent);
		tv_maj_Ac = findViewById(R.id.textView_maj_Ac);
		tv_maj_Re = findViewById(R.id.textView_maj_Re);
	}

	private void setBackgroundColor(int color) {
		LL_parent0.setBackgroundColor(color);
		SV_parent.setBackgroundColor(color);
	}

	private void setTextColor(int color) {
		tv1.setTextColor(color);
		et_Lot_Size.setTextColor(color);
		RB_General.setTextColor(color);
		RB_Special.setTextColor(color);
		// General
		tv_I.setTextColor(color);
		RB_I.setTextColor(color);
		RB_I.setDrawingCacheBackgroundColor(color);
		RB_I.setHighlightColor(color);
		tv_II.setTextColor(color);
		RB_II.setTextColor(color);
		tv_III.setTextColor(color);
		RB_III.setTextColor(color);
		// Special
		tv_S1.setTextColor(color);
		RB_S1.setTextColor(color);
		tv_S2.setTextColor(color);
		RB_S2.setTextColor(color);
		tv_S3.setTextColor(color);
		RB_S3.setTextColor(color);
		tv_S4.setTextColor(color);
		RB_S4.setTextColor(color);
		// 004
		btn_submit.setTextColor(color);
		// show content
		tv_min.setTextColor(color);
		tv_min_SMPL_SIZE.setTextColor(color);
		tv_min_Percent.setTextColor(color);
		tv_min_Ac.setTextColor(color);
		tv_min_Re.setTextColor(color);
		tv_maj.setTextColor(color);
		tv_maj_SMPL_SIZE.setTextColor(color);
		tv_maj_Percent.setTextColor(color);
		tv_maj_Ac.setTextColor(color);
		tv_maj_Re.setTextColor(color);
	}

	private void setViewsControlListener() {
		// Opens the vendor site with whatever app handles ACTION_VIEW for the URL.
		iv_zalvoto.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse("http://www.vendor.example"));
				startActivity(i);
			}
		});

		btn_submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This must run before `setContent`, because closing the keyboard clears and
				// detaches the result views, which `setContent` then re-adds and fills.
				closeSoftKeyboard();
				// The length check keeps an empty field from reaching Integer.valueOf. Only a
				// positive lot size within the int range produces results.
				try {
					if (et_Lot_Size.getText().length() > 0
							&& Integer.valueOf(et_Lot_Size.getText().toString()) > 0)
						setContent();
				} catch (NumberFormatException e) {
					// too large for an int: no results, as for an empty field
				}
			}
		});

		SV_parent.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Each picker's hit area is its window rectangle shifted up by half its height.
				// For example, a view at y 400 with height 100 accepts y values between 350 and
				// 450.
				int[] location = new int[2];
				// min view
				SV_min.getLocationInWindow(location);
				int min_viewWidth = location[0] + SV_min.getWidth();
				location[1] -= SV_min.getHeight() / 2; // count from vertex
				int min_viewHeight = location[1] + SV_min.getHeight();
				// maj view
				int[] maj_location = new int[2];
				SV_maj.getLocationInWindow(maj_location);
				int maj_viewWidth = maj_location[0] + SV_maj.getWidth();
				maj_location[1] -= SV_maj.getHeight() / 2; // count from vertex
				int maj_viewHeight = maj_location[1] + SV_maj.getHeight();

				// Only the first ACTION_MOVE inside a picker records the start Y. Later moves
				// leave it alone until the finger lifts.
				if (event.getAction() == MotionEvent.ACTION_MOVE
						&& min_haveY == false
						// if click min view
						&& (event.getX() > location[0])
						&& (event.getX() < min_viewWidth)
						&& (event.getY() > location[1])
						&& (event.getY() < min_viewHeight)) {
					clickY = event.getY(); // count from org location
					min_haveY = true;
				} else if (event.getAction() == MotionEvent.ACTION_MOVE
						&& maj_haveY == false
						// if click maj view
						&& (event.getX() > maj_location[0])
						&& (event.getX() < maj_viewWidth)
						&& (event.getY() > maj_location[1])
						&& (event.getY() < maj_viewHeight)) {
					clickY = event.getY(); // count from org location
					maj_haveY = true;
				}

				// One step per gesture: a finger ending lower than it started steps back one
				// entry, and ending higher steps forward. An unchanged Y gives no step. Either way
				// the results are cleared.
				if (event.getAction() == MotionEvent.ACTION_UP && min_haveY) {
					// action up in min view and have haveY
					if (event.getY() > clickY)
						showPercent(-1, 1); // up
					else if (event.getY() < clickY)
						showPercent(1, 1); // down
					closeSoftKeyboard(); // close keyboard when scroll up/down
					min_haveY = false;
				} else if (event.getAction() == MotionEvent.ACTION_UP
						&& maj_haveY) {
					// action up in maj view and have haveY
					if (event.getY() > clickY)
						showPercent(-1, 2); // up
					else if (event.getY() < clickY)
						showPercent(1, 2); // down
					closeSoftKeyboard(); // close keyboard when scroll up/down
					maj_haveY = false;
				}
				// Returning false leaves the touch to the ScrollView, so normal scrolling still
				// works.
				return false;
			}
		});

		RB_General.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				special = false;
				setSpecial(special);
			}
		});

		RB_Special.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				special = true;
				setSpecial(special);
			}
		});
	}

	/**
	 * Empties both groups before adding, so every level view has no parent when added. It then
	 * fills the chosen group and selects its first button together with the matching `level`.
	 */
	private void setSpecial(boolean special) {
		RG_General.removeAllViews();
		RG_Special.removeAllViews();
		if (special == false) {
			level = 4;
			RB_General.setChecked(true);
			RG_General.addView(tv_I);
			RG_General.addView(RB_I);
			RG_General.addView(tv_II);
			RG_General.addView(RB_II);
			RG_General.addView(tv_III);
			RG_General.addView(RB_III);
			RB_I.setChecked(true);
		} else {
			level = 0;
			RB_Special.setChecked(true);
			RG_Special.addView(tv_S1);
			RG_Special.addView(RB_S1);
			RG_Special.addView(tv_S2);
			RG_Special.addView(RB_S2);
			RG_Special.addView(tv_S3);
			RG_Special.addView(RB_S3);
			RG_Special.addView(tv_S4);
			RG_Special.addView(RB_S4);
			RB_S1.setChecked(true);
		}
		closeSoftKeyboard();
	}

	/**
	 * Copies the percent value of each `content` entry in TABLE_II's first row as text. The loop
	 * pads indexes 0–4 to five characters and indexes 5–9 to four, because `i / 5` is 0 or 1. A
	 * three-character value at index 2 gains two zeros, while at index 7 it gains one. The padding
	 * loop assumes at least ten entries.
	 */
	private void setPercentData() {
		int i, j;
		strPercent = new String[myTable.item[0].content.length];
		for (i = 0; i < myTable.item[0].content.length; i++) {
			strPercent[i] = String.valueOf(myTable.item[0].content[i].percent);
		}
		// pad the first ten values with trailing zeros
		for (i = 0; i < 10; i++) {
			for (j = strPercent[i].length(); j < 5 - i / 5; j++) {
				strPercent[i] += "0";
			}
		}
	}

	private void closeSoftKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(et_Lot_Size.getWindowToken(), 0);
		// Every path that hides the keyboard also wipes the shown results.
		clean_Content();
	}

	/**
	 * A display taller than 500 pixels gets a 150-pixel top padding on the image only while no
	 * results are shown. Otherwise the padding is 15.
	 */
	private void set_zalvoto_padding(boolean large) {
		// detect screen height & hide or show large of zalvoto image
		if (getWindowManager().getDefaultDisplay().getHeight() > 500
				&& large == true)
			iv_zalvoto.setPadding(0, 150, 0, 0);
		else
			iv_zalvoto.setPadding(0, 15, 0, 0);
	}

	private void show_Content() {
		set_zalvoto_padding(false);
		// The maj block is added above the min block. `remove_Content` must run first, or these
		// `addView` calls throw because the children still have a parent.
		LL_showContent.addView(LL_maj_showContent);
		LL_showContent.addView(LL_min_showContent);
	}

	private void remove_Content() {
		// Detaches both result blocks and restores the large image padding.
		LL_showContent.removeAllViews();
		set_zalvoto_padding(true);
	}

	private void clean_Content() {
		tv_min.setText("");
		tv_min_SMPL_SIZE.setText("");
		tv_min_Percent.setText("");
		tv_min_Ac.setText("");
		tv_min_Re.setText("");
		tv_maj.setText("");
		tv_maj_SMPL_SIZE.setText("");
		tv_maj_Percent.setText("");
		tv_maj_Ac.setText("");
		tv_maj_Re.setText("");
		remove_Content();
	}

	/**
	 * The result layouts are attached even when no table row matches, in which case they stay
	 * blank. The lot size is parsed again here, so this method relies on the submit check having
	 * accepted the text.
	 */
	private void setContent() {
		show_Content();
		int i, j, min_userLevel, min_userData, maj_userLevel, maj_userData;

		min_userData = Integer.valueOf(et_Lot_Size.getText().toString());
		// A lot smaller than TABLE_I's first threshold gives no min result.
		if (min_userData >= myTable_I.item[0].SHIPPING_LOT_SIZE) {
			// Scans TABLE_I from its last row down and stops at the first row whose threshold is
			// at most the lot. This relies on the thresholds rising from row to row. For example,
			// with thresholds 2, 9 and 16, a lot of 10 picks the 9 row.
			for (i = myTable_I.item.length - 1; i >= 0; i--) {
				if (min_userData >= myTable_I.item[i].SHIPPING_LOT_SIZE) {
					min_userLevel = myTable_I.item[i].LEVELS[level];
					// The level's entry is matched against TABLE_II's sample sizes. That row's
					// `content[min_index]` gives Ac and Re, and the percent text comes from
					// `strPercent` at the same index.
					for (j = 0; j < myTable.item.length; j++) {
						if (min_userLevel == myTable.item[j].SMPL_SIZE) {
							tv_min.setText(getResources().getString(R.string.min));
							tv_min_SMPL_SIZE.setText(getResources().getString(
									R.string.SMPL_SIZE)
									+ " "
									+ String
											.valueOf(myTable.item[j].SMPL_SIZE));
							tv_min_Percent.setText(getResources().getString(
									R.string.percent)
									+ " " + strPercent[min_index]);
							tv_min_Ac.setText(getResources().getString(
									R.string.Ac)
									+ " "
									+ String.valueOf(myTable.item[j].content[min_index].Ac));
							tv_min_Re.setText(getResources().getString(
									R.string.Re)
									+ " "
									+ String.valueOf(myTable.item[j].content[min_index].Re));
							break;
						}
					}
					break;
				}
			}
		}

		// Repeats the lookup for the maj block, using `maj_index` in place of `min_index`. If the
		// lot is below the first threshold or no sample size matches, its fields stay blank as
		// well.
		maj_userData = Integer.valueOf(et_Lot_Size.getText().toString());
		if (maj_userData >= myTable_I.item[0].SHIPPING_LOT_SIZE) {
			for (i = myTable_I.item.length - 1; i >= 0; i--) {
				if (maj_userData >= myTable_I.item[i].SHIPPING_LOT_SIZE) {
					maj_userLevel = myTable_I.item[i].LEVELS[level];
					for (j = 0; j < myTable.item.length; j++) {
						if (maj_userLevel == myTable.item[j].SMPL_SIZE) {
							tv_maj.setText(getResources().getString(R.string.maj));
							tv_maj_SMPL_SIZE.setText(getResources().getString(
									R.string.SMPL_SIZE)
									+ " "
									+ String
											.valueOf(myTable.item[j].SMPL_SIZE));
							tv_maj_Percent.setText(getResources().getString(
									R.string.percent)
									+ " " + strPercent[maj_index]);
							tv_maj_Ac.setText(getResources().getString(
									R.string.Ac)
									+ " "
									+ String.valueOf(myTable.item[j].content[maj_index].Ac));
							tv_maj_Re.setText(getResources().getString(
									R.string.Re)
									+ " "
									+ String.valueOf(myTable.item[j].content[maj_index].Re));
							break;
						}
					}
					break;
				}
			}
		}
	}
}
