/*
 * Checks under Robolectric that the app's launch intent resolves to GameLua and that creating that
 * activity queues a start of MessageService.
 */
package com.android.GameLua;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameLuaTest {

	@Test
	public void launchingTheGameStartsMessageService() {
		Context context = RuntimeEnvironment.getApplication();
		// Reads the launcher entry from the merged manifest; if no activity is declared as
		// launcher this is null and the next line fails.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(GameLua.class.getName(), launch.getComponent().getClassName());

		GameLua game = Robolectric.buildActivity(GameLua.class, launch).setup().get();
		// Robolectric records startService calls instead of running them, and this takes the first
		// one recorded.
		Intent started = shadowOf(game).getNextStartedService();
		assertEquals(MessageService.class.getName(), started.getComponent().getClassName());
	}
}
