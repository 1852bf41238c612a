/*
 * Charges an amount by SMS through EgameFee and reports the outcome to MyRemoteService. paySDK
 * reads the amount from the "account" extra of the caller's intent and registers a listener. On
 * cancel or failure, the listener starts the service with a new bundle carrying the order data and
 * status "1". On success, it points the original intent, with its extras and flag
 * "sec_confirmation", at the service. Every branch then finishes the calling SkipActivity.
 */
package fly.fish.othersdk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import cn.egame.terminal.egameforonlinegame.EgameFee;
import cn.egame.terminal.egameforonlinegame.EgameFeeResultListener;

import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.SkipActivity;
import fly.fish.tools.MLog;

public class EGameSDK {
	private static Intent myIntent;
	private static Context myContext;

	/**
	 * c must be a SkipActivity or the casts throw ClassCastException, and the "account" extra must
	 * be a decimal integer string such as "600" or Integer.valueOf throws NumberFormatException
	 * before any charge starts.
	 */
	public static void paySDK(final Context c, Intent in, final String s,
			final String o) {
		// Kept in static fields that the callbacks read, so if paySDK is called again before the
		// first callback fires, that callback reports through the newer context and intent while b
		// still holds the first call's extras.
		myContext = c;
		myIntent = in;
		final Bundle b = myIntent.getExtras();
		int account = Integer.valueOf(b.getString("account"));
		EgameFee.payBySms((SkipActivity) c, account, s, true,
				new EgameFeeResultListener() {

					/**
					 * 计费请求取消
					 */
					@Override
					public void egameFeeCancel() {
						MLog.a("计费请求取消");
						Intent intent1 = new Intent();
						intent1.setClass(myContext, MyRemoteService.class);
						Bundle bun1 = new Bundle();
						bun1.putString("flag", "pay");
						bun1.putString("msg", b.getString("desc"));
						bun1.putString("sum", b.getString("account"));
						bun1.putString("chargetype", "pay");
						bun1.putString("custominfo", b.getString("callBackData"));
						bun1.putString("customorderid",
								b.getString("merchantsOrder"));
						bun1.putString("status", "1");
						intent1.putExtras(bun1);
						myContext.startService(intent1);
						((SkipActivity) myContext).finish();
					}

					/**
					 * 计费失败
					 */
					@Override
					public void egameFeeFailed(int errorCode) {
						MLog.a("计费请求失败");
						Toast.makeText(myContext, "亲，请确认是否为电信卡\n或充值其它金额", 0)
								.show();
						Intent intent2 = new Intent();
						intent2.setClass(myContext, MyRemoteService.class);
						Bundle bun2 = new Bundle();
						bun2.putString("flag", "pay");
						bun2.putString("msg", b.getString("desc"));
						bun2.putString("sum", b.getString("account"));
						bun2.putString("chargetype", "pay");
						bun2.putString("custominfo", b.getString("callBackData"));
						bun2.putString("customorderid",
								b.getString("merchantsOrder"));
						bun2.putString("status", "1");
						intent2.putExtras(bun2);
						myContext.startService(intent2);
						((SkipActivity) myContext).finish();
					}

					/**
					 * 计费请求成功
					 */
					@Override
					public void egameFeeSucceed(String order, int status,
							String msg) {
						MLog.a("计费请求成功");
						myIntent.setClass(myContext, MyRemoteService.class);
						b.putString("flag", "sec_confirmation");
						myIntent.putExtras(b);
						myContext.startService(myIntent);
						((SkipActivity) myContext).finish();
					}
				});

	}
}
