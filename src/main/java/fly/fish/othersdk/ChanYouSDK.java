/*
 * Declares static init, login and pay entry points for a ZenGamePlatform-based channel, with
 * static fields for a platform handle, a context, an intent and an isPayback flag. The constructor
 * and each of initSDK, loginSDK and paySDK throw an Error on entry, so none of these fields is
 * assigned in this class and every call ends in that Error.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import unnamed.ZenGamePlatform;

public class ChanYouSDK {
	/**
	 * Starts null, and no member of this class assigns it.
	 */
	static ZenGamePlatform platform = null;
	static Context myContext;
	static Intent myIntent;

	/**
	 * Public and static, so any class can read or set it; it starts false and this class does not
	 * change it.
	 */
	public static boolean isPayback;

	/**
	 * Throwing here means no instance can be built; the entry points are static and are called on
	 * the class itself.
	 */
	public ChanYouSDK() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.zengame cannot be resolved\n\tThe import com.zengame cannot be resolved\n\tThe import com.zengame cannot be resolved\n\tThe import com.zengame cannot be resolved\n\tThe import com.zengame cannot be resolved\n\tZenGamePlatform cannot be resolved to a type\n\tZenGamePlatform cannot be resolved to a type\n\tZenGamePlatform cannot be resolved\n\tZenGamePlatform cannot be resolved to a type\n\tZenGamePlatform cannot be resolved to a type\n\tZenGamePlatform cannot be resolved to a type\n\tZenGamePlatform cannot be resolved to a type\n\tRequestListener cannot be resolved to a type\n\tZenException cannot be resolved to a type\n\tThe method onComplete(String) of type new RequestListener(){} must override or implement a supertype method\n\tZenGamePlatform cannot be resolved to a type\n\tZenGamePlatform cannot be resolved\n\tZenGamePlatform cannot be resolved to a type\n\tZenGamePlatform cannot be resolved to a type\n\tZenGamePlatform cannot be resolved to a type\n\tZenGamePlatform cannot be resolved to a type\n\tRequestListener cannot be resolved to a type\n\tZenException cannot be resolved to a type\n\tThe method onComplete(String) of type new RequestListener(){} must override or implement a supertype method\n\tZenGamePlatform cannot be resolved\n\tRequestListener cannot be resolved to a type\n\tZenException cannot be resolved to a type\n\tThe method onComplete(String) of type new RequestListener(){} must override or implement a supertype method\n\tZenBuyInfo cannot be resolved to a type\n\tZenBuyInfo cannot be resolved to a type\n\tZenGamePlatform cannot be resolved\n\tRequestListener cannot be resolved to a type\n\tZenException cannot be resolved to a type\n\tThe method onComplete(String) of type new RequestListener(){} must override or implement a supertype method\n");
	}

	/**
	 * Throws an Error on entry; since Error is not a subclass of Exception, wrapping the call in
	 * catch (Exception e) does not stop it.
	 */
	public static void initSDK(Activity context) {
		throw new Error("Unresolved compilation problems: \n\tZenGamePlatform cannot be resolved to a type\n\tZenGamePlatform cannot be resolved\n\tZenGamePlatform cannot be resolved to a type\n\tZenGamePlatform cannot be resolved to a type\n\tZenGamePlatform cannot be resolved to a type\n\tZenGamePlatform cannot be resolved to a type\n\tRequestListener cannot be resolved to a type\n\tZenException cannot be resolved to a type\n\tThe method onComplete(String) of type new RequestListener(){} must override or implement a supertype method\n");
	}

	/**
	 * Takes a Context and the caller's Intent, and throws an Error on entry, so no login result
	 * reaches the caller.
	 */
	public static void loginSDK(Context c, Intent in) {
		throw new Error("Unresolved compilation problems: \n\tZenGamePlatform cannot be resolved to a type\n\tZenGamePlatform cannot be resolved\n\tZenGamePlatform cannot be resolved to a type\n\tZenGamePlatform cannot be resolved to a type\n\tZenGamePlatform cannot be resolved to a type\n\tZenGamePlatform cannot be resolved to a type\n\tRequestListener cannot be resolved to a type\n\tZenException cannot be resolved to a type\n\tThe method onComplete(String) of type new RequestListener(){} must override or implement a supertype method\n\tZenGamePlatform cannot be resolved\n\tRequestListener cannot be resolved to a type\n\tZenException cannot be resolved to a type\n\tThe method onComplete(String) of type new RequestListener(){} must override or implement a supertype method\n");
	}


	/**
	 * Takes the pay description as a String alongside the Intent; it throws an Error on entry, so
	 * payInfo is never read, no charge starts and isPayback keeps its value.
	 */
	public static void paySDK(Context c, Intent in, String payInfo){
		throw new Error("Unresolved compilation problems: \n\tZenBuyInfo cannot be resolved to a type\n\tZenBuyInfo cannot be resolved to a type\n\tZenGamePlatform cannot be resolved\n\tRequestListener cannot be resolved to a type\n\tZenException cannot be resolved to a type\n\tThe method onComplete(String) of type new RequestListener(){} must override or implement a supertype method\n");
	}

}
