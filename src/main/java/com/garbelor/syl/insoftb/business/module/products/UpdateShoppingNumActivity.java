/*
 * Shows a titleless dialog-style screen for changing the quantity of one shopping-cart entry and
 * sends the new quantity to the server. onCreate binds the views, reads the entry from the
 * launching intent to prefill the count, and wires OK to saveData and Cancel to finish. saveData
 * sends a GET request carrying the entry id and the typed number. The progress dialog opens in
 * onStart and closes in onSuccess or onFailure. When the status is neither 1 nor 99, the screen
 * shows a success toast, pushes the update_car_refresh key and closes.
 */
package com.garbelor.syl.insoftb.business.module.products;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.api.util.OttUtils;
import com.api.util.Utils;
import com.garbelor.syl.insoftb.R;
import com.garbelor.syl.insoftb.config.jsonclass.ShoppingModel;
import com.garbelor.syl.lib.api.component.dialog.SFProgrssDialog;
import com.garbelor.syl.lib.api.config.ApiUrlUtil;
import com.garbelor.syl.lib.api.config.StaticStrUtils;
import com.garbelor.syl.lib.api.config.publicjsonclass.ResMsgItem;
import com.garbelor.syl.lib.api.core.jwpublic.integer.IntUtils;
import com.garbelor.syl.lib.api.core.jwpublic.json.JwJSONCla;
import com.garbelor.syl.lib.api.core.jwpublic.o.OUtils;
import com.garbelor.syl.lib.api.core.toast.JwToast;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;

public class UpdateShoppingNumActivity extends Activity {

	public FinalHttp jwHttp;

	@Bind(R.id.title)
	RelativeLayout title;

	@Bind(R.id.etCount)
	EditText etCount;

	@Bind(R.id.btnCancel)
	Button btnCancel;

	@Bind(R.id.btnOK)
	Button btnOK;

	ShoppingModel shoppingModel;

	private SFProgrssDialog m_customProgrssDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView, otherwise it
		// throws, so this call has to stay first.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.amend_commodity_count_dialog);
		// Binding must follow setContentView so the ids resolve, and must precede getData, which
		// writes into etCount.
		ButterKnife.bind(this);
		jwHttp = new FinalHttp();
		getData();

		btnOK.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				saveData();
			}
		});

		btnCancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	private void getData() {
		// The entry arrives under the StaticStrUtils.baseItem key; without it the count field
		// keeps whatever the layout gives it.
		shoppingModel = (ShoppingModel) getIntent().getSerializableExtra(
				StaticStrUtils.baseItem);
		if (shoppingModel != null) {
			etCount.setText(IntUtils.toStr(shoppingModel.getNumber()));
		}
	}

	private void saveData() {
		String num = etCount.getText().toString();
		// The text is appended exactly as typed: an entry with id 7 and a typed 3 gives the query
		// part id=7&number=3.
		String param = "id=" + shoppingModel.getId() + "&number=" + num;
		String apiStr = ApiUrlUtil
				.getApiUrl(this,
						Utils.getIp(this) + "CommodityInface/updateShoppingCart?",
						param);
		jwHttp.get(apiStr, null, new AjaxCallBack<String>() {

			@Override
			public void onStart() {
				showLoading();
			}

			@Override
			public void onSuccess(String t) {
				ResMsgItem resMsgItem = JwJSONCla.parseRes(t);
				if (OUtils.IsNotNull(resMsgItem)) {
					if (resMsgItem != null) {
						int error = resMsgItem.getStatus(); // 获取错误Code
						String sMsg = resMsgItem.getMsg(); // 获取提示信息
						// Status 1 or 99 is treated as an error: the server message is shown and
						// the screen stays open. Any other status counts as success.
						if (error == 1 || error == 99) {
							JwToast.ToastShow(sMsg);
						} else {
							JwToast.ToastShow("修改成功");
							OttUtils.push("update_car_refresh","");
							finish();
						}
					}
				}

				// Reached after both outcomes and also when the response does not parse, so the
				// dialog is closed in each of these cases.
				hideLoading();

			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				hideLoading();
			}

		});
	}

	/**
	 * 显示"正在加载"对话框
	 */
	public final void showLoading(String message) {
		// The dialog is created lazily and reused while it exists; hideLoading nulls it, so the
		// next call builds a fresh one.
		if (m_customProgrssDialog == null) {
			m_customProgrssDialog = SFProgrssDialog
					.createProgrssDialog(UpdateShoppingNumActivity.this);
		}
		if (m_customProgrssDialog != null) {
			m_customProgrssDialog.setMessage(message);
			m_customProgrssDialog.show();
			m_customProgrssDialog.setCancelable(true);
		}
	}

	/**
	 * 显示"正在加载"对话框
	 */
	public final void showLoading() {
		showLoading(this.getString(R.string.Pleasewait));
	}

	/**
	 * 隐藏"正在加载"对话框
	 */
	public final void hideLoading() {
		// Nulling the field after dismiss lets showLoading rebuild the dialog, and a second call
		// here does nothing because of the null check.
		if (m_customProgrssDialog != null) {
			m_customProgrssDialog.dismiss();
			m_customProgrssDialog = null;
		}
	}
}
