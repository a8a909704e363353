/*
 * Shows a pull-to-refresh, endlessly scrolling list of reviews for the job whose id arrives as the
 * "key" intent extra. onCreate binds the views, wires the adapter and listeners, and posts a first
 * load. getdata asks the server for one page of ten reviews, and its response callback fills the
 * shared list that the adapter reads from. Pull-to-refresh and message 1 reset page to 1, while
 * scrolling to the end sends message 2, which advances page. getdata clears the list only for page
 * 1, so later pages are appended.
 */
package com.m.dongdaoz.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.Evaluation2;
import com.m.dongdaoz.utils.DateFormatUtil;
import com.m.dongdaoz.utils.GsonRequest;
import com.m.dongdaoz.utils.MobileStateUtil;
import com.m.dongdaoz.utils.StringUtil;
import com.m.dongdaoz.utils.SystemBarUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

public class AllEvaluationActivity2 extends Activity implements View.OnClickListener {

    @Bind(R.id.loadingview)
    View loadingview;
    @Bind(R.id.imageView_nodata)
    ImageView imageViewNodata;
    @Bind(R.id.ll)
    LinearLayout ll;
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

    /**
     * Page index for the next request, starting at 1; the handler and the refresh listener change
     * it before each getdata call.
     */
    private int page = 1;
    /**
     * Rows shown by the adapter; in this class only getdata's response callback changes it, and
     * Volley delivers that callback on the main thread.
     */
    private List<Evaluation2.DataBean> list = new ArrayList<>();
    private MyrecycleviewViewAdapter adapter;
    List<String> pingjia = new ArrayList<String>();
  /**
   * Job id sent as jobid in every request.
   */
  private  String key ;
    private boolean isLoadingMore;
    private DisplayImageOptions options;
    /**
     * Created while the activity is constructed, so it uses the main thread's looper. Message 1
     * reloads from the first page; message 2 loads the next one, e.g. page 3 becomes 4 and
     * pageIndex=4 is sent. Other codes are ignored.
     */
    private Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    page = 1;
                  getdata(page);
                    break;

                case 2:

                    page++;
                   getdata(page);
                    break;


            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtil.setSystemBarColor2(this, ContextCompat.getColor(this, R.color.main_title));
        setContentView(R.layout.activity_onlylist_cantclick2);
        ButterKnife.bind(this);
        ApplicationEntry.getInstance().addActivity(this);

