/*
 * Opens a bottom dialog that offers Baidu Maps navigation or a transit, driving or walking route.
 * The start is the last fix stored in ApplicationEntry.mLocation and the end is a destination the
 * caller supplies. init must be called first: it stores the context and, only when a fix exists,
 * records both points and shows the dialog. onClick then hands each button to the matching Baidu
 * call. The context must be an Activity, because the dialog's position is computed from the
 * Activity's display.
 */
package com.m.dongdaoz.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.R;

public class Navigationutil implements View.OnClickListener {

	private Context context;

	private LatLng startPo;

	private LatLng endPo;

	private Dialog dialog;

	private View vDialog;

	private Button btnNavigation;

	private Button btnBus;

	private Button btnCar;

	private Button btnFoot;

	private Button btnCancel;

	/**
	 * Without a fix, init only shows a toast. startPo and endPo stay unset and no dialog is built,
	 * so onClick cannot run.
	 */
	public void init(Context context, LatLng endPo) {
		this.context = context;

		// Reads the shared location once, so a fix that arrives later is not picked up until init
		// is called again.
		BDLocation location = ApplicationEntry.mLocation;
		if (location == null) {
			Toast.makeText(context, "未定位到位置,请检查网络后重试!",
					Toast.LENGTH_LONG).show();
		} else {
			startPo = new LatLng(location.getLatitude(),location.getLongitude());
			this.endPo = endPo;
			this.showDialog();
		}
	}

	/**
	 * Builds a new Dialog on each call, with all five buttons routed to this object's onClick.
	 */
	private void showDialog() {
		dialog = new Dialog(context, R.style.transparentFrameWindowStyle);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		vDialog = inflater.inflate(R.layout.navigation_dialog, null);

		btnNavigation = (Button) vDialog.findViewById(R.id.btnNavigation);
		btnBus = (Button) vDialog.findViewById(R.id.btnBus);
		btnCar = (Button) vDialog.findViewById(R.id.btnCar);
		btnFoot = (Button) vDialog.findViewById(R.id.btnFoot);
		btnCancel = (Button) vDialog.findViewById(R.id.btnCancel);

		btnNavigation.setOnClickListener(this);
		btnBus.setOnClickListener(this);
		btnCar.setOnClickListener(this);
		btnFoot.setOnClickListener(this);
		btnCancel.setOnClickListener(this);

		// The width fills the parent and the height wraps the buttons, so the sheet spans the
		// screen width.
		dialog.setContentView(vDialog, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		// 获取Dialog所在的窗体
		Window dialogWindow = dialog.getWindow();

		dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
		// 获得窗体的属性
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.x = 0;// 设置x坐标
		// Setting y to the full display height pushes the window to the bottom edge. This cast
		// throws ClassCastException if init received a non-Activity context.
		lp.y = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight();// 设置y坐标
		lp.width = WindowManager.LayoutParams.FILL_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		// Applies the modified attributes so the position and size take effect before show.
		dialog.onWindowAttributesChanged(lp);

		// Besides Cancel, touching outside is the only way the dialog closes. Choosing a route
		// option leaves it open.
		dialog.setCanceledOnTouchOutside(true);

		dialog.show();
	}

	@Override
	public void onClick(View v) {
		// Every route option uses the same start point, end point and start and end labels, and
		// differs only in which Baidu call opens it.
		switch (v.getId()) {
		case R.id.btnNavigation:
			NaviParaOption nPara = new NaviParaOption().startPoint(startPo).endPoint(endPo)
							.startName("我的位置").endName("面试公司");
			try {
				BaiduMapNavigation.openBaiduMapNavi(nPara, context);
			} catch (BaiduMapAppNotSupportNaviException e) {
				e.printStackTrace();
				// If the installed Baidu Maps app cannot navigate, this falls back to web
				// navigation with the same options.
				BaiduMapNavigation.openWebBaiduMapNavi(nPara, context);
			}
			break;
		case R.id.btnBus:
			RouteParaOption rPara = new RouteParaOption().startPoint(startPo).endPoint(endPo)
					.startName("我的位置").endName("面试公司");
			try {
				BaiduMapRoutePlan.openBaiduMapTransitRoute(rPara, context);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case R.id.btnCar:
			RouteParaOption rParaCar = new RouteParaOption().startPoint(startPo).endPoint(endPo)
							.startName("我的位置").endName("面试公司");
			try {
				BaiduMapRoutePlan.openBaiduMapDrivingRoute(rParaCar, context);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case R.id.btnFoot:
			RouteParaOption rParaFoot = new RouteParaOption().startPoint(startPo).endPoint(endPo)
							.startName("我的位置").endName("面试公司");
			try {
				BaiduMapRoutePlan.openBaiduMapWalkingRoute(rParaFoot, context);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case R.id.btnCancel:
			// Dismisses the dialog created by the latest showDialog call.
			dialog.dismiss();
			break;
		}

	}
}
