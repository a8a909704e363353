/*
 * Drives the companies tab of the app under Robolectric against the test server's seeded
 * companies, and checks what each screen shows and which screen each tap opens. Each test reaches
 * a screen by launching the main activity and tapping through, or by building
 * CompanyDetailActivity directly with a "memberguid" extra. Taps are followed by draining started
 * intents with nextScreen and opening the intent it returns. Lists are read by binding every
 * adapter position into a fresh view holder, so rows off screen count too. Expected names come
 * from the server model by company ref rather than from literals.
 */
package com.m.dongdaoz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.m.dongdaoz.activity.CompanyDetailActivity;
import com.m.dongdaoz.entity.CompanyBean;
import com.m.dongdaoz.entity.FujinJobListbean;
import com.m.dongdaoz.fragment.CompanyFragment1;
import com.m.dongdaoz.server.Model;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The companies tab: the showcase with its district filter, the nearby map and list, a company's page and its map. */
public class CompanyTest extends AppTestBase {

    /** The device back at 武林广场 (tests move it). */
    @Before
    public void deviceAtWulinSquare() {
        // The fix is reset before every test because
        // nearbyIsMeasuredFromTheSearchPointWithinTheRadius moves the device to 滨江, and a later
        // test would otherwise search from there.
        LocationClient.setDeviceLocation(new BDLocation(30.278, 120.170, 40f, "中国浙江省杭州市下城区武林广场", "杭州市"));
    }

