/*
 * Stand-in for the AnZhi user-centre SDK's own screen, which 注册 opens:
 * a plain Activity; the SDK is a sign-in service and is not rebuilt here.
 */
package com.anzhi.usercenter.sdk;

import android.app.Activity;

public class LogoActivity extends Activity {
}
