/*
 * Declares static init, login and pay entry points for a Game2324Manager-based channel, along with
 * static preferences, intent, context and manager fields for them to share. The constructor and
 * all three methods throw an Error on entry, so none of those fields is assigned in this class and
 * every call ends in that Error.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import unnamed.Game2324Manager;

public class G3GameSDK {

	static SharedPreferences preferences;
	static Intent myIntent;
	static Context myContext;
	static Game2324Manager game2324Manager;

	/**
	 * Throwing here means no instance can be created; the entry points are static and are called
	 * on the class.
	 */
	public G3GameSDK() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.jiubang cannot be resolved\n\tThe import com.jiubang cannot be resolved\n\tThe import com.jiubang cannot be resolved\n\tThe import com.jiubang cannot be resolved\n\tGame2324Manager cannot be resolved to a type\n\tGame2324Manager cannot be resolved to a type\n\tGame2324Manager cannot be resolved\n\tGame2324Manager cannot be resolved to a type\n\tInitCallBack cannot be resolved to a type\n\tThe method callback(int) of type new InitCallBack(){} must override or implement a supertype method\n\tGame2324Manager cannot be resolved to a variable\n\tGame2324Manager cannot be resolved to a type\n\tLoginCallBack cannot be resolved to a type\n\tThe method callback(int, String, String) of type new LoginCallBack(){} must override or implement a supertype method\n\tGame2324Manager cannot be resolved to a variable\n\tGame2324Manager cannot be resolved to a type\n\tRechargeCallBack cannot be resolved to a type\n\tThe method callback(String) of type new RechargeCallBack(){} must override or implement a supertype method\n");
	}

	/**
	 * Throws an Error on entry; since Error is not a subclass of Exception, a catch (Exception e)
	 * around the call does not stop it.
	 */
	public static void initSDK(Context c, Intent in) {
		throw new Error("Unresolved compilation problems: \n\tGame2324Manager cannot be resolved to a type\n\tGame2324Manager cannot be resolved\n\tGame2324Manager cannot be resolved to a type\n\tInitCallBack cannot be resolved to a type\n\tThe method callback(int) of type new InitCallBack(){} must override or implement a supertype method\n\tGame2324Manager cannot be resolved to a variable\n");
	}

	/**
	 * Takes an Activity, where initSDK takes a Context, and throws an Error on entry, so no login
	 * result reaches the caller.
	 */
	public static void loginSDK(Activity activity, Intent in) {
		throw new Error("Unresolved compilation problems: \n\tGame2324Manager cannot be resolved to a type\n\tLoginCallBack cannot be resolved to a type\n\tThe method callback(int, String, String) of type new LoginCallBack(){} must override or implement a supertype method\n\tGame2324Manager cannot be resolved to a variable\n");
	}

	/**
	 * Throws an Error on entry, so payInfo is never read and no recharge starts.
	 */
	public static void paySDK(Context c, Intent in, String payInfo){
		throw new Error("Unresolved compilation problems: \n\tGame2324Manager cannot be resolved to a type\n\tRechargeCallBack cannot be resolved to a type\n\tThe method callback(String) of type new RechargeCallBack(){} must override or implement a supertype method\n");
	}
}
