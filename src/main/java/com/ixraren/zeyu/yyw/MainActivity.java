/*
 * Demo screen that drives the ZSwanCore SDK singleton: onCreate initializes it with a listener
 * whose callbacks log results, and button clicks in onClick map to SDK calls such as login, pay,
 * account switch, logout, exit and game-event reports. Every callback treats flag 1 as success.
 * The activity forwards each lifecycle, result, intent, focus and configuration event to the SDK
 * after calling super. The only state carried between calls is isexit, written by the init
 * callback and read by the role-level button.
 */
package com.ixraren.zeyu.yyw;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.mayisdk.means.OutilTool;
import com.mayisdk.msdk.ZSwanCore;
import com.mayisdk.msdk.api.listener.TgPlatFormListener;
import com.slkgl.yyw.R;

import java.util.HashMap;

public class MainActivity extends Activity implements View.OnClickListener {
	View main;
	/**
	 * Stays false until the init callback succeeds with a true "isexit" entry; it gates the exit
	 * call made from the role-level button.
	 */
	private boolean isexit = false;

	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		main = LayoutInflater.from(this).inflate(
				R.layout.zhongshang_sdk_main, null);
		setContentView(main);

		// The login button's id is looked up by resource name at runtime, while onClick compares
		// against R.id.loginBtn, so the two must resolve to the same id for a login click to reach
		// its case.
		findViewById(OutilTool.getIdByName("loginBtn", "id", this.getPackageName(), this)).setOnClickListener(this);
		findViewById(R.id.payBtn).setOnClickListener(this);	
		findViewById(R.id.logoutBtn).setOnClickListener(this);
		findViewById(R.id.loginserver).setOnClickListener(this);
		findViewById(R.id.logincreate).setOnClickListener(this);
		findViewById(R.id.loginRoleLevel).setOnClickListener(this);
		findViewById(R.id.loginRoleInfo).setOnClickListener(this);
		findViewById(R.id.changeAccountBtn).setOnClickListener(this);
		findViewById(R.id.loginServerBefore).setOnClickListener(this);
		findViewById(androidx.core.R.id.normal).setOnClickListener(this);
		findViewById(R.id.logoutaccount).setOnClickListener(this);
		// Callbacks arrive through this listener; login and change account both depend on init
		// having run first, which happens here before any button can be pressed.
		ZSwanCore.getInstance().init(this, "", new TgPlatFormListener() {

			@Override
			public void InitCallback(int flag, Bundle result) {
				if (flag == 1) {
					System.out.println("初始化成功");
					// Bundle.getBoolean yields false when the key is absent, so a success result
					// without "isexit" leaves the exit button inactive.
					isexit = result.getBoolean("isexit");
				} else {
					System.out.println("初始化失败");
				}

			}

			@Override
			public void LoginCallback(int flag, Bundle result) {
				if (flag == 1) {
					System.out.println("登陆成功");
					// The floating view is shown only after a successful login, and again after a
					// successful account change.
					ZSwanCore.getInstance().showFolatcent();
				} else {
					System.out.println("登陆失败");
				}
			}

			@Override
			public void payCallback(int flag, Bundle result) {
				if (flag == 1) {
					System.out.println("支付成功");
				} else {
					System.out.println("支付失败");
				}
			}

			@Override
			public void ExitCallback(int flag, Bundle result) {
				if (flag == 1) {
					System.out.println("退出成功");
				} else {
					System.out.println("退出失败");
				}
			}

			@Override
			public void LoginOutCallback(int flag, Bundle result) {
				if (flag == 1) {
					System.out.println("注销成功");
				} else {
					System.out.println("注销失败");
				}
			}

			@Override
			public void ChangeAccountCallback(int flag, Bundle result) {
				if (flag == 1) {
					ZSwanCore.getInstance().showFolatcent();

					System.out.println("切换账号成功");
				} else {
					System.out.println("切换账号失败");
				}
			}

			public void LeDouNotify(int state, String msg,  Object obj) {

			}

			public void LeDouRealnameCallback(int state, int age,
					 String msg,  Object obj) {

			}
		});
	}

	@Override
	public void onClick(View v) {
		// Each case maps one button id to one SDK call; the game-event name sent does not follow
		// the button's name, e.g. payBtn reports "postRoleLevel".
		switch (v.getId()) {
		case R.id.loginBtn:
			 ZSwanCore.getInstance().login(this);
			break;

		case R.id.loginRoleLevel:
			System.out.println("logoutBtnlogoutBtn");
			// If init never succeeded or did not report "isexit", this click only logs.
			if (isexit) {
				ZSwanCore.getInstance().exitGame(this);
			}
			break;

		case R.id.payBtn:
			ZSwanCore.getInstance().sendInfoAboutGame(
					"postRoleLevel", sendinfo());
			break;

		case R.id.loginRoleInfo:
			ZSwanCore.getInstance().sendInfoAboutGame(
					"loginServer", sendinfo());
			break;

		case R.id.loginServerBefore:
			ZSwanCore.getInstance().sendInfoAboutGame(
					"createRoleInfo", sendinfo());
			break;
		case R.id.logincreate:
			ZSwanCore.getInstance().sendInfoAboutGame(
					"enterGameView", sendinfo());
			break;

		// This button builds a payment order and passes it to pay; all values are strings.
		case R.id.logoutaccount:
			HashMap<String, String> infos = new HashMap<String, String>();
			infos.put("rolename", "小李");
			infos.put("roleid", "1");
			infos.put("money", "1");
			infos.put("goodsId", "1");
			// The order id is the current time in milliseconds, so two clicks within the same
			// millisecond give the same id.
			infos.put("gameOrder", System.currentTimeMillis() + "");
			infos.put("goodsNum", "1");
			infos.put("server", "1");
			infos.put("goodName", "钻石");
			infos.put("gooddescribe", "钻石");
			infos.put("serverName", "1");
			infos.put("roleLevel", "1");
			infos.put("pext", "");// 透传参数
			infos.put("vipLevel", "1");// vip等级
			ZSwanCore.getInstance().pay(this, infos);
			break;
		case R.id.changeAccountBtn:
			ZSwanCore.getInstance().changeAccount(this);// 切换账号
			break;
		case R.id.loginserver:
			// Unlike the other reports, "loginServerBefore" carries only the server id, not the
			// full role map from sendinfo.
			HashMap<String, String> infos2 = new HashMap<String, String>();
			infos2.put("serverId", "1");
			
			ZSwanCore.getInstance().sendInfoAboutGame("loginServerBefore", infos2);
			break;
		case R.id.logoutBtn:
			ZSwanCore.getInstance().zhuxiao(this);// 注销账号
			break;
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// Each lifecycle hook below calls super first, then passes the same event on to the SDK.
		ZSwanCore.getInstance().onStart();
	}

	@Override
	public void onRestart() {
		super.onRestart();

		ZSwanCore.getInstance().onRestart();
	}

	@Override
	public void onResume() {
		super.onResume();

		ZSwanCore.getInstance().onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		ZSwanCore.getInstance().onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
		ZSwanCore.getInstance().onStop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		ZSwanCore.getInstance().onDestroy();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		ZSwanCore.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		ZSwanCore.getInstance().onNewIntent(intent);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		ZSwanCore.getInstance().onWindowFocusChanged(hasFocus);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		ZSwanCore.getInstance().onConfigurationChanged(newConfig);
	}

	/**
	 * Builds a new map on every call with fixed sample role data, so one report cannot alter the
	 * map used by the next.
	 */
	private HashMap<String, String> sendinfo() {

		HashMap<String, String> infos = new HashMap<String, String>();
//		serverId 角色服务器的id
//		serverName 角色服务器的名字
//		roleid //游戏中角色id
//		rolename //游戏中角色的名字
//		roleLevel //游戏中角色的等级
//		roleCTime //游戏中角色的创建时间
//		roleLevelMTime //游戏中角色的升级时间
//		vip //游戏中角色的vip
		infos.put("serverId", "1"); 
		infos.put("serverName", "风云再起"); 
		infos.put("roleid", "3"); 
		infos.put("rolename", "啦啦");
		infos.put("roleLevel", "2");
		infos.put("roleCTime", "1477895887");
		infos.put("roleLevelMTime", "1477895887");
		infos.put("vip", "1");
		return infos;
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first press is handled, since repeats from holding the key are skipped;
		// returning true consumes it, so the activity is not finished by default and the exit flow
		// is left to the SDK.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			ZSwanCore.getInstance().exitGame(this);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
