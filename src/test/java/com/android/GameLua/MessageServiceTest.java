/*
 * Drives MessageService against a local HTTP server on a loopback port. Setup writes the user-info
 * and Lua config files under external storage, with the config pointing at that server, then
 * creates the service from the intent that GameLua starts. The tests either run the service's task
 * directly or call getServerMsg. They then check the query the service sent, the notification with
 * id 999, and the error answer.
 */
package com.android.GameLua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.android.GameLua.hyDK.R;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageServiceTest {

	private HttpServer server;
	private String askedQuery;
	/**
	 * This is the body the handler returns, so each test must set it before the service calls the
	 * server, since getBytes on null would throw inside the handler.
	 */
	private String answer;
	private MessageService service;

	@Before
	public void setUp() throws IOException {
		// Port 0 lets the system pick a free port, and the config written below reads it back
		// through getAddress().getPort().
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/msg", exchange -> {
			// The raw query keeps any percent-encoding, so the assertion compares the exact text
			// the service sent.
			askedQuery = exchange.getRequestURI().getRawQuery();
			byte[] body = answer.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();

		File folder = new File(Environment.getExternalStorageDirectory(), "kuniudhsh_longyin");
		write(new File(folder, "userinfo.txt"), "name=hero\n");
		write(new File(folder, "GameLuaScript/Config/base.lua"),
				"CONFIG_SERVICE_URL=\"http://127.0.0.1:" + server.getAddress().getPort() + "/msg\"\n");

		GameLua game = Robolectric.buildActivity(GameLua.class).setup().get();
		Intent started = shadowOf(game).getNextStartedService();
		service = Robolectric.buildService(MessageService.class, started).create().get();
	}

	@After
	public void tearDown() {
		server.stop(0);
		// Cancelling the service's timer keeps scheduled runs of task from outliving the test.
		service.timer.cancel();
	}

	@Test
	public void serverMessageBecomesNotificationThatOpensTheGame() {
		// The leading @@ marks a message, and only the text after it is expected in the
		// notification.
		answer = "@@text";
		service.task.run();

		assertEquals("name=hero", askedQuery);
		Notification notification = notification999();
		assertEquals("text", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(service.getString(R.string.app_name),
				notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(GameLua.class.getName(), opened.getComponent().getClassName());
	}

	@Test
	public void answerWithoutMarkMakesNoNotification() {
		answer = "text";
		assertEquals("", service.getServerMsg("hero"));
		assertNull(notification999());
	}

	@Test
	public void unreachableServerAnswersHttpError() {
		// Stopping the server first makes the connection fail, and getServerMsg reports that as
		// httperror instead of throwing.
		server.stop(0);
		assertEquals("httperror", service.getServerMsg("hero"));
	}

	private Notification notification999() {
		NotificationManager nm = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
		return shadowOf(nm).getNotification(999);
	}

	private static void write(File file, String text) throws IOException {
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}
}
