/*
 * Gives typed access to the TextViews of the dialog_result layout. These cover a sample header
 * plus groups of ss, ac and re fields, each also in maj and min variants, and a critical field.
 * inflate inflates the layout and passes its root to bind. bind looks up all thirteen ids in turn
 * and throws a NullPointerException naming the first one not found. Otherwise it builds an
 * instance whose fields all refer to views under that root.
 */
package com.zalvoto.aql.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoto.aql.R;

public final class DialogResultBinding implements ViewBinding {

	public final TextView ac;
	public final TextView critical;
	public final TextView maj;
	public final TextView majAc;
	public final TextView majRe;
	public final TextView majSs;
	public final TextView min;
	public final TextView minAc;
	public final TextView minRe;
	public final TextView minSs;
	public final TextView re;
	public final TextView sampleHeader;
	public final TextView ss;

    /**
     * Private so that instances only come from bind, after every view has been found non-null.
     */
    private DialogResultBinding(ScrollView rootView, TextView ac,
            TextView critical, TextView maj, TextView majAc,
            TextView majRe, TextView majSs, TextView min,
            TextView minAc, TextView minRe, TextView minSs,
            TextView re, TextView sampleHeader, TextView ss) {
        this.rootView = rootView;
        this.ac = ac;
        this.critical = critical;
        this.maj = maj;
        this.majAc = majAc;
        this.majRe = majRe;
        this.majSs = majSs;
        this.min = min;
        this.minAc = minAc;
        this.minRe = minRe;
        this.minSs = minSs;
        this.re = re;
        this.sampleHeader = sampleHeader;
        this.ss = ss;
    }

	@Override
	public ScrollView getRoot() {
		return rootView;
	}

	/**
	 * Kept as a ScrollView because bind casts the root to that type, so getRoot returns it without
	 * a cast by the caller.
	 */
	private final ScrollView rootView;

	/**
	 * Inflating with attach false and then calling addView makes bind get the layout root itself
	 * instead of the parent. When attachToParent is true, parent must not be null.
	 */
	public static DialogResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.dialog_result, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * No parent is given, so the root comes back unattached for the caller to place, for example
	 * as a dialog's content.
	 */
	public static DialogResultBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Lookups run from ac through ss in the order below, and the first missing one ends the
	 * search.
	 */
	public static DialogResultBinding bind(View rootView) {
		// Stays in scope after the labeled block, so on a break it carries the id that was not
		// found to the error message.
		int id;
missingId: {
		id = R.id.ac;
		TextView ac = ViewBindings.findChildViewById(rootView, id);
		if (ac == null) {
			break missingId;
		}

		id = R.id.critical;
		TextView critical = ViewBindings.findChildViewById(rootView, id);
		if (critical == null) {
			break missingId;
		}

		id = R.id.maj;
		TextView maj = ViewBindings.findChildViewById(rootView, id);
		if (maj == null) {
			break missingId;
		}

		id = R.id.maj_ac;
		TextView majAc = ViewBindings.findChildViewById(rootView, id);
		if (majAc == null) {
			break missingId;
		}

		id = R.id.maj_re;
		TextView majRe = ViewBindings.findChildViewById(rootView, id);
		if (majRe == null) {
			break missingId;
		}

		id = R.id.maj_ss;
		TextView majSs = ViewBindings.findChildViewById(rootView, id);
		if (majSs == null) {
			break missingId;
		}

		id = R.id.min;
		TextView min = ViewBindings.findChildViewById(rootView, id);
		if (min == null) {
			break missingId;
		}

		id = R.id.min_ac;
		TextView minAc = ViewBindings.findChildViewById(rootView, id);
		if (minAc == null) {
			break missingId;
		}

		id = R.id.min_re;
		TextView minRe = ViewBindings.findChildViewById(rootView, id);
		if (minRe == null) {
			break missingId;
		}

		id = R.id.min_ss;
		TextView minSs = ViewBindings.findChildViewById(rootView, id);
		if (minSs == null) {
			break missingId;
		}

		id = R.id.re;
		TextView re = ViewBindings.findChildViewById(rootView, id);
		if (re == null) {
			break missingId;
		}

		id = R.id.sample_header;
		TextView sampleHeader = ViewBindings.findChildViewById(rootView, id);
		if (sampleHeader == null) {
			break missingId;
		}

		id = R.id.ss;
		TextView ss = ViewBindings.findChildViewById(rootView, id);
		if (ss == null) {
			break missingId;
		}

		// Reached only when every lookup succeeded; the cast requires the root passed to bind to
		// be a ScrollView.
		return new DialogResultBinding((ScrollView) rootView, ac, critical, maj, majAc,
				majRe, majSs, min, minAc, minRe, minSs, re, sampleHeader, ss);
		}
		// The numeric id is turned into its resource name so the message identifies which view the
		// layout lacks.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
