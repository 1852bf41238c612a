/*
 * Holds static entry points for a third-party SDK: setup, login, payment with a price and product
 * name, and a user centre, plus static fields for preferences, realm, app key, token and app id.
 * The constructor and all four methods consist of a single throw of java.lang.Error, so none of
 * them touches the fields or the Intent they receive.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class LenovoSDK {
	/**
	 * Package-private static fields shared by the whole class. They stay null here, because every
	 * method throws before it could assign them.
	 */
	static SharedPreferences sharedPreferences;
	static String realm;
	static String appkey;
	static String token;
	static String appid;

	public LenovoSDK() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.lenovo.mpay cannot be resolved\n\tThe import com.lenovo.mpay cannot be resolved\n\tThe import com.lenovo.mpay cannot be resolved\n\tSDKApi cannot be resolved\n\tSDKApi cannot be resolved to a variable\n\tPayRequest cannot be resolved to a type\n\tPayRequest cannot be resolved to a type\n\tSDKApi cannot be resolved\n\tIPayResultCallback cannot be resolved to a type\n\tThe method onPayResult(int, String, String) of type new IPayResultCallback(){} must override or implement a supertype method\n\tSDKApi cannot be resolved to a variable\n\tPayRequest cannot be resolved\n");
	}

	public static void initSDK(Activity context){
		throw new Error("Unresolved compilation problems: \n\tSDKApi cannot be resolved\n\tSDKApi cannot be resolved to a variable\n");
	}
	
	
	public static void loginSDK(final Activity context,final Intent i){
		throw new Error("Unresolved compilation problem: \n");
	}
	
	
	public static void paySDK(Activity context,final Intent intent,String price,String productName_){
		throw new Error("Unresolved compilation problems: \n\tPayRequest cannot be resolved to a type\n\tPayRequest cannot be resolved to a type\n\tSDKApi cannot be resolved\n\tIPayResultCallback cannot be resolved to a type\n\tThe method onPayResult(int, String, String) of type new IPayResultCallback(){} must override or implement a supertype method\n\tSDKApi cannot be resolved to a variable\n\tPayRequest cannot be resolved\n");
    }
	
	
	
	public static void userCenter(final Context context){
		throw new Error("Unresolved compilation problem: \n");
	}
}
