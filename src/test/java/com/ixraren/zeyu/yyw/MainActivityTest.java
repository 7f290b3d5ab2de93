/*
 * Drives MainActivity under Robolectric and checks what reaches the SDK by capturing standard
 * output, where the SDK's calls print their results. Each test starts from a fully set-up
 * activity. tap clears earlier output, clicks one view and returns only what that click printed,
 * so each assertion sees the exact output of a single action.
 */
package com.ixraren.zeyu.yyw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;

import com.slkgl.yyw.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * The real console is kept so restore can put it back and printed can echo captured text to
	 * it.
	 */
	private final PrintStream console = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void start() {
		// Output is redirected before setup so that the messages printed while the activity is
		// created are captured too.
		System.setOut(new PrintStream(out, true));
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	@After
	public void restore() {
		System.setOut(console);
	}

	/** The lines printed since the last call, passed on to the console. */
	private String printed() {
		String text = out.toString();
		console.print(text);
		out.reset();
		return text;
	}

	private String tap(int id) {
		// Drops anything printed earlier so the returned text holds only what this click printed.
		printed();
		activity.findViewById(id).performClick();
		return printed();
	}

	@Test
	public void startInitialisesTheSdk() {
		assertTrue(printed().contains("初始化成功"));
	}

	@Test
	public void signInShowsTheFloatingView() {
		assertEquals("登陆成功\nshowFolatcent\n", tap(R.id.loginBtn));
	}

	@Test
	public void switchAccountNeedsASignedInUser() {
		// Before any sign-in, the SDK answers the switch with flag 0.
		assertEquals("切换账号失败\n", tap(R.id.changeAccountBtn));
		tap(R.id.loginBtn);
		assertEquals("showFolatcent\n切换账号成功\n", tap(R.id.changeAccountBtn));
	}

	@Test
	public void signOutNeedsASignedInUser() {
		assertEquals("注销失败\n", tap(R.id.logoutBtn));
		tap(R.id.loginBtn);
		assertEquals("注销成功\n", tap(R.id.logoutBtn));
		// Signing out clears the signed-in state, so a second sign-out fails again.
		assertEquals("注销失败\n", tap(R.id.logoutBtn));
	}

	@Test
	public void payHandsTheOrderToTheSdkAndComesBackUnpaid() {
		String text = tap(R.id.logoutaccount);
		// (?s) lets .* cross newlines. gameOrder is checked only for being digits, not for any
		// value.
		assertTrue(text, text.matches("(?s)pay \\{.*goodsId=1.*\\}\n支付失败\n")
				&& text.contains("money=1") && text.matches("(?s).*gameOrder=\\d+.*"));
	}

	@Test
	public void eachReportButtonSendsItsEvent() {
		String role = "serverName=风云再起";
		assertTrue(tap(R.id.payBtn).startsWith("sendInfoAboutGame postRoleLevel {"));
		assertTrue(tap(R.id.loginRoleInfo).startsWith("sendInfoAboutGame loginServer {"));
		assertTrue(tap(R.id.loginServerBefore).startsWith("sendInfoAboutGame createRoleInfo {"));
		String enter = tap(R.id.logincreate);
		assertTrue(enter, enter.startsWith("sendInfoAboutGame enterGameView {") && enter.contains(role)
				&& enter.contains("roleLevelMTime=1477895887") && enter.contains("vip=1"));
		assertEquals("sendInfoAboutGame loginServerBefore {serverId=1}\n", tap(R.id.loginserver));
	}

	@Test
	public void exitButtonEndsTheActivityAfterInit() {
		// The SDK's exitGame finishes the activity itself, so isFinishing is the visible effect of
		// the exit.
		tap(R.id.loginRoleLevel);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void onlyTheFirstBackPressExits() {
		// The last KeyEvent argument is the repeat count. A repeat of 1 is consumed without
		// finishing; the press with count 0 exits.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK,
				new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 1)));
		assertFalse(activity.isFinishing());
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK,
				new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0)));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void lifecycleStepsReachTheSdk() {
		printed();
		Configuration landscape = new Configuration(activity.getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		controller.pause().stop().restart().start().resume()
				.newIntent(new Intent("next")).windowFocusChanged(false).configurationChange(landscape);
		// Shows the configuration change did not recreate the activity, so the later calls reach
		// the same instance.
		assertSame(activity, controller.get());
		// RESULT_OK is -1, which is why the expected line reads "7 -1 null".
		activity.onActivityResult(7, Activity.RESULT_OK, null);
		controller.pause().stop().destroy();
		String text = printed();
		int at = 0;
		for (String step : new String[] {"onPause", "onStop", "onRestart", "onStart", "onResume",
				"onNewIntent Intent { act=next", "onWindowFocusChanged false", "onConfigurationChanged",
				"onActivityResult 7 -1 null", "onDestroy"}) {
			// at only moves forward, so the steps must appear in this order, though other lines
			// may come between them.
			at = text.indexOf(step, at);
			assertTrue(step + " in " + text, at >= 0);
		}
	}
}
