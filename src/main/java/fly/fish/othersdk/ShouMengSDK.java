/*
 * Connects the ShouMeng game SDK to MyRemoteService for login and payment, finishing the calling
 * SkipActivity on each path. loginSDK reads a packet id from manifest meta-data and starts the SDK
 * with a login listener. The listener verifies the returned user with an MD5 check against the app
 * key from the user_info preferences, then sends either a gamelogin request or a failed login
 * report. paySDK starts a payment for the amount in the request Intent and reports success as
 * sec_confirmation or cancellation as a failed pay report. initSDK does nothing.
 */
package fly.fish.othersdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.asdk.SkipActivity;
import fly.fish.tools.MLog;

import mobi.shoumeng.sdk.game.GameSDK;
import mobi.shoumeng.sdk.game.GameSDKLoginListener;
import mobi.shoumeng.sdk.game.GameSDKPaymentListener;
import mobi.shoumeng.sdk.game.object.UserInfo;
import mobi.shoumeng.sdk.util.Hash;

public class ShouMengSDK {
	/**
	 * Initialised when the class loads, so MyApplication.context must already be set before any
	 * member of this class is first used.
	 */
	static SharedPreferences sharedPreferences = MyApplication.context
			.getSharedPreferences("user_info", Context.MODE_PRIVATE);

	public static void initSDK(final Context context) {

	}

	public static void loginSDK(final Context context, final Intent intent) {
		ApplicationInfo info = null;
		try {
			info = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// Bundle.getInt returns 0 when the key is absent, so a missing SHOUMENG_PACKET_ID becomes
		// the string 0.
		String packetId = String.valueOf(info.metaData.getInt("SHOUMENG_PACKET_ID"));
		GameSDK.setIsLandscape(false);// 是否需要横屏?
		GameSDK.initSDK(((SkipActivity) context), packetId, new GameSDKLoginListener() {
			@Override
			public void onLoginSucess(UserInfo userinfo) {
				String appKey = sharedPreferences.getString("othersdkextdata1",
						"");

				// The expected signature is the MD5 of the lower-cased login account, then the
				// timestamp, then the app key. For account Player, timestamp 123 and key k, the
				// input is player123k, and the hash is compared to getVerify ignoring case.
				String lh = Hash.MD5(userinfo.getLoginAccount().toLowerCase()
						+ userinfo.getTimeStamp() + appKey);

				String account = "";
				String session = "";

				if (lh.equalsIgnoreCase(userinfo.getVerify())) {
					account = userinfo.getLoginAccount();
					session = userinfo.getSessionId();
					Intent intent_login = new Intent();
					intent_login.setClass(context, MyRemoteService.class);
					Bundle bundle = new Bundle();
					bundle.putString("flag", "gamelogin");
					bundle.putString("callBackData",
											intent.getExtras().getString("callBackData"));
					bundle.putString("username", account);
					bundle.putString("sessionid", session);
					// gameparam=othersdkloginvalid is appended directly to the stored
					// accountserver value, so that prefix must already end with whatever separator
					// the URL needs.
					bundle.putString("server", sharedPreferences.getString("accountserver", "") + "gameparam=othersdkloginvalid"); 
					intent_login.putExtras(bundle);
					context.startService(intent_login);
					((SkipActivity) context).finish();
				} else {
					// A failed check sends the same report as cancellation: flag login, status 1,
					// and zero session and account ids.
					MLog.a("检验失败！");
					Intent intent_login = new Intent();
					intent_login.setClass(context, MyRemoteService.class);
					Bundle bundle2 = new Bundle();
					bundle2.putString("flag", "login");
					bundle2.putString("sessionid", "0");
					bundle2.putString("accountid", "0");
					bundle2.putString("status", "1");
					bundle2.putString("custominfo",
							intent.getExtras().getString("callBackData"));// 透传信息
					intent_login.putExtras(bundle2);
					context.startService(intent_login);
					((SkipActivity) context).finish();
				}
			}

			@Override
			public void onLoginCancelled() {
				Intent intent_login = new Intent();
				intent_login.setClass(context, MyRemoteService.class);
				Bundle bundle2 = new Bundle();
				bundle2.putString("flag", "login");
				bundle2.putString("sessionid", "0");
				bundle2.putString("accountid", "0");
				bundle2.putString("status", "1");
				bundle2.putString("custominfo",
						intent.getExtras().getString("callBackData"));// 透传信息
				intent_login.putExtras(bundle2);
				context.startService(intent_login);
				((SkipActivity) context).finish();
			}
		});
	}

	public static void paySDK(final Context context, final Intent intent,String paycode) {
		((SkipActivity) context).finish();
		
      //支付信息数据定义
        final Bundle bundle = intent.getExtras();
		// account must be an integer string, or Integer.valueOf throws NumberFormatException
		// before the payment starts. The quantity is fixed at 10.
		final int money = Integer.valueOf(bundle.getString("account"));//支付金额
		int quantity = 10;//数量
		
		final String productName = bundle.getString("desc");//商品名称
		GameSDK.startPay(((SkipActivity) context), 2, paycode,
				money, quantity, productName,
				new GameSDKPaymentListener() {
					@Override
					public void onPayFinished() {
						MLog.a("支付成功");
						intent.setClass(context, MyRemoteService.class);
						// On success, the original Intent is redirected to MyRemoteService
						// carrying its own extras plus flag sec_confirmation.
						bundle.putString("flag", "sec_confirmation");	
						intent.putExtras(bundle);
						context.startService(intent);
					}

					@Override
					public void onPayCancelled() {
						MLog.a("支付取消");
						Intent intent_pay = new Intent();
						intent_pay.setClass(context, MyRemoteService.class);
						Bundle bundle2 = new Bundle();
						bundle2.putString("flag", "pay");
						// The cancellation report reuses the captured product name and amount and
						// marks status 1.
						bundle2.putString("msg", productName);
						bundle2.putString("sum", String.valueOf(money));
						bundle2.putString("chargetype", "pay");
						bundle2.putString("custominfo", bundle.getString("callBackData"));
						bundle2.putString("customorderid",bundle.getString("merchantsOrder"));
						bundle2.putString("status", "1");
						intent_pay.putExtras(bundle2);
						context.startService(intent_pay);
					}
				});
	}

}
