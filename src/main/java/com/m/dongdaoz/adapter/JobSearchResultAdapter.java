/*
 * Feeds an AdapterView with job search results, turning each list entry into one recycled card.
 * getView inflates the item layout only when no view is handed back for reuse and keeps a
 * ViewHolder in the view's tag. It then fills each field from the entry, putting fixed text in
 * place of empty or zero values. Company logos come from ImageLoader when the entry has a logo
 * URL; otherwise a text badge is drawn from part of the company name, on a colour picked from the
 * row position. setData swaps the list and triggers a redraw.
 */
package com.m.dongdaoz.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.JobSearchBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.List;

public class JobSearchResultAdapter extends BaseAdapter {
	private static final String TAG="JobSearchResultAdapter";
	private Context context;
	private List<JobSearchBean.ListBean> list;
	/**
	 * Badge background colours, picked by row position in getView.
	 */
	private int[] colors=new int[]{
			Color.parseColor("#FF4401"),
			Color.parseColor("#00ae8c"),
			Color.parseColor("#aa88b9"),
			Color.parseColor("#fcb840"),
			Color.parseColor("#f36140")};
	/**
	 * Scratch value set just before each badge background is applied; it carries nothing from one
	 * row to the next.
	 */
	private int color;
	/**
	 * Built once in the constructor and shared by every logo load.
	 */
	private DisplayImageOptions options;
	/**
	 * The list is kept by reference, and it must be non-null because getCount reads its size.
	 */
	public JobSearchResultAdapter(Context context,List<JobSearchBean.ListBean> list) {
		super();
		this.context = context;
		this.list=list;
		initOption();
	}
	/**
	 * Replaces the backing list and asks attached views to redraw from it.
	 */
	public void setData(List<JobSearchBean.ListBean> data){
		this.list=data;
		notifyDataSetChanged();
	}
	private void initOption() {
		// resetViewBeforeLoading clears a recycled ImageView before the new logo arrives, so a row
		// does not briefly show the previous row's logo.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.ddz)// 设置图片下载期间显示的图片
				.showImageForEmptyUri(R.drawable.ddz) // 设置图片Uri为空或是错误的时候显示的图片
				.showImageOnFail(R.drawable.ddz) // 设置图片加载或解码过程中发生错误显示的图片
				.cacheInMemory(true)// 设置下载的图片是否缓存在内存中
				.cacheOnDisc(true)// 设置下载的图片是否缓存在SD卡中
				.considerExifParams(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.bitmapConfig(Bitmap.Config.RGB_565)// 设置图片的解码类型
				.resetViewBeforeLoading(true)
				.displayer(new SimpleBitmapDisplayer()) // 不使用其他的样式
				.build();
	}
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so they are not stable once setData changes the list.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh = null;
		// A null convertView means no row is available for reuse, so the layout is inflated and a
		// holder is stored in its tag. Otherwise the tag set here is read back.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_list_new, null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		Log.i(TAG, "getView: "+list.get(position).getGongsiming());
		vh.biaoti.setText(list.get(position).getBiaoti());

		// The range is shown when either bound differs from "0". For example, start "5" and end
		// "8" give "5千-8千", while both "0" shows the fixed fallback text.
		if(!"0".equals(list.get(position).getYuexinqishi()) || !"0".equals(list.get(position).getYuexinjiezhi())){
			vh.yuexinqishitojieshu.setText(list.get(position).getYuexinqishi()+"千-"+list.get(position).getYuexinjiezhi()+"千");
		}else{
			vh.yuexinqishitojieshu.setText("面议");
		}
		// The update time view is hidden on every row of this list.
		vh.updatetime.setVisibility(View.GONE);
		// The name is cut before the first occurrence of the suffix literal, so "AB有限公司XY" shows
		// "AB". If nothing precedes the suffix, or the name is null, the text view keeps whatever
		// it held before.
		if(list.get(position).getGongsiming()!=null){
			if((list.get(position).getGongsiming()).contains("有限公司")){
				String[] ss=list.get(position).getGongsiming().split("有限公司");
				if(!TextUtils.isEmpty(ss[0]))
					vh.gongsiming.setText(ss[0]);
			}else{
				vh.gongsiming.setText(list.get(position).getGongsiming());
			}
		}

		// The badge image shows only when membertype is exactly "1".
		if("1".equals(list.get(position).getMembertype())){
			vh.rwnzheng.setVisibility(View.VISIBLE);
		}else{
			vh.rwnzheng.setVisibility(ImageView.GONE);
		}
		vh.diqucn.setText(list.get(position).getDiqucn());
		// "不限", "0" and an empty or null value all map to the same fallback text.
		if("不限".equals(list.get(position).getXueli()) || "0".equals(list.get(position).getXueli()) || TextUtils.isEmpty(list.get(position).getXueli())){
			vh.xueli.setText("学历不限");
		}else{
			vh.xueli.setText(list.get(position).getXueli());
		}
		// Same fallback rule as above. Any other value gets the year unit appended, so "3" shows
		// as "3年".
		if("不限".equals(list.get(position).getGongzuonianxian()) || "0".equals(list.get(position).getGongzuonianxian()) ||TextUtils.isEmpty(list.get(position).getGongzuonianxian())){
			vh.jinyan.setText("经验不限");
		}else{
			vh.jinyan.setText(list.get(position).getGongzuonianxian()+"年");
		}
		vh.diqucn.setText(list.get(position).getDiqucn());
		if(TextUtils.isEmpty(list.get(position).getFazhanjieduancn())){
			vh.fazhanjieduancn.setText("未融资");
		}else{
			vh.fazhanjieduancn.setText(list.get(position).getFazhanjieduancn());
		}
		// With no value, the text follows the position. Even positions give the first range, odd
		// multiples of three (3, 9, 15) give the second, and other odd positions (1, 5, 7) give
		// the third.
		if(TextUtils.isEmpty(list.get(position).getRenshucn())){
			if(position%2==0){
				vh.renshucn.setText("10-30人");
			}else if(position%3==0){
				vh.renshucn.setText("30-50人");
			}else{
				vh.renshucn.setText("50-100人");
			}
		}else{
			vh.renshucn.setText(list.get(position).getRenshucn());
		}
		if(TextUtils.isEmpty(list.get(position).getHangyecn())){
			vh.hangyecn.setText("其他行业");
		}else{
			vh.hangyecn.setText(list.get(position).getHangyecn());
		}

		// With no logo URL, the name length chooses the picture. A name shorter than 4 characters
		// shows the default drawable, 4 to 6 characters show a two-line badge, and longer names
		// show a badge built from later characters. An empty name changes neither view.
		if(TextUtils.isEmpty(list.get(position).getQiyelogo())){
			String s=list.get(position).getGongsiming();
			if(!TextUtils.isEmpty(s)){
				if(s.length()<4){
					vh.ll_logo.setVisibility(View.GONE);
					vh.imageview_icon.setVisibility(View.VISIBLE);
					vh.imageview_icon.setImageResource(R.drawable.ddz);
				}else if((s.length()>4 && s.length()<6) || s.length()==6 || s.length()==4){
					vh.ll_logo.setVisibility(View.VISIBLE);
					vh.imageview_icon.setVisibility(View.GONE);
					String oneText=s.substring(0,2);
					String towText=s.substring(2,4);
					vh.tv_gongsiname.setText(oneText+"\n"+towText);
					// The colour rule matches the fallback headcount: position 0 gets colors[0],
					// position 3 gets colors[1] and position 1 gets colors[2].
					if(position%2==0){
						color=colors[0];
					}else if(position%3==0){
						color=colors[1];
					}else{
						color=colors[2];
					}
					vh.tv_gongsiname.setBackgroundColor(color);
				}else if(s.length()>6){
					vh.ll_logo.setVisibility(View.VISIBLE);
					vh.imageview_icon.setVisibility(View.GONE);
					String oneText=s.substring(2,4);
					String towText=s.substring(4,6);
					vh.tv_gongsiname.setText(oneText+"\n"+towText);
					if(position%2==0){
						color=colors[0];
					}else if(position%3==0){
						color=colors[1];
					}else{
						color=colors[2];
					}
					vh.tv_gongsiname.setBackgroundColor(color);
				}
			}
		}else{
			// With a URL, the badge is hidden and ImageLoader fills the icon asynchronously,
			// showing the placeholder drawable while loading or after a failure.
			vh.ll_logo.setVisibility(View.GONE);
			vh.imageview_icon.setVisibility(View.VISIBLE);
			ImageLoader.getInstance().displayImage(list.get(position).getQiyelogo(), vh.imageview_icon, options);
		}
		Log.d(TAG, "list.get(position).getYuexinqishi()="+list.get(position).getYuexinqishi());
		return convertView;
	}

