// Stand-in for the game SDK's entry point, which can't be had. Sign-in and billing are not rebuilt:
// signing in always succeeds, payment always answers unpaid, and reports and lifecycle calls are printed.
package com.mayisdk.msdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.mayisdk.msdk.api.listener.TgPlatFormListener;

import java.util.HashMap;

public class ZSwanCore {
	private static final ZSwanCore INSTANCE = new ZSwanCore();
	private TgPlatFormListener listener;
	private boolean signedIn;

	public static ZSwanCore getInstance() {
		return INSTANCE;
	}

	public void init(Activity activity, String appKey, TgPlatFormListener listener) {
		this.listener = listener;
		signedIn = false;
		Bundle result = new Bundle();
		// This stand-in does the exit itself, so the game may call exitGame.
		result.putBoolean("isexit", true);
		listener.InitCallback(1, result);
	}

	public void login(Activity activity) {
		signedIn = true;
		listener.LoginCallback(1, new Bundle());
	}

	public void changeAccount(Activity activity) {
		listener.ChangeAccountCallback(signedIn ? 1 : 0, new Bundle());
	}

	public void zhuxiao(Activity activity) {
		int flag = signedIn ? 1 : 0;
		signedIn = false;
		listener.LoginOutCallback(flag, new Bundle());
	}

	public void pay(Activity activity, HashMap<String, String> order) {
		System.out.println("pay " + order);
		// A billing stand-in: nothing is ever paid.
		listener.payCallback(0, new Bundle());
	}

	public void exitGame(Activity activity) {
		listener.ExitCallback(1, new Bundle());
		activity.finish();
	}

	public void sendInfoAboutGame(String event, HashMap<String, String> info) {
		System.out.println("sendInfoAboutGame " + event + " " + info);
	}

	public void showFolatcent() {
		System.out.println("showFolatcent");
	}

	public void onStart() {
		System.out.println("onStart");
	}

	public void onRestart() {
		System.out.println("onRestart");
	}

	public void onResume() {
		System.out.println("onResume");
	}

	public void onPause() {
		System.out.println("onPause");
	}

	public void onStop() {
		System.out.println("onStop");
	}

	public void onDestroy() {
		System.out.println("onDestroy");
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		System.out.println("onActivityResult " + requestCode + " " + resultCode + " " + data);
	}

	public void onNewIntent(Intent intent) {
		System.out.println("onNewIntent " + intent);
	}

	public void onWindowFocusChanged(boolean hasFocus) {
		System.out.println("onWindowFocusChanged " + hasFocus);
	}

	public void onConfigurationChanged(Configuration configuration) {
		System.out.println("onConfigurationChanged " + configuration);
	}
}
