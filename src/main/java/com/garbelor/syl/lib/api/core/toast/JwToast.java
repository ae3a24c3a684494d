/*
 * Static helpers that show a message string as a long system Toast, or as a Crouton or AppMsg in
 * alert, confirm or info style. Each skips messages that StrUtils.isEmpty reports as empty. Toasts
 * use the application instance from GarbelorApplication, so they need no Activity, whereas Crouton
 * and AppMsg attach to the Activity passed in.
 */
package com.garbelor.syl.lib.api.core.toast;

import android.app.Activity;
import android.widget.Toast;

import com.devspark.appmsg.AppMsg;
import com.garbelor.syl.lib.api.core.base.GarbelorApplication;
import com.garbelor.syl.lib.api.core.jwpublic.string.StrUtils;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

public class JwToast {

	
	/**
	 * 小TOAST样式
	 * @param msg
	 */
	public static void ToastShow(String msg)
	{
		if(!StrUtils.isEmpty(msg)){
				// The application context lets a toast show from code that holds no Activity;
				// LENGTH_LONG is the longer of Toast's two preset durations.
				Toast.makeText(GarbelorApplication.getAppSelf(), msg, Toast.LENGTH_LONG).show();
		}
	}
	
	public void JwToastTest()
	{
		Toast.makeText(GarbelorApplication.getAppSelf(), "aaaa",Toast.LENGTH_LONG).show();
	}
	
	public static void CroutonShowALERT(Activity act,String msg)
	{
		if(!StrUtils.isEmpty(msg))
		{
				// The last argument is the id of a view group to show in; with no view of that id, Crouton
				// attaches to the given Activity's content view.
				Crouton.makeText(act, msg, Style.ALERT,5000).show();
		}
	}
	
	public static void CroutonShowCONFIRM(Activity act,String msg)
	{
		if(!StrUtils.isEmpty(msg))
		{
				Crouton.makeText(act, msg, Style.CONFIRM,5000).show();
		}
	}
	
	public static void CroutonShowINFO(Activity act,String msg)
	{
		if(!StrUtils.isEmpty(msg))
		{
			Crouton.makeText(act, msg, Style.INFO,5000).show();
		}
	}
	
	public static void AppMsgShowALERT(Activity act,String msg)
	{
		if(!StrUtils.isEmpty(msg))
		{
				// The three AppMsg helpers differ only in the style constant passed here.
				AppMsg.makeText(act, msg, AppMsg.STYLE_ALERT).show();
		}
	}
	
	public static void AppMsgShowCONFIRM(Activity act,String msg)
	{
		if(!StrUtils.isEmpty(msg))
		{
				AppMsg.makeText(act, msg, AppMsg.STYLE_CONFIRM).show();
		}
	}
	
	public static void AppMsgShowINFO(Activity act,String msg)
	{
		if(!StrUtils.isEmpty(msg))
		{
				AppMsg.makeText(act, msg, AppMsg.STYLE_INFO).show();
		}
	}
}