	/**
	 * Holds the item's child views. The constructor binds them all from the row once, so later
	 * getView calls skip repeated lookups.
	 */
	static class ViewHolder {

		@Bind(R.id.imageview_icon)
		RoundedImageView imageview_icon;
		@Bind(R.id.tv_gongsiname)
		TextView tv_gongsiname;
		@Bind(R.id.ll_logo)
		CardView ll_logo;
		@Bind(R.id.biaoti)
		TextView biaoti;
		@Bind(R.id.yuexinqishitojieshu)
		TextView yuexinqishitojieshu;
		@Bind(R.id.gongsiming)
		TextView gongsiming;
		@Bind(R.id.rwnzheng)
		ImageView rwnzheng;
		@Bind(R.id.updatetime)
		TextView updatetime;
		@Bind(R.id.diqucn)
		TextView diqucn;
		@Bind(R.id.jinyan)
		TextView jinyan;
		@Bind(R.id.xueli)
		TextView xueli;
		@Bind(R.id.fazhanjieduancn)
		TextView fazhanjieduancn;
		@Bind(R.id.test1)
		TextView test1;
		@Bind(R.id.renshucn)
		TextView renshucn;
		@Bind(R.id.test2)
		TextView test2;
		@Bind(R.id.hangyecn)
		TextView hangyecn;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
