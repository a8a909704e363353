/*
 * Shows a full-width list dialog anchored to the bottom of the screen, with a caller-supplied
 * title and string rows. The constructor only stores its arguments, and all view work happens in
 * show(). show() builds a new Dialog on every call, inflates list_dialog, and gives
 * ListViewAdapter3 the list, handler, flag and the dialog itself.
 */
package com.m.dongdaoz.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.m.dongdaoz.R;
import com.m.dongdaoz.adapter.ListViewAdapter3;

import java.util.List;

public class BottomDialog {
	Dialog dialog;
	private TextView tv_title;
	private TextView tv_cancel;
	private Context contxt;
	private Activity activity;
	private View vDialog;
	private ListViewAdapter3 adapter1;
	private ListView lvList;
	private String mes;
	private List<String> list;
	private Handler handler;
	private int flag;
	
	public BottomDialog(Context contxt, String mes, List<String> list,
			Activity activity, Handler handler,int flag) {
		this.contxt = contxt;
		this.activity = activity;
		this.mes = mes;
		this.list = list;
		this.handler=handler;
		this.flag=flag;
	}
	
	public void show(){
		// A fresh Dialog is created on each show() call, and the cancel listener dismisses
		// whatever the field holds at click time, which is the most recent dialog.
		dialog = new Dialog(contxt, R.style.transparentFrameWindowStyle);
		vDialog = LayoutInflater.from(contxt).inflate(R.layout.list_dialog,
				null);
		lvList = (ListView) vDialog.findViewById(R.id.lvList);
		tv_title = (TextView) vDialog.findViewById(R.id.tv_title);
		tv_title.setText(mes);
		adapter1 = new ListViewAdapter3(contxt, list, handler,flag,dialog);
		lvList.setAdapter(adapter1);
		tv_cancel = (TextView) vDialog.findViewById(R.id.tv_cancel);
		tv_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		// MATCH_PARENT width with WRAP_CONTENT height makes the sheet span the screen while
		// growing only as tall as its rows.
		dialog.setContentView(vDialog, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		Window dialogWindow = dialog.getWindow();
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.x = 0;
		// Offsetting y by the full display height pushes the window down until it rests against
		// the bottom edge.
		lp.y = activity.getWindowManager().getDefaultDisplay().getHeight();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽度
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;// 高度
		// Applies the edited attributes to the already created window so the position and size
		// take effect before show().
		dialog.onWindowAttributesChanged(lp);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}
	
}
