/*
 * Shows a paged list of nearby jobs. onCreate binds the views, builds the RecyclerView adapter and
 * the image options, then starts loading page 1 with the refresh spinner showing. getdata sends
 * the launching intent's coordinates and the page number through the Rx API service on an IO
 * thread. Back on the main thread it either replaces mList (page 1) or appends to it, then
 * refreshes the adapter. The page, isLoadingMore and noMore fields are shared by the scroll
 * listener, the refresh listener and the footer row, and isLoadingMore keeps only one request in
 * flight. Tapping a row opens the job detail screen for that job.
 */
package com.m.dongdaoz.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.adapter.CommonAdapter2;
import com.m.dongdaoz.entity.ChildFragment2Bean;
import com.m.dongdaoz.entity.JobNearListBean;
import com.m.dongdaoz.utils.MobileStateUtil;
import com.m.dongdaoz.utils.NetWorkUtils;
import com.m.dongdaoz.utils.StringUtil;
import com.m.dongdaoz.utils.SystemBarUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JobNearListActivity extends Activity {

	/**
	 * Adapter over mList plus one footer row; getdata calls notifyDataSetChanged on it after each
	 * response whose state is 1.
	 */
	RecycleAdapter adapter;
	private CommonAdapter2<JobNearListBean.ListBean> adapter2;

	@Bind(R.id.ibBack)
	ImageButton ibBack;
	@Bind(R.id.tvTitle)
	TextView tvTitle;
	@Bind(R.id.tvSave)
	TextView tvSave;
	@Bind(R.id.imgShare)
	ImageView imgShare;
	@Bind(R.id.recycleview)
	RecyclerView recycleview;
	@Bind(R.id.swipeRefreshLayout)
	SwipeRefreshLayout swipeRefreshLayout;
	@Bind(R.id.imageView_nodata)
	ImageView imageViewNodata;
	@Bind(R.id.text_tip)
	TextView textTip;
	@Bind(R.id.ll)
	RelativeLayout ll;
	/**
	 * Last requested page, starting at 1. The scroll listener increments it before loading, and
	 * getdata steps it back when it cannot load because there is no network.
	 */
	private int page = 1;
	private String nowCity = "";
	private boolean isrefreshing = false;
	/**
	 * True while a request is in flight. getdata ignores calls while it is set, and the subscriber
	 * clears it on completion, on error, and in onNext for pages after the first.
	 */
	private boolean isLoadingMore = false;
	/**
	 * Set once a page returns fewer than 20 rows; the footer reads it to choose between its
	 * loading text and its no-more text.
	 */
	private boolean noMore = false;
	/**
	 * Kept so onDestroy can unsubscribe from the latest request; each getdata call that actually
	 * sends a request replaces it.
	 */
	private Subscription subscription;
	/**
	 * Rows shown by the adapter, in server order across pages; every adapter position below
	 * mList.size() indexes straight into it.
	 */
	private ArrayList<ChildFragment2Bean.ListBean> mList = new ArrayList<ChildFragment2Bean.ListBean>();
	/**
	 * Tints for rows without a logo image. onBindViewHolder picks one at random on every bind, so
	 * a row's colour can change when it is rebound.
	 */
	private int[] colors = { Color.parseColor("#d2e33b"), Color.parseColor("#d98ade"), Color.parseColor("#71d4f0"), Color.parseColor("#90caf9"), Color.parseColor("#d7ccc8") };

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SystemBarUtil.setSystemBarColor2(this, ContextCompat.getColor(this, R.color.main_title));
		setContentView(R.layout.activity_jobnearlist);
		ButterKnife.bind(this);
		ApplicationEntry.getInstance().addActivity(this);
		initView();
		initOption();
		// Posted to the view's queue so the spinner is set once the view is attached; it then
		// loads page 1, which is the initial value of page.
		swipeRefreshLayout.post(new Runnable() {
			@Override
			public void run() {
				swipeRefreshLayout.setRefreshing(true);
				getdata(page);
			}
		});
	}

	private void initOption() {
		// Shared by every row logo. The ddz drawable is shown while loading, for an empty URI and
		// on failure. RGB_565 and in-sample scaling keep decoded bitmaps small, and
		// resetViewBeforeLoading clears a recycled row's old logo.
		options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ddz).showImageForEmptyUri(R.drawable.ddz).showImageOnFail(R.drawable.ddz).cacheInMemory(true).cacheOnDisc(true).considerExifParams(true).imageScaleType(ImageScaleType.IN_SAMPLE_INT).bitmapConfig(Bitmap.Config.RGB_565).resetViewBeforeLoading(true).displayer(new SimpleBitmapDisplayer()).build();
	}

	private DisplayImageOptions options;

	/**
	 * The parameter page shadows the field. When offline it shows a toast, stops the spinner and,
	 * for pages after 1, undoes the scroll listener's increment. When online it ignores the call
	 * if a request is already running; otherwise the response replaces mList for page 1 and
	 * extends it for later pages.
	 */
	public void getdata(final int page) {
		if (!MobileStateUtil.isNetworkAvailable(JobNearListActivity.this)) {
			Toast.makeText(JobNearListActivity.this, "当前网络不可用,请稍后再试!", Toast.LENGTH_SHORT).show();
			swipeRefreshLayout.setRefreshing(false);
			// Example: scrolling sets page to 3 while offline, so the field goes back to 2 and the
			// next scroll asks for page 3 again.
			if (page > 1) {
				this.page = page - 1;
			}
		} else {
			if (!isLoadingMore) {
				isLoadingMore = true;
				// Coordinates come from the launching intent's latlng extra and are passed on
				// unchanged; if the extra is missing, Java's string concatenation puts the text
				// null into the query.
				String latlng = getIntent().getStringExtra("latlng");
				// The page size requested is 20; noMore below is set when fewer than 20 rows come
				// back.
				String parm = "parm=FujinJobListOrderbydistinct&BaiduZuobiao=" + latlng + "&pageSize=20&pageNum=" + page;
				// Only the query part goes through StringUtil.encodeUrl before it is appended to
				// the base URL.
				String url = Config.DEFAULT_URL + StringUtil.encodeUrl(parm);
				subscription = NetWorkUtils.getMyAPIService().getChildFragment2Bean(url).subscribeOn(Schedulers.io()) // 指定 subscribe() 发生在 IO 线程
						.observeOn(AndroidSchedulers.mainThread())// 指定 Subscriber
																// 的回调发生在主线程
						.subscribe(new Subscriber<ChildFragment2Bean>() {
							@Override
							public void onCompleted() {
								// Completion and error both clear the spinner and the in-flight
								// flag. A failed load therefore leaves mList unchanged and lets
								// the next scroll or refresh try again.
								swipeRefreshLayout.setRefreshing(false);
								isLoadingMore = false;
							}

							@Override
							public void onError(Throwable e) {
								swipeRefreshLayout.setRefreshing(false);
								isLoadingMore = false;
							}

							@Override
							public void onNext(ChildFragment2Bean fujingCompany) {
								// A response whose state is not 1 changes nothing: not the list,
								// not the no-data image, not the adapter.
								if (fujingCompany.getState() == 1) {
									// A refresh clears all earlier pages before adding page 1, so
									// the rows from a refresh are not appended to old ones.
									if (page == 1) {
										mList.clear();
										isrefreshing = false;
									} else {
										isLoadingMore = false;
									}
									if (fujingCompany.getList().size() > 0) {
										mList.addAll(fujingCompany.getList());
									}
									// Example: 20 rows back leaves noMore false, while 7 rows sets
									// it, and the footer shows the no-more text when it is next
									// bound.
									if (fujingCompany.getList().size() < 20) {
										noMore = true;
									}
									// An empty mList makes getItemCount return 0, so the no-data
									// image is the only content shown.
									if (mList.size() == 0) {
										imageViewNodata.setVisibility(View.VISIBLE);
									} else {
										imageViewNodata.setVisibility(View.GONE);
									}
									adapter.notifyDataSetChanged();
								}
							}
						});
			}
		}
	}

	private void initView() {
		final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		tvTitle.setText("附近职位");
		recycleview.setLayoutManager(layoutManager);
		adapter = new RecycleAdapter();
		recycleview.setAdapter(adapter);

		swipeRefreshLayout.setColorSchemeResources(R.color.main_title);
		// Refresh restarts from page 1. If a request is still running, getdata ignores this call
		// and the spinner stays on until that earlier request ends.
		swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				page = 1;
				getdata(page);
			}
		});
		recycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				// The footer counts as an extra item, so lastVisibleItem >= totalItemCount - 1
				// means the footer is on screen. Example: 20 jobs give 21 items, and the load
				// fires once position 20 is visible.
				int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
				int totalItemCount = layoutManager.getItemCount();
				// Triggers only on downward scroll (dy > 0) with the footer visible; page is
				// incremented before the guard in getdata, which steps it back when a load is
				// rejected for no network.
				if (lastVisibleItem >= totalItemCount - 1 && dy > 0) {
					if (isLoadingMore) {
						return;
					} else {
						page++;
						getdata(page);
					}
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		AnimateFirstDisplayListener.displayedImages.clear();
		// Stops the pending request so its callbacks do not run after unbind has nulled the views
		// they use.
		if (subscription != null) {
			subscription.unsubscribe();
		}
		ButterKnife.unbind(this);
	}

	// 加载图片
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {
		/**
		 * URIs that have already faded in once. The list is static, so all instances share it
		 * until onDestroy clears it.
		 */
		final static List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, android.view.View view, Bitmap loadedImage) {
			// Fades an image in over 500 ms only the first time its URI finishes loading; later
			// loads of the same URI show without the fade.
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
			}
		}
	}

	@OnClick(R.id.ibBack)
	public void onClick() {
		// Bound through the debounced ibBack listener; closes the screen.
		finish();
	}

	class FooterHolder extends RecyclerView.ViewHolder {
		@Bind(R.id.iv)
		ImageView iv;
		@Bind(R.id.tv)
		TextView tv;

		public FooterHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			// The cast requires the footer layout's iv drawable to be an AnimationDrawable. The
			// animation starts once per footer holder, not on every bind.
			AnimationDrawable anim = (AnimationDrawable) iv.getDrawable();
			anim.start();
		}
	}

	class ViewHolder extends RecyclerView.ViewHolder {

		@Bind(R.id.tvTitle)
		TextView tvTitle;
		@Bind(R.id.tvShang)
		TextView tvShang;
		@Bind(R.id.top)
		LinearLayout top;
		@Bind(R.id.tv_gongsiname)
		TextView tvGongsiname;
		@Bind(R.id.logo)
		RoundedImageView logo;
		@Bind(R.id.ivRenzheng)
		ImageView ivRenzheng;
		@Bind(R.id.frame)
		RelativeLayout frame;
		@Bind(R.id.companyName)
		TextView companyName;
		@Bind(R.id.tvYuanxin)
		TextView tvYuanxin;
		@Bind(R.id.xueli)
		TextView xueli;
		@Bind(R.id.jinyan)
		TextView jinyan;
		@Bind(R.id.ll2)
		LinearLayout ll2;
		@Bind(R.id.diqucn)
		TextView diqucn;
		@Bind(R.id.time)
		TextView time;
		@Bind(R.id.rootview)
		LinearLayout rootview;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			// Hides the update-time label on every row, so the time text set in onBindViewHolder
			// is never visible.
			time.setVisibility(View.GONE);
		}
	}

	class RecycleAdapter extends RecyclerView.Adapter {

		int TYPE_NORMAL = 0;
		int TYPE_FOOTER = 1;

		@Override
		public int getItemViewType(int position) {
			// The last position is always the footer, which holds because getItemCount adds
			// exactly one to a non-empty list.
			if (position + 1 == getItemCount()) {
				return TYPE_FOOTER;
			} else {
				return TYPE_NORMAL;
			}
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			RecyclerView.ViewHolder holder = null;
			View contactView;
			if (TYPE_NORMAL == viewType) {
				contactView = LayoutInflater.from(JobNearListActivity.this).inflate(R.layout.homepage_child1_item, parent, false);
				holder = new ViewHolder(contactView);
			} else if (TYPE_FOOTER == viewType) {
				contactView = LayoutInflater.from(JobNearListActivity.this).inflate(R.layout.footer, parent, false);
				holder = new FooterHolder(contactView);
			}
			return holder;
		}

		@Override public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
			if (holder instanceof ViewHolder) {
				// position is less than mList.size() here, because the footer takes the last
				// position and is handled by FooterHolder.
				final ChildFragment2Bean.ListBean bean = mList.get(position);
				((ViewHolder)holder).tvTitle.setText(bean.getBiaoti());
				if (!TextUtils.isEmpty(bean.getGongsiming())) {
					// Only the text before the first 有限公司 is shown. If that part is empty, the
					// TextView keeps whatever a recycled row set earlier.
					if (bean.getGongsiming().contains("有限公司")) {
						String[] ss = bean.getGongsiming().split("有限公司");
						if(!TextUtils.isEmpty(ss[0])){
							((ViewHolder)holder).companyName.setText(ss[0]);
						}
					} else {
						((ViewHolder)holder).companyName.setText(bean.getGongsiming());
					}
				}
				((ViewHolder)holder).diqucn.setText(bean.getDiqucn());
				// A value of 0 or 0.0, or the 不限 value, shows the placeholder text instead of the
				// raw value.
				if ("0".equals(bean.getGongzuonianxian()) || "0.0".equals(bean.getGongzuonianxian()) || "不限".equals(bean.getGongzuonianxian())) {
					((ViewHolder)holder).jinyan.setText("经验不限");
				} else {
					((ViewHolder)holder).jinyan.setText(bean.getGongzuonianxian());
				}
				// For education, an empty string also counts as unrestricted, alongside 0 and 不限.
				if (("".equals(bean.getXueli()) || "0".equals(bean.getXueli())) || "不限".equals(bean.getXueli())) {
					((ViewHolder)holder).xueli.setText("学历不限");
				} else {
					((ViewHolder)holder).xueli.setText(bean.getXueli());
				}
				// Example: a start of 5 and an end of 8 show 5千-8千, while a start of 0 or 0.0
				// shows 面议 no matter what the end value is.
				if ("0".equals(bean.getYuexinqishi()) || "0.0".equals(bean.getYuexinqishi())) {
					((ViewHolder)holder).tvYuanxin.setText("面议");
				} else {
					((ViewHolder)holder).tvYuanxin.setText(bean.getYuexinqishi() + "千-" + bean.getYuexinjiezhi() + "千");
				}
				((ViewHolder)holder).time.setText(bean.getUpdatetime());
				// Only membertype "1" shows the verified badge; any other value, null included,
				// hides it.
				if ("1".equals(bean.getMembertype())) {
					((ViewHolder)holder).ivRenzheng.setVisibility(View.VISIBLE);
				} else {
					((ViewHolder)holder).ivRenzheng.setVisibility(View.GONE);
				}
				// With a logo URL the image is loaded and the text overlay hidden.
				// clearColorFilter removes any tint left by a recycled row that used the text
				// fallback.
				if (!TextUtils.isEmpty(bean.getQiyelogo())) {
					((ViewHolder)holder).tvGongsiname.setVisibility(View.GONE);
					((ViewHolder)holder).logo.clearColorFilter();
					ImageLoader.getInstance().displayImage(bean.getQiyelogo(), ((ViewHolder)holder).logo, options);
				} else {
					String gongsiming = bean.getGongsiming();
					// Names of 4 to 6 characters show characters 0-1 and 2-3 on two lines. A null
					// name or one shorter than 4 gets the ddz drawable with no tint and no
					// overlay.
					if (gongsiming == null || gongsiming.length() < 4) {
						((ViewHolder)holder).logo.clearColorFilter();
						((ViewHolder)holder).logo.setImageResource(R.drawable.ddz);
						((ViewHolder)holder).tvGongsiname.setVisibility(View.GONE);
					} else if (gongsiming.length() <= 6) {
						((ViewHolder)holder).tvGongsiname.setVisibility(View.VISIBLE);
						((ViewHolder)holder).logo.setColorFilter(colors[new Random().nextInt(colors.length)]);

						String substring1 = gongsiming.substring(0, 2);
						String substring2 = gongsiming.substring(2, 4);
						((ViewHolder)holder).tvGongsiname.setText(substring1 + "\n" + substring2);
					} else if (gongsiming.length() > 6) {
						((ViewHolder)holder).tvGongsiname.setVisibility(View.VISIBLE);

						((ViewHolder)holder).logo.setColorFilter(colors[new Random().nextInt(colors.length)]);

						// Longer names skip the first two characters. Example: a 10-character name
						// shows indexes 2-3, then 4-5.
						String substring1 = gongsiming.substring(2, 4);
						String substring2 = gongsiming.substring(4, 6);
						((ViewHolder)holder).tvGongsiname.setText(substring1 + "\n" + substring2);
					}
				}
				// Flag 0 hides the reward badge and flags 1 to 7 map to fixed amounts. Any other
				// value, null included, shows the badge with whatever text the recycled view last
				// had.
				if ("0".equals(bean.getRewardflag())) {
					((ViewHolder)holder).tvShang.setVisibility(View.GONE);
				} else {
					((ViewHolder)holder).tvShang.setVisibility(View.VISIBLE);
					if ("1".equals(bean.getRewardflag())) {
						((ViewHolder)holder).tvShang.setText("25元");
					} else if ("2".equals(bean.getRewardflag())) {
						((ViewHolder)holder).tvShang.setText("50元");
					} else if ("3".equals(bean.getRewardflag())) {
						((ViewHolder)holder).tvShang.setText("75元");
					} else if ("4".equals(bean.getRewardflag())) {
						((ViewHolder)holder).tvShang.setText("100元");
					} else if ("5".equals(bean.getRewardflag())) {
						((ViewHolder)holder).tvShang.setText("150元");
					} else if ("6".equals(bean.getRewardflag())) {
						((ViewHolder)holder).tvShang.setText("250元");
					} else if ("7".equals(bean.getRewardflag())) {
						((ViewHolder)holder).tvShang.setText("500元");
					}
				}
				((ViewHolder)holder).rootview.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
							// position is captured at bind time and sent together with the job id
							// and member guid; the detail screen is started with request code 100.
							Intent intent = new Intent(JobNearListActivity.this, JobDetailActivity4.class);
							intent.putExtra("childfragment", 1);
							intent.putExtra("key", bean.getId());
							intent.putExtra("ckey", bean.getMemberguid());
							intent.putExtra("position", position);
							startActivityForResult(intent, 100);
					}
				});
			}
			if (holder instanceof FooterHolder) {
				// noMore decides the footer: a spinner with 加载更多 while more pages may exist, or
				// text alone once a short page has arrived.
				if (noMore) {
					((FooterHolder)holder).iv.setVisibility(View.GONE);
					((FooterHolder)holder).tv.setText("没有更多数据了");
				} else {
					((FooterHolder)holder).iv.setVisibility(View.VISIBLE);
					((FooterHolder)holder).tv.setText("加载更多");
				}
			}
		}

		@Override
		public int getItemCount() {
			// Example: 0 rows give 0 items, with no footer, and 20 rows give 21 items.
			return mList.size() == 0 ? 0 : mList.size() + 1;
		}
	}
}
