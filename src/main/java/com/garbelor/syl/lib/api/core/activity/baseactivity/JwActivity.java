/*
 * Base activity that wraps each screen's content under a navigation bar, wires shared helpers,
 * announces its creation on OttoBus and then hands control to subclass hooks. Every setContentView
 * overload runs initNavigationBar and then initBase. initBase binds the back button and title,
 * builds the HTTP client and dialogs, registers with the bus, finds the loading layouts and
 * finally calls initAct, so subclass setup that touches views belongs in initAct. Activity launch
 * helpers put the name of a transition animation into the intent under "backAnimation", and
 * selfFinish reads it back to play the exit animation by reflection. The HTTP helpers route every
 * response through the overridable HttpSuccess, HttpFail and HttpFinish hooks.
 */
package com.garbelor.syl.lib.api.core.activity.baseactivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbelor.syl.lib.R;
import com.garbelor.syl.lib.api.component.dialog.SFProgrssDialog;
import com.garbelor.syl.lib.api.component.viewcontroller.UrlWebViewActivity;
import com.garbelor.syl.lib.api.config.StaticStrUtils;
import com.garbelor.syl.lib.api.config.publicjsonclass.BaseItem;
import com.garbelor.syl.lib.api.config.publicjsonclass.ResMsgItem;
import com.garbelor.syl.lib.api.core.activity.activitytransition.ActivityAnimator;
import com.garbelor.syl.lib.api.core.base.GarbelorApplication;
import com.garbelor.syl.lib.api.core.base.PublicColors;
import com.garbelor.syl.lib.api.core.http.JwHttp;
import com.garbelor.syl.lib.api.core.jwpublic.json.JwJSONCla;
import com.garbelor.syl.lib.api.core.jwpublic.o.OUtils;
import com.garbelor.syl.lib.api.core.jwpublic.string.StrUtils;
import com.garbelor.syl.lib.api.core.jwutil.NumberHelper;
import com.garbelor.syl.lib.api.core.log.JwLog;
import com.garbelor.syl.lib.api.core.otto.ActivityMsgEvent;
import com.garbelor.syl.lib.api.core.otto.BaiduPushEvent;
import com.garbelor.syl.lib.api.core.otto.OttoBus;
import com.garbelor.syl.lib.api.core.otto.PushExtraEvent;
import com.garbelor.syl.lib.api.core.toast.JwToast;