        initView();
        initOption();
        initData();
        initListener();
        // Read after initView, which is fine because the first load runs from a posted task that
        // executes only after onCreate returns, so key is already set when the first URL is built.
        key = getIntent ().getStringExtra ( "key" );

    }

    /**
     * Avatar options: memory cache on, EXIF orientation respected, and RGB_565 decoding at 2 bytes
     * per pixel instead of 4 for ARGB_8888. The default photo shows while loading, on failure and
     * for an empty URL.
     */
    private void initOption() {
        // 图片加载配置选项
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                // 设置下载的图片是否缓存在内存中
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                // 图片缩放量
                .bitmapConfig(Bitmap.Config.RGB_565)
                // 设置图片的解码类型
                .resetViewBeforeLoading(true)
                .displayer(new SimpleBitmapDisplayer())
                .showImageOnLoading(R.drawable.defult_photo)
                .showImageOnFail(R.drawable.defult_photo)
                .showImageForEmptyUri(R.drawable.defult_photo)
                .build();
    }



  /**
   * The page parameter shadows the field, so callbacks test the page this request was made for.
   * Without a network, only a toast appears and nothing is sent.
   */
  public void getdata(final int page) {

    if (!MobileStateUtil.isNetworkAvailable(this)) {
      Toast.makeText(this, "当前网络不可用,请稍后再试!", Toast.LENGTH_SHORT).show();
    } else {


        // e.g. key "12" and page 2 give parm=getcommentlist&jobid=12&pageIndex=2&pageSize=10,
        // which is encoded and appended to the base URL.
        String parm="parm=getcommentlist&jobid="+key+"&pageIndex="+page+"&pageSize=10";

        String url=Config.DEFAULT_NEWURL+ StringUtil.encodeUrl(parm);
        GsonRequest<Evaluation2> gsonRequest = new GsonRequest<Evaluation2>(
         url ,
          Evaluation2.class,
          new Response.Listener<Evaluation2>() {
            @Override
            public void onResponse(Evaluation2 response) {
              // Stops the refresh spinner for every non-error response, including ones whose code
              // is not success.
              swipeRefreshLayout.setRefreshing(false);
              if (response != null) {
                // "0001" marks success; page 1 replaces the list, while later pages append to it.
                if ("0001".equals(response.getCode())) {
                    if (page == 1) {
                        list.clear();
                    }
                    // A null data array leaves the list as it stands (already emptied for page 1)
                    // and returns before the adapter is notified.
                    if (response.getData() == null) {
                        return;
                    }
                    list.addAll(response.getData());
                    // The empty-state image appears only when the whole list is empty, which in
                    // practice means page 1 returned no rows.
                    if (list.size()==0){
                        imageViewNodata.setVisibility(View.VISIBLE);
                        imageViewNodata.setBackgroundResource(R.drawable.empty_mianshi);
                    }
                    loadingview.setVisibility(View.GONE);

                } else {
                    // For a non-success code on the first page, the list becomes one fixed sample
                    // review with a rating of "5"; on later pages the list is left unchanged.
                    if (page == 1) {
                        loadingview.setVisibility(View.GONE);
                        list.clear();
                        list.add(new Evaluation2.DataBean("", "","匿名", "1,2", "整体感觉还不错", "5", "2015/9/26 18:29"));
                    }
                }
                // Redraws every row; reached after a success with data and after a non-success
                // code.
                adapter.notifyDataSetChanged();
              }

            }
          },
          new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
              // Network or parse errors are only logged; the list is left as it is.
              Log.d("AllEvaluationActivity2", "error:" + error);

            }
          });
      // 30-second timeout, zero retries and a backoff multiplier of 1.0, so a slow request fails
      // once after 30 seconds.
      gsonRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));

      // If the application's queue is null, the request is dropped and neither callback runs.
      if (ApplicationEntry.getInstance().requestQueue != null) {
        ApplicationEntry.getInstance().requestQueue.add(gsonRequest);
      }
    }
  }
    private void initListener() {
        ibBack.setOnClickListener(this);
    }

    private void initData() {

    }

    private void initView() {
        adapter = new MyrecycleviewViewAdapter();
        swipeRefreshLayout.setColorSchemeResources(R.color.main_title);
        // Posting runs the first load after onCreate returns, with the spinner turned on first.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
                getdata(page);
            }
        });
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(layoutManager);
        recycleview.setAdapter(adapter);

        // A pull resets to page 1, so the response replaces the list instead of appending to it.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                page = 1;
                getdata(page);
            }
        });
        recycleview.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Load-more triggers when the last visible position is the final item and the
                // scroll moved toward later items; e.g. with 10 items, a last visible position of
                // 9 is at least 9, so with dy 12 message 2 is sent.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                int totalItemCount = layoutManager.getItemCount();

                // dy>0 表示向下滑动
                if (lastVisibleItem >= totalItemCount - 1 && dy > 0) {
                    if (!isLoadingMore) {
                        handler.sendEmptyMessage(2);

                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        tvTitle.setText("全部评价");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibBack:
                finish();
                break;

        }
    }
    /**
     * One review row, whose fields ButterKnife fills from the item_evaluation2 view in the
     * constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.rating)
        RatingBar rating;
        @Bind(R.id.tvEvaContent)
        TextView tvEvaContent;
        @Bind(R.id.imgHead)
        RoundedImageView imgHead;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Reads the activity's list directly, so the item count and row contents always reflect that
     * list; every row uses the same ViewHolder type.
     */
    class MyrecycleviewViewAdapter extends RecyclerView.Adapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(AllEvaluationActivity2.this).inflate(R.layout.item_evaluation2, parent, false);
            ViewHolder holder = new ViewHolder(itemView);




            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ViewHolder) {
                ((ViewHolder) holder).time.setText(DateFormatUtil.getDateToString(list.get(position).getCreatetime(), "yyyy-MM-dd", "yyyy-MM-dd HH:mm"));
                ((ViewHolder) holder).tvName.setText(list.get(position).getRealname());
                // A null star string counts as 2, and "5" shows five stars; a non-numeric string
                // makes parseInt throw NumberFormatException.
                int star=Integer.parseInt(list.get(position).getStara() != null ? list.get(position).getStara() : "2");
                ((ViewHolder) holder).rating.setRating(star);
                // Loads asynchronously; with resetViewBeforeLoading set, a recycled row does not
                // keep its previous avatar while the new one loads.
                ImageLoader.getInstance().displayImage(list.get(position).getTouxiang(),((ViewHolder) holder).imgHead,  options);
                ((ViewHolder) holder).tvEvaContent.setText(list.get(position).getNeirong());
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
