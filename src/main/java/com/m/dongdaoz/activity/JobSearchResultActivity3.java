/*
 * Runs a job search screen with three views of the same result state: a history and hot-tag panel,
 * a suggestion list that refreshes on each keystroke, and a drop-down filter menu over a paged
 * RecyclerView of jobs. Keyword actions call getMoHuSearch directly. Menu picks and the city popup
 * post Messages to handler, which updates the shared filter fields (diquid, zhiweiid, yuexinid,
 * jinyanid, xueliid) and starts page 1 through getMoHuSearch or getJobs. Both search paths share
 * pageCount, mList, noMore and the isrefreshing/isLoadingMore pair, so only one page request runs
 * at a time. Each click handler switches the visibility of sl, search and dropdownmenu itself, and
 * results reach the adapters on the main thread.
 */
package com.m.dongdaoz.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.adapter.CityListAdapter;
import com.m.dongdaoz.adapter.CommonAdapter2;
import com.m.dongdaoz.adapter.JingYanAdapter;
import com.m.dongdaoz.adapter.PositionLeftAdapter;
import com.m.dongdaoz.adapter.PositionRightAdapterNew;
import com.m.dongdaoz.adapter.QuyuLeftAdapter;
import com.m.dongdaoz.adapter.QuyuRightAdapterNew;
import com.m.dongdaoz.adapter.SearchHistoryAdapter2;
import com.m.dongdaoz.adapter.XueLiAdapter;
import com.m.dongdaoz.adapter.YueXinAdapter;
import com.m.dongdaoz.entity.EventBean;
import com.m.dongdaoz.entity.Getdiqu;
import com.m.dongdaoz.entity.HotSearchBean;
import com.m.dongdaoz.entity.JobSearchBean;
import com.m.dongdaoz.entity.JobSearchResultBean;
import com.m.dongdaoz.entity.MoHuBean;
import com.m.dongdaoz.entity.PositionLeftBean;
import com.m.dongdaoz.entity.PositionRightBean;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.utils.CompanyLogoLoadingUtil;
import com.m.dongdaoz.utils.DisplayUtils;
import com.m.dongdaoz.utils.GsonRequest;
import com.m.dongdaoz.utils.MobileStateUtil;
import com.m.dongdaoz.utils.MyListView;
import com.m.dongdaoz.utils.NetWorkUtils;
import com.m.dongdaoz.utils.StringUtil;
import com.m.dongdaoz.utils.SystemBarUtil;
import com.m.dongdaoz.view.DropDownMenu;
import com.m.dongdaoz.view.FlowLayout;
import com.m.dongdaoz.view.MyGridView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JobSearchResultActivity3 extends Activity {

    @Bind(R.id.back)
    ImageView back;


    @Bind(R.id.dropdownmenu)
    DropDownMenu dropdownmenu;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.lay1)
    LinearLayout lay1;
    @Bind(R.id.edtKey)
    EditText edtKey;
    @Bind(R.id.cancle)
    TextView cancle;
    @Bind(R.id.flowlayout)
    FlowLayout flowlayout;
    @Bind(R.id.search)
    LinearLayout search;
    @Bind(R.id.searchPositionLv)
    ListView searchPositionLv;
    @Bind(R.id.sl)
    ScrollView sl;

    @Bind(R.id.tvNonHistory)
    TextView tvNonHistory;
    @Bind(R.id.lvHistory)
    MyListView lvHistory;
    @Bind(R.id.llCleanHistory)
    LinearLayout llCleanHistory;


    /**
     * Inflated in initView and handed to dropdownmenu as the body under the tabs. It holds
     * swipeRefreshLayout, recycleview, ll and the no-data views, which are found through it rather
     * than bound by ButterKnife.
     */
    private View contentView;
    private LinearLayoutManager layoutManager;
    private RecycleViewAdapter adapter;


    /**
     * Menu panels in tab order: area, position, conditions. The order must match the titls array
     * that is passed to setDropDownMenu with them.
     */
    private List<View> viewList;


    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recycleview;
    RelativeLayout ll;


    ImageView imageViewNodata;
    TextView textTip;


    /**
     * Two-column pickers: a left click loads the right column for the chosen id, and a right click
     * applies the filter through handler.
     */
    private ListView areaLeftLv, areaRightLv,positionLeftLv,positionRightLv;
    private QuyuLeftAdapter areaLeftAdapter;
    private QuyuRightAdapterNew areaRightAdapter;
    private List<Getdiqu.ListEntity> areaLeftList, areaRightList;

    private List<PositionLeftBean.ListBean> positionLeftList;
    private List<PositionRightBean.ListBean> positionRightList;
    private PositionLeftAdapter positionLeftAdapter;
    private PositionRightAdapterNew positionRightAdapter;

    private MyGridView gridView0, gridView1, gridView2; // 网格
    private YueXinAdapter adapter00; // 适配器
    private JingYanAdapter adapter11;
    private XueLiAdapter adapter22;
    private int position0, position1;
    private LinearLayout llay;

    /**
     * Area id sent as diquid by both search requests. It starts as "10", is replaced in onCreate
     * by Const.getNowCity() when that is non-empty, and later changes through handler cases 0 and
     * 3.
     */
    private String diquid = "10";
    private String pvalue;

    private TextView sure;
    private int lastItem;


    /**
     * Sent as pagesize. The noMore checks compare each page against a literal 10, so a change here
     * needs a matching change in those checks.
     */
    private int pageSize = 10;
    /**
     * One-based page number. Each new search resets it to 1 and onScrolled raises it by one. Page
     * 1 clears mList before new rows are added, and later pages append.
     */
    private int pageCount = 1;
    private static final String TAG = "JobSearch";

    /**
     * Rows behind RecycleViewAdapter. The adapter adds one footer row after them whenever the list
     * is non-empty.
     */
    List<JobSearchBean.ListBean> mList = new ArrayList<>();

    private int[] colors = new int[]{Color.parseColor("#FF4401"),
            Color.parseColor("#00ae8c"), Color.parseColor("#aa88b9"),
            Color.parseColor("#fcb840"), Color.parseColor("#f36140")};

    /**
     * These lists are shared by reference with adapter00, adapter11 and adapter22.
     * getPopWindowData therefore refills them in place with clear and addAll, and the adapters see
     * the new rows after notifyDataSetChanged.
     */
    private List<JobSearchResultBean.ListYuexinBean> listYuexin = new ArrayList<JobSearchResultBean.ListYuexinBean>();
    private List<JobSearchResultBean.ListxueliBean> listxueli = new ArrayList<JobSearchResultBean.ListxueliBean>();
    private List<JobSearchResultBean.ListjingyanBean> listjingyan = new ArrayList<JobSearchResultBean.ListjingyanBean>();
    private List<PositionLeftBean.ListBean> zhiweileftlist = new ArrayList<PositionLeftBean.ListBean>();


    private String defaultid = "";
    /**
     * Keyword sent as biaoti in the fuzzy search. It is set from the typed text, a hot tag, a
     * history row or a suggestion row.
     */
    private String biaoti = "";

    private ApplicationEntry app;
    private String hotposition[];
    private PopupWindow popwindow3;
    private int position2 = 0;


    /**
     * Display values of the chosen salary, experience and education items. The matching ids
     * further down are the values that go into requests.
     */
    private String yuexinvalue = "";
    private String jinyanvalue = "";
    private String xuelivalue = "";
    private boolean isFirstClick3 = true;

    private List<Getdiqu.ListEntity> citylist = new ArrayList<Getdiqu.ListEntity>();

    private ListView cityListView;
    private CityListAdapter cityListAdapter;
    private DisplayImageOptions options;
    private PopupWindow popupWindow4;

    /**
     * isrefreshing and isLoadingMore are set together when a page request starts and cleared
     * together in its onNext or onError. noMore is read when the footer row binds.
     */
    private boolean isrefreshing = false;
    private boolean isLoadingMore = false;
    private boolean noMore = false;
    private View footView;
    RelativeLayout rl_footview;
    ProgressBar pb_footview;
    TextView tv_footview;

    /**
     * An empty id means no filter: the request then sends the parameter with nothing after "=".
     */
    private String xueliid = "";
    private String jinyanid = "";
    private String yuexinid = "";
    private String zhiweiid="";
    private String zhiwei = "";
    private String cityid = "";
    private String cityvalue = "";
    private String positionId = "";
    private String cityId = "";
    private String salary = "";

    private List<HotSearchBean.ListBean> hotsearchList = new ArrayList<HotSearchBean.ListBean>();

    /**
     * Stays true until the first page request starts. Until then the cancel button closes the
     * screen instead of returning to results.
     */
    private boolean isFirstSearch = true;
    private List<String> hotSearch;
    /**
     * Built by initHistory from the stored history string. Its indexes match the rows of
     * lvHistory, which is how a history click finds its keyword.
     */
    private String[] hisArrays;
    private SearchHistoryAdapter2 historyAdapter;


    /**
     * The order of calls matters: bind before initView, which reads bound views, and initView
     * before initHistory, because initHistory calls adapter.notifyDataSetChanged and initView
     * creates adapter. The first data requests for the menu panels start inside initView.
     */
    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        //设置状态栏颜色
        SystemBarUtil.setSystemBarColor2(this, ContextCompat.getColor(this, R.color.main_title));
        setContentView(R.layout.activity_searchresult2);
        ButterKnife.bind(this);
        app = (ApplicationEntry) getApplication();
        ApplicationEntry.getInstance().addActivity(this);

        initView();

        initGridViewData();
        initHistory();
        initEditText();
        initOption();
        initListener();
        // This runs after initView, so the area requests already started there read
        // Const.getNowCity() themselves; the first search uses the updated diquid.
        if (!TextUtils.isEmpty(Const.getNowCity())) {
            diquid = Const.getNowCity();
        }

        // mList is created with the field, so on a fresh instance this takes the clear branch.
        // Either way the result list starts empty.
        if (mList == null) {
            mList = new ArrayList<JobSearchBean.ListBean>();
        } else {
            mList.clear();
        }

        // Builds the city popup and starts the city list request. The area tab's change-city
        // button calls this again before each showing, so every showing rebuilds the popup and
        // reloads the list.
        initPopWindow4();

    }

    /**
     * History lives in the "history_strs" preferences under "history" as one comma-joined string
     * with the newest entry first. An empty string shows the placeholder text and hides the list
     * and its clear button.
     */
    private void initHistory() {
        SharedPreferences sp = getSharedPreferences("history_strs", Context.MODE_PRIVATE);
        String save_history = sp.getString("history", "");
        if (TextUtils.isEmpty(save_history)) {
            lvHistory.setVisibility(View.GONE);
            llCleanHistory.setVisibility(View.GONE);
            tvNonHistory.setVisibility(View.VISIBLE);
            tvNonHistory.setText("暂无搜索记录");
        } else {
            lvHistory.setVisibility(View.VISIBLE);
            llCleanHistory.setVisibility(View.VISIBLE);
            tvNonHistory.setVisibility(View.GONE);
            // split drops trailing empty strings. For example, saving "文员" and then "司机" stores
            // "司机,文员,", which splits into two rows, "司机" and "文员". A keyword that contains a comma
            // is shown as separate rows.
            hisArrays = save_history.split(",");
            historyAdapter = new SearchHistoryAdapter2(JobSearchResultActivity3.this, hisArrays);
            lvHistory.setAdapter(historyAdapter);
            // lvHistory receives a new adapter over the new array on each call. This notify
            // targets the results adapter, which must already exist.
            adapter.notifyDataSetChanged();
        }
    }

    private void initGridViewData() {
        getHotSearch();
    }

    /**
     * Adds eight fixed tags to flowlayout. Tapping a tag runs the same steps as a typed search:
     * set the keyword, reset to page 1, search, save it to history and switch to results.
     */
    private void getHotSearch() {
        hotSearch = new ArrayList<>();
        hotSearch.add("销售代表");
        hotSearch.add("销售助理");
        hotSearch.add("美容师");
        hotSearch.add("文员");
        hotSearch.add("客服专员");
        hotSearch.add("司机");
        hotSearch.add("销售总监");
        hotSearch.add("销售经理");

        // Each TextView is sized in dp through DisplayUtils.dip2px and gets right and top margins,
        // so the tags wrap with even gaps.
        for (final String title : hotSearch) {
            final TextView text = new TextView(this);
            text.setText(title);
            text.setPadding(DisplayUtils.dip2px(this, 11.5f), DisplayUtils.dip2px(this, 9), DisplayUtils.dip2px(this, 11.5f), DisplayUtils.dip2px(this, 9));
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            text.setTextColor(Color.parseColor("#666666"));
            text.setBackgroundResource(R.drawable.bg_e6e6e6);
            LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params3.setMargins(0, DisplayUtils.dip2px(this, 10), DisplayUtils.dip2px(this, 10), 0);
            text.setLayoutParams(params3);
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // edtKey.setText runs the TextWatcher at once. That handler shows the
                    // suggestion panel, hides the menu and requests suggestions, so the visibility
                    // lines below have to come after setText to leave the results showing.
                    biaoti = text.getText().toString();
                    edtKey.setText(biaoti);
                    pageCount = 1;
                    getMoHuSearch();
                    save(biaoti);
                    cancle.setVisibility(View.GONE);
                    sl.setVisibility(View.GONE);
                    search.setVisibility(View.GONE);
                    dropdownmenu.setVisibility(View.VISIBLE);
                    // The box stops taking focus until the user taps it again. The edtKey case in
                    // onClick makes it focusable again.
                    edtKey.setFocusable(false);
                    InputMethodManager imm = (InputMethodManager)
                            getSystemService(INPUT_METHOD_SERVICE);
                    // toggleSoftInput flips the keyboard state. Here the keyboard is expected to
                    // be open from typing, so the toggle closes it.
                    imm.toggleSoftInput(
                            0,
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
            });
            flowlayout.addView(text);

        }
    }

    /**
     * 编辑框的事件监听
     */
    private boolean isPositionSelect = false;
    private boolean isMohu = true;

    /**
     * The editor action handles the keyboard's search key, and the TextWatcher drives the panel
     * switching and suggestion requests as the text changes.
     */
    private void initEditText() {
        edtKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action whether or not a search starts. Other
                // actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }

                    // An empty box only shows a toast. A non-empty box runs the same steps as a
                    // hot-tag tap, except that the keyboard was already hidden above.
                    if (!TextUtils.isEmpty(edtKey.getText().toString())) {
                        biaoti = edtKey.getText().toString();
                        pageCount = 1;
                        getMoHuSearch();
                        save(biaoti);
                        cancle.setVisibility(View.GONE);
                        sl.setVisibility(View.GONE);
                        search.setVisibility(View.GONE);
                        dropdownmenu.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(JobSearchResultActivity3.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
                return false;
            }
        });

        edtKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // This runs on every change, including text set by code. isPositionSelect
                // suppresses it after a menu position pick, so handler case 1 can write the
                // position name into the box without opening suggestions. An empty box shows sl;
                // any other text shows the suggestion list and requests matches.
                if (!isPositionSelect) {
                    if (TextUtils.isEmpty(charSequence)) {
                        sl.setVisibility(View.VISIBLE);
                        search.setVisibility(View.GONE);
                        dropdownmenu.setVisibility(View.GONE);
                    } else {
                        search.setVisibility(View.VISIBLE);
                        sl.setVisibility(View.GONE);
                        dropdownmenu.setVisibility(View.GONE);

                        //模糊搜索
                        getMohuListData(charSequence.toString());


                    }


                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Blank text is ignored. An exact duplicate returns early, so a repeated keyword keeps its old
     * place rather than moving to the front. New keywords are prepended and written with commit,
     * which writes synchronously, and the history list is then rebuilt.
     */
    public void save(String text) {

        // The trim only decides whether the text is blank. The text is stored and compared
        // untrimmed.
        if (!text.trim().equals("")) {
            SharedPreferences sp = getSharedPreferences("history_strs", Context.MODE_PRIVATE);
            String save_Str = sp.getString("history", "");
            // This local array shadows the field of the same name. The field changes only when
            // initHistory runs afterwards.
            String[] hisArrays = save_Str.split(",");

            for (int i = 0; i < hisArrays.length; i++) {
                if (hisArrays[i].equals(text)) {
                    return;
                }
            }
            // Example: with "文员," stored, saving "司机" writes "司机,文员,".
            String hisString = text + "," + save_Str;
            sp.edit().putString("history", hisString).commit();

            initHistory();

        }

    }

    private List<MoHuBean.ListBean> mohuList;
    private CommonAdapter2<MoHuBean.ListBean> mohuAdapter;

    /**
     * Requests position names that match the typed text in the current city and shows them in
     * searchPositionLv with a count header. Errors are ignored and leave the previous suggestions
     * in place.
     */
    private void getMohuListData(String s) {
        // The raw text and the city id go into parm, and the whole parm string then passes through
        // StringUtil.encodeUrl before it is appended to the base URL.
        final String parm = "parm=SearZhiweiMc&name=" + s + "&diquId=" + Const.getNowCity();
        String url = Config.DEFAULT_URL + StringUtil.encodeUrl(parm);
        NetWorkUtils.getMyAPIService().getMohubean(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MoHuBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MoHuBean moHuBean) {
                        // State 1 replaces the list, state 0 empties it, and any other state keeps
                        // the old rows. The header and count below still update in every case.
                        if (moHuBean.getState() == 1) {
                            mohuList.clear();
                            if (moHuBean.getList() != null) {
                                mohuList.addAll(moHuBean.getList());
                            }
                        } else if (moHuBean.getState() == 0) {
                            mohuList.clear();
                        }
                        // The header reads the box at response time rather than the text that was
                        // requested. Text longer than 6 characters shows its first 5 followed by
                        // "...": "销售代表助理专员" (8 characters) becomes "销售代表助...", while exactly 6
                        // characters show in full.
                        String s = "搜索到与\"<font color='#01D9AE'>" + (edtKey.getText().length() > 6 ? edtKey.getText().toString().substring(0, 5) + "..." : edtKey.getText().toString()) + "</font>\"相关";
                        tv1.setText(Html.fromHtml(s));
                        tv2.setText("共" + mohuList.size() + "条结果");

                        mohuAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * The popup covers the screen with MATCH_PARENT in both directions. The background drawable,
     * outside-touchable and focusable settings let a touch outside or the back key close it.
     */
    private void initPopWindow4() {
        getCityList();
        View conentView = LayoutInflater.from(JobSearchResultActivity3.this).inflate(R.layout.selectcity, null);
        popupWindow4 = new PopupWindow(JobSearchResultActivity3.this);
        popupWindow4.setContentView(conentView);
        popupWindow4.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow4.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow4.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        popupWindow4.setTouchable(true);
        popupWindow4.setBackgroundDrawable(new BitmapDrawable());
        popupWindow4.setOutsideTouchable(true);
        popupWindow4.setFocusable(true);
        cityListView = (ListView) conentView.findViewById(R.id.citylistview);
        cityListAdapter = new CityListAdapter(JobSearchResultActivity3.this, citylist);
        cityListView.setAdapter(cityListAdapter);

        cityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A city pick stores the city in Const, posts an EventBus event that carries its
                // name, reloads the left area column for that city, and sends handler what 3 so
                // the results restart with the new diquid.
                String id = citylist.get(i).getId();
                String value = citylist.get(i).getValue();
                Const.setNowCity(id);
                Const.setNowCityName(value);
                Bundle bundle111 = new Bundle();
                bundle111.putString("nowcityname", Const.getNowCityName());
                EventBus.getDefault().post(new EventBean(EventBean.POSTDATA, "设置首页城市名", bundle111));

                getLeftDiquData(id);

                Message msg = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.putString("cityid", id);
                bundle.putString("cityvalue", value);
                msg.what = 3;
                msg.setData(bundle);
                handler.sendMessage(msg);

                if (popupWindow4 != null && popupWindow4.isShowing()) {
                    // The right area column goes back to its first row because the area lists now
                    // belong to a different city.
                    areaRightAdapter.setSelectedPosition(0);
                    areaRightAdapter.notifyDataSetChanged();
                    popupWindow4.dismiss();
                }
            }
        });

        ImageView bigx = (ImageView) conentView.findViewById(R.id.bigx);
        bigx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow4 != null && popupWindow4.isShowing()) {
                    popupWindow4.dismiss();
                }
            }
        });

    }

    /**
     * Loads the top-level city list with a Volley string request and Gson. Volley errors are
     * ignored. On a JSON syntax error the exception is printed, and because the clear comes after
     * parsing, the previous city list stays.
     */
    private void getCityList() {
        String parms = "parm=getdiqu&diqu=0";
        StringRequest request = new StringRequest(Config.DEFAULT_URL + StringUtil.encodeUrl(parms), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                try {
                    Getdiqu getCityId = gson.fromJson(response, Getdiqu.class);


                    citylist.clear();
                    if (getCityId != null && getCityId.getList() != null) {
                        citylist.addAll(getCityId.getList());
                    }
                    cityListAdapter.notifyDataSetChanged();
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        app.requestQueue.add(request);

    }

    /**
     * 获取城市左右的数据
     */
    private void getLeftDiquData(String id) {
        // Fills the left area column for the given city, selects its first row, and then loads the
        // right column for that first entry. A null response or a state other than "1" changes
        // nothing.
        String parm = "parm=getdiqu&diqu=" + id;
        String url = Config.DEFAULT_URL + StringUtil.encodeUrl(parm);
        NetWorkUtils.getMyAPIService().getdiqu(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Getdiqu>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Getdiqu response) {
                        if (response == null) {
                            return;
                        }

                        // Getdiqu reports its state as a string, so the check compares it with
                        // "1". MoHuBean and JobSearchBean are compared with the int 1.
                        if ("1".equals(response.getState())) {
                            areaLeftList.clear();
                            if (response.getList() != null) {
                                areaLeftList.addAll(response.getList());
                                areaLeftAdapter.setSelectedPosition(0);
                                areaLeftAdapter.notifyDataSetChanged();
                                String id = response.getList().get(0).getId();
                                getRightDiquData(id);
                            }
                        }
                    }
                });
    }

    /**
     * 获取城市右边的数据
     */
    private void getRightDiquData(String id) {
        // Replaces the right area column for the given left id. It does not change the right
        // adapter's selection; the callers set that.
        String parm = "parm=getdiqu&diqu=" + id;
        String url = Config.DEFAULT_URL + StringUtil.encodeUrl(parm);
        NetWorkUtils.getMyAPIService().getdiqu(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Getdiqu>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Getdiqu response) {
                        if (response == null) {
                            return;
                        }
                        if ("1".equals(response.getState())) {
                            areaRightList.clear();
                            if (response.getList() != null) {
                                areaRightList.addAll(response.getList());
                            }
                            areaRightAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * On page 1 the request is posted to swipeRefreshLayout, so setRefreshing(true) runs from the
     * view's message queue and the spinner shows even when this is called right after the view is
     * created. Later pages skip the spinner and call the request directly.
     */
    private void getMoHuSearch() {
        if (pageCount == 1) {
            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    swipeRefreshLayout.setRefreshing(true);
                    requestFuzzySearch();
                }
            });
        } else {
            requestFuzzySearch();
        }
    }

    /**
     * Fetches one page of keyword results with all current filters and either replaces or extends
     * mList depending on pageCount.
     */
    private void requestFuzzySearch() {

        rl_footview.setVisibility(View.VISIBLE);
        // Either flag means a page is already loading, so this call does nothing. The footer
        // visibility above is set anyway.
        if (isLoadingMore || isrefreshing) {
            return;
        }
        isFirstSearch = false;
        isrefreshing = true;
        isLoadingMore = true;
        // Refreshes and paging repeat the fuzzy search from now on.
        isMohu = true;
        // Example with biaoti "文员", diquid "10", no other filters and page 2:
        // parm=mohusearchjobNew&biaoti=文员&diquid=10&zhiwei=&nianxian=&xingyudu=&yuexin=&xueli=&pagesize=10&pagenum=2.
        // Note that zhiwei carries zhiweiid and nianxian carries jinyanid.
        String parm = "parm=mohusearchjobNew&biaoti=" + biaoti +
                "&diquid=" + diquid + "&zhiwei=" + zhiweiid + "&nianxian=" + jinyanid + "&xingyudu=&yuexin="
                + yuexinid + "&xueli=" + xueliid + "&pagesize=" + pageSize + "&pagenum=" + pageCount;
        String url = Config.DEFAULT_URL + StringUtil.encodeUrl(parm);

        Log.d(TAG, parm);
        Log.d(TAG, "url=" + url);
        NetWorkUtils.getMyAPIService().getJobSearchBean(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JobSearchBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i(TAG, "onError: ");
                        swipeRefreshLayout.setRefreshing(false);
                        isLoadingMore = false;
                        isrefreshing = false;
                    }

                    @Override
                    public void onNext(JobSearchBean response) {
                        swipeRefreshLayout.setRefreshing(false);

                        isLoadingMore = false;
                        isrefreshing = false;
                        if (response == null) {
                            return;
                        }

                        // The flags and the spinner are already reset above, so even a null or
                        // failed response lets the next refresh or scroll start a request.
                        if (response.getState() == 1) {
                            if (pageCount == 1) {
                                mList.clear();
                            }
                            if (response.getList() != null) {
                                // A page shorter than 10 marks the end: 7 rows set noMore to true
                                // and the footer shows its end text. A full 10 keeps noMore false,
                                // and the next page decides.
                                noMore = response.getList().size() >= 10 ? false : true;
                                mList.addAll(response.getList());
                            }

                        } else {
                            // Any state other than 1 stops further paging through the footer text.
                            // On page 1 nothing matched, so the previous results go.
                            noMore = true;
                            if (pageCount == 1) {
                                mList.clear();
                            }

                        }
                        adapter.notifyDataSetChanged();
                        // ll and the no-data image show only when mList is empty. No footer row
                        // appears then, because getItemCount returns 0.
                        ll.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
                        if (mList.size() == 0) {
                            imageViewNodata.setVisibility(View.VISIBLE);
                        } else {
                            imageViewNodata.setVisibility(View.GONE);
                        }

                    }
                });


    }

    /**
     * Loads the salary, experience and education choices for the condition panel with a single
     * request. With no network it shows a toast and requests nothing, which leaves the grids
     * empty.
     */
    private void getPopWindowData() {
        if (!MobileStateUtil.isNetworkAvailable(JobSearchResultActivity3.this)) {
            Toast.makeText(JobSearchResultActivity3.this, "当前网络不可用,请稍后再试!",
                    Toast.LENGTH_SHORT).show();
        } else {
            // Each of the three lists is replaced only when the response includes it, so a missing
            // list keeps its earlier rows.
            String parm = "parm=SearchTiaojian";
            String url = Config.DEFAULT_URL + StringUtil.encodeUrl(parm);
            GsonRequest<JobSearchResultBean> gsonRequest = new GsonRequest<JobSearchResultBean>(url,
                    JobSearchResultBean.class, new Response.Listener<JobSearchResultBean>() {
                @Override
                public void onResponse(JobSearchResultBean response) {
                    if (response == null) {
                        return;
                    }
                    if ("1".equals(response.getState())) {
                        if (response.getListxueli() != null) {
                            listxueli.clear();
                            listxueli.addAll(response.getListxueli());
                            adapter22.notifyDataSetChanged();
                        }
                        if (response.getListYuexin() != null) {
                            listYuexin.clear();
                            listYuexin.addAll(response.getListYuexin());
                            adapter00.notifyDataSetChanged();
                        }
                        if (response.getListjingyan() != null) {
                            listjingyan.clear();
                            listjingyan.addAll(response.getListjingyan());
                            adapter11.notifyDataSetChanged();
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                }
            });

            // A 30-second timeout, zero retries and a backoff multiplier of 1.0: a slow or failed
            // request is not repeated, and the error listener ignores it.
            gsonRequest
                    .setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 0, 1.0f));
            app.requestQueue.add(gsonRequest);

        }
    }


    /**
     * Same page-1 posting as getMoHuSearch, for the position-based job list.
     */
    private void getJobs() {
        if (pageCount == 1) {
            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    swipeRefreshLayout.setRefreshing(true);
                    requestJobList();
                }
            });
        } else {
            requestJobList();
        }
    }


    /**
     * Fetches one page of jobs for the chosen position id with the area and condition filters.
     * Unlike the fuzzy search, it does not send biaoti.
     */
    private void requestJobList() {
        rl_footview.setVisibility(View.VISIBLE);
        if (isrefreshing || isLoadingMore)
            return;
        isFirstSearch = false;
        isrefreshing = true;
        isLoadingMore = true;
        // The network check comes after the flags are set, so this branch clears them again;
        // otherwise every later request would return early.
        if (!MobileStateUtil.isNetworkAvailable(JobSearchResultActivity3.this)) {
            Toast.makeText(JobSearchResultActivity3.this, "当前网络不可用,请稍后再试!",
                    Toast.LENGTH_SHORT).show();
            swipeRefreshLayout.setRefreshing(false);
            isLoadingMore = false;
            isrefreshing = false;
        } else {

            // Example with zhiweiid "5", diquid "10" and no conditions on page 1:
            // parm=GetJobListNew&zhiweiid=5&diquid=10&nianxian=&yuexin=&xueli=&pagesize=10&pagenum=1.
            String parm = "parm=GetJobListNew&zhiweiid=" + zhiweiid
                    + "&diquid=" + diquid + "&nianxian=" + jinyanid + "&yuexin=" + yuexinid + "&xueli=" + xueliid + "&pagesize=" + pageSize + "&pagenum=" + pageCount;
            String url = Config.DEFAULT_URL + StringUtil.encodeUrl(parm);
            NetWorkUtils.getMyAPIService().getJobSearchBean(url)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<JobSearchBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            swipeRefreshLayout.setRefreshing(false);
                            isLoadingMore = false;
                            isrefreshing = false;
                        }

                        @Override
                        public void onNext(JobSearchBean response) {
                            swipeRefreshLayout.setRefreshing(false);
                            isLoadingMore = false;
                            isrefreshing = false;
                            if (response == null) {
                                return;
                            }
                            // Page 1 clears the list before the state check. A failed first page
                            // therefore empties the results and shows the no-data views.
                            if (pageCount == 1) {
                                mList.clear();
                            }
                            // A state other than 1 adds no rows and leaves noMore as it was.
                            if (response.getState() == 1) {
                                if (response.getList() != null) {
                                    noMore = response.getList().size() >= 10 ? false : true;
                                    mList.addAll(response.getList());
                                }
                            }

                            // Unlike the fuzzy path, this path also shows textTip when the list is
                            // empty.
                            if (mList.size() == 0) {
                                ll.setVisibility(View.VISIBLE);
                            } else {
                                ll.setVisibility(View.GONE);
                            }
                            adapter.notifyDataSetChanged();
                            if (mList.size() == 0) {
                                imageViewNodata.setVisibility(View.VISIBLE);
                                textTip.setVisibility(View.VISIBLE);

                            } else {

                                imageViewNodata.setVisibility(View.GONE);
                                textTip.setVisibility(View.GONE);
                            }
                        }
                    });


        }

    }

    /**
     * A history row reruns the fuzzy search with its stored keyword and keeps the current area,
     * position and condition filters; it does not save again, since the keyword is already in
     * history. A suggestion row instead clears the position and condition ids before searching and
     * keeps only diquid.
     */
    private void initListener() {
        lvHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // hisArrays and the history adapter come from the same split, so row i is keyword
                // i.
                biaoti = hisArrays[i];
                edtKey.setText(biaoti);
                pageCount = 1;
                getMoHuSearch();

                cancle.setVisibility(View.GONE);
                sl.setVisibility(View.GONE);
                search.setVisibility(View.GONE);
                dropdownmenu.setVisibility(View.VISIBLE);
                edtKey.setFocusable(false);
                InputMethodManager imm = (InputMethodManager)
                        getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(
                        0,
                        InputMethodManager.HIDE_NOT_ALWAYS);

            }
        });
        searchPositionLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                biaoti = mohuList.get(i).getZhiwei();
                edtKey.setText(biaoti);
                pageCount = 1;

                // Clearing these ids makes the keyword search run without a position or condition
                // filter. diquid is kept.
                zhiweiid = "";
                jinyanid = "";
                yuexinid = "";
                xueliid = "";
                getMoHuSearch();

                cancle.setVisibility(View.GONE);
                sl.setVisibility(View.GONE);
                search.setVisibility(View.GONE);
                dropdownmenu.setVisibility(View.VISIBLE);
                edtKey.setFocusable(false);
                InputMethodManager imm = (InputMethodManager)
                        getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(
                        0,
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
    }


    /**
     * Built once and passed to CompanyLogoLoadingUtil for every row. ddz stands in while loading,
     * for an empty URI and on failure. RGB_565 decodes at 2 bytes per pixel instead of the 4 that
     * ARGB_8888 uses.
     */
    @SuppressWarnings("deprecation")
    private void initOption() {
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ddz)
                .showImageForEmptyUri(R.drawable.ddz)
                .showImageOnFail(R.drawable.ddz).cacheInMemory(true)
                .cacheOnDisc(true).considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)//缩放类型
                .bitmapConfig(Bitmap.Config.RGB_565)//图片解码配置
                .resetViewBeforeLoading(true)//设置图片在开始载入网络数据时清空ImageView
                .displayer(new SimpleBitmapDisplayer()).build();

    }
    /**
     * Builds the suggestion list, the result body and the three menu panels, starts their first
     * data requests (position categories, areas of the current city and condition lists), and
     * wires refresh and paging. The panels must exist before setDropDownMenu receives them.
     */
    private void initView() {
        mohuList = new ArrayList<>();
        // convert only writes the position name into tv, so each suggestion row shows a single
        // line of text.
        mohuAdapter = new CommonAdapter2<MoHuBean.ListBean>(JobSearchResultActivity3.this, mohuList, R.layout.item_mohusearch) {
            @Override
            public void convert(com.m.dongdaoz.adapter.ViewHolder holder, MoHuBean.ListBean listBean, int position) {
                holder.setText(R.id.tv, listBean.getZhiwei());
            }
        };
        searchPositionLv.setAdapter(mohuAdapter);

        contentView = View.inflate(JobSearchResultActivity3.this, R.layout.content_layout, null);
        swipeRefreshLayout = (SwipeRefreshLayout) contentView.findViewById(R.id.swipeRefreshLayout);
        recycleview = (RecyclerView) contentView.findViewById(R.id.recycleview);
        ll = (RelativeLayout) contentView.findViewById(R.id.ll);
        imageViewNodata = (ImageView) contentView.findViewById(R.id.imageView_nodata);
        textTip = (TextView) contentView.findViewById(R.id.text_tip);
        viewList = new ArrayList<View>();
        // Each title ends with a space, like the text that setTabText writes after a pick.
        String titls[] = new String[]{"区域筛选 ", "职位筛选 ", "条件筛选 "};
        /**
         * 职位区域
         */
        View positionSelect = View.inflate(JobSearchResultActivity3.this, R.layout.positionxuanze, null);
        positionSelect.findViewById(R.id.line).setVisibility(View.GONE);
        positionLeftLv = (ListView) positionSelect.findViewById(R.id.lvLeft);
        positionLeftLv.setBackgroundColor(Color.WHITE);

        positionRightLv = (ListView) positionSelect.findViewById(R.id.lvRight);
        positionRightLv.setBackgroundColor(Color.parseColor("#f0f0f0"));

        positionRightList = new ArrayList<PositionRightBean.ListBean>();
        positionLeftList = new ArrayList<PositionLeftBean.ListBean>();
        positionRightAdapter = new PositionRightAdapterNew(JobSearchResultActivity3.this, positionRightList, "#f0f0f0", "#f0f0f0");
        positionLeftAdapter = new PositionLeftAdapter(JobSearchResultActivity3.this, positionLeftList, "#f0f0f0", "#ffffff");

        positionLeftLv.setAdapter(positionLeftAdapter);
        positionRightLv.setAdapter(positionRightAdapter);

        // A left category click selects that row, resets the right selection to its first row, and
        // loads that category's position names.
        positionLeftLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                positionLeftAdapter.setSelectedPosition(i);
                positionLeftAdapter.notifyDataSetChanged();
                positionRightAdapter.setSelectedPosition(0);
                getPositionRightData(positionLeftList.get(i).getId());
            }
        });

        // A right position click selects the row, sends handler what 1 with the name and id,
        // writes the name on the tab and closes the menu.
        positionRightLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                positionRightAdapter.setSelectedPosition(i);
                positionRightAdapter.notifyDataSetChanged();

                String id = positionRightList.get(i).getId();
                String zhiwei = positionRightList.get(i).getZhiwei();

                Message msg = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.putString("zhiwei", zhiwei);
                bundle.putString("zhiweiid", id);

                msg.setData(bundle);
                msg.what = 1;
                // The flag is set before the message is handled, so by the time handler case 1
                // writes the name into edtKey, the TextWatcher ignores the change. It stays true
                // until the user taps edtKey.
                isPositionSelect = true;
                handler.sendMessage(msg);

                dropdownmenu.setTabText(zhiwei + " ");
                dropdownmenu.closeMenu();
            }
        });

        getPositionLeftData();


        /**
         * 区域
         */
        View areaSelect = View.inflate(JobSearchResultActivity3.this, R.layout.quyuxuanze, null);
        areaSelect.findViewById(R.id.line).setVisibility(View.GONE);
        areaLeftLv = (ListView) areaSelect.findViewById(R.id.lvLeft);
        LinearLayout linearLayout = (LinearLayout) areaSelect.findViewById(R.id.changeCity);
        linearLayout.setVisibility(View.VISIBLE);

        // The change-city button appears only on the area panel. It rebuilds the popup and shows
        // it at the bottom of the window that holds edtKey.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPopWindow4();
                popupWindow4.showAtLocation(edtKey, Gravity.BOTTOM, 0, 0);
            }
        });

        areaLeftLv.setBackgroundColor(Color.parseColor("#ffffff"));


        areaRightLv = (ListView) areaSelect.findViewById(R.id.lvRight);
        areaRightLv.setBackgroundColor(Color.parseColor("#f0f0f0"));

        areaLeftList = new ArrayList<Getdiqu.ListEntity>();
        areaRightList = new ArrayList<Getdiqu.ListEntity>();
        areaLeftAdapter = new QuyuLeftAdapter(JobSearchResultActivity3.this, areaLeftList, "#f0f0f0", "#ffffff");
        areaRightAdapter = new QuyuRightAdapterNew(JobSearchResultActivity3.this, areaRightList, "#f0f0f0", "#f0f0f0");

        areaLeftLv.setAdapter(areaLeftAdapter);
        areaRightLv.setAdapter(areaRightAdapter);

        // A left area click selects the row, resets the right selection to its first row, and
        // loads the right column for that area.
        areaLeftLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                areaLeftAdapter.setSelectedPosition(i);
                areaLeftAdapter.notifyDataSetChanged();
                areaRightAdapter.setSelectedPosition(0);
                getAreaRightData(areaLeftList.get(i).getId());


            }
        });

        // A right area click sends handler what 0 with the area id and name, then labels the tab
        // and closes the menu.
        areaRightLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                areaRightAdapter.setSelectedPosition(i);
                areaRightAdapter.notifyDataSetChanged();
                String id = areaRightList.get(i).getId();
                String value = areaRightList.get(i).getValue();
                Bundle bundle = new Bundle();
                bundle.putString("aid", id);
                bundle.putString("pvalue", value);
                Message msg1 = new Message();
                msg1.what = 0;
                msg1.setData(bundle);
                handler.sendMessage(msg1);

                dropdownmenu.setTabText(value + " ");
                dropdownmenu.closeMenu();
            }
        });
        getLeftAreaData();


        /**
         * 条件筛选
         */
        View conditionFilter = View.inflate(JobSearchResultActivity3.this, R.layout.tiaojianshaixuan, null);


        gridView0 = (MyGridView) conditionFilter.findViewById(R.id.gridview0);
        gridView1 = (MyGridView) conditionFilter.findViewById(R.id.gridview1);
        gridView2 = (MyGridView) conditionFilter.findViewById(R.id.gridview2);

        llay = (LinearLayout) conditionFilter.findViewById(R.id.llay);
        sure = (TextView) conditionFilter.findViewById(R.id.sure);

        adapter00 = new YueXinAdapter(JobSearchResultActivity3.this, listYuexin);
        adapter11 = new JingYanAdapter(JobSearchResultActivity3.this, listjingyan);
        adapter22 = new XueLiAdapter(JobSearchResultActivity3.this, listxueli);

        gridView0.setAdapter(adapter00);
        gridView1.setAdapter(adapter11);
        gridView2.setAdapter(adapter22);

        adapter00.notifyDataSetChanged();
        adapter11.notifyDataSetChanged();
        adapter22.notifyDataSetChanged();
        getPopWindowData();

        // The three grid clicks only record the chosen id and value and mark the cell. Nothing is
        // fetched until sure is tapped. A grid left untouched keeps an empty id, which means no
        // filter.
        gridView0.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                position0 = position;
                adapter00.setSeclection(position);
                adapter00.notifyDataSetChanged();
                yuexinvalue = listYuexin.get(position).getValue();
                yuexinid = listYuexin.get(position).getId();
            }
        });
        gridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                position1 = position;
                adapter11.setSeclection(position);
                adapter11.notifyDataSetChanged();
                jinyanvalue = listjingyan.get(position).getValue();
                jinyanid = listjingyan.get(position).getId();
            }
        });
        gridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                position2 = position;
                adapter22.setSeclection(position);
                adapter22.notifyDataSetChanged();
                xuelivalue = listxueli.get(position).getValue();
                xueliid = listxueli.get(position).getId();
            }
        });
        // Sends all three condition ids in one what 2 message, so the results restart once for the
        // whole set.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message msg = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.putString("yuexinid", yuexinid);
                bundle.putString("jinyanid", jinyanid);
                bundle.putString("xueliid", xueliid);
                msg.setData(bundle);
                msg.what = 2;
                handler.sendMessage(msg);
                if (popwindow3 != null && popwindow3.isShowing()) {
                    popwindow3.dismiss();
                }
                dropdownmenu.closeMenu();
            }
        });

        viewList.add(areaSelect);
        viewList.add(positionSelect);
        viewList.add(conditionFilter);
        dropdownmenu.setDropDownMenu(Arrays.asList(titls), viewList, contentView);

        swipeRefreshLayout.setColorSchemeResources(R.color.main_title);
        // Pull-to-refresh returns at once while a request is running. Otherwise it reloads page 1
        // through whichever path isMohu selects.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (isrefreshing)
                    return;
                pageCount = 1;
                if (isMohu) {
                    getMoHuSearch();
                } else {
                    getJobs();
                }


            }
        });
        adapter = new RecycleViewAdapter();
        layoutManager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(layoutManager);
        recycleview.setAdapter(adapter);
        recycleview.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Example: with 10 rows, getItemCount is 11 and the footer sits at index 10, so
                // the next page loads once index 10 is visible.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();

                // This fires only on a downward scroll (dy > 0) that reaches the last row, which
                // is the footer, and only when no page is in flight. pageCount is raised before
                // the request, so the request asks for the next page. If requestFuzzySearch/requestJobList
                // then returns early because isrefreshing is still set, pageCount stays raised
                // anyway.
                if (lastVisibleItem >= (totalItemCount - 1) && dy > 0 && !isLoadingMore) {
                    pageCount = pageCount + 1;
                    if (isMohu) {
                        getMoHuSearch();
                    } else {
                        getJobs();
                    }
                }
            }
        });

        footView = View.inflate(JobSearchResultActivity3.this, R.layout.footview, null);
        tv_footview = (TextView) footView.findViewById(R.id.tv_footview);
        rl_footview = (RelativeLayout) footView.findViewById(R.id.rl_footview);
        pb_footview = (ProgressBar) footView.findViewById(R.id.pb_footview);

        // biaoti is still empty here, so this leaves the box empty, and any change event it fires
        // takes the empty-text branch.
        edtKey.setText(biaoti);
    }

    /**
     * Fills the left area column for Const.getNowCity() and loads the right column for its first
     * entry. It leaves the left adapter's selected position as it is, whereas getLeftDiquData
     * resets it to 0.
     */
    public void getLeftAreaData() {

        String parms = "parm=getdiqu&diqu=" + Const.getNowCity();
        NetWorkUtils.getMyAPIService().getdiqu(Config.DEFAULT_URL + StringUtil.encodeUrl(parms))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Getdiqu>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Getdiqu diqu) {
                        // On state "1" the left list is replaced and the first entry's id drives
                        // the right-column request.
                        if ("1".equals(diqu.getState())) {
                            areaLeftList.clear();

                            areaLeftList.addAll(diqu.getList());
                            areaLeftAdapter.notifyDataSetChanged();

                            getAreaRightData(diqu.getList().get(0).getId());


                        }
                    }
                });


    }


    /**
     * Replaces the right area column for the given left id on state "1".
     */
    private void getAreaRightData(String id) {
        String parms = "parm=getdiqu&diqu=" + id;
        NetWorkUtils.getMyAPIService().getdiqu(Config.DEFAULT_URL + StringUtil.encodeUrl(parms))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Getdiqu>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Getdiqu diqu) {
                        if ("1".equals(diqu.getState())) {
                            areaRightList.clear();

                            areaRightList.addAll(diqu.getList());
                            areaRightAdapter.notifyDataSetChanged();
                        }
                    }
                });

    }

    //左边
    public void getPositionLeftData() {
        // Loads the position categories for the left column and then the names of the first
        // category.
        String parms = "parm=GetZhiweiLb";
        Log.d("JobSearch", "左边职位=" + Config.DEFAULT_URL + StringUtil.encodeUrl(parms));
        NetWorkUtils.getMyAPIService().getPositionLeftBean(Config.DEFAULT_URL + StringUtil.encodeUrl(parms))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PositionLeftBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(PositionLeftBean positionLeftBean) {
                        if (positionLeftBean.getState() == 1) {
                            // addAll without a clear: this runs once, from initView, while
                            // positionLeftList is still empty.
                            positionLeftList.addAll(positionLeftBean.getList());
                            positionLeftAdapter.notifyDataSetChanged();

                            String id = positionLeftBean.getList().get(0).getId();
                            getPositionRightData(id);

                        }
                    }
                });
    }


    /**
     * Replaces the right position column with the names under the given category id on state 1.
     */
    private void getPositionRightData(String id) {

        String parms = "parm=GetZhiweiMc&id=" + id;
        Log.d("JobSearch", "右边职位=" + Config.DEFAULT_URL + StringUtil.encodeUrl(parms));
        NetWorkUtils.getMyAPIService().getPositionRightBean(Config.DEFAULT_URL + StringUtil.encodeUrl(parms))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PositionRightBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(PositionRightBean positionRightBean) {
                        if (positionRightBean.getState() == 1) {
                            positionRightList.clear();
                            positionRightList.addAll(positionRightBean.getList());
                            positionRightAdapter.notifyDataSetChanged();


                        }

                    }
                });

    }



    /**
     * The back key sets result code 1000 before finishing. The on-screen back button in onClick
     * finishes without setting a result.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            setResult(1000);
            finish();
        }
        return super.onKeyDown(keyCode, event);

    }


    /**
     * One handler for the four ButterKnife-bound clicks. The case chosen depends on the view id.
     */
    @OnClick({R.id.cancle, R.id.edtKey, R.id.llCleanHistory,R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancle:

                // Before any search the screen has no results to return to, so cancel closes it.
                // After a search it hides the keyword panels and shows the menu again.
                if (isFirstSearch) {
                    finish();
                } else {
                    cancle.setVisibility(View.GONE);
                    search.setVisibility(View.GONE);
                    sl.setVisibility(View.GONE);
                    dropdownmenu.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.edtKey:
                // Tapping the box reopens keyword entry: it can take focus again, position-pick
                // suppression ends, the menu hides, and non-empty text requests fresh suggestions.
                cancle.setVisibility(View.VISIBLE);
                //使用户可以主动获取到焦点
                edtKey.setFocusable(true);
                edtKey.requestFocusFromTouch();

                // Reset so the TextWatcher reacts to typing again after a position pick set the
                // flag.
                isPositionSelect = false;

                if (TextUtils.isEmpty(edtKey.getText().toString())) {
                    sl.setVisibility(View.VISIBLE);
                    search.setVisibility(View.GONE);
                } else {
                    sl.setVisibility(View.GONE);
                    search.setVisibility(View.VISIBLE);
                }
                dropdownmenu.setVisibility(View.GONE);
                //输入法立刻显示
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

                if (TextUtils.isEmpty(edtKey.getText().toString())) {
                    sl.setVisibility(View.VISIBLE);
                    search.setVisibility(View.GONE);
                    dropdownmenu.setVisibility(View.GONE);
                } else {
                    search.setVisibility(View.VISIBLE);
                    sl.setVisibility(View.GONE);
                    dropdownmenu.setVisibility(View.GONE);

                    //模糊搜索
                    getMohuListData(edtKey.getText().toString());
                }


                break;
            case R.id.llCleanHistory:
                // Storing an empty string makes initHistory show the placeholder and hide the
                // list.
                SharedPreferences sp = getSharedPreferences("history_strs", Context.MODE_PRIVATE);
                sp.edit().putString("history", "").commit();
                initHistory();
                break;
            case R.id.back:
                finish();
                break;

        }
    }




    /**
     * Binds job rows from mList and a trailing footer that shows either a loading state or the
     * end-of-list text.
     */
    class RecycleViewAdapter extends RecyclerView.Adapter {

        int TYPE_NORMAL = 0;
        int TYPE_FOOTER = 1;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // getItemViewType returns only 0 or 1, so one of the first two branches always
            // applies.
            return TYPE_NORMAL == viewType ? new ViewHolder(LayoutInflater.from(JobSearchResultActivity3.this ).inflate(R.layout.homepage_child1_item, parent, false)) :
                    (TYPE_FOOTER == viewType ? new FooterHolder(LayoutInflater.from(JobSearchResultActivity3.this).inflate(R.layout.footer, parent, false)) : null);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // Normal rows sit at positions 0 to mList.size() - 1; the footer takes the one
            // position after them, so this get stays in range.
            if (holder instanceof ViewHolder) {
                ViewHolder holder1 = (ViewHolder) holder;
                final JobSearchBean.ListBean bean = mList.get(position);
                ((ViewHolder) holder).tvTitle.setText(bean.getBiaoti());

                // A company name that contains "有限公司" shows only the text before it: "某某科技有限公司"
                // shows "某某科技". When nothing comes before it, the view is left untouched.
                if (!TextUtils.isEmpty(bean.getGongsiming())) {
                    if (bean.getGongsiming().contains("有限公司")) {
                        String[] ss = bean.getGongsiming().split("有限公司");
                        if (!TextUtils.isEmpty(ss[0])) {
                            ((ViewHolder) holder).companyName.setText(ss[0]);
                        }

                    } else {
                        ((ViewHolder) holder).companyName.setText(bean.getGongsiming());
                    }
                }


                // A date in the "MM月dd日" pattern is rewritten as "MM-dd", and text that does not
                // parse is shown as it is. The time view is then hidden, so neither form is
                // visible.
                SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
                if (bean.getGengxinshijian() != null) {
                    try {
                        Date date = format.parse(bean.getGengxinshijian());
                        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd");
                        String s = dateFormat.format(date);
                        ((ViewHolder) holder).time.setText(s);
                    } catch (ParseException e) {
                        ((ViewHolder) holder).time.setText(bean.getGengxinshijian());
                        e.printStackTrace();
                    }
                }
                ((ViewHolder) holder).time.setVisibility(View.GONE);

                ((ViewHolder) holder).diqucn.setText(bean.getDiqucn());

                // "0", "0.0" or "不限" show 经验不限, "应届毕业生" shows as it is, and any other value gets 年
                // appended: "3" shows "3年".
                if ("0".equals(bean.getGongzuonianxian()) || "0.0".equals(bean.getGongzuonianxian()) || "不限".equals(bean.getGongzuonianxian())) {
                    ((ViewHolder) holder).jinyan.setText("经验不限");
                } else {
                    if ("应届毕业生".equals(bean.getGongzuonianxian())) {
                        ((ViewHolder) holder).jinyan.setText(bean.getGongzuonianxian());
                    } else {
                        ((ViewHolder) holder).jinyan.setText(bean.getGongzuonianxian() + "年");
                    }
                }

                // An empty value, "0" or "不限" show 学历不限; any other value is shown as it is.
                if ("".equals(bean.getXueli()) || "0".equals(bean.getXueli()) || "不限".equals(bean.getXueli())) {
                    ((ViewHolder) holder).xueli.setText("学历不限");
                } else {
                    ((ViewHolder) holder).xueli.setText(bean.getXueli());
                }

                // A start of "0" or "0.0" shows 面议. Otherwise both ends are parsed as floats and
                // truncated to int: "4.5" and "8" show "4千-8千". Only the start value is checked
                // for zero.
                if ("0".equals(bean.getYuexinqishi()) || "0.0".equals(bean.getYuexinqishi())) {
                    ((ViewHolder) holder).tvYuanxin.setText("面议");
                } else {
                    ((ViewHolder) holder).tvYuanxin.setText((int) Float.parseFloat(bean.getYuexinqishi()) + "千" + "-" + (int) Float.parseFloat(bean.getYuexinjiezhi()) + "千");
                }


                // ivRenzheng shows only when membertype is "1".
                if ("1".equals(bean.getMembertype())) {
                    ((ViewHolder) holder).ivRenzheng.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder) holder).ivRenzheng.setVisibility(View.GONE);
                }


                // A new loader is built on each bind; it receives the logo view, the company name
                // view and the shared image options.
                CompanyLogoLoadingUtil companyLogoLoadingUtil = new CompanyLogoLoadingUtil(((ViewHolder) holder).logo, bean.getQiyelogo(), bean.getHangyecn(), bean.getGongsiming(), ((ViewHolder) holder).tvGongsiname, options);
                companyLogoLoadingUtil.loadImg();


                // "0" hides tvShang. Flags "1" to "7" set amounts from 25元 to 500元. Any other
                // value shows tvShang without setting its text here.
                if ("0".equals(bean.getRewardflag())) {
                    ((ViewHolder) holder).tvShang.setVisibility(View.GONE);
                } else {
                    ((ViewHolder) holder).tvShang.setVisibility(View.VISIBLE);
                }


                if ("1".equals(bean.getRewardflag())) {
                    ((ViewHolder) holder).tvShang.setText("25元");
                }

                if ("2".equals(bean.getRewardflag())) {
                    ((ViewHolder) holder).tvShang.setText("50元");

                }
                if ("3".equals(bean.getRewardflag())) {
                    ((ViewHolder) holder).tvShang.setText("75元");

                }
                if ("4".equals(bean.getRewardflag())) {
                    ((ViewHolder) holder).tvShang.setText("100元");

                }
                if ("5".equals(bean.getRewardflag())) {
                    ((ViewHolder) holder).tvShang.setText("150元");

                }

                if ("6".equals(bean.getRewardflag())) {
                    ((ViewHolder) holder).tvShang.setText("250元");

                }
                if ("7".equals(bean.getRewardflag())) {
                    ((ViewHolder) holder).tvShang.setText("500元");

                }


                ((ViewHolder) holder).rootview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens JobDetailActivity4 with the job id as "key", the member guid as
                        // "ckey" and the row index as "position".
                        Intent intent = new Intent(JobSearchResultActivity3.this, JobDetailActivity4.class);

                        if (bean != null) {
                            intent.putExtra("key", bean.getId() + "");

                            intent.putExtra("ckey", (bean.getMemberguid()));
                            intent.putExtra("position", position);
                            startActivity(intent);

                        }

                    }
                });

            }

            // The footer reads noMore when it binds, so it changes after a page response calls
            // notifyDataSetChanged.
            if (holder instanceof FooterHolder) {
                if (noMore) {
                    ((FooterHolder) holder).iv.setVisibility(View.GONE);
                    ((FooterHolder) holder).tv.setText("没有更多了");
                    ((FooterHolder) holder).tv.setTextColor(Color.parseColor("#999999"));
                } else {
                    ((FooterHolder) holder).iv.setVisibility(View.VISIBLE);
                    ((FooterHolder) holder).tv.setText("加载中...");
                    ((FooterHolder) holder).tv.setTextColor(Color.parseColor("#666666"));
                }
            }
        }

        /**
         * Zero rows yield no footer; otherwise one extra row is added, so 10 jobs give 11 items.
         */
        @Override
        public int getItemCount() {
            return mList.size() == 0 ? 0 : mList.size() + 1;
        }

        /**
         * Only the last position is the footer: with 11 items, position 10 is TYPE_FOOTER.
         */
        @Override
        public int getItemViewType(int position) {
            return position + 1 == getItemCount() ? TYPE_FOOTER : TYPE_NORMAL;
        }


    }

    /**
     * ButterKnife binds each row's views from the inflated item layout in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.ivRenzheng)
        ImageView ivRenzheng;
        @Bind(R.id.tvYuanxin)
        TextView tvYuanxin;
        @Bind(R.id.xueli)
        TextView xueli;
        @Bind(R.id.jinyan)
        TextView jinyan;
        @Bind(R.id.diqucn)
        TextView diqucn;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.logo)
        RoundedImageView logo;
        @Bind(R.id.tv_gongsiname)
        TextView tvGongsiname;
        @Bind(R.id.frame)
        RelativeLayout frame;
        @Bind(R.id.top)
        LinearLayout top;
        @Bind(R.id.ll2)
        LinearLayout ll2;
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.companyName)
        TextView companyName;
        @Bind(R.id.rootview)
        LinearLayout rootview;
        @Bind(R.id.tvShang)
        TextView tvShang;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }

    /**
     * The constructor starts iv's frame animation, so the drawable of iv in R.layout.footer must
     * be an AnimationDrawable or the cast fails.
     */
    class FooterHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv)
        ImageView iv;
        @Bind(R.id.tv)
        TextView tv;

        public FooterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            ((AnimationDrawable) iv.getDrawable()).start();
        }
    }




    /**
     * A Handler created without a Looper uses the Looper of the thread that creates it; field
     * initialisation happens when the activity is built, which is the main thread. Click listeners
     * send messages here, so the filter change runs on a later pass of the message loop.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            switch (msg.what) {
                // What 0 is an area choice from the right-hand area list. Every case restarts at
                // page 1. The fuzzy search is used while no position id is set (requestFuzzySearch then
                // keeps it for later refreshes and paging); otherwise the position job list is
                // used.
                case 0:
                    isMohu = false;
                    String pid = b.getString("aid");
                    diquid = pid;
                    pvalue = b.getString("pvalue");
                    if (pvalue != null && !"".equals(pvalue)) {
                    }
                    pageCount = 1;
                    if (TextUtils.isEmpty(zhiweiid)){
                        getMoHuSearch();
                    }else{
                        getJobs();
                    }
                    break;
                case 1:
                    isMohu = false;
                    zhiweiid = b.getString("zhiweiid");
                    zhiwei = b.getString("zhiwei");
                    // The position name goes into the box only when an id came with it. The
                    // TextWatcher ignores this change because isPositionSelect was set before the
                    // message was sent.
                    if (!TextUtils.isEmpty(zhiweiid)){
                        edtKey.setText(zhiwei);
                    }
                    pageCount = 1;
                    if (TextUtils.isEmpty(zhiweiid)){
                        getMoHuSearch();
                    }else{
                        getJobs();
                    }

                    break;
                case 2:
                    isMohu = false;
                    // Any of the three ids may be empty, which sends that condition with no value.
                    yuexinid = b.getString("yuexinid");
                    jinyanid = b.getString("jinyanid");
                    xueliid = b.getString("xueliid");
                    pageCount = 1;
                    if (TextUtils.isEmpty(zhiweiid)){
                        getMoHuSearch();
                    }else{
                        getJobs();
                    }

                    break;
                // What 3 is a city picked in the city popup. Its id becomes diquid, the area the
                // requests use.
                case 3:
                    isMohu = false;
                    cityid = b.getString("cityid");
                    diquid = cityid;
                    cityvalue = b.getString("cityvalue");
                    if (!TextUtils.isEmpty(cityvalue)) {
                    }
                    pageCount = 1;
                    if (TextUtils.isEmpty(zhiweiid)){
                        getMoHuSearch();
                    }else{
                        getJobs();
                    }

                    break;
            }
        }
    };




}