import de.keyboardsurfer.android.widget.crouton.Configuration;
import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import java.lang.reflect.Method;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class JwActivity extends Activity {
	/**
	 * Assigned to this in initBase, so it stays null until a setContentView overload has run; the
	 * anonymous callbacks use it to reach the activity.
	 */
	public JwActivity self;
	GarbelorApplication app;
	/**
	 * Copied from getIntent() only in initBase, so a later change to the activity's intent is not
	 * reflected here.
	 */
	public Intent intent;
	// http引擎
	public FinalHttp jwHttp;
	public ProgressDialog pDialog;
	// 底部菜单
	private LinearLayout menu;

	/**
	 * Built in initBase with a long duration and applied to every Crouton shown by CroutonALERT,
	 * CroutonCONFIRM and CroutonINFO.
	 */
	private Configuration configuration;

	private static int iSocketTimeout = 8000;// 8s

	private TextView title_tv;	//标题
	/**
	 * Both context and my are set to this in initBase; my is the context used to load the back
	 * button drawable, and both can be replaced through their setters.
	 */
	private Context context;
	private Context my;//context 赋值

	SharedPreferences preferences;

	@Override
	public void setContentView(int layoutResID) {
		View v;
		// Inflating with a null parent drops the root's layout_ attributes from XML;
		// initNavigationBar then gives the view match-parent params when the bar is shown.
		v = LayoutInflater.from(this).inflate(layoutResID, null);
		v = initNavigationBar(v);
		super.setContentView(v);
		// Runs after super.setContentView so that findViewById in bindController and initLoading
		// can see the new hierarchy.
		initBase();
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		view = initNavigationBar(view);
		super.setContentView(view, params);
		initBase();
	}

	@Override
	public void setContentView(View view) {
		view = initNavigationBar(view);
		super.setContentView(view);
		initBase();
	}

	/**
	 * 创建activity前先做初始设定
	 *
	 * @param savedInstanceState
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Runs before super.onCreate so the portrait request is in place before the activity
		// finishes creating.
		initCreate();
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
		initCreate();
		super.onCreate(savedInstanceState, persistentState);
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		// Wrapping the base context lets the Calligraphy library apply its font handling to every
		// view this activity inflates.
		super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
	}

	public void initCreate() {
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	/**
	 * initBase 父类普通初始化函数
	 */
	public void initBase() {
		// Throws ClassCastException unless the application class is GarbelorApplication or a
		// subclass of it.
		app = (GarbelorApplication) getApplication();

		self = this;
		context = this;
		my = this;
		intent = self.getIntent();

		bindController();

		// A new client is built on each initBase call; JwHttpGet and JwHttpPost send their
		// requests through it.
		jwHttp = new JwHttp();

		pDialog = new ProgressDialog(self);
		pDialog.setMessage(getString(R.string.loading));

		// 注册
		OttoBus.getDefault().register(self);
		// 发布activity创建消息
		OttoBus.getDefault().post(getActCreateMsgEventClass());

		// 加载图层设定
		initLoading();

		// crouton提示信息设定
		configuration = new Configuration.Builder()
				.setDuration(Configuration.DURATION_LONG).build();

		// Called last so that subclass overrides see self, jwHttp, configuration and the loading
		// layouts already set.
		initAct();

	}

	/**
	 * 初始化
	 */
	public void initAct() {
	}

	/**
	 * These flags are only read inside initNavigationBar and bindController, so they must be set
	 * before setContentView to have any effect.
	 */
	boolean hideNavigationBar = false;
	boolean hideBack = false;

	public boolean isHideNavigationBar() {
		return hideNavigationBar;
	}

	/**
	 * 是否隐藏导航栏
	 *
	 * @param hideNavigationBar
	 */
	public void setHideNavigationBar(boolean hideNavigationBar) {
		this.hideNavigationBar = hideNavigationBar;
	}

	public boolean isHideBack() {
		return hideBack;
	}

	/**
	 * 是否隐藏返回按钮
	 *
	 * @param hideBack
	 */
	public void setHideBack(boolean hideBack) {
		this.hideBack = hideBack;
	}

	/**
	 * 设定顶部导航条默认颜色，也可直接修改布局内容
	 */
	int iNavigationBarColor = 0;

	public int getiNavigationBarColor() {
		return iNavigationBarColor;
	}

	/**
	 * 设定顶部导航条默认颜色，也可直接修改布局内容
	 *
	 * @param iNavigationBar
	 */
	public void setiNavigationBarColor(int iNavigationBar) {
		// Takes a color resource id, not a color value, because initNavigationBar passes it to
		// getResources().getColor; 0 means unset.
		this.iNavigationBarColor = iNavigationBar;
	}

	/**
	 * Assigned only when the bar is shown.
	 */
	private FrameLayout navigationBar;

	/**
	 * 默认导航条加载
	 * @param view
	 * @return
	 */
	public View initNavigationBar(View view) {
		// When hideNavigationBar is true the view is returned unchanged and navigationBar, title_tv
		// and menu stay null.
		if (!this.hideNavigationBar) {
			LayoutInflater inflater = LayoutInflater.from(this);
			RelativeLayout base = null;
			// A custom layout must be a RelativeLayout that contains action_bar and title_tv. This
			// branch applies no colors and never looks up menu, so menu stays null and addMenuView
			// and removeMenuView work only with the default layout.
			if (PublicColors.getLayoutRID() != 0) {//返回读取的布局
				base = (RelativeLayout) inflater.inflate(PublicColors.getLayoutRID(), null);
				navigationBar = (FrameLayout) base.findViewById(R.id.action_bar);
				title_tv = (TextView) base.findViewById(R.id.title_tv);
			} else {
				//默认布局
				base = (RelativeLayout) inflater.inflate(R.layout.activity_actionbar, null);
				navigationBar = (FrameLayout) base.findViewById(R.id.action_bar);
				title_tv = (TextView) base.findViewById(R.id.title_tv);
				// 设定顶部颜色
				if (PublicColors.getNavigationBarColorRID() != 0) {
					navigationBar.setBackgroundColor(getResources().getColor(PublicColors.getNavigationBarColorRID()));
				}
				if (PublicColors.getTextColorRID() != 0) {
					title_tv.setTextColor(getResources().getColor(PublicColors.getTextColorRID()));
				}
				// 菜单加载
				menu = (LinearLayout) base.findViewById(R.id.menu);
				// 设定顶部颜色(函数设定)
				if (this.getiNavigationBarColor() != 0) {
					navigationBar.setBackgroundColor(getResources().getColor(this.getiNavigationBarColor()));
				}
			}

			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			// Places the content below the bar inside the RelativeLayout. These params replace any
			// params the view already had, so for setContentView(view, params) the caller's params
			// end up on the wrapping layout, not on the content.
			params.addRule(RelativeLayout.BELOW, navigationBar.getId());
			view.setLayoutParams(params);
			base.addView(view);
			view = base;
		}

		return view;
	}

	void initViewAnimation(View v) {
		// Show slides from one full height above its position (-1.0) down to 0; hide reverses it;
		// both last 500 ms. loading, loadCancel and loadFail use these two animations, which stay
		// null until this method runs.
		mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
		mShowAction.setDuration(500);

		mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
		mHiddenAction.setDuration(500);

	}

	/**
	 * activity级别的销毁方法
	 */
	@Override
	protected void onDestroy() {
		// 取消注册
		OttoBus.getDefault().unregister(self);
		// Unregisters before the superclass teardown, which pairs with the register call in
		// initBase.
		super.onDestroy();
	}

	/**
	 * 启动activity并附带切换动画
	 *
	 * @param nextview
	 */
	public void JwStartActivity(Class<?> nextview) {
		// Records the current animation name so the started activity's selfFinish can play the
		// matching exit, then plays the forward transition. animationPos must be 0 to 7, otherwise
		// the array index throws.
		Intent intent = new Intent(this, nextview);
		intent.putExtra("backAnimation", _animationList[animationPos]);
		self.startActivity(intent);
		ActAnimator();
	}

	public void JwStartActivity(Class<?> nextview, BaseItem myitem) {
		Intent intent = new Intent(this, nextview);
		intent.putExtra(StaticStrUtils.baseItem, myitem);
		intent.putExtra("backAnimation", _animationList[animationPos]);
		self.startActivity(intent);
		ActAnimator();
	}

	public void JwStartActivity(Class<?> nextview, String myitem) {
		Intent intent = new Intent(this, nextview);
		// Uses the same extra key as the BaseItem overload, so the receiver must know which type
		// was stored there.
		intent.putExtra(StaticStrUtils.baseItem, myitem);
		intent.putExtra("backAnimation", _animationList[animationPos]);
		self.startActivity(intent);
		ActAnimator();
	}

	public void JwStartActivity(Intent intent) {
		intent.putExtra("backAnimation", _animationList[animationPos]);
		self.startActivity(intent);
		ActAnimator();
	}

	public void JwStartActivity(Class<?> nextview, int animationPos) {
		Intent intent = new Intent(this, nextview);
		// The parameter shadows the field only here. With field 0 and argument 2, the extra is
		// "flipVertical", while ActAnimator still plays "fade" because it reads the field.
		intent.putExtra("backAnimation", _animationList[animationPos]);
		self.startActivity(intent);
		ActAnimator();
	}

	/**
	 * Adds only the animation extra, for callers that start the intent themselves, for example
	 * with startActivityForResult.
	 */
	public void JwConfigIntent(Intent intent) {
		intent.putExtra("backAnimation", _animationList[animationPos]);
	}

	public void JwStartWebActivity(String url, String title) {
		// If either string is empty the call does nothing and gives no feedback.
		if (StrUtils.isEmpty(url) || StrUtils.isEmpty(title)) {
			return;
		}

		Intent intent = new Intent(self, UrlWebViewActivity.class);
		intent.putExtra(StaticStrUtils.htmlurl, url);
		intent.putExtra(StaticStrUtils.title, title);
		intent.putExtra("backAnimation", _animationList[animationPos]);
		self.startActivity(intent);
		ActAnimator();
	}

	public void JwStartWebActivity(String url) {
		if (StrUtils.isEmpty(url)) {
			return;
		}
		Intent intent = new Intent(self, UrlWebViewActivity.class);
		intent.putExtra(StaticStrUtils.htmlurl, url);
		intent.putExtra("backAnimation", _animationList[animationPos]);
		self.startActivity(intent);
		ActAnimator();
	}

	private SFProgrssDialog m_customProgrssDialog = null;

	public final void showLoading(String loadStr) {
		if (m_customProgrssDialog == null) {
			m_customProgrssDialog = SFProgrssDialog.createProgrssDialog(this);
		}
		// This second check covers createProgrssDialog returning null.
		if (m_customProgrssDialog != null) {
			m_customProgrssDialog.setMessage(loadStr);
			m_customProgrssDialog.show();
			// Set after show so the back key can cancel the dialog.
			m_customProgrssDialog.setCancelable(true);
		}
	}

	/**
	 * showLoading 默认标语
	 */
	public final void showLoading() {
		showLoading(getString(R.string.Pleasewait));
	}

	public final void hideLoading() {
		if (m_customProgrssDialog != null) {
			m_customProgrssDialog.dismiss();
			// Clearing the field makes the next showLoading create a new dialog.
			m_customProgrssDialog = null;
		}
	}

	public void ActAnimator() {
		try {
			ActivityAnimator aa = new ActivityAnimator();
			// Builds a method name from the list entry; index 1 resolves to
			// flipHorizontalAnimation(Activity). Any failure, including a missing method or a bad
			// index, is swallowed and no animation plays.
			Method method = aa.getClass().getMethod(_animationList[animationPos] + "Animation", Activity.class);
			method.invoke(aa, this);
		} catch (Exception e) {
		}
	}

	// 按钮声明
	private Button btnBack;

	/**
	 * 初始化控件
	 */
	private void bindController() {
		try {
			// Found only if the inflated hierarchy, usually the navigation bar layout, contains
			// R.id.btnBack.
			btnBack = (Button) self.findViewById(R.id.btnBack);
			if (OUtils.IsNotNull(btnBack)) {
				btnBack.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						btnBackClick(v);
					}

				});
				// 默认返回按钮
				if (PublicColors.getBackBtnRID() != 0) {
					btnBack.setBackgroundDrawable(ContextCompat.getDrawable(this.getMy(), PublicColors.getBackBtnRID()));
				}
				// hideBack is read only here, so setHideBack has no effect after setContentView.
				if(this.hideBack==true){
					btnBack.setVisibility(View.GONE);
				}
			}
		} catch (Exception e) {
			Log.e("JwActivity_bindBtn", e.getMessage());
		}

		try {
			// Looks the title up again across the whole content, which overwrites the bar's
			// title_tv and finds a title_tv in the subclass layout when the bar is hidden.
			title_tv = (TextView) self.findViewById(R.id.title_tv);
		} catch (Exception e) {
			Log.e("JwActivity_bindBtn", e.getMessage());
		}
	}

	/**
	 * An overload taking String, not an override of Activity.setTitle(CharSequence); calls made
	 * with a CharSequence still go to the platform method.
	 */
	public void setTitle(String title) {
		if (OUtils.IsNotNull(title_tv)) {
			title_tv.setText(StrUtils.IsNull(title));
		}
	}

	public void btnBackClick(View myview) {
		selfFinish();
	}

	/**
	 * Takes a View so that layouts can name it in an android:onClick attribute; it behaves the
	 * same as btnBackClick.
	 */
	public void BackBtnClick(View myview) {
		selfFinish();
	}

	/**
	 * 关闭页面并播放进入时记录的返回动画
	 */
	public void selfFinish() {
		// Finishes first, then plays the exit animation. If the activity was launched without
		// extras, getExtras() returns null, the exception is caught, and the activity closes with
		// no animation.
		this.finish();
		try {
			ActivityAnimator aa = new ActivityAnimator();
			Method method = aa.getClass().getMethod(
					getIntent().getExtras().getString("backAnimation")
							+ "Animation", Activity.class);
			method.invoke(aa, this);
		} catch (Exception e) {
		}
	}

	/**
	 * 捕获物理返回键
	 */
	@Override
	public void onBackPressed() {
		// Replaces the default back handling entirely; super is not called.
		selfFinish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			// Consumes the menu key, so the system menu action never fires.
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	/*
	 * 点击输入框以外的区域时隐藏键盘
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {

		// Checked only on ACTION_DOWN, so a single gesture hides the keyboard at most once.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isShouldHideInput(v, ev)) {
				// Reached only when v is a focused EditText, so v is not null here.
				hideSoftInput(v.getWindowToken());
			}
		}
		return super.dispatchTouchEvent(ev);

	}

	private boolean isShouldHideInput(View v, MotionEvent event) {
		if (v != null && (v instanceof EditText)) {
			int[] l = {0, 0};
			v.getLocationInWindow(l);
			int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
					+ v.getWidth();
			// The comparisons are strict, so a touch exactly on an edge counts as outside. For
			// example, a field at left 100 with width 200 has right 300, and a touch at x = 300
			// hides the keyboard.
			if (event.getX() > left && event.getX() < right
					&& event.getY() > top && event.getY() < bottom) {

				return false;
			} else {
				return true;
			}
		}
		return false;

	}

	private void hideSoftInput(IBinder token) {
		if (token != null) {
			InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			// HIDE_NOT_ALWAYS leaves the keyboard open if the user opened it explicitly.
			im.hideSoftInputFromWindow(token,
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	public void JwHttpGet(String url, AjaxParams param) {

		JwHttpGet(url, param, false);
	}

	public void JwHttpGet(String url) {

		JwHttpGet(url, null, false);
	}

	public void JwHttpGet(String url, boolean dialogShow) {

		JwHttpGet(url, null, dialogShow);
	}
	/**
	 * JWhttpget快速调用
	 *
	 * @param url
	 * @param param
	 * @param dialogShow   参数决定是否显示 dialog
	 */
	public void JwHttpGet(final String url, AjaxParams param,final boolean dialogShow) {

		Logd(url);

		// On success, HttpSuccess runs only if parseRes returns non-null, and HttpFinish always
		// runs before the dialog is hidden. On failure, the dialog is hidden first, then HttpFail
		// and HttpFinish run.
		jwHttp.get(url, param,new AjaxCallBack<String>() {
			@Override
			public void onStart() {

				if(dialogShow) {
					showLoading();
				}
			}
			@Override
			public void onSuccess(String object) {
				ResMsgItem resMsgItem = JwJSONCla.parseRes(object);
				if (OUtils.IsNotNull(resMsgItem)) {
					HttpSuccess(resMsgItem);
				}
				HttpFinish();

				if(dialogShow) {
					hideLoading();
				}

			}

			@Override
			public void onFailure(Throwable t, int errorNo,
								  String strMsg) {

				if(dialogShow) {
					hideLoading();
				}
				HttpFail(strMsg);
				HttpFinish();
			}
		});
	}

	/**
	 * jwhttppost 快速调用
	 *
	 * @param url //地址
	 * @param param //参数
	 * @param dialogShow //是否显示dialog
	 */
	public void JwHttpPost(final String url, AjaxParams param, final boolean dialogShow) {

		Logd(url);

		// Uses the same callback order as JwHttpGet: HttpSuccess only for a parsed response,
		// HttpFinish on both paths, and the dialog shown only when dialogShow is true.
		jwHttp.post(url, param,new AjaxCallBack<String>() {
			@Override
			public void onStart() {

				if(dialogShow) {
					showLoading();
				}
			}
			@Override
			public void onSuccess(String object) {
				ResMsgItem resMsgItem = JwJSONCla.parseRes(object);
				if (OUtils.IsNotNull(resMsgItem)) {
					HttpSuccess(resMsgItem);
				}
				HttpFinish();

				if(dialogShow) {
					hideLoading();
				}

			}

			@Override
			public void onFailure(Throwable t, int errorNo,
								  String strMsg) {

				if(dialogShow) {
					hideLoading();
				}
				HttpFail(strMsg);
				HttpFinish();
			}
		});
	}

	public void JwHttpPost(String url, AjaxParams param) {

		JwHttpPost(url, param, false);
	}

	public void JwHttpPost(String url) {

		JwHttpPost(url, null, false);
	}

	/**
	 * Empty hook; subclasses override it to handle parsed responses.
	 */
	protected void HttpSuccess(ResMsgItem resMsgItem) {

	}

	/**
	 * 默认请求失败时调用的提示函数，可重写
	 */
	protected void HttpFail(String strMsg) {
		// Shows the library's failure message as is; override it to replace the default toast.
		ToastShow(strMsg);
	}

	protected void HttpFinish() {

	}

	/**
	 * http请求失败时调用的提示消息
	 */
	public void ToastShowHttpFail() {
		ToastShow(getString(R.string.isErrorIntent));
	}

	/**
	 * Empty handlers for subclasses to override for push and activity events.
	 */
	public void onBaiduPushEvent(BaiduPushEvent baiduPushEvent) {
	}

	public void onBaiduPushEvent(PushExtraEvent pushExtraEvent) {
	}

	public void onActivityMsgEvent(ActivityMsgEvent activityMsgEvent) {

	}

	public void JwGetSharedPreferences() {
		// The file is named after the activity's local class name, so each activity class keeps
		// its own file; preferences stays null until this is called.
		preferences = getSharedPreferences(this.getLocalClassName(), Activity.MODE_PRIVATE);
	}

	public ActivityMsgEvent getActCreateMsgEventClass() {
		// Posted from initBase with the concrete subclass's full class name.
		return new ActivityMsgEvent(getActivityClass());
	}

	public String getActivityClass() {
		return this.getClass().getName();
	}

	/**
	 * loading相关
	 */
	private TranslateAnimation mShowAction;
	private RelativeLayout loadingLayout;
	private RelativeLayout reloadlayout;
	private TranslateAnimation mHiddenAction;

	/**
	 * 初始化loading界面
	 */
	void initLoading() {
		// Both layouts are optional; loading, loadCancel and loadFail do nothing unless both exist
		// in the content.
		loadingLayout = (RelativeLayout) findViewById(R.id.loadingLayout);
		reloadlayout = (RelativeLayout) findViewById(R.id.reloadlayout);
		if (OUtils.IsNotNull(reloadlayout)) {
			reloadlayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					OnLoadRefresh();
				}
			});
		}

	}

	/**
	 * loadingLayout显示
	 */
	public void loading() {
		if (OUtils.IsNotNull(loadingLayout) && OUtils.IsNotNull(reloadlayout)) {
			loadingLayout.setAnimation(mShowAction);
			loadingLayout.setVisibility(View.VISIBLE);
			reloadlayout.setAnimation(mHiddenAction);
			reloadlayout.setVisibility(View.GONE);
		}
	}

	/**
	 * loadingLayout取消
	 */
	public void loadCancel() {
		if (OUtils.IsNotNull(loadingLayout) && OUtils.IsNotNull(reloadlayout)) {
			loadingLayout.setAnimation(mHiddenAction);
			loadingLayout.setVisibility(View.GONE);
			reloadlayout.setAnimation(mHiddenAction);
			reloadlayout.setVisibility(View.GONE);
		}
	}

	/**
	 * loading出错
	 */
	public void loadFail() {
		if (OUtils.IsNotNull(loadingLayout) && OUtils.IsNotNull(reloadlayout)) {
			loadingLayout.setAnimation(mHiddenAction);
			loadingLayout.setVisibility(View.GONE);
			reloadlayout.setAnimation(mShowAction);
			reloadlayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 加载重新刷新
	 */
	public void OnLoadRefresh() {
	}

	/**
	 * 检查GPS定位是否开啟
	 *
	 * @return
	 */
	public boolean checkGps() {
		// Returns true at once when GPS is on. Otherwise it shows the dialog and returns false
		// immediately, so the result never reflects the user's choice.
		final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
			return true;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("GPS未开启，开启GPS设置？")
				.setCancelable(false)
				.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							public void onClick(
									final DialogInterface dialog,
									final int id) {
								dialog.dismiss();
								// 引导用户至设置页手动打开GPS
								startActivity(new Intent(
										Settings.ACTION_LOCATION_SOURCE_SETTINGS));
							}
						})
				.setNegativeButton("取消",
						new DialogInterface.OnClickListener() {
							public void onClick(
									final DialogInterface dialog,
									final int id) {
								dialog.dismiss();
							}
						});
		final AlertDialog alert = builder.create();
		alert.show();
		return false;

	}

	/**
	 * 获取手机唯一ID
	 *
	 * @return
	 */
	protected String getPhoneDeviceId() {
		TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		// Requires the READ_PHONE_STATE permission; without it the platform throws
		// SecurityException.
		return tm.getDeviceId();
	}

	/**
	 *
	 * 普通信息工具栏展示
	 * @param text
	 */
	public void AppMsgShowALERT(String text) {
		JwToast.AppMsgShowALERT(self,text);
	}
	/**
	 * 确认信息工具栏展示
	 * @param text
	 */
	public void AppMsgShowCONFIRM(String text) {
		JwToast.AppMsgShowCONFIRM(self,text);
	}
	/**
	 * 录入信息工具栏展示
	 * @param text
	 */
	public void AppMsgShowINFO(String text) {
		JwToast.AppMsgShowINFO(self,text);
	}
	/*
	 * Crouton 信息工具展示
	 */
	/**
	 * 普通信息工具栏展示
	 * @param msg
	 */
	public void CroutonShowALERT(String msg) {
		JwToast.CroutonShowALERT(self,msg);
	}
	/**
	 * 确认信息工具栏展示
	 * @param msg
	 */
	public void CroutonShowCONFIRM(String msg) {
		JwToast.CroutonShowCONFIRM(self,msg);
	}
	/**
	 * 录入信息工具栏展示
	 * @param msg
	 */
	public void CroutonShowINFO(String msg) {
		JwToast.CroutonShowINFO(self,msg);
	}
	/**
	 * Crouton普通提示信息
	 *
	 * @param msg
	 */
	public void CroutonALERT(String msg) {
		// Empty messages are ignored. The message is shown inside R.id.CroutonLayout if the layout
		// has one, otherwise it falls back to the JwToast version.
		if (!StrUtils.isEmpty(msg)) {
			ViewGroup view = (ViewGroup) self.findViewById(R.id.CroutonLayout);
			if (OUtils.IsNotNull(view)) {
				Crouton.makeText(self, msg, Style.ALERT, view)
						.setConfiguration(configuration).show();
			} else {
				this.CroutonShowALERT(msg);
			}
		}
	}

	/**
	 * crouton确认提示
	 *
	 * @param msg
	 */
	public void CroutonCONFIRM(String msg) {
		if (!StrUtils.isEmpty(msg)) {
			ViewGroup view = (ViewGroup) self.findViewById(R.id.CroutonLayout);
			if (OUtils.IsNotNull(view)) {
				Crouton.makeText(self, msg, Style.CONFIRM, view)
						.setConfiguration(configuration).show();
			} else {
				this.CroutonShowCONFIRM(msg);
			}
		}

	}

	/**
	 * crouton提示重要信息
	 *
	 * @param msg
	 */
	public void CroutonINFO(String msg) {
		if (!StrUtils.isEmpty(msg)) {
			ViewGroup view = (ViewGroup) self.findViewById(R.id.CroutonLayout);
			if (OUtils.IsNotNull(view)) {
				Crouton.makeText(self, msg, Style.INFO, view)
						.setConfiguration(configuration).show();
			} else {
				this.CroutonShowINFO(msg);
			}
		}
	}

	/**
	 * Each entry plus "Animation" must name a public ActivityAnimator method taking an Activity,
	 * so valid indexes run from 0 to 7.
	 */
	private String[] _animationList = {"fade", "flipHorizontal","flipVertical", "disappearTopLeft", "appearTopLeft",
			"appearBottomRight", "disappearBottomRight", "unzoom"};
	/**
	 * Index 0 selects "fade".
	 */
	private int animationPos = 0;//默认切换动画

	/**
	 * 获取activity切换动画
	 * @return
	 */
	public int getAnimationPos() {
		return animationPos;
	}

	/**
	 * 设置activity切换动画
	 * @param animationPos
	 */
	public void setAnimationPos(int animationPos) {
		// No range check; an index outside 0 to 7 makes the next launch helper throw.
		this.animationPos = animationPos;
	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public Context getMy() {
		return my;
	}

	public void setMy(Context my) {
		this.my = my;
	}

	public void ToastShow(String message) {
		JwToast.ToastShow(message);
	}
	/*
	 * 打印log v
	 */
	public void Logv(String message) {
		JwLog.v(message);
	}

	/*
	 * 打印log d
	 */
	public void Logd(String message) {
		JwLog.d(message);
	}
	/*
	 * 打印log i
	 */
	public void Logi(String message) {
		JwLog.i(message);
	}
	/*
	 * 打印log w
	 */
	public void Logw(String message) {
		JwLog.w(message);

	}
	/*
	 *打印log e
	 */
	public void Loge(String message) {
		JwLog.e(message);
	}

	public void addMenuView(View view) {
		// menu is null when the bar is hidden or a custom layout is used.
		menu.addView(view);
	}

	public void removeMenuView(View view) {
		menu.removeView(view);
	}

	public void setNavigationBarBackground(int rid) {
		// This throws if the navigation bar was hidden, because navigationBar is then null.
		navigationBar.setBackgroundResource(rid);
	}

	/**
	 * An inner class, so it can only be created through an activity instance. Its padding is in
	 * pixels and its text size is 14 sp.
	 */
	public class MenuTextView extends Button {

		public MenuTextView(Context context) {
			super(context);

			LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
			this.setLayoutParams(mLayoutParams);
			this.setPadding(6, 6, 3, 6);
			this.setTextSize(14);
			this.setTextColor(getResources().getColor(R.color.black));
			this.setBackgroundResource(R.drawable.list_selector_holo_light);
		}
	}

	public class NumMenuTextView extends Button {

		public NumMenuTextView(Context context) {
			super(context);
			LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// A 12-pixel right margin and right-top gravity keep the text to the upper right of
			// its slot, with red text.
			mLayoutParams.setMargins(0, 0, 12, 0);

			this.setLayoutParams(mLayoutParams);
			this.setGravity(Gravity.RIGHT | Gravity.TOP);
			this.setPadding(6, 0, 3, 6);
			this.setTextSize(14);
			this.setTextColor(getResources().getColor(R.color.red));
			this.setBackgroundResource(R.drawable.list_selector_holo_light);
		}
	}

	public class MenuImageView extends ImageButton {

		public MenuImageView(Context context) {
			super(context);
			// Fixed at 50 dp converted through NumberHelper.dip2px; the height matches the menu
			// bar.
			LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(NumberHelper.dip2px(
					getApplicationContext(), 50), LinearLayout.LayoutParams.MATCH_PARENT);
			this.setLayoutParams(mLayoutParams);
			this.setPadding(6, 6, 6, 6);
			this.setAdjustViewBounds(true);
			this.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			this.setBackgroundResource(R.drawable.list_selector_holo_light);
		}

	}
}
