/*
 * Shows the same bottom list dialog, filled with area categories instead of caller-supplied
 * strings. The constructor makes sure the shared Volley queue on ApplicationEntry exists, and
 * show() builds the dialog around two empty lists. upDateLeftLV() then fills both lists: list1
 * receives Category objects and listStr their values, in the same order. The data comes from the
 * cached JSON string in Const.getQuYuSelect(), or, when that string is empty, from a getdiqu
 * request for the current city id. ListViewAdapter4 holds both lists by reference, so
 * notifyDataSetChanged() is enough to show the new rows.
 */
package com.m.dongdaoz.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.adapter.ListViewAdapter4;
import com.m.dongdaoz.entity.Category;
import com.m.dongdaoz.provider.Const;

import java.util.ArrayList;
import java.util.List;

public class BottomDialog2 {
     String TAG="BottomDialog2";
     Dialog dialog;
     private TextView tv_title;
     private TextView tv_cancel;
     private Context contxt;
     private Activity activity;
     private View vDialog;
     private ListViewAdapter4 adapter1;
     private ListView lfList;
     private String mes;
     private Handler handler;
     private int flag;
     /**
      * Kept index-aligned with listStr: position i here is the Category whose value is shown at
      * row i.
      */
     private List<Category> list1;
     private List<String> listStr;
     private ApplicationEntry app ;
     
     public BottomDialog2(Context contxt, String mes,
     		Activity activity, Handler handler,int flag){
     	this.contxt = contxt;
     	this.activity = activity;
     	this.mes = mes;
     	this.handler=handler;
     	this.flag=flag;
     	list1=new ArrayList<Category>();
     	listStr=new ArrayList<String>();
     	app=ApplicationEntry.getInstance();
     	// The queue is created lazily from the application context, so later dialogs reuse one
     	// queue instead of building another.
     	if(app.requestQueue==null){
     		app.requestQueue = Volley.newRequestQueue(activity.getApplicationContext());
     	}
     }
     
     public void show(){
     	dialog = new Dialog(contxt, R.style.transparentFrameWindowStyle);
     	vDialog = LayoutInflater.from(contxt).inflate(R.layout.list_dialog,
     			null);
     	lfList = (ListView) vDialog.findViewById(R.id.lvList);
     	tv_title = (TextView) vDialog.findViewById(R.id.tv_title);
     	tv_title.setText(mes);
     	// The adapter must exist before upDateLeftLV() runs, because that method mutates these
     	// same list instances and then notifies this adapter.
     	adapter1 = new ListViewAdapter4(contxt, listStr, handler,flag,dialog,list1);
     	lfList.setAdapter(adapter1);
     	tv_cancel = (TextView) vDialog.findViewById(R.id.tv_cancel);
     	tv_cancel.setOnClickListener(new View.OnClickListener() {
     		@Override
     		public void onClick(View v) {
     			dialog.dismiss();
     		}
     	});
     	dialog.setContentView(vDialog, new ViewGroup.LayoutParams(
     			ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

     	Window dialogWindow = dialog.getWindow();
     	dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
     	dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
     	WindowManager.LayoutParams lp = dialogWindow.getAttributes();
     	lp.x = 0;
     	lp.y = activity.getWindowManager().getDefaultDisplay().getHeight();
     	lp.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽度
     	lp.height = WindowManager.LayoutParams.WRAP_CONTENT;// 高度
     	dialog.onWindowAttributesChanged(lp);
     	dialog.setCanceledOnTouchOutside(true);
     	dialog.show();
     	// Filling runs after the dialog is visible, so it opens empty and rows appear once parsing
     	// finishes. In the network branch, that happens when the response arrives.
     	upDateLeftLV();
     }
     
     private void upDateLeftLV(){
    	 // A non-empty cached string is parsed locally, and no request is sent.
    	 if(!"".equals(Const.getQuYuSelect())){
 	    	Gson gson=new Gson();
 	    	try {
 	    		// Malformed JSON is caught and logged, leaving the list empty; parsing yields null
 	    		// for the string "null", which is skipped.
 	    		Category Category1= gson.fromJson(
 	    				Const.getQuYuSelect(),Category.class);
 				if(Category1!=null && Category1.getList()!=null){
 					list1.addAll(Category1.getList());
 					// Both lists are appended in the same loop, which keeps their positions
 					// matched.
 					for (Category s : Category1.getList()) {
 						listStr.add(s.getValue());
 					}
 					Log.i(TAG, "upDateLeftLV: "+listStr.size());
 					adapter1.notifyDataSetChanged();
 				}
 			} catch (JsonSyntaxException e) {
 				e.printStackTrace();
 			}
	    }else{
	    	// For a city id of 12 this yields "parm=getdiqu&diqu=12". Only this query part is
	    	// encoded before it is appended to Config.DEFAULT_URL.
	    	String parm ="parm=getdiqu&diqu="+Const.getCityid();
    		StringRequest request = new StringRequest(
    				Config.DEFAULT_URL+StringUtil.encodeUrl(parm),
	                new Response.Listener<String>() {                   
	                    @Override
	                    public void onResponse(String response) { 
	                    	// Volley delivers this callback on the main thread, so the adapter can
	                    	// be notified directly. A null body adds nothing.
	                    	if(response!=null){
		                    	Gson gson=new Gson();
		                    	try {
									// The response goes through the same parse-and-append steps as
									// the cached branch.
									Category Category1= gson.fromJson(response,Category.class);
									if(Category1!=null && Category1.getList()!=null){
										list1.addAll(Category1.getList());
										for (Category s : Category1.getList()) {
											listStr.add(s.getValue());
										}
										Log.i(TAG, "upDateLeftLV: "+listStr.size());
										adapter1.notifyDataSetChanged();
									}
								} catch (JsonSyntaxException e) {
									e.printStackTrace();
								}
	                    	}
	                    }
	                }, new Response.ErrorListener() {
	                    @Override
	                    public void onErrorResponse(VolleyError error) {
	                    	}                
	                });
    		// Adding the request to the queue starts it asynchronously, and upDateLeftLV() returns
    		// at once.
    		app.requestQueue.add(request);
	    }
     	
     }
}
