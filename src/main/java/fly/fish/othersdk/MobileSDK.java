/*
 * Runs in-app billing through the mm.purchasesdk Purchase singleton and reports the outcome to
 * MyRemoteService. initSDK must run before paySDK, because only initSDK assigns purchase. It
 * stores the Context and Intent, configures Purchase with an app id and key from the user_info
 * preferences, and starts init, whose callback marks SkipActivity ready. paySDK then places an
 * order, and onBillingFinish sends a confirmation or a failure report through the stored Intent
 * and finishes the SkipActivity.
 */
package fly.fish.othersdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;

import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.asdk.SkipActivity;
import fly.fish.tools.MLog;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class MobileSDK {
	private static Purchase purchase;
	
	/**
	 * Both fields are static and are overwritten by each initSDK and paySDK call, so the listener
	 * acts on the latest request. myContext must be a SkipActivity, because onBillingFinish casts
	 * it.
	 */
	private static Context myContext;
	private static Intent myIntent;
	//初始化SDK
	public static void initSDK(Context context,Intent intent){
		myContext = context;
		myIntent = intent;
    	SharedPreferences sharedPreferences = MyApplication.context.getSharedPreferences("user_info",
                Context.MODE_PRIVATE);
		String app_id = sharedPreferences.getString("othersdkextdata1", "");
		String app_key = sharedPreferences.getString("othersdkextdata2", "");
    	purchase = Purchase.getInstance();
        try {
            purchase.setAppInfo(app_id, app_key);
        	purchase.init(myContext, mListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    
    static OnPurchaseListener mListener = new OnPurchaseListener() {

		@Override
		public void onAfterApply() {
			System.out.println("onAfterApply");
		}

		@Override
		public void onAfterDownload() {

			System.out.println("onAfterDownload");
		}

		@Override
		public void onBeforeApply() {

			System.out.println("onBeforeApply");
		}

		@Override
		public void onBeforeDownload() {
			System.out.println("onBeforeDownload");

		}

		@Override
		public void onBillingFinish(int code, HashMap arg1) {
			System.out.println("onBillingFinish");
			// 成功回调计费接口
			MLog.a("code------------->"+code);
			Bundle bundle = myIntent.getExtras();
			myIntent.setClass(myContext,MyRemoteService.class);
			// Only code 102 counts as success. When the result map is null, no service is started,
			// but the activity is still finished below.
			if (code == 102)// 支付成功
			{
				if(arg1!=null){
				String query_mmpayID = (String) arg1.get("OrderId");// 查询订单号
				MLog.a("mmOrderID-------------->"+query_mmpayID);
				bundle.putString("flag", "sec_confirmation");	
				// Joins three parts with @ to build a compound order id: with merchantsOrder A1,
				// oreder B2 and OrderId C3, the value becomes A1@B2@C3.
				bundle.putString("merchantsOrder", bundle.getString("merchantsOrder")+"@"+myIntent.getExtras().getString("oreder")+"@"+query_mmpayID);
				myIntent.putExtras(bundle);
				myContext.startService(myIntent);
				}
			} else {
				Purchase.getReason(code);
				// putExtras merges bundle2 into the Intent's existing extras, so the original keys
				// travel along with flag pay and status 1.
				Bundle bundle2 = new Bundle();
        		bundle2.putString("flag", "pay");
        		bundle2.putString("msg", bundle.getString("desc"));
        		bundle2.putString("sum", bundle.getString("account"));
        		bundle2.putString("chargetype", "pay");
        		bundle2.putString("custominfo", bundle.getString("callBackData"));
        		bundle2.putString("customorderid", bundle.getString("merchantsOrder"));
        		bundle2.putString("status", "1"); 
        		myIntent.putExtras(bundle2);
        		myContext.startService(myIntent);
				
			}
			((SkipActivity)myContext).finish();

		}

		@Override
		public void onInitFinish(int arg0) {
			System.out.println("onInitFinish");
			SkipActivity.isInit = true;
			Message msg = new Message();
			Bundle b = new Bundle();
			b.putInt("sdkkey", 6);
			msg.setData(b);
			// After isInit is set, sdkkey 6 is posted to SkipActivity.handle so the handler is
			// told that initialisation finished.
			SkipActivity.handle.sendMessage(msg);
		}

		@Override
		public void onQueryFinish(int arg0, HashMap arg1) {
			System.out.println("onQueryFinish");
		}

		@Override
		public void onUnsubscribeFinish(int arg0) {
			System.out.println("onUnsubscribeFinish");

		}
	};

    
    public static void paySDK(Context context,final Intent intent,String callbackurl,String paycode,String ordercount){
    	myContext = context;
    	myIntent = intent;
    	if(SkipActivity.mProgressDialog!=null){
    		SkipActivity.mProgressDialog.dismiss();
    		SkipActivity.mProgressDialog = null;
    	}
        // ordercount must be a decimal integer string, or Integer.valueOf throws
        // NumberFormatException. The returned code k is only logged, because the outcome arrives
        // later in onBillingFinish.
        int k = purchase.order(myContext, paycode, Integer.valueOf(ordercount).intValue(), callbackurl, false, mListener);//支付
        MLog.a("k--------------->"+k);
    }
}
