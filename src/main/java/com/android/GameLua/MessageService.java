/*
 * Polls a server for a message to show as a notification, using a user name read from a text file
 * on external storage. The Timer started in onCreate runs a TimerTask whose run reads the name and
 * passes it to getServerMsg. getServerMsg reads the server URL from a Lua config file, sends the
 * name as a query parameter, and posts a notification when the reply starts with "@@". After a
 * server call the task cancels itself and schedules a fresh task, every five minutes after
 * "httperror" and every twelve hours otherwise.
 */
package com.android.GameLua;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;

import com.duoku.platform.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Timer;
import java.util.TimerTask;

public class MessageService extends Service {
	/**
	 * Replaced each time a run reaches the server call, so it refers to the most recently
	 * scheduled task.
	 */
	public TimerTask task;
	public Timer timer;
	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means the service can be started but not bound.
		return null;
	}
	
	public void onCreate() {
		super.onCreate();
		Log.e("debug", "service on create");
		timer = new Timer();
		task = getTask();
		//检查频率，12小时一次 
		timer.schedule(task, 1000 * 60 * 60 * 12, 1000 * 60 * 60 * 12);
	}
	
	public TimerTask getTask() {
		return new TimerTask() {
			@Override
			public void run()
			{
				File folder = new File(Environment.getExternalStorageDirectory().getAbsoluteFile() + "/kuniudhsh_longyin");
				File f = new File(folder.getAbsolutePath() + "/userinfo.txt");
				System.out.println(f.getAbsolutePath()+"###########################################"+f.exists() + MessageService.this.task.toString());
				// A missing file ends this run without rescheduling, so the current period stays
				// in force.
				if (!f.exists())
				{
					return;
				}
				try {
					BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(f)));
					String str;
					boolean flag = false;
					while((str = br.readLine()) != null)
					{
						if (str.contains("name")) {
							flag = true;
							// Takes the text between the first and second "=", so "name=abc" gives
							// "abc".
							str = str.split("=")[1];
							break;
						}
					}
					if (flag) { //已读取到用户名
						// The one-argument encode uses the platform default charset.
						str = URLEncoder.encode(str);
						Log.e("debug", "name encode");
						String result = getServerMsg(str);
						if (result.equals("httperror")) { //当网络没打开的时候，检查的间隔减少
							System.out.println("no network connect and retry");
							// A cancelled TimerTask cannot be scheduled again, so a new one is
							// built while the Timer itself stays usable.
							this.cancel();
							MessageService.this.task = getTask();
							// 1000 * 60 * 5 is 300,000 ms, five minutes.
							timer.schedule(MessageService.this.task, 1000 * 60 * 5, 1000 * 60 * 5);
						}
						else { //当网络打开时，检查的时间调整
							System.out.println("the network have get");
							this.cancel();
							MessageService.this.task = getTask();
							timer.schedule(MessageService.this.task, 1000 * 60 * 60 * 12, 1000 * 60 * 60 * 12);
						}
					}
					System.out.println(str);
					br.close();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		};
	}

	@Override
	public void onDestroy() {
		// Cancelling the Timer discards every task still scheduled on it.
		timer.cancel();
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		return super.onStartCommand(intent, flags, startId);
	}
	
	/**
	 * 与服务器交互，获取数据
	 * */
	public String getServerMsg(String name) {
		// Stays empty when the config file or URL key is missing, so only a non-200 code or an
		// IOException yields "httperror".
		String result = "";
		File base = null;
		String serverUrl = "";
		try {
			HttpURLConnection conn;
			base = new File(Environment.getExternalStorageDirectory().getAbsoluteFile()+"/kuniudhsh_longyin/GameLuaScript/Config/base.lua");
			Log.e("debug", base.getAbsolutePath()+"---------------"+base.exists());
			if (base.exists()) {
				BufferedReader bf = new BufferedReader(new InputStreamReader(new FileInputStream(base)));
				String str;
				boolean flag = false;
				while((str = bf.readLine()) != null) {
					if (str.contains("CONFIG_SERVICE_URL")) {
						flag = true;
						// For CONFIG_SERVICE_URL = "x" this gives " x", keeping the space after
						// "=".
						serverUrl = str.split("=")[1].replace("\"", "");
						break;
					}
				}
				bf.close();
				
				if (flag) {
					// The caller has already URL-encoded the name.
					URL u = new URL(serverUrl+"?name="+name);
					conn = (HttpURLConnection) u.openConnection();
					int code = conn.getResponseCode();
					if (code == HttpURLConnection.HTTP_OK) {
						InputStream in = conn.getInputStream();
						BufferedReader br = new BufferedReader(new InputStreamReader(in));
						String line;
						String backInfo = "";
						while( (line = br.readLine()) != null) {
							// Lines are joined without separators, so a multi-line body becomes
							// one string.
							backInfo += line;
						}
						if (backInfo.matches("^@@.*")) {
							// Strips the two-character "@@" marker before display.
							backInfo = backInfo.substring(2);
							NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
							Notification notification = new Notification();
							PendingIntent pi = PendingIntent.getActivity(this, 0, new Intent(this, GameLua.class), 0);
							notification.icon = R.drawable.dk_bg_accbar;
							notification.tickerText = "消息";
							notification.defaults = Notification.DEFAULT_SOUND;
							notification.flags |= Notification.FLAG_AUTO_CANCEL;
							notification.setLatestEventInfo(this, getResources().getString(
									R.string.app_name), backInfo, pi);
							// The fixed id 999 makes each new message replace the previous
							// notification.
							nm.notify(999, notification);
						}
						else {
							System.out.println(backInfo+"不满足条件");
						}
						br.close();
					}
					else {
						result = "httperror";
					}
						
				}
				else {
					Log.e("debug", "没有读取到服务端地址");
				}
			}
		}
		catch(IOException e) {
			e.printStackTrace();
			result = "httperror";
		}
		return result;
	}
}
