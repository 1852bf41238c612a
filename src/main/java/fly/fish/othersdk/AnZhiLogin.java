/*
 * Builds a login screen in code on top of BaseOfficialLoginActivity. createView stacks a logo, an
 * orange title strip and a rounded frame holding account and password rows, a show-password
 * checkbox, login and register buttons and a notice, all sized from the screen's shorter side.
 * onClick passes the trimmed account and password to startLogin and saves the account name in the
 * private "guanfang" preferences, which createView reads back to prefill the account field.
 * Register opens LogoActivity, backgrounds are looked up by name through setBg, and the checkbox
 * listener switches the password field between masked and plain text.
 */
package fly.fish.othersdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.anzhi.usercenter.sdk.BaseOfficialLoginActivity;
import com.anzhi.usercenter.sdk.LogoActivity;

public class AnZhiLogin extends BaseOfficialLoginActivity implements
		View.OnClickListener {

	Button btLogin, btRegister;
	EditText edAcount, edpassword;
	/**
	 * Opened at the top of createView; onClick and the checkbox listener write to it, and both are
	 * only wired up later in createView, so the field is set before either can run.
	 */
	SharedPreferences preferences;
	PasswordTransformationMethod passwordMethod;
	HideReturnsTransformationMethod hideReturnsMethod;

	@Override
	public View createView() {

		// MODE_PRIVATE keeps this preferences file to the app; the same store is read at the end
		// of this method to prefill the account name.
		preferences = getSharedPreferences("guanfang", Context.MODE_PRIVATE);
		LinearLayout allLinearLayout = new LinearLayout(this);
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		long w = dm.widthPixels;
		long h = dm.heightPixels;
		double sw;
		// Box width comes from the shorter screen side: portrait 1080x1920 gives 1080*0.779 =
		// 841.32 and landscape 1920x1080 gives 1080*0.467 = 504.36, which the (int) casts below
		// cut to 841 and 504; a square screen takes the else branch.
		if (h > w) {
			sw = w * 0.779;
		} else {
			sw = h * 0.467;
		}
		allLinearLayout.setOrientation(LinearLayout.VERTICAL);
		allLinearLayout.setGravity(Gravity.CENTER);
		allLinearLayout.setBackgroundDrawable(setBg("blue_bg"));

		ImageView iv = new ImageView(this);
		iv.setBackgroundDrawable(setBg("asdk_logo"));
		LinearLayout.LayoutParams iv_l = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		iv.setLayoutParams(iv_l);

		FrameLayout fl = new FrameLayout(this);
		// The title holder and the main frame below both get width sw, so the orange strip lines
		// up with the box under it.
		FrameLayout.LayoutParams fl_l = new FrameLayout.LayoutParams((int) sw,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		fl.setLayoutParams(fl_l);

		RelativeLayout rl = new RelativeLayout(this);
		RelativeLayout.LayoutParams rl_l = new RelativeLayout.LayoutParams(60,
				50);
		rl_l.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		TextView txn = new TextView(this);
		LinearLayout.LayoutParams txn_l = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, 58);
		txn_l.setMargins(5, 5, 5, 0);
		txn.setBackgroundDrawable(setBg("orange_title"));
		rl.addView(txn, txn_l);

		// 全框的线性布局 裝载其他所有组件
		LinearLayout frame = new LinearLayout(this);
		LinearLayout.LayoutParams frame_l = new LinearLayout.LayoutParams(
				(int) sw, LinearLayout.LayoutParams.WRAP_CONTENT);
		frame.setLayoutParams(frame_l);
		frame.setOrientation(LinearLayout.VERTICAL);
		frame.setGravity(Gravity.CENTER);
		frame.setBackgroundDrawable(setBg("circular_bead_bg"));
		frame.setPadding(10, 10, 10, 20);

		// 用户名
		LinearLayout ll_acount = new LinearLayout(this);
		LinearLayout.LayoutParams ll_acount_l = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		ll_acount_l.setMargins(5, 10, 5, 0);
		ll_acount.setLayoutParams(ll_acount_l);
		ll_acount.setGravity(Gravity.CENTER_VERTICAL);
		ll_acount.setPadding(5, 10, 0, 0);

		edAcount = new EditText(this);
		edAcount.setBackgroundDrawable(setBg("fram_bg"));
		edAcount.setSingleLine(true);
		// This one params object is passed to both edit fields, so changing it alters the account
		// and password rows together.
		LinearLayout.LayoutParams edAcount_l = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		TextView tx_acount = new TextView(this);
		tx_acount.setText("用户名");
		tx_acount.setPadding(10, 0, 0, 0);
		tx_acount.setTextSize(16);
		tx_acount.setTextColor(Color.WHITE);
		ll_acount.addView(tx_acount);
		ll_acount.addView(edAcount, edAcount_l);

		// 密碼
		LinearLayout ll_psw = new LinearLayout(this);
		LinearLayout.LayoutParams ll_psw_l = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		ll_psw_l.setMargins(5, 0, 5, 10);
		ll_psw.setLayoutParams(ll_psw_l);
		ll_psw.setGravity(Gravity.CENTER_VERTICAL);
		ll_psw.setPadding(5, 0, 0, 10);

		passwordMethod = new PasswordTransformationMethod();
		hideReturnsMethod = new HideReturnsTransformationMethod();
		edpassword = new EditText(this);
		edpassword.setBackgroundDrawable(setBg("fram_bg"));
		edpassword.setSingleLine(true);
		// Masked from the start, which matches the show-password box being unchecked when it is
		// created.
		edpassword.setTransformationMethod(PasswordTransformationMethod
				.getInstance());

		TextView tx_psw = new TextView(this);
		tx_psw.setText("密    码");
		tx_psw.setPadding(10, 0, 0, 0);
		tx_psw.setTextSize(16);
		tx_psw.setTextColor(Color.WHITE);
		ll_psw.addView(tx_psw);
		ll_psw.addView(edpassword, edAcount_l);
		// 按鈕
		LinearLayout ll_button = new LinearLayout(this);
		LinearLayout.LayoutParams ll_button_l = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		ll_button.setLayoutParams(ll_button_l);
		ll_button.setGravity(Gravity.CENTER);
		ll_button.setPadding(0, 10, 0, 10);

		btLogin = new Button(this);
		btLogin.setText("登入");
		// Ids 15 and 16 are the values onClick switches on, so a change here must be matched
		// there.
		btLogin.setId(15);
		btLogin.setTextSize(15);
		btLogin.setTextColor(Color.WHITE);

		LinearLayout.LayoutParams btLogin_l = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		btLogin_l.setMargins(5, 0, 5, 0);
		btLogin.setBackgroundDrawable(setBg("green_btn"));
		ll_button.addView(btLogin, btLogin_l);

		btRegister = new Button(this);
		btRegister.setText("注册");
		btRegister.setId(16);
		btRegister.setTextColor(Color.WHITE);
		btRegister.setTextSize(15);
		btRegister.setBackgroundDrawable(setBg("green_btn"));
		// Reuses the login button's params, giving both buttons the same 5 px side margins.
		ll_button.addView(btRegister, btLogin_l);

		// -------------------------------------------------------------------注意
		RelativeLayout rl_password_do = new RelativeLayout(this);
		RelativeLayout.LayoutParams rl_password_do_l = new RelativeLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		rl_password_do.setLayoutParams(rl_password_do_l);
		rl_password_do.setPadding(0, 10, 0, 30);

		TextView txt = new TextView(this);
		txt.setText("|注意：\n此为阿游戏老账号登陆\n若注册新用户\n请在安智登陆页面登陆");
		txt.setTextColor(Color.WHITE);
		txt.setGravity(Gravity.CENTER);
		txt.setTextSize(13);
		RelativeLayout.LayoutParams txt_l = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		txt_l.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		rl_password_do.addView(txt, txt_l);

		RelativeLayout rl_password_do2 = new RelativeLayout(this);
		RelativeLayout.LayoutParams rl_password_do2_l = new RelativeLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, 30);
		rl_password_do2.setLayoutParams(rl_password_do2_l);
		rl_password_do2.setPadding(0, 0, 0, 0);

		CheckBox cb_password_do2 = new CheckBox(this);
		cb_password_do2.setText("显示密码");
		cb_password_do2.setGravity(Gravity.CENTER);
		cb_password_do2.setTextSize(10);
		RelativeLayout.LayoutParams cb_password_do2_l = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		cb_password_do2_l.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		rl_password_do2.addView(cb_password_do2, cb_password_do2_l);
		// 点击事件
		btLogin.setOnClickListener(this);
		btRegister.setOnClickListener(this);

		// 显示密码复选框监听事件
		cb_password_do2.setOnCheckedChangeListener(changeListener);

		// The add order sets the vertical order: logo, title strip, then the frame with the
		// account row, password row, checkbox row, buttons and notice.
		allLinearLayout.addView(iv);
		frame.addView(ll_acount);
		frame.addView(ll_psw);
		frame.addView(rl_password_do2);
		frame.addView(ll_button);
		frame.addView(rl_password_do);
		fl.addView(rl);
		allLinearLayout.addView(fl);
		allLinearLayout.addView(frame);
		// 回显
		if (preferences.getString("name", "") == "") {
		} else {
			// Prefills the name that the last login click saved.
			edAcount.setText(preferences.getString("name", ""));
		}
		return allLinearLayout;
	}

	@Override
	public String getActionTitle() {
		return "阿游戏登陆";
	}

	@Override
	public void onClick(View v) {
		// Dispatches on the ids set in createView; any other view falls to default and nothing
		// happens.
		switch (v.getId()) {
		case 15:
			// startLogin gets the trimmed text but the stored name is untrimmed, so typing " bob "
			// logs in as "bob" and later prefills " bob ".
			startLogin(edAcount.getText().toString().trim(), edpassword
					.getText().toString().trim());
			// Stored on every login click, whatever startLogin does with the credentials; each
			// edit() commits its own change, and any saved password key is removed.
			preferences.edit()
					.putString("name", edAcount.getText().toString()).commit();
			preferences.edit().remove("password").commit();
			break;
		case 16:
			// Register opens the library's LogoActivity on top of this screen rather than a form
			// built in this class.
			this.startActivity(new Intent(AnZhiLogin.this, LogoActivity.class));
			break;

		default:
			break;
		}
	}

	// 监听事件
	CompoundButton.OnCheckedChangeListener changeListener = new CompoundButton.OnCheckedChangeListener() {

		// Checking the box shows the password as plain text and unchecking masks it again; either
		// way the new state is committed under isCheck.
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			if (isChecked) {
				if (edAcount.getText().toString() != "") {
					edpassword.setTransformationMethod(HideReturnsTransformationMethod
							.getInstance());
				}
			} else {
				edpassword.setTransformationMethod(PasswordTransformationMethod
						.getInstance());
			}
			preferences.edit().putBoolean("isCheck", isChecked).commit();
		}
	};

	// 按名称取drawable资源作背景
	public Drawable setBg(String name) {
		// Resolves a drawable by name at run time, e.g. "green_btn" becomes
		// "<package>:drawable/green_btn"; if no drawable has that name, getIdentifier returns 0
		// and getDrawable throws Resources.NotFoundException, so every name used above must exist
		// in the app's resources.
		String packageNames = this.getPackageName();
		int resId = getResources().getIdentifier(
				packageNames + ":drawable/" + name, null, null);
		return getResources().getDrawable(resId);
	}

}