    /** MainActivity on the companies tab, with a location fix. */
    private View companiesTab() {
        // Returns the tab's root view only once its list holds loaded rows and its refresh spinner
        // has stopped, so callers can read the first page at once; the tab is found among the
        // fragments by its type.
        MainActivity main = launch();
        // The tab is opened only after ApplicationEntry.mLocation is set, so it loads with the fix
        // from the setup.
        waitFor(() -> ApplicationEntry.mLocation != null);
        // Clicking rb2 brings up the CompanyFragment1 that the loop below looks for.
        main.findViewById(R.id.rb2).performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CompanyFragment1) {
                View tab = f.getView();
                RecyclerView list = (RecyclerView) tab.findViewById(R.id.recycleview);
                SwipeRefreshLayout refresh = (SwipeRefreshLayout) tab.findViewById(R.id.swipeRefreshLayout);
                pass(50); // the tab's reload runs with the next frame
                // A count above zero could already be seen while the reload still runs; waiting
                // for the spinner to stop as well means the first page is complete.
                waitFor(() -> list.getAdapter().getItemCount() > 0 && !refresh.isRefreshing());
                return tab;
            }
        }
        // Reached only when no attached fragment is a CompanyFragment1 after the tab click.
        throw new AssertionError("no companies tab");
    }

    /** The next screen of the app the app started (the system's permission dialog passed over). */
    static Intent nextScreen() {
        // Drains the started-intent queue until an intent targets a class in the app's package.
        // Intents without a component, and those for other packages, are dropped; null comes back
        // when the queue runs dry.
        Intent i = nextStarted();
        while (i != null && (i.getComponent() == null || !i.getComponent().getClassName().startsWith("com.m.dongdaoz."))) i = nextStarted();
        return i;
    }

    /** Lets the given time pass on the main looper's clock (delayed work, frames). */
    private static void pass(long millis) {
        // Runs every task on the main looper that falls due within the span, so delayed posts such
        // as the photo rotation and the next frame happen without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** What each row of a list binds, in adapter order (rows off screen included), the footer last. */
    private static List<View> boundRows(RecyclerView list) {
        // Each position gets its own fresh view holder of the type the adapter reports and is
        // bound directly, so the result does not depend on what the RecyclerView has laid out; the
        // bound views are never attached to the list.
        RecyclerView.Adapter adapter = list.getAdapter();
        List<View> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder h = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(h, i);
            out.add(h.itemView);
        }
        return out;
    }

    private static List<String> companyNames(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (View row : boundRows(list)) {
            TextView name = (TextView) row.findViewById(R.id.gongsiming);
            // Rows without R.id.gongsiming, the footer among them, are skipped, so the result
            // holds company names only.
            if (name != null) out.add(name.getText().toString());
        }
        return out;
    }

    private static String footer(RecyclerView list) {
        List<View> rows = boundRows(list);
        // The footer is the last bound row; its R.id.tv text is the paging state, such as "加载中..."
        // while more can load or "没有更多数据了" at the end.
        return ((TextView) rows.get(rows.size() - 1).findViewById(R.id.tv)).getText().toString();
    }

    private List<String> names(String... refs) {
        List<String> out = new ArrayList<>();
        // Keeps the given order of refs, which matters where a test compares ordered lists.
        for (String ref : refs) out.add(company(ref).name);
        return out;
    }

    private Model.Company company(String ref) {
        // An unknown ref fails the test at once instead of yielding null.
        for (Model.Company c : server.companies) if (c.ref.equals(ref)) return c;
        throw new AssertionError(ref);
    }

    private static BaiduMap map(Activity a, int id) {
        // The MapView's id differs by screen (R.id.bmapView on the nearby map, R.id.map on a
        // company's map), hence the parameter.
        return ((MapView) a.findViewById(id)).getMap();
    }

    private static List<Marker> markers(BaiduMap map) {
        List<Marker> out = new ArrayList<>();
        // Other overlay kinds are left out, so only markers are counted.
        for (Overlay o : map.getOverlays()) if (o instanceof Marker) out.add((Marker) o);
        return out;
    }

    @Test
    public void showcaseListsCurrentCityCompaniesAndPagesOn() {
        RecyclerView list = (RecyclerView) companiesTab().findViewById(R.id.recycleview);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Worked count: the first page is 10 companies plus the footer, 11 items; the next page
        // adds the last 2 Hangzhou companies, making 13 items with the footer.
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals("加载中...", footer(list));

        // Scrolling by far more than the list's height brings the footer into view, after which
        // the count is expected to grow to 13.
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        List<String> shown = companyNames(list);
        // Twelve refs; C007 and C008 are not among them, and C007 is the company the radius test
        // later finds near 北京.
        List<String> hangzhou = names("C001", "C002", "C003", "C004", "C005", "C006", "C009", "C010", "C011", "C012", "C013", "C014");
        // Compared as sets, so the showcase order is not checked here; the size check that follows
        // catches a duplicated row, which a set comparison would hide.
        assertEquals(new java.util.HashSet<>(hangzhou), new java.util.HashSet<>(shown));
        assertEquals(12, shown.size());
        assertEquals("没有更多数据了", footer(list));
    }

    /** The district filter's chip of that name: tapped, then 确定. */
    private static void pickDistrict(View tab, String name) {
        // shaixuan opens the filter popup, and Robolectric's latest popup window is taken to be
        // that popup.
        tab.findViewById(R.id.shaixuan).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        GridView grid = (GridView) pop.getContentView().findViewById(R.id.pop_companytop_gridview);
        List<String> chips = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) chips.add(texts(grid.getAdapter().getView(i, null, grid)));
        // The chips are checked in their shown order before one is picked, so a missing or renamed
        // district fails here rather than as a bad index.
        assertEquals(Arrays.asList("西湖区", "上城区", "拱墅区", "滨江区"), chips);
        // indexOf gives -1 for a name that is not a chip; every caller passes one of the four
        // asserted names.
        int i = chips.indexOf(name);
        // The chip is clicked through the grid's item-click path, with a freshly built view and
        // both position and id set to the index.
        grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
        // The pick is confirmed with R.id.sure, after which the popup is expected to have closed.
        pop.getContentView().findViewById(R.id.sure).performClick();
        assertFalse(pop.isShowing());
    }

    @Test
    public void districtShowsOnlyItsCompanies() {
        View tab = companiesTab();
        RecyclerView list = (RecyclerView) tab.findViewById(R.id.recycleview);
        // Starts from the unfiltered first page (10 rows plus the footer), so the drop below 10
        // names that follows can only come from the filter.
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        pickDistrict(tab, "滨江区");
        // 滨江区 holds four companies, so fewer than 10 names shows that the filtered reload has
        // replaced the first page.
        waitFor(() -> companyNames(list).size() < 10);
        assertEquals(new java.util.HashSet<>(names("C005", "C006", "C012", "C013")), new java.util.HashSet<>(companyNames(list)));
        // Four results fit on one page, so the footer already reads the end-of-data text.
        assertEquals("没有更多数据了", footer(list));
        // a district holds its sub-areas: 西湖区 is 文三路 and 黄龙
        pickDistrict(tab, "西湖区");
        // Waiting for C001, which is not in 滨江区, marks the second filter's reload as done.
        waitFor(() -> companyNames(list).contains(company("C001").name));
        assertEquals(new java.util.HashSet<>(names("C001", "C004", "C009", "C014")), new java.util.HashSet<>(companyNames(list)));
    }

    /** NearCompanyMap, opened by the tab's map icon. */
    private Activity nearMap() {
        // R.id.map here is the tab's map icon, not a MapView.
        companiesTab().findViewById(R.id.map).performClick();
        Intent next = nextScreen();
        // Robolectric records started activities without creating them, so the map screen is
        // opened from its intent explicitly.
        assertTrue(next.getComponent().getClassName().endsWith(".activity.NearCompanyMap"));
        return open(next);
    }

    /** The companies the map marks, by the company each marker carries. */
    private static List<String> markedCompanies(BaiduMap map) {
        List<String> out = new ArrayList<>();
        for (Marker m : markers(map)) {
            // Markers without extra info are skipped; the rest carry a CompanyBean.ListEntity
            // under the key "company".
            if (m.getExtraInfo() != null) out.add(((CompanyBean.ListEntity) m.getExtraInfo().getSerializable("company")).getGongsiming());
        }
        return out;
    }

    @Test
    public void nearbyMapAndListShowCompaniesWithinReachNearestFirst() {
        Activity near = nearMap();
        BaiduMap map = map(near, R.id.bmapView);
        // Waiting for any company marker lets the search from the device fix at 武林广场 finish.
        waitFor(() -> markedCompanies(map).size() > 0);
        // These are the companies within the 3 km reach of 武林广场, nearest first; the order is part
        // of the assertion.
        List<String> within3km = names("C003", "C002", "C010", "C014", "C004");
        assertEquals(within3km, markedCompanies(map));

        // a company's marker opens its card, the card its page
        Marker first = null;
        // The first company marker in overlay order is C003, the nearest, whose card is checked by
        // name below.
        for (Marker m : markers(map)) if (m.getExtraInfo() != null) { first = m; break; }
        map.performMarkerClick(first);
        MapView mapView = (MapView) near.findViewById(R.id.bmapView);
        // 600 ms of looper time pass before the card's name is read, so any delayed display has
        // run.
        pass(600);
        assertEquals("浙江信达金融服务", ((TextView) mapView.findViewById(R.id.tvCompantName)).getText().toString());
        // The card is taken as the MapView's last child, the view most recently added to it.
        mapView.getChildAt(mapView.getChildCount() - 1).performClick();
        Intent page = nextScreen();
        assertTrue(page.getComponent().getClassName().endsWith(".activity.CompanyDetailActivity"));
        // The company page is keyed by the company's guid in the "memberguid" extra.
        assertEquals(company("C003").guid, page.getStringExtra("memberguid"));

        // liebiao opens the list form of the nearby map, which must list the same five companies
        // in the same order.
        near.findViewById(R.id.liebiao).performClick();
        Activity nearList = open(nextScreen());
        RecyclerView list = (RecyclerView) nearList.findViewById(R.id.recycleview);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(within3km, companyNames(list));
        // Five companies fit on one page, so the footer is already the end text; this list words
        // it differently from the showcase.
        assertEquals("没有更多了", footer(list));
        // Row 1 is C002, the second nearest, and it is clicked through its bound view rather than
        // an attached one.
        boundRows(list).get(1).findViewById(R.id.rootview).performClick();
        Intent detail = nextScreen();
        assertEquals(company("C002").guid, detail.getStringExtra("memberguid"));
    }

    /** The showcase row of a company, as bound. */
    private View showcaseRow(RecyclerView list, String ref) {
        for (View row : boundRows(list)) {
            TextView name = (TextView) row.findViewById(R.id.gongsiming);
            // Rows are matched by the company's name from the server model; the footer has no name
            // view and is skipped.
            if (name != null && name.getText().toString().equals(company(ref).name)) return row;
        }
        throw new AssertionError(ref + " not in the showcase");
    }

    /** A company's page, opened from its showcase row. */
    private Activity companyPage(String ref) {
        RecyclerView list = (RecyclerView) companiesTab().findViewById(R.id.recycleview);
        // The click goes to R.id.rootview inside the row, the view the test expects to open the
        // page.
        showcaseRow(list, ref).findViewById(R.id.rootview).performClick();
        Intent next = nextScreen();
        assertTrue(next.getComponent().getClassName().endsWith(".activity.CompanyDetailActivity"));
        Activity page = open(next);
        // The page counts as ready once its loading view is gone.
        waitFor(() -> page.findViewById(R.id.loadingview).getVisibility() == View.GONE);
        return page;
    }

    private Set<String> jobTitlesOf(String ref) {
        Set<String> out = new HashSet<>();
        // Jobs belong to a company through its guid; titles are gathered as a set, so duplicate
        // titles count once.
        for (Model.Job j : server.jobs) if (j.company.equals(company(ref).guid)) out.add(j.title);
        return out;
    }

    @Test
    public void companyPageShowsPhotosDescriptionAndJobs() {
        Activity page = companyPage("C001");
        assertEquals(company("C001").name, text(page, R.id.gongsiming));
        assertEquals(company("C001").address, text(page, R.id.dizhi));
        // C001 has three photos, and the counter shows the first as "1/3".
        assertEquals("1/3", text(page, R.id.piccount));
        String intro = text(page, R.id.jieshao);
        // The check that no "<p>" shows means any markup in the description has been rendered
        // rather than printed as text.
        assertTrue(intro, intro.contains("云川科技专注于企业级移动应用与数据服务。") && intro.contains("团队约120人") && !intro.contains("<p>"));

        ListView jobs = (ListView) page.findViewById(R.id.lvList1);
        Set<String> titles = new HashSet<>();
        // Each job row is built straight from the adapter, so jobs off screen are counted too.
        for (int i = 0; i < jobs.getAdapter().getCount(); i++) {
            titles.add(((TextView) jobs.getAdapter().getView(i, null, jobs).findViewById(R.id.tvTitle)).getText().toString());
        }
        assertEquals(jobTitlesOf("C001"), titles);
        // performItemClick on the list's shadow fires the item-click listener for position 0.
        shadowOf(jobs).performItemClick(0);
        Intent job = nextScreen();
        assertTrue(job.getComponent().getClassName().endsWith(".activity.JobDetailActivity4"));
        // The clicked job is found by the title shown at position 0; the job screen must carry
        // that job's numeric id, as a string, in "key".
        Model.Job first = server.jobs.stream().filter(j -> j.title.equals(((TextView) jobs.getAdapter().getView(0, null, jobs)
                .findViewById(R.id.tvTitle)).getText().toString())).findFirst().get();
        assertEquals(String.valueOf(first.id), job.getStringExtra("key"));

        // a photo opens the photos full screen
        ViewPager photos = (ViewPager) page.findViewById(R.id.viewpager);
        // The pager's first child is taken as the current photo, and a tap on it opens the viewer.
        photos.getChildAt(0).performClick();
        Intent full = nextScreen();
        assertTrue(full.getComponent().getClassName().endsWith(".activity.CompanyEnveroment"));
        Activity viewer = open(full);
        ViewPager pager = (ViewPager) viewer.findViewById(R.id.viewpager);
        // The viewer holds all three photos, and moving to index 2 must update the counter to
        // "3/3".
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("1/3", text(viewer, R.id.piccount));
        pager.setCurrentItem(2);
        assertEquals("3/3", text(viewer, R.id.piccount));
    }

    @Test
    public void photosTurnWhileThePageIsOpenAndALonePhotoShows() {
        // C001 has three photos, so the pager turns on its own.
        ActivityController<CompanyDetailActivity> three = detail("C001");
        ViewPager photos = (ViewPager) three.get().findViewById(R.id.viewpager);
        int at = photos.getCurrentItem();
        // 3000 ms of looper time turn the pager by exactly one page; after the page is destroyed,
        // a further 6000 ms must not turn it again.
        pass(3000);
        assertEquals(at + 1, photos.getCurrentItem());
        three.pause().stop().destroy();
        pass(6000);
        assertEquals(at + 1, photos.getCurrentItem());

        // C003 has a single photo, which still shows, with a "1/1" counter.
        Activity one = detail("C003").get();
        assertEquals("1/1", text(one, R.id.piccount));
        assertEquals(View.VISIBLE, one.findViewById(R.id.viewpager).getVisibility());
    }

    /** A company's page, as the nearby map opens it. */
    private ActivityController<CompanyDetailActivity> detail(String ref) {
        // Builds the page as the nearby map does, with only the "memberguid" extra, and returns
        // the controller so callers can drive its lifecycle.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyDetailActivity.class);
        intent.putExtra("memberguid", company(ref).guid);
        ActivityController<CompanyDetailActivity> page = Robolectric.buildActivity(CompanyDetailActivity.class, intent).setup();
        waitFor(() -> page.get().findViewById(R.id.loadingview).getVisibility() == View.GONE);
        return page;
    }

    @Test
    public void companyMapShowsWhereItIsAndTheJobsAroundIt() {
        Activity page = companyPage("C001");
        page.findViewById(R.id.tv_seemap).performClick();
        Intent next = nextScreen();
        assertTrue(next.getComponent().getClassName().endsWith(".activity.CompanyMap"));
        Activity companyMap = open(next);
        BaiduMap map = map(companyMap, R.id.map);
        List<Marker> marked = markers(map);
        // Before any long press the map carries one marker, the company's own, at its seeded
        // coordinates within 1e-5 degrees.
        assertEquals(1, marked.size());
        Marker at = marked.get(0);
        assertEquals(company("C001").lat, at.getPosition().latitude, 1e-5);
        assertEquals(company("C001").lng, at.getPosition().longitude, 1e-5);
        MapView mapView = (MapView) companyMap.findViewById(R.id.map);
        // The window's texts are looked up through the MapView that holds the window.
        assertEquals(company("C001").name, ((TextView) mapView.findViewById(R.id.gongsim)).getText().toString());
        assertEquals(company("C001").address, ((TextView) mapView.findViewById(R.id.gongsidizhi)).getText().toString());

        // its window offers the ways there; without a map app on the device only the web directions open
        mapView.getChildAt(mapView.getChildCount() - 1).performClick();
        // The latest dialog is the one that the window's click opened.
        Dialog ways = ShadowDialog.getLatestDialog();
        ways.findViewById(R.id.btnBus).performClick();
        // nextScreen returning null means the bus button started no screen of the app.
        assertNull(nextScreen());
        ways.findViewById(R.id.btnNavigation).performClick();
        // Intents are drained until one with ACTION_VIEW, the web directions link.
        Intent web = nextStarted();
        while (web != null && !Intent.ACTION_VIEW.equals(web.getAction())) web = nextStarted();
        // The latitude is cast to float before being turned into text, so the expected prefix has
        // a float's digits.
        assertTrue(web.getData().toString(), web.getData().toString().startsWith("http://api.map.baidu.com/direction")
                && web.getData().getQueryParameter("destination").startsWith("latlng:" + (float) company("C001").lat));
        ways.findViewById(R.id.btnCancel).performClick();
        assertFalse(ways.isShowing());

        // a long press shows the member companies' jobs around the point
        map.performMapLongClick(at.getPosition());
        // More than one marker means the markers around the point have been added beside the
        // company's own.
        waitFor(() -> markers(map).size() > 1);
        // The extra settle lets any remaining markers be added before the set is built.
        settle(300);
        Set<String> jobCompanies = new HashSet<>();
        for (Marker m : markers(map)) {
            // These markers carry a FujinJobListbean.ListEntity under "company"; the companies'
            // names are gathered, not the job titles.
            if (m.getExtraInfo() != null) jobCompanies.add(((FujinJobListbean.ListEntity) m.getExtraInfo().getSerializable("company")).getGongsiming());
        }
        assertTrue(jobCompanies.toString(), jobCompanies.contains(company("C001").name) && jobCompanies.contains(company("C004").name));
        assertFalse(jobCompanies.contains(company("C003").name)); // no member company: no logo marker

        // the list icon: the jobs nearest to the company first
        companyMap.findViewById(R.id.liebiao).performClick();
        Intent nearJobs = nextScreen();
        assertTrue(nearJobs.getComponent().getClassName().endsWith(".activity.JobNearListActivity"));
        Activity jobList = open(nearJobs);
        RecyclerView rows = (RecyclerView) jobList.findViewById(R.id.recycleview);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        Set<String> nearest = new HashSet<>();
        // The first four rows are compared with C001's job titles as a set, so their order among
        // themselves is not checked.
        for (View row : boundRows(rows).subList(0, 4)) nearest.add(((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(jobTitlesOf("C001"), nearest);
    }

    @Test
    public void nearbyIsMeasuredFromTheSearchPointWithinTheRadius() {
        Activity near = nearMap();
        BaiduMap map = map(near, R.id.bmapView);
        // The first search, from the device fix, is waited for first, so the markers read next
        // belong to the long-press search.
        waitFor(() -> markedCompanies(map).size() > 0);
        // a long press in 滨江 searches there: C012 is 3.1 km away, beyond the 3 km asked
        map.performMapLongClick(new LatLng(30.205, 120.212));
        waitFor(() -> markedCompanies(map).contains(company("C006").name));
        // Nearest first from the pressed point: C006, C013, C005.
        assertEquals(names("C006", "C013", "C005"), markedCompanies(map));
        // the reach is the radius, wherever the point: the screen's fixed area id (杭州) does not keep 北京 out
        map.performMapLongClick(new LatLng(39.91, 116.455));
        // Waiting for C006 to disappear separates the 北京 search's result from the 滨江 one still on
        // the map.
        waitFor(() -> !markedCompanies(map).contains(company("C006").name));
        waitFor(() -> markedCompanies(map).size() > 0);
        // Only C007 lies within the radius of the 北京 point.
        assertEquals(names("C007"), markedCompanies(map));

        // the list measures from where the device is
        LocationClient.setDeviceLocation(new BDLocation(30.205, 120.212, 40f, "中国浙江省杭州市滨江区江南大道", "杭州市"));
        // 1100 ms of looper time pass after the device is moved, so updates that fall due can
        // deliver the new fix before the list opens.
        pass(1100);
        near.findViewById(R.id.liebiao).performClick();
        Activity nearList = open(nextScreen());
        RecyclerView list = (RecyclerView) nearList.findViewById(R.id.recycleview);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // The list is ordered from the device at 滨江 and gives the same three companies as the long
        // press there, not the map's last search point in 北京.
        assertEquals(names("C006", "C013", "C005"), companyNames(list));
    }

    @Test
    public void longDescriptionStartsFoldedAndUnfolds() {
        Activity page = companyPage("C001");
        TextView intro = (TextView) page.findViewById(R.id.jieshao);
        // C001's description is short enough to show unfolded, with the unfold arrow hidden.
        assertEquals(Integer.MAX_VALUE, intro.getMaxLines());
        assertEquals(View.GONE, page.findViewById(R.id.iv_xiangxia).getVisibility());

        // a description over 100 characters (C009's, opened as the nearby map opens it)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyDetailActivity.class);
        intent.putExtra("memberguid", company("C009").guid);
        Activity longer = open(intent);
        waitFor(() -> longer.findViewById(R.id.loadingview).getVisibility() == View.GONE);
        TextView text = (TextView) longer.findViewById(R.id.jieshao);
        // A description over 100 characters starts at 5 lines; iv_xiangxia unfolds it to no line
        // limit and iv_xiangshang folds it back, and each arrow shows while the other state is
        // active.
        assertEquals(5, text.getMaxLines());
        longer.findViewById(R.id.iv_xiangxia).performClick();
        assertEquals(Integer.MAX_VALUE, text.getMaxLines());
        assertEquals(View.VISIBLE, longer.findViewById(R.id.iv_xiangshang).getVisibility());
        longer.findViewById(R.id.iv_xiangshang).performClick();
        assertEquals(5, text.getMaxLines());
        assertEquals(View.VISIBLE, longer.findViewById(R.id.iv_xiangxia).getVisibility());
    }

    private static String text(Activity a, int id) {
        // The id must name a TextView on the given screen.
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
