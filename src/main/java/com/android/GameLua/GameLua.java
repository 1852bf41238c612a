/*
 * Launcher activity that asks Android to start MessageService each time it is created, and sets no
 * content view of its own.
 */
package com.android.GameLua;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 游戏的启动界面。Lua 引擎与脚本属于宿主，不在此处重写。
 */
public class GameLua extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startService(new Intent(this, MessageService.class));
	}
}
