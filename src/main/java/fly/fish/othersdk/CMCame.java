/*
 * Offers a static paysdk entry that takes a context, price, code, intent and custom order id. Both
 * it and the constructor throw an Error as soon as they are called, so no payment path runs and
 * callers receive that Error; because Error is not an Exception, a catch (Exception e) does not
 * stop it.
 */
package fly.fish.othersdk;

import android.content.Context;
import android.content.Intent;

public class CMCame{
	
	private static Intent backIntent;
	private static Context myContext;

	public CMCame() {
		throw new Error("Unresolved compilation problems: \n\tThe import cn.cmgame cannot be resolved\n\tThe import cn.cmgame cannot be resolved\n\tThe import cn.cmgame cannot be resolved\n\tGameInterface cannot be resolved\n\tIPayCallback cannot be resolved to a type\n\tThe method onResult(int, String, Object) of type new IPayCallback(){} must override or implement a supertype method\n\tBillingResult cannot be resolved to a variable\n");
	}

	public static void paysdk(Context c, String price, 
			String code, Intent in, String customorderid) {
		throw new Error("Unresolved compilation problems: \n\tGameInterface cannot be resolved\n\tIPayCallback cannot be resolved to a type\n\tThe method onResult(int, String, Object) of type new IPayCallback(){} must override or implement a supertype method\n\tBillingResult cannot be resolved to a variable\n");
	}

}
