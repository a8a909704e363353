/*
 * Shows a paged list of reward records for one job: onCreate reads the job key from the intent,
 * sets up the RecyclerView and pull-to-refresh, and requests page 1. getdata sends a Volley
 * request for ten records per page, and its callback replaces the shared list on page 1 or appends
 * to it otherwise, then tells the adapter to redraw. The adapter reads that same list to build
 * each row, turning the comment, star count, date, comma-separated labels and reward amount into
 * views. A parsed response or an error hides the loading view and the spinner, and an empty list
 * after a response shows the no-data image.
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
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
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
import com.m.dongdaoz.entity.Reward;
import com.m.dongdaoz.utils.DateFormatUtil;
import com.m.dongdaoz.utils.GsonRequest;
import com.m.dongdaoz.utils.MobileStateUtil;
import com.m.dongdaoz.utils.StringUtil;
import com.m.dongdaoz.utils.SystemBarUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

//查看当前职位所有的打赏记录
public class RewardUserList extends Activity implements View.OnClickListener {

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
    /**
     * Created in initView and notified after every parsed response; it holds no rows of its own
     * and reads the activity's list field.
     */
    MyrecycleviewViewAdapter adapter;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Job id taken from the intent extra "key" and sent as jobID in every request; if the extra is
     * absent it is null and is concatenated as the text null.
     */
    private String key;
    private boolean isLoadingMore;
    /**
     * Current page, starting at 1; the refresh listener and the handler reset or advance it before
     * calling getdata.
     */
    private int page = 1;
    /**
     * Shared between the response callback, which clears or extends it, and the adapter, which
     * indexes into it; both run on the main thread because Volley delivers responses there.
     */
    private List<Reward.DataBean> list = new ArrayList<>();

    String logourl, name;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtil.setSystemBarColor2(this, ContextCompat.getColor(this, R.color.main_title));
        setContentView(R.layout.activity_onlylist_cantclick2);
        // Must run before initView, which calls methods on the bound views; with the order
        // reversed those fields are still null.
        ButterKnife.bind(this);
        ApplicationEntry.getInstance().addActivity(this);
        name = getIntent().getStringExtra("name");
        logourl = getIntent().getStringExtra("logourl");
        key = getIntent().getStringExtra("key");

        // initView must create the adapter before getdata runs, because the response callback
        // calls adapter.notifyDataSetChanged.
        initView();
        initOption();
        initData();
        initListener();
        getdata(page);
    }

    private void initData() {
    }

    private void initListener() {
        ibBack.setOnClickListener(this);
    }

    /**
     * Sets the title, attaches a vertical list layout with the adapter, and turns the spinner on
     * for the first load that onCreate starts.
     */
    private void initView() {
        tvTitle.setText("打赏记录");
        adapter = new MyrecycleviewViewAdapter();
        swipeRefreshLayout.setColorSchemeResources(R.color.main_title);
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(true);
                // Resetting to page 1 makes the response callback clear the list before adding, so
                // a pull replaces the rows rather than appending duplicates.
                page = 1;
                getdata(page);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(layoutManager);
        recycleview.setAdapter(adapter);
    }

    List<String> pingjia =new ArrayList<>();

    /**
     * Message 1 reloads from the first page; message 2 advances the field before fetching, e.g.
     * page 3 becomes 4.
     */
    private Handler handler = new Handler() {
        @Override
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

    private DisplayImageOptions options;

    /**
     * Caches decoded images in memory and on disk, decodes with in-sample scaling, and uses
     * RGB_565, which stores 2 bytes per pixel instead of the 4 of ARGB_8888.
     */
    private void initOption() {
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .resetViewBeforeLoading(true)
                .displayer(new SimpleBitmapDisplayer())
                .build();
    }

    class MyrecycleviewViewAdapter extends RecyclerView.Adapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder holder;
            View itemView = LayoutInflater.from(RewardUserList.this).inflate(R.layout.dashangjilu_item2, parent, false);
            holder = new ViewHolder(itemView);

            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // Fills a row from list[position]: an empty comment shows a system default-praise
            // text, a null flower count shows 2 stars, and a non-numeric flower or reward string
            // throws NumberFormatException. The reward amount is truncated to whole yuan, e.g.
            // "12.8" shows 12. removeAllViews clears the label views left by the row's previous
            // item, since holders are recycled.
            if (holder instanceof ViewHolder) {

                if (TextUtils.isEmpty(list.get(position).getContent())) {
                    ((ViewHolder) holder).tvMessage.setText("企业对" + list.get(position).getRealname() + "评价：系统默认好评！");
                } else {
                    ((ViewHolder) holder).tvMessage.setText("企业对" + list.get(position).getRealname() + "评价：" + list.get(position).getContent());
                }
                ((ViewHolder) holder).rating.setRating(list.get(position).getFlower() != null ? Integer.parseInt(list.get(position).getFlower()) : 2);
                ((ViewHolder) holder).time.setText(DateFormatUtil.getDateToString(list.get(position).getCreatetime(), "yyyy-MM-dd", "yyyy-MM-dd HH:mm"));
                ((ViewHolder) holder).biaoqian.removeAllViews();
                // Labels arrive as one comma-separated string and each becomes a small TextView
                // tag; e.g. "a,b" gives two tags, and a trailing comma adds none because split
                // drops trailing empty strings.
                if (!TextUtils.isEmpty(list.get(position).getCommentlable())) {
                    String[] bq = list.get(position).getCommentlable().split(",");
                    for (int i = 0; i < bq.length; i++) {
                        TextView textView = new TextView(RewardUserList.this);
                        textView.setText(bq[i]);
                        textView.setGravity(Gravity.CENTER);
                        textView.setTextColor(ContextCompat.getColor(RewardUserList.this, R.color.text9));
                        // Size is given in sp, so the tag text follows the user's font scale.
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        textView.setBackgroundResource(R.drawable.text_bg);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        // setMargins takes pixels, so the 10 px gap between tags looks smaller on
                        // denser screens.
                        params.setMargins(0, 0, 10, 0);
                        textView.setLayoutParams(params);
                        ((ViewHolder) holder).biaoqian.addView(textView);
                    }
                }
                ((ViewHolder) holder).rewardCount.setText("已打赏\n"+(int)Float.parseFloat(list.get(position).getRewardmoney())+"元");
            }
        }

        @Override
        public int getItemCount() {
            // Row count comes straight from the shared list, which is why each change to it is
            // followed by notifyDataSetChanged.
            return list.size();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tvMessage)
        TextView tvMessage;
        @Bind(R.id.biaoqian)
        LinearLayout biaoqian;
        @Bind(R.id.rating)
        RatingBar rating;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.rewardCount)
        TextView rewardCount;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor sets each field once per inflated row, not on every
            // rebind.
            ButterKnife.bind(this, itemView);
        }
    }



    /**
     * The parameter shadows the page field, so the callback's page == 1 check uses the requested
     * page, not the field. When offline, only a toast appears and no request is sent.
     */
    public void getdata(int page  ) {
        if (!MobileStateUtil.isNetworkAvailable(this)) {
            Toast.makeText(this, "当前网络不可用,请稍后再试!", Toast.LENGTH_SHORT).show();
        } else {
            // Page size is fixed at 10; the whole query is encoded by StringUtil.encodeUrl and
            // appended to the company base URL.
            String parm = "parm=GetRewardUserList&jobID=" + key + "&pageIndex=" + page + "&pageSize=10";
            String url = Config.DEFULT_COMPANY_NEWURL + StringUtil.encodeUrl(parm);
            GsonRequest<Reward> gsonRequest = new GsonRequest<Reward>(url, Reward.class, new Response.Listener<Reward>() {

                @Override
                public void onResponse(Reward response) {
                    // Stops the spinner first, whatever the response holds.
                    swipeRefreshLayout.setRefreshing(false);
                    if (response != null) {
                        // Only a code of 0001 changes the list; any other code leaves the rows as
                        // they were but still hides the loading view below.
                        if ("0001".equals(response.getCode())) {
                            if (page == 1) {
                                list.clear();
                            }
                            if (response.getData() != null) {
                                list.addAll(response.getData());
                            }
                        }
                        // The no-data image appears when the list is empty after this response,
                        // whether from an empty first page or a non-success code on the first
                        // load.
                        if (list.size() == 0) {
                            imageViewNodata.setVisibility(View.VISIBLE);
                            imageViewNodata.setBackgroundResource(R.drawable.empty_mianshi);
                        }
                        loadingview.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                    }
                }

            }, new Response.ErrorListener() {

                // A failed request stops the spinner, hides the loading view and tells the user.
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    swipeRefreshLayout.setRefreshing(false);
                    loadingview.setVisibility(View.GONE);
                    Toast.makeText(RewardUserList.this, "加载失败,请稍后再试!", Toast.LENGTH_SHORT).show();

                }
            });
            // 30-second timeout, zero retries and a backoff multiplier of 1, so a slow request
            // fails once rather than being resent.
            gsonRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1f));
            // The request is queued only when the application's shared queue exists.
            if (ApplicationEntry.getInstance().requestQueue != null) {
                ApplicationEntry.getInstance().requestQueue.add(gsonRequest);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered, and it closes the activity.
        switch (v.getId()) {
            case R.id.ibBack:
                finish();
                break;
        }

    }

}
