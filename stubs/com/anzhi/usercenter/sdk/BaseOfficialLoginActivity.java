/*
 * Stand-in for the AnZhi user-centre SDK's login screen base, a sign-in service
 * that is not rebuilt here. It shows createView() under getActionTitle(), and
 * startLogin keeps what it was given for a test to read; it signs nobody in.
 */
package com.anzhi.usercenter.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public abstract class BaseOfficialLoginActivity extends Activity {

	public String loginAccount, loginPassword;

	public abstract View createView();

	public abstract String getActionTitle();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getActionTitle());
		setContentView(createView());
	}

	public void startLogin(String account, String password) {
		loginAccount = account;
		loginPassword = password;
	}
}
