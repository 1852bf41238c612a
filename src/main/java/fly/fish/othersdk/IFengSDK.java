/*
 * Gathers static entry points for a third-party game SDK: initialisation, login, payment and a
 * user centre. Each takes an Android Context, and login and payment also take the Intent that
 * carries the request. The constructor and every method consist of a single throw of
 * java.lang.Error, so no call here returns normally and no SDK callback is registered. Error is
 * not a subclass of Exception, so a caller that wraps these calls in catch (Exception e) still
 * lets the Error propagate.
 */
package fly.fish.othersdk;

import android.content.Context;
import android.content.Intent;

public class IFengSDK {
	/**
	 * Public static flag shared across the process. It starts false, and no method of this class
	 * changes it.
	 */
	public static boolean isPayCallBack;
	/**
	 * Login counterpart of isPayCallBack. It defaults to false, and the methods below leave it
	 * untouched.
	 */
	public static boolean isLoginCallBack;

	public IFengSDK() {
		// Because the constructor throws, new IFengSDK() always fails, so the class can be used
		// only through its static members.
		throw new Error("Unresolved compilation problems: \n\tThe import com.ifeng cannot be resolved\n\tThe import com.ifeng cannot be resolved\n\tThe import com.ifeng cannot be resolved\n\tThe import com.ifeng cannot be resolved\n\tThe import com.ifeng cannot be resolved\n\tThe import com.ifeng cannot be resolved\n\tThe import com.ifeng cannot be resolved\n\tGameParam cannot be resolved to a type\n\tGameParam cannot be resolved to a type\n\tIfengGameSDK cannot be resolved\n\tIfengGameCallbackListener cannot be resolved to a type\n\tThe method callback(int, String) of type new IfengGameCallbackListener<String>(){} must override or implement a supertype method\n\tIfengGameSDKStatusCode cannot be resolved to a variable\n\tIfengGameCallbackListenerNullException cannot be resolved to a type\n\tIfengGameSDK cannot be resolved\n\tIfengGameCallbackListener cannot be resolved to a type\n\tThe method callback(int, String) of type new IfengGameCallbackListener<String>(){} must override or implement a supertype method\n\tIfengGameSDKStatusCode cannot be resolved to a variable\n\tIfengGameSDK cannot be resolved\n\tUser cannot be resolved to a type\n\tIfengGameSDK cannot be resolved\n\tIfengGameCallbackListenerNullException cannot be resolved to a type\n\tIfengGameSDK cannot be resolved\n\tIfengGameCallbackListener cannot be resolved to a type\n\tThe method callback(int, String) of type new IfengGameCallbackListener<String>(){} must override or implement a supertype method\n\tIfengGameSDKStatusCode cannot be resolved to a variable\n\tIfengGameCallbackListenerNullException cannot be resolved to a type\n\tPaymentParam cannot be resolved to a type\n\tPaymentParam cannot be resolved to a type\n\tIfengGameSDK cannot be resolved\n\tIfengGameCallbackListener cannot be resolved to a type\n\tThe method callback(int, String) of type new IfengGameCallbackListener<String>(){} must override or implement a supertype method\n\tIfengGameSDKStatusCode cannot be resolved to a variable\n\tIfengGameCallbackListenerNullException cannot be resolved to a type\n");
	}

	public static void initSDk(Context context){
		// The Error is raised before the Context is used, so nothing is initialised for later
		// login or payment calls to rely on.
		throw new Error("Unresolved compilation problems: \n\tGameParam cannot be resolved to a type\n\tGameParam cannot be resolved to a type\n\tIfengGameSDK cannot be resolved\n\tIfengGameCallbackListener cannot be resolved to a type\n\tThe method callback(int, String) of type new IfengGameCallbackListener<String>(){} must override or implement a supertype method\n\tIfengGameSDKStatusCode cannot be resolved to a variable\n\tIfengGameCallbackListenerNullException cannot be resolved to a type\n");
	}
	
	//登录
	public static void loginSDK(final Context context,final Intent intent,boolean isauto,boolean isloginRules){
		// The intent, isauto and isloginRules arguments are never read, because the Error comes
		// first, so no login result is written back through the intent.
		throw new Error("Unresolved compilation problems: \n\tIfengGameSDK cannot be resolved\n\tIfengGameCallbackListener cannot be resolved to a type\n\tThe method callback(int, String) of type new IfengGameCallbackListener<String>(){} must override or implement a supertype method\n\tIfengGameSDKStatusCode cannot be resolved to a variable\n\tIfengGameSDK cannot be resolved\n\tUser cannot be resolved to a type\n\tIfengGameSDK cannot be resolved\n\tIfengGameCallbackListenerNullException cannot be resolved to a type\n");
	}
	
	//支付
	public static void paySDK(final Context context,final Intent intent,String price){
		// price arrives as a String and is never parsed or checked, because the throw precedes any
		// statement that could use it.
		throw new Error("Unresolved compilation problems: \n\tPaymentParam cannot be resolved to a type\n\tPaymentParam cannot be resolved to a type\n\tIfengGameSDK cannot be resolved\n\tIfengGameCallbackListener cannot be resolved to a type\n\tThe method callback(int, String) of type new IfengGameCallbackListener<String>(){} must override or implement a supertype method\n\tIfengGameSDKStatusCode cannot be resolved to a variable\n\tIfengGameCallbackListenerNullException cannot be resolved to a type\n");
	}
	
	public static void sdkCenter(final Context mContext){
		// mContext is ignored, and like the other entry points this method only throws.
		throw new Error("Unresolved compilation problems: \n\tIfengGameSDK cannot be resolved\n\tIfengGameCallbackListener cannot be resolved to a type\n\tThe method callback(int, String) of type new IfengGameCallbackListener<String>(){} must override or implement a supertype method\n\tIfengGameSDKStatusCode cannot be resolved to a variable\n\tIfengGameCallbackListenerNullException cannot be resolved to a type\n");
	}

}
