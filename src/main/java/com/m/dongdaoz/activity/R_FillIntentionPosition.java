/*
 * Screen where the user picks an intended position, expected salary, work location and industry
 * category, then submits them. Each row click opens a bottom dialog, and the dialog reports the
 * choice as a Message to the shared handler, which writes the row text and stores the matching id.
 * The location dialog uses region lists that initView starts loading ahead of time and that are
 * cached in fields. tvSave checks that all four rows are filled, sends the stored ids in one
 * request and, if the reply's state is 1, opens R_FillExp.
 */
package com.m.dongdaoz.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.Category;
import com.m.dongdaoz.entity.Getdiqu;
import com.m.dongdaoz.entity.MySimpleBean;
import com.m.dongdaoz.entity.PositionRightBean;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.provider.GetCategories;
import com.m.dongdaoz.utils.BottomDialog3;
import com.m.dongdaoz.utils.CustomBottomDialog;
import com.m.dongdaoz.utils.NetUtils;
import com.m.dongdaoz.utils.NetWorkUtils;
import com.m.dongdaoz.utils.StringUtil;
import com.m.dongdaoz.view.progresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class R_FillIntentionPosition extends BaseActivityNew {

	@Bind(R.id.ibBack)
	ImageButton ibBack;
	@Bind(R.id.tvTitle)
	TextView tvTitle;
	@Bind(R.id.tvSave)
	TextView tvSave;
	@Bind(R.id.position)
	TextView position;
	@Bind(R.id.realPosition)
	RelativeLayout realPosition;
	@Bind(R.id.salary)
	TextView salary;
	@Bind(R.id.realSalary)
	RelativeLayout realSalary;
	@Bind(R.id.address)
	TextView address;
	@Bind(R.id.realAddres)
	RelativeLayout realAddres;
	@Bind(R.id.type)
	TextView type;
	@Bind(R.id.realType)
	RelativeLayout realType;
	private String jobState = "";
	/**
	 * Ids chosen in the dialogs; they start empty, are set by handler and go unchanged into the
	 * submit query.
	 */
	private String cbPositionsId = "";
	private String cbPositionsStr = "";
	private String categoryId = "";
	private String cityid = "";
	private String TAG = "Yixiangzhiwei";
	private String salaryId ="";
	private List<Category> positionList;
	private List<String> positionName;
	/**
	 * Raw JSON of the top-level region list (diqu=0), cached so the location dialog can parse it
	 * without a second request.
	 */
	private String cityLeftString = "";
	CustomBottomDialog dialog2,dialog3,dialog4;
	/**
	 * The id lists run parallel, by index, to the name lists the dialogs show, so handler can turn
	 * a reported position back into an id.
	 */
	private List<String> leftData,rightData;
	private List<Getdiqu.ListEntity> leftCity,rightCity;
	List<String> leftCityName;
	List<String> rightCityName;
	private KProgressHUD hud;
	/**
	 * The HUD is built once and reused. A label is set only when hasLabel is true, so an earlier
	 * label stays in place otherwise. Exceptions from show are caught and printed so they do not
	 * reach the caller.
	 */
	@Override
	public void showDialog(String label, boolean hasLabel) {
		if (hud == null){
			hud = new KProgressHUD(this);
			hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setCancellable(true);
		}

		try {
			if(hasLabel){
				hud.setLabel(label);
			}
			hud.show();
		}catch (Exception e){
			e.printStackTrace();
		}

	}
	@Override
	public void dismissDialog() {
		if (hud != null){
			hud.dismiss();
		}
	}
	@Override
	public void setMyContentView() {
		setContentView(R.layout.fill_intention_position);
		ApplicationEntry.getInstance().addActivity(this);
		// Binding has to follow setContentView because the binder looks up views in the layout
		// that was just inflated.
		ButterKnife.bind(this);
	}

	@Override
	public void initView() {
		tvTitle.setText("意向职位");
		tvSave.setText("下一步");
		tvSave.setVisibility(View.VISIBLE);
		// This request only caches the top-level region JSON; the second call preloads child
		// regions for "10" into the right-hand lists.
		NetUtils net = new NetUtils() {
			@Override
			protected void dataProcess(String json) {
				cityLeftString = json;
			}
		};
		String mcl = Config.DEFAULT_URL
				+ StringUtil.encodeUrl("parm=getdiqu&diqu=0");
		net.requestNet(mcl);
        getCityRightData("10");
	}

	@Override
	public void initData() {
		positionName = new ArrayList<>();
		leftCityName = new ArrayList<>();
		rightCityName = new ArrayList<>();
		leftData = new ArrayList<>();
		rightData = new ArrayList<>();
		leftCity = new ArrayList<>();
		rightCity = new ArrayList<>();
		GetCategories gc = new GetCategories(this);
		// The realType click reads the industry list from Const.getIndustryList, not from any
		// value returned here.
		gc.getIndustryCategory();
	}
	@Override
	public void initListener() {

	}

	@OnClick({R.id.ibBack, R.id.realPosition, R.id.realSalary, R.id.realAddres, R.id.realType,R.id.tvSave})
	public void onClick(View view){
		switch (view.getId()){
			case R.id.ibBack:
				finish();
				break;
			case R.id.tvSave:
				// The checks run in the order position, address, salary, type, so only the first
				// empty row is reported.
				if("".equals(position.getText().toString())) {
					Toast.makeText(R_FillIntentionPosition.this, "职位不能为空", Toast.LENGTH_SHORT).show();
				}else if("".equals(address.getText().toString())) {
					Toast.makeText(R_FillIntentionPosition.this, "工作地点不能为空",Toast.LENGTH_SHORT).show();
				}else if("".equals(salary.getText().toString())) {
					Toast.makeText(R_FillIntentionPosition.this, "期望月薪不能为空",Toast.LENGTH_SHORT).show();
				}else if ("".equals(type.getText().toString())) {
					Toast.makeText(R_FillIntentionPosition.this, "行业类别不能为空",Toast.LENGTH_SHORT).show();
				}else {
					// With salaryId "5", for example, the query contains "qiwangxinzi=5". The
					// whole query is passed through StringUtil.encodeUrl before it is appended to
					// DEFAULT_URL.
					String parms = "parm=UpdateJianliClaim&" + "memberguid="
							+ Const.getUserInfo() + "&qiwangxinzi="
							+ salaryId + "&"
							+ "diquid=" + cityid + "&"
							+ "zhiwei=" + cbPositionsId + "&"
							+ "Category=" + categoryId
							+ "&gongzuozhuangtai=" + jobState;
					Log.i(TAG, parms);
					showDialog("",false);
					String url = Config.DEFAULT_URL + StringUtil.encodeUrl(parms);
					Log.i(TAG, "onClick: "+url);
					// The request runs on the io scheduler and its callbacks run on the main
					// thread, so they can touch the HUD and show toasts. Both onError and onNext
					// dismiss the HUD. Only state 1 moves on to R_FillExp, and this activity stays
					// on the back stack.
					NetWorkUtils.getMyAPIService()
							.getMySimpleBean(url)
							.subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread())
							.subscribe(new Observer<MySimpleBean>() {
								@Override
								public void onCompleted() {

								}

								@Override
								public void onError(Throwable e) {
									dismissDialog();
									Toast.makeText(R_FillIntentionPosition.this, "提交失败，请重新提交", Toast.LENGTH_SHORT).show();
								}

								@Override
								public void onNext(MySimpleBean simpleStringBean) {
									dismissDialog();
									if(simpleStringBean.getState()==1) {
										Intent expIntent = new Intent(R_FillIntentionPosition.this, R_FillExp.class);
										startActivity(expIntent);
									}else {
										Toast.makeText(R_FillIntentionPosition.this, "提交失败，请重新提交", Toast.LENGTH_SHORT).show();
										return;
									}
								}
							});
				}
				break;

			case R.id.realPosition:
				// BottomDialog3 reports its choice through handler with what 9 and a Serializable
				// "category".
				BottomDialog3 bottomDialog3 = new BottomDialog3(this, "职位类别", this, handler,9);
				bottomDialog3.show();
				break;
			case R.id.realSalary:
				// The options are index 0 "面议" followed by "3" through "20", 19 entries in all.
				// The dialog reports the chosen index in arg2: arg2 0 gives salaryId "0", and arg2
				// 3 gives "5" with the text "5千以上".
				leftData.clear();
				leftData.add("面议");
				for (int i=3;i<=20;i++){
					leftData.add(i+"");
				}
				dialog2 = new CustomBottomDialog(leftData,null,this,this,"期望薪资（月薪：千元）",handler,5);
				dialog2.createDialog().show();
				break;
			case R.id.realAddres:
				getCityLeftData();
				break;
			case R.id.realType:
                // The list is read on every click, and its order sets the indices that handler
                // case 6 resolves.
                positionList = Const.getIndustryList();
                positionName.clear();
                if (positionList.size() > 0) {
                    for (Category category : positionList) {
                        positionName.add(category.getValue());
                    }
                }
                dialog4 = new CustomBottomDialog(positionName,null,this,this,"行业类别",handler,6);
                dialog4.createDialog().show();
				break;
		}
	}
	/**
	 * Replaces rightCity and rightCityName with the children of diquid. If the location dialog
	 * exists, its right column is refreshed with the new names.
	 */
	private void getCityRightData(String diquid) {
		String parm = "parm=getdiqu&diqu="+diquid;
		new NetUtils(){
			@Override
			protected void dataProcess(String json) {
				Gson gson = new Gson();
				Getdiqu getdiqu = gson.fromJson(json,Getdiqu.class);
				rightCityName.clear();
				rightCity.clear();
				rightCity.addAll(getdiqu.getList());
				for (Getdiqu.ListEntity l:rightCity){
					rightCityName.add(l.getValue());
				}
				if (dialog3 != null){
					dialog3.notice(rightCityName);
				}
			}
		}.requestNet(Config.DEFAULT_URL + StringUtil.encodeUrl(parm));
	}

	/**
	 * Creates and shows dialog3 over the shared name lists, then fills the left list from the
	 * cached JSON or, if the cache is empty, fetches the JSON first. In both branches the children
	 * of the first left region are loaded, so the right column matches the default left selection.
	 */
	private void getCityLeftData(){
		dialog3 = new CustomBottomDialog(leftCityName,rightCityName,this,this,"工作地点",handler,8);
		dialog3.createDialog();
		dialog3.showDialog();
		if (!TextUtils.isEmpty(cityLeftString)) {
			Gson gson = new Gson();
			Getdiqu getdiqu = gson.fromJson(cityLeftString, Getdiqu.class);
			leftCity.clear();
			leftCityName.clear();
			leftCity.addAll(getdiqu.getList());
			for(Getdiqu.ListEntity l:leftCity){
				leftCityName.add(l.getValue());
			}
			dialog3.notice2(leftCityName);
			getCityRightData(leftCity.get(0).getId());
		}else{
			NetUtils net = new NetUtils() {
				@Override
				protected void dataProcess(String json) {
					// The response is cached here too, so later openings take the parse-only
					// branch.
					cityLeftString = json;
					Gson gson = new Gson();
					Getdiqu getdiqu = gson.fromJson(cityLeftString, Getdiqu.class);
					leftCity.clear();
					leftCityName.clear();
					leftCity.addAll(getdiqu.getList());
					for(Getdiqu.ListEntity l:leftCity){
						leftCityName.add(l.getValue());
					}
					dialog3.notice2(leftCityName);
					getCityRightData(leftCity.get(0).getId());
				}
			};
			String mcl = Config.DEFAULT_URL
					+ StringUtil.encodeUrl("parm=getdiqu&diqu=0");
			net.requestNet(mcl);

		}
	}

	/**
	 * The what codes 5, 6, 8 and 9 match the numbers passed to the dialogs created in onClick. For
	 * 5 and 8, a bundle "id" of "queding" marks a confirmed choice.
	 */
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what){
				case 5:
					List<String> newDate = new ArrayList<>();
					dialog2.notice(newDate);
					if ("queding".equals(msg.getData().getString("id"))){
						if ("面议".equals(leftData.get(msg.arg2))){
							salary.setText("面议");
							salaryId = "0";
						}else{
							salary.setText(leftData.get(msg.arg2)+"千以上");
							salaryId = leftData.get(msg.arg2)+"";
						}
					}
					break;
				case 6:
					// Case 6 has no confirm check: every message sets both the industry text and
					// categoryId.
					type.setText(positionList.get(msg.arg2).getValue());
					categoryId = positionList.get(msg.arg2).getId();
					break;
				case 8:
					if("queding".equals(msg.getData().getString("id"))){
						address.setText(rightCity.get(msg.arg2).getValue());
						cityid = rightCity.get(msg.arg2).getId();
					}else{
						// A message that is not a confirmation means the left column selection
						// changed. arg1 is the left index, and its children are loaded into the
						// right column.
						String id = leftCity.get(msg.arg1).getId();
						getCityRightData(id);
					}
					break;
				case 9:
					PositionRightBean.ListBean category = (PositionRightBean.ListBean) msg.getData().getSerializable("category");
					// The position row shows getZhiwei, while getId goes into cbPositionsId for
					// the submit query.
					position.setText(category.getZhiwei());
					cbPositionsId = category.getId();
					break;
			}
		}
	};

}
