/*
 * Checks a server for a newer app build, asks the user, downloads the APK and hands it to the
 * system installer. checkUpdateVersion fetches downloadPath plus versionFileName, and
 * getServerVersion parses the first JSON array entry into the fields. The update dialog appears
 * only when the parsed code is higher than the installed one. Accepting it creates the shared
 * ProgressDialog, and downloadApk then saves the file under the SD path while the bar shows
 * progress in KB. A finished download stores the File and opens an install prompt, and both of its
 * buttons dismiss the progress dialog.
 */
package com.garbelor.syl.lib.api.core.autoupdate.appupdate;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.garbelor.syl.lib.api.core.jwpublic.store.StoreUtils;
import com.garbelor.syl.lib.api.core.toast.JwToast;

import java.io.File;
import java.io.IOException;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取服务器的新版本
 *        1.根据我本地的版本号和服务器返回的JSON数据中的版本号进行比较
 * 
 */
public class NewVersion {
	// tag
	private String tag = "Config";
	// 上下文
	private Context context;
	// 服务器url
	private String downloadPath;
	// json文件
	private String versionFileName;
	// 服务器版本号
	private int newVersionCode;
	// 服务器版本名称
	private String newVersionName;
	// 更新信息
	private String appInfo;
	// 服务器apk名字
	private String newApkName;
	// apk大小
	private int apkSize;

	// 进度条
	private ProgressDialog progress;

	/**
	 * Set by the download's onSuccess and read by installNewApk, so installing is only reached
	 * after a completed download.
	 */
	private File file;

	/**
	 * 服务器地址，和配置文件名
	 * 
	 * @param context
	 * @param downloadPath
	 * @param versionFileName
	 */
	public NewVersion(Context context, String downloadPath,String versionFileName) {
		// Both the version file and the APK URL are built by appending a name to downloadPath, so
		// it must end where a file name can be concatenated.
		this.context = context;
		this.downloadPath = downloadPath;
		this.versionFileName = versionFileName;
	}

	/**
	 * 获取服务器版本信息
	 */
	public void checkUpdateVersion() throws Exception {
		//判断用户网络
		if(isNetworkAvailable() == false){
			Toast.makeText(context , "网络不可用！请检查网络或稍后再试", Toast.LENGTH_LONG).show() ; 
		}
		// 加载json地址
		String sUrl = this.downloadPath + this.versionFileName;
		//提示用户更新
		//表示安装和当前版本不同有更新，
		FinalHttp jwHttp = new FinalHttp();
		// The request is asynchronous: the method returns before the version is known, and every
		// later step runs from this callback.
		jwHttp.get(sUrl , new AjaxCallBack<String>(){
			@Override 
			public void onSuccess(String newVersionJson) {
				// The version code is compared only after getServerVersion returns true. Example:
				// server 12 and installed 11 show the dialog, while equal codes show nothing.
				if(getServerVersion(newVersionJson) && newVersionCode>CurrentVersion.getVersionCode(context)) {
					try {
						showUpdateDialog();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				
			}
		}) ; 
	}
	

	/**
	 * 解析json文件
	 * 
	 * @param newVersionJson
	 * @return
	 */
	private boolean getServerVersion(String newVersionJson) {
		// Only the first array element is read. An empty array returns true with the fields
		// unchanged, so newVersionCode keeps its last value, which is 0 on a new instance.
		// versionCode and apksize arrive as JSON strings and are parsed to int.
		try {
			
			//创建JSON对象
			JSONArray jsonArray = new JSONArray(newVersionJson);
			//判断数据个数
			if(jsonArray.length()>0) {
				//获取第一个节点的对象
				JSONObject jsonObject = jsonArray.getJSONObject(0);
				//获取版本号
				newVersionCode = Integer.parseInt(jsonObject.getString("versionCode"));
				//获取版本名字
				newVersionName = jsonObject.getString("versionName");
				//获取APK名字
				newApkName = jsonObject.getString("apkname");
				//apk获取大小
				apkSize = Integer.parseInt(jsonObject.getString("apksize"));
				//更新信息
				appInfo = jsonObject.getString("apkinfo");
				
			}
		} catch (JSONException e) {
			// 解析错误时版本号置为-1
			newVersionCode = -1;
			newVersionName = "";
			newApkName = "";
			Log.e(tag, e.getMessage());
			return false;
		}
		return true;
	}

	/**
	 * 更新对话框
	 */
	private void showUpdateDialog() {
		StringBuilder sb = new StringBuilder();
		sb.append("当前版本：");
		sb.append(CurrentVersion.getVersionName(context));
		sb.append("\n");
		sb.append("发现新版本：");
		sb.append(newVersionName);
		sb.append("\n");
		sb.append("大小：");
		System.out.println(apkSize);
		// apkSize holds bytes from the server and is shown as MB with two decimals.
		sb.append(byteToMB(apkSize) + "M");
		sb.append("\n");
		sb.append("更新信息:");
		sb.append("\n");
		sb.append(appInfo);
		sb.append("\n");

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("软件更新");
		builder.setMessage(sb);
		builder.setPositiveButton("现在更新", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface arg0, int arg1) {
					// The ProgressDialog is created here, before downloadApk runs, because the
					// download callbacks and the completion dialog all use this field.
					progress = new ProgressDialog(context);
					progress.setTitle("正在下载...");
					progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
					// 确定进度模式
					progress.setIndeterminate(false);
					// 显示进度
					progress.setProgress(0);
					progress.show();
					// 开始下载apk
					downloadApk(downloadPath + newApkName);
			}
		});
		builder.setNegativeButton("暂不更新", null);
		builder.create().show();
	}

