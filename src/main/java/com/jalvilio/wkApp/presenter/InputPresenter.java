/*
 * Checks user input against an optional regular expression set through setRegex; the constructor
 * has the view build its header, widgets and listeners.
 */
package com.jalvilio.wkApp.presenter;

import android.app.Activity;

import com.jalvilio.wkApp.ui.input.IInputView;

import java.lang.ref.WeakReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InputPresenter {

	private IInputView view;
	private WeakReference<Activity> wact;
	private String regex;

	public InputPresenter(IInputView view, Activity act) {
		this.view = view;
		this.wact = new WeakReference<Activity>(act);
		this.view.initHead();
		this.view.initView();
		this.view.addListener();
	}

	public void setRegex(String regex) {
		this.regex = regex;
	}

	/**
	 * A null or empty regex, or null or empty input, counts as a match. Otherwise the whole input
	 * must match, so "\\d+" rejects "12a". The pattern is compiled on every call.
	 */
	public boolean isMatch(String input) {
		if (regex == null || regex.equals("")) {
			return true;
		} else if (input != null && input.length() > 0) {
			Pattern pattern = Pattern.compile(regex);
			Matcher matcher = pattern.matcher(input);
			return matcher.matches();
		} else {
			return true;
		}

	}
}