	/**
	 * 下载apk文件
	 * 
	 * @param sDownUrl
	 */
	private void downloadApk(String sDownUrl) {
		// url地址，和存放在手机上的路径
		// 目的地文件夹
		String sSdPath = StoreUtils.getSDPath();
		String sApkPath = sSdPath+newApkName;
		// newApkName comes from the server, so its canonical path must stay inside the SD
		// directory. A name such as ../x.apk is refused before any download starts.
		if (!isInsideFolder(new File(sSdPath), new File(sApkPath))) {
			progress.dismiss();
			JwToast.ToastShow("自动更新出现异常,请您到官网下载");
			return;
		}
		FinalHttp jwHttp = new FinalHttp();
		jwHttp.download(sDownUrl , sApkPath , new AjaxCallBack<File>(){
			@Override
			public int getRate() {
				return super.getRate();
			}

			@Override
			public AjaxCallBack<File> progress(boolean progress, int rate) {
				return super.progress(progress, rate);
			}

			@Override
			public void onStart() {
				super.onStart(); 
			}

			@Override
			public void onLoading(long count, long current) {
				super.onLoading(count, current); 
				
				// Values are shown in KB. For example, count 3,145,728 and current 1,048,576 give
				// a max of 3072 and a progress of 1024.
				progress.setProgressNumberFormat("%1d k/%2d k");
				progress.setMax(byteToKB((int)count));
				progress.setProgress(byteToKB((int)current));
			}

			@Override
			public void onSuccess(File file) {
				NewVersion.this.file = file;

				try {
					// 这里延迟3s只是为了能让用户显示完整的进度
					Thread.sleep(3000);
					showCompleteDialog();
				} catch (InterruptedException e) {
					progress.dismiss();
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable t, int errorNo,String strMsg) {	
				progress.dismiss();
				JwToast.ToastShow("自动更新出现异常,请您到官网下载");
			}   	
		});
	}

	/**
	 * 判断文件路径是否位于指定目录之内
	 */
	private static boolean isInsideFolder(File base, File target) {
		try {
			String basePath = base.getCanonicalPath();
			String targetPath = target.getCanonicalPath();
			// Appending the separator stops a sibling such as /sdcard2/a.apk from matching base
			// /sdcard, while /sdcard/a.apk passes. An IOException during canonicalization counts
			// as outside.
			if (!basePath.endsWith(File.separator)) {
				basePath += File.separator;
			}
			return targetPath.startsWith(basePath);
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * 提示安装的对话框
	 */
	private void showCompleteDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("下载通知");
		builder.setMessage("下载完成是否安装？");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				// 模拟点击安装
				installNewApk();
				// The progress dialog stays on screen behind this prompt until either button
				// dismisses it.
				progress.dismiss();
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				progress.dismiss();
			}
		});
		builder.create().show();
	}

	/**
	 * 下载完毕后，模拟用户点击安装
	 */
	private void installNewApk() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		//外部存储
		intent.setDataAndType(Uri.fromFile(file),
				"application/vnd.android.package-archive");
		context.startActivity(intent);
	}

	/**
	 * 字节转换成M
	 * @param bt
	 * @return
	 */
	private float byteToMB(int bt){
		int mb = 1024*1024;
	    float f = (float)bt/mb;
	    // Rounds to two decimals. For example, 1,500,000 bytes gives 1.4305, round(143.05) is 143,
	    // and the result is 1.43.
	    float temp = (float)Math.round(f*100);
	    return temp/100;
	} 
	
	/**
	 * 字节转换为KB
	 * @param bt
	 * @return
	 */
	private int byteToKB(int bt){
		// Integer division truncates: 1023 bytes gives 0 and 2048 gives 2.
		return bt/1024;
	}
	
    /**
     * 判断网络是否可用
     * @return
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager)
        context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // No active network, or one reported unavailable, counts as offline.
        if(ni == null || !ni.isAvailable()){
        	return false ; 
        }else{
    		return true ; 
        } 
    }
	
}
