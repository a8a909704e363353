/*
 * Robolectric tests cover the home screen's three child lists (recommended, nearby cards, latest),
 * the keyword search screen with its drop-down filters, and the job map with its near list. Before
 * and after each test the device is placed at one Hangzhou point. Expected results come from the
 * seed `Model` jobs: newest() orders by updated time, then by higher id, and nearest() orders by
 * haversine distance to each job's company. Lists are read back through their adapters by titles()
 * and shown(), and expect() polls the screen before a plain assertEquals reports any difference.
 * The DropDownMenu helpers walk the menu's children: child 0 holds the tabs and child 2 holds the
 * panels, with the last panel taken as the open one.
 */
package com.m.dongdaoz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.m.dongdaoz.activity.HomePageCity2;
import com.m.dongdaoz.activity.JobDetailActivity4;
import com.m.dongdaoz.activity.JobMapActivity2;
import com.m.dongdaoz.activity.JobNearListActivity;
import com.m.dongdaoz.activity.JobSearchResultActivity3;
import com.m.dongdaoz.activity.News2;
import com.m.dongdaoz.cardnew.CardSlidePanel;
import com.m.dongdaoz.entity.JobMapBean;
import com.m.dongdaoz.fragment.ChildFragment11;
import com.m.dongdaoz.fragment.ChildFragment22;
import com.m.dongdaoz.fragment.ChildFragment33;
import com.m.dongdaoz.fragment.HomePage;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.server.Model;
import com.m.dongdaoz.view.DropDownMenu;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Choosing the city, browsing and searching full-time jobs with filters, on lists and on the map. */
public class JobSearchTest extends AppTestBase {

    /**
     * City codes as the app stores them through Const.setNowCity; the tests compare them with
     * Const.getNowCity() and pass them to server.inArea.
     */
    private static final String HANGZHOU = "10";
    private static final String BEIJING = "1";

    // ---------------------------------------------------------------- the jobs

    @Test
    public void recommendedListPagesOnToTheLastPage() {
        MainActivity main = launch();
        RecyclerView list = (RecyclerView) child(main, ChildFragment11.class).getView().findViewById(R.id.recycleview);
        // The expected order is newest first across every Hangzhou job.
        List<String> all = newest(j -> server.inArea(j.area, HANGZHOU));
        // With 10 rows to a page, all.size() % 10 is the last page's length: 23 jobs leave 3 on it
        // and pass, while 28 would fail.
        assertTrue(all.size() % 10 < 8);   // the last page is short (fewer than 8): the footer says there is no more
        pageToTheEnd(list, all);
        assertEquals("没有更多数据了", last(shown(list)));
    }

    @Test
    public void recommendedBannerShowsTheAdsAndOpensTheTappedOne() {
        MainActivity main = launch();
        RecyclerView list = (RecyclerView) child(main, ChildFragment11.class).getView().findViewById(R.id.recycleview);
        // The banner is looked for in the list's first row, and the ViewPager is taken as the
        // banner's first child.
        waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.banner) != null);
        ViewPager pages = (ViewPager) ((ViewGroup) list.getChildAt(0).findViewById(R.id.banner)).getChildAt(0);
        waitFor(() -> pages.getAdapter() != null && pages.getChildCount() > 0);
        // One page per home ad, starting on page 0.
        assertEquals(server.homeAds.size(), pages.getAdapter().getCount());
        assertEquals(0, pages.getCurrentItem());
        pages.getChildAt(0).performClick();   // the first page, on show
        // started() passes over other starts and returns the News2 intent, whose url extra must be
        // the first ad's link.
        assertEquals(server.homeAds.get(0).link, started(News2.class).getStringExtra("url"));
    }

    @Test
    public void latestListFiltersByPositionAreaAndSalary() {
        MainActivity main = launch();
        View page = child(main, ChildFragment33.class).getView();
        RecyclerView list = (RecyclerView) page.findViewById(R.id.recycleview);
        DropDownMenu menu = (DropDownMenu) page.findViewById(R.id.dropdownmenu);
        // With no filter, the first page shows the 10 newest Hangzhou jobs.
        expect(() -> titles(list), newest(j -> server.inArea(j.area, HANGZHOU)).subList(0, 10));

        open(menu, "区域");
        // The district is picked in list 0, then the sub-area in list 1; the result is the jobs
        // with that exact area code only.
        pickAndWait(menu, 0, "滨江区");
        pickAndWait(menu, 1, "长河");
        expect(() -> titles(list), newest(j -> j.area.equals("100401")));

        open(menu, "职位");
        // Filters add up: the position pick narrows the area result, and the expected set checks
        // both the area and the position code.
        pickAndWait(menu, 1, "销售代表");
        expect(() -> titles(list), newest(j -> j.area.equals("100401") && j.position.equals("11")));

        open(menu, "薪资");
        // No seed job passes this salary on top of the earlier picks, so the list empties and the
        // ll view shows the empty text.
        pickAndWait(menu, 0, "8千-1万");
        expect(() -> titles(list), new ArrayList<>());
        View empty = page.findViewById(R.id.ll);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("暂无数据", texts(empty));
    }

    @Test
    public void keywordSearchFindsTitlesSuggestsAndRemembers() {
        MainActivity main = launch();
        main.findViewById(R.id.search).performClick();
        JobSearchResultActivity3 search = open(started(JobSearchResultActivity3.class));
        // With no search made yet, the history view shows its empty text.
        assertEquals("暂无搜索记录", ((TextView) search.findViewById(R.id.tvNonHistory)).getText().toString());
        EditText key = (EditText) search.findViewById(R.id.edtKey);
        AdapterView<?> suggestions = (AdapterView<?>) search.findViewById(R.id.searchPositionLv);

        // Suggestions follow the text as it is typed, before any search runs, and each setText
        // replaces the whole suggestion list.
        key.setText("销售");
        expect(() -> items(suggestions), asList("销售代表", "电话销售", "销售经理"));
        key.setText("Android");
        expect(() -> items(suggestions), asList("Android开发工程师"));

        key.setText("销售");
        // The IME search action runs the search and saves the keyword, after which the history
        // holds that keyword alone.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = (RecyclerView) search.findViewById(R.id.recycleview);
        List<String> expected = newest(j -> j.title.contains("销售") && server.inArea(j.area, HANGZHOU));
        expect(() -> titles(list), expected);
        assertEquals(asList("销售"), items((AdapterView<?>) search.findViewById(R.id.lvHistory)));
        // The first result's company is found from the seed data so its row can be checked: the
        // name shown is the part before the first 有限公司, so a name ending in 有限公司 loses that
        // ending.
        Model.Job first = server.jobs.stream().filter(j -> j.title.equals(expected.get(0)) && server.inArea(j.area, HANGZHOU)).findFirst().get();
        assertEquals(company(first).name.split("有限公司")[0], shownText(row(list, first.title).findViewById(R.id.companyName)));

        row(list, expected.get(0)).performClick();
        JobDetailActivity4 detail = open(started(JobDetailActivity4.class));
        // expect polls here because the detail fills in its title only after it has loaded.
        expect(() -> text(detail.getWindow().getDecorView(), R.id.biaoti), expected.get(0));
    }

    @Test
    public void choosingAnotherCityChangesTheLists() {
        MainActivity main = launch();
        RecyclerView recommended = (RecyclerView) child(main, ChildFragment11.class).getView().findViewById(R.id.recycleview);
        RecyclerView latest = (RecyclerView) child(main, ChildFragment33.class).getView().findViewById(R.id.recycleview);
        // Both lists must have rows before the switch, so the checks after it see reloaded content
        // rather than the first load.
        waitFor(() -> titles(recommended).size() > 0 && titles(latest).size() > 0);

        main.findViewById(R.id.mycity).performClick();
        Intent pickCity = started(HomePageCity2.class);
        HomePageCity2 cities = open(pickCity);
        // pick taps the row whose whole text is 北京; the city screen must then be finishing with
        // its result set.
        pick((AdapterView<?>) cities.findViewById(R.id.mListview), "北京");
        assertTrue(cities.isFinishing());
        // Robolectric does not deliver results by itself, so the city screen's result is handed to
        // MainActivity by hand.
        shadowOf(main).receiveResult(pickCity, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());

        assertEquals("北京", ((TextView) main.findViewById(R.id.tvCity)).getText().toString());
        // Recommended must now equal the full list of Beijing jobs, newest first, with no cut to
        // 10.
        expect(() -> titles(recommended), newest(j -> server.inArea(j.area, BEIJING)));
        waitFor(() -> titles(latest).size() > 0);
        // Latest is checked only for membership: each title it shows must be a Beijing job, with
        // no check of order or count.
        for (String title : titles(latest)) {
            assertTrue(title, newest(j -> server.inArea(j.area, BEIJING)).contains(title));
        }

        main.findViewById(R.id.search).performClick();
        JobSearchResultActivity3 search = open(started(JobSearchResultActivity3.class));
        EditText key = (EditText) search.findViewById(R.id.edtKey);
        // The search's results are limited to Beijing, the city just chosen on the home screen.
        key.setText("Java");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        expect(() -> titles((RecyclerView) search.findViewById(R.id.recycleview)),
                newest(j -> j.title.contains("Java") && server.inArea(j.area, BEIJING)));

        main.findViewById(R.id.mycity).performClick();   // back to the located city
        pickCity = started(HomePageCity2.class);
        cities = open(pickCity);
        // The city screen's header shows the located city, and tapping llcitiname chooses it.
        assertEquals("杭州", text(cities.getWindow().getDecorView(), R.id.cityname));
        cities.findViewById(R.id.llcitiname).performClick();
        shadowOf(main).receiveResult(pickCity, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        assertEquals("杭州", ((TextView) main.findViewById(R.id.tvCity)).getText().toString());
        expect(() -> titles(recommended), newest(j -> server.inArea(j.area, HANGZHOU)).subList(0, 10));
    }

    @Test
    public void aCityChosenBeforeStaysUnlessTheLocatedOneIsTaken() {
        Const.setNowCity(BEIJING);                      // chosen on an earlier run; the device is at 武林广场
        Const.setNowCityName("北京");
        MainActivity main = launch();
        assertEquals("北京", ((TextView) main.findViewById(R.id.tvCity)).getText().toString());
        // Because the stored city is not the located one, the app asks whether to switch; the
        // negative button keeps Beijing, both on screen and in Const.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("检测到您当前定位在杭州,是否切换到杭州", ((TextView) ask.findViewById(R.id.alertMsg)).getText().toString());
        ask.findViewById(R.id.alertNegative).performClick();
        assertEquals("北京", ((TextView) main.findViewById(R.id.tvCity)).getText().toString());
        assertEquals("北京", Const.getNowCityName());

        // A second launch asks again; the positive answer switches to Hangzhou, stores its code
        // and name in Const, and reloads the recommended list.
        MainActivity again = launch();
        RecyclerView recommended = (RecyclerView) child(again, ChildFragment11.class).getView().findViewById(R.id.recycleview);
        ShadowDialog.getLatestDialog().findViewById(R.id.alertPositive).performClick();
        assertEquals("杭州", ((TextView) again.findViewById(R.id.tvCity)).getText().toString());
        assertEquals(HANGZHOU, Const.getNowCity());
        assertEquals("杭州", Const.getNowCityName());
        expect(() -> titles(recommended), newest(j -> server.inArea(j.area, HANGZHOU)).subList(0, 10));
    }

    @Test
    public void theLocatedCityIsTheHomeCityAndTheMembersPlaceIsSent() {
        BDLocation tiananmen = new BDLocation(39.9087, 116.3975, 40f, "中国北京市东城区天安门", "北京市");
        // The device moves to Beijing before launch, and the @After hook puts it back at Wulin.
        at(tiananmen);
        rememberLogin(SEED_PHONE);
        MainActivity main = launch();
        RecyclerView recommended = (RecyclerView) child(main, ChildFragment11.class).getView().findViewById(R.id.recycleview);
        assertEquals("北京", ((TextView) main.findViewById(R.id.tvCity)).getText().toString());
        // (the member's intended position comes first: the order is the recommendation's, the jobs are the city's)
        expect(() -> new HashSet<>(titles(recommended)), new HashSet<>(newest(j -> server.inArea(j.area, BEIJING))));
        // The member's location reaches the server as "lng,lat" text, longitude first; expect
        // waits until it is there.
        expect(() -> server.user(SEED_PHONE).location, tiananmen.getLongitude() + "," + tiananmen.getLatitude());
    }

    @Test
    public void nearbyCardsShowTheNearestJobsFirstSwipeOnAndOpen() {
        MainActivity main = launch();
        CardSlidePanel cards = (CardSlidePanel) child(main, ChildFragment22.class).getView().findViewById(R.id.cardSlidePanel);
        // The expected order puts the company nearest to Wulin first.
        List<Model.Job> near = nearest(WULIN.getLongitude(), WULIN.getLatitude());
        waitFor(() -> cards.getVisibility() == View.VISIBLE);
        // Twenty swipes, checking the top card against the i-th nearest job before each one; the
        // seed must hold more than 20 jobs, because near.get(20) is read next.
        for (int i = 0; i < 20; i++) {
            assertEquals("card " + i, near.get(i).title, text(top(cards), R.id.cardTitle));
            swipeLeft(cards);
        }
        expect(() -> text(top(cards), R.id.cardTitle), near.get(20).title);   // the last card swiped: the next page
        // The place text must end with the distance in km to one decimal, formatted in the JVM's
        // default locale, so 1234 m gives "1.2千米".
        assertTrue(text(top(cards), R.id.cardPlace).endsWith(String.format("%.1f千米", km(near.get(20), WULIN))));

        // A tap on the panel opens the top card's job.
        tap(cards);
        Intent detail = started(JobDetailActivity4.class);
        assertEquals(String.valueOf(near.get(20).id), detail.getStringExtra("key"));
    }

    @Test
    public void nearbyCardsWaitForTheFirstFix() {
        ApplicationEntry.mLocation = null;              // the cards come up before the device's first fix
        // A bare FragmentActivity hosts the fragment on its own; mLocation is null while
        // LocationClient still holds the Wulin position set by @Before, and the first card must
        // still be the job nearest Wulin.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChildFragment22 nearby = new ChildFragment22();
        // commitNow attaches the fragment at once, so getView() is already non-null on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, nearby).commitNow();
        CardSlidePanel cards = (CardSlidePanel) nearby.getView().findViewById(R.id.cardSlidePanel);
        waitFor(() -> cards.getVisibility() == View.VISIBLE);
        Model.Job first = nearest(WULIN.getLongitude(), WULIN.getLatitude()).get(0);
        assertEquals(first.title, text(top(cards), R.id.cardTitle));
        assertTrue(text(top(cards), R.id.cardPlace).endsWith(String.format("%.1f千米", km(first, WULIN))));
    }

    @Test
    public void mapMarksTheNearestJobsAndItsListShowsThemNearestFirst() {
        MainActivity main = launch();
        child(main, ChildFragment22.class).getView().findViewById(R.id.gotoMap).performClick();
        JobMapActivity2 map = open(started(JobMapActivity2.class));
        BaiduMap baidu = ((MapView) map.findViewById(R.id.bmapView)).getMap();
        List<Model.Job> near = nearest(WULIN.getLongitude(), WULIN.getLatitude());
        // At most 30 markers, the nearest first, in the order they were put on the map.
        expect(() -> marked(baidu), titlesOf(near.subList(0, Math.min(30, near.size()))));

        // Clicking the first marker shows the info panel for the nearest job.
        baidu.performMarkerClick(markers(baidu).get(0));
        assertEquals(View.VISIBLE, map.findViewById(R.id.info).getVisibility());
        assertEquals(near.get(0).title, text(map.getWindow().getDecorView(), R.id.post));
        // The distance is shown in whole metres followed by 米; it must be within 2 m of the
        // haversine value.
        int metres = Integer.parseInt(text(map.getWindow().getDecorView(), R.id.distance).replace("米", ""));
        assertEquals(km(near.get(0), WULIN) * 1000, metres, 2);
        map.findViewById(R.id.info).performClick();
        assertEquals(String.valueOf(near.get(0).id), started(JobDetailActivity4.class).getStringExtra("key"));

        map.findViewById(R.id.liebiao).performClick();
        Intent listIntent = started(JobNearListActivity.class);
        // The near list gets the map's point as "lng,lat" text, longitude first.
        assertEquals(WULIN.getLongitude() + "," + WULIN.getLatitude(), listIntent.getStringExtra("latlng"));
        JobNearListActivity nearList = open(listIntent);
        RecyclerView list = (RecyclerView) nearList.findViewById(R.id.recycleview);
        // The near list's first page holds the 20 nearest jobs.
        expect(() -> titles(list), titlesOf(near.subList(0, 20)));
        row(list, near.get(0).title).performClick();
        assertEquals(String.valueOf(near.get(0).id), started(JobDetailActivity4.class).getStringExtra("key"));
        // Paging then goes on until the list holds at most 40 jobs.
        pageToTheEnd(list, titlesOf(near.subList(0, Math.min(40, near.size()))));
    }

    @Test
    public void mapFollowsTheChosenCity() {
        MainActivity main = launch();
        child(main, ChildFragment22.class).getView().findViewById(R.id.gotoMap).performClick();
        JobMapActivity2 map = open(started(JobMapActivity2.class));
        BaiduMap baidu = ((MapView) map.findViewById(R.id.bmapView)).getMap();
        // Markers are present before the city changes, so the check after the change sees a
        // reload.
        waitFor(() -> markers(baidu).size() > 0);

        map.findViewById(R.id.selectCity).performClick();
        Intent pickCity = started(HomePageCity2.class);
        HomePageCity2 cities = open(pickCity);
        pick((AdapterView<?>) cities.findViewById(R.id.mListview), "北京");
        shadowOf(map).receiveResult(pickCity, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());

        assertEquals("北京", text(map.getWindow().getDecorView(), R.id.city));
        // Waits until the map's centre is within 0.5° of latitude 39.9. The markers expected are
        // then the jobs nearest the actual centre, not nearest a fixed point, and the first of
        // them must be in Beijing.
        waitFor(() -> near(baidu.getMapStatus().target.latitude, 39.9));
        LatLng centre = baidu.getMapStatus().target;
        expect(() -> marked(baidu), titlesOf(nearest(centre.longitude, centre.latitude)));
        assertTrue(server.inArea(nearest(centre.longitude, centre.latitude).get(0).area, BEIJING));

        // The back button finishes the map.
        touch(map.findViewById(R.id.ibBack222));
        assertTrue(map.isFinishing());
    }

    // ---------------------------------------------------------------- the rules of the filters

    @Test
    public void conditionsFilterBySalaryExperienceEducationAndTogether() {
        // openSearch puts Hangzhou in Const before the screen opens.
        JobSearchResultActivity3 search = openSearch();
        RecyclerView list = (RecyclerView) search.findViewById(R.id.recycleview);
        DropDownMenu menu = (DropDownMenu) search.findViewById(R.id.dropdownmenu);
        Predicate<Model.Job> found = j -> j.title.contains("销售") && server.inArea(j.area, HANGZHOU);
        EditText key = (EditText) search.findViewById(R.id.edtKey);
        key.setText("销售");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        expect(() -> titles(list), newest(found));

        // Each conditions() call presses 确定. A null argument leaves that list's earlier pick in
        // place and 不限 clears it, and the picks combine with the keyword.
        conditions(menu, "1万以上", null, null);
        // 1万以上 keeps the jobs whose salary top end, in thousands, is at least 10: "8-12" and
        // "8-10" pass, "6-9" does not.
        expect(() -> titles(list), newest(found.and(j -> max(j) >= 10)));
        conditions(menu, "不限", "1-3年", null);
        // 1-3年 keeps the jobs whose experience is "1" or "3".
        expect(() -> titles(list), newest(found.and(j -> j.experience.equals("1") || j.experience.equals("3"))));
        conditions(menu, null, "不限", "大专");
        expect(() -> titles(list), newest(found.and(j -> j.education.equals("大专"))));
        conditions(menu, "1万以上", "5年以上", null);
        // Salary and experience are both set here; the 大专 pick from the call before stays because
        // education is null, which is why the predicate checks it too. Exactly one seed job
        // passes.
        List<String> together = newest(found.and(j -> max(j) >= 10 && j.experience.equals("5") && j.education.equals("大专")));
        expect(() -> titles(list), together);
        assertEquals(1, together.size());

        // 硕士, on top of the kept salary and experience picks, matches no job.
        conditions(menu, null, null, "硕士");   // nothing matches: the results go, the empty state shows
        expect(() -> titles(list), new ArrayList<>());
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll).getVisibility());
    }

    @Test
    public void areaPositionAndCityFiltersOfTheSearch() {
        JobSearchResultActivity3 search = openSearch();
        RecyclerView list = (RecyclerView) search.findViewById(R.id.recycleview);
        DropDownMenu menu = (DropDownMenu) search.findViewById(R.id.dropdownmenu);
        EditText key = (EditText) search.findViewById(R.id.edtKey);
        key.setText("销售");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        expect(() -> titles(list), newest(j -> j.title.contains("销售") && server.inArea(j.area, HANGZHOU)));

        open(menu, "区域筛选");
        pickAndWait(menu, 0, "滨江区");
        pickAndWait(menu, 1, "长河");
        // The area filter keeps the keyword, so the expected set checks both the title and the
        // exact area code.
        List<String> inChanghe = newest(j -> j.title.contains("销售") && j.area.equals("100401"));
        expect(() -> titles(list), inChanghe);
        pullToRefresh((SwipeRefreshLayout) search.findViewById(R.id.swipeRefreshLayout));
        // pullToRefresh returns only when the refresh is over, so the list can be compared at
        // once, without polling.
        assertEquals("a refresh keeps the keyword", inChanghe, titles(list));

        open(menu, "职位筛选");
        // In the search, list 0 of the position panel is the category and list 1 the position;
        // after this pick the expected set no longer checks the keyword in the title.
        pickAndWait(menu, 0, "销售");
        pickAndWait(menu, 1, "销售代表");
        expect(() -> titles(list), newest(j -> j.position.equals("11") && j.area.equals("100401")));

        // The area tab is found by 长河, since a tab shows what was picked in it.
        open(menu, "长河");
        search.findViewById(R.id.changeCity).performClick();
        // The city chooser is a PopupWindow, read as the application's latest popup; its list is
        // filled later, hence the wait for 北京.
        View cities = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AdapterView<?> cityList = (AdapterView<?>) cities.findViewById(R.id.citylistview);
        waitFor(() -> items(cityList).contains("北京"));
        pick(cityList, "北京");
        // After the city change, the position filter holds and the area is no longer checked, and
        // Beijing's code is stored as the current city.
        expect(() -> titles(list), newest(j -> j.position.equals("11") && server.inArea(j.area, BEIJING)));
        assertEquals(BEIJING, Const.getNowCity());
    }

    @Test
    public void latestListPagesToTheLastPage() {
        MainActivity main = launch();
        RecyclerView list = (RecyclerView) child(main, ChildFragment33.class).getView().findViewById(R.id.recycleview);
        List<String> all = newest(j -> server.inArea(j.area, HANGZHOU));
        // With 10 rows to a page, 23 jobs leave 3 on the last page; a count that is a multiple of
        // 10 would fail this premise.
        assertTrue(all.size() % 10 > 0);   // the last page is short: the footer says there is no more
        expect(() -> titles(list), all.subList(0, 10));
        // Before any paging, the footer shows the loading text.
        assertEquals("加载中...", last(shown(list)));
        pageToTheEnd(list, all);
        assertEquals("没有更多了", last(shown(list)));
    }

    // ---------------------------------------------------------------- helpers

    private static final BDLocation WULIN = new BDLocation(30.278, 120.170, 40f, "中国浙江省杭州市下城区武林广场", "杭州市");

    /** The device stands at 杭州 武林广场 with a fix the app already has, unless a test moves it. */
    @Before
    public void atWulin() {
        at(WULIN);
    }

    @After
    public void backToWulin() {
        // Restored after each test as well, so a test that moves the device, such as the Beijing
        // one, leaves the static location and the device position back at Wulin.
        at(WULIN);
    }

    static void at(BDLocation where) {
        // Both the location client's device position and the app's cached fix are set, so code
        // reading either one sees the same place.
        LocationClient.setDeviceLocation(where);
        ApplicationEntry.mLocation = where;
    }

    /** The search screen as HomePage opens it (no extras), the home screen having set 杭州 as the city. */
    JobSearchResultActivity3 openSearch() {
        // Const is set first because the screen, opened with no extras, is expected to use the
        // city stored there.
        Const.setNowCity(HANGZHOU);
        Const.setNowCityName("杭州");
        return open(new Intent(RuntimeEnvironment.getApplication(), JobSearchResultActivity3.class));
    }

    /** The 条件筛选 drop-down: picks the given salary, experience and education (null: leaves it), then 确定. */
    static void conditions(DropDownMenu menu, String salary, String experience, String education) {
        // Opens the conditions tab; lists 0, 1 and 2 of its open panel take salary, experience and
        // education, and sure is looked up inside the menu's child 2.
        open(menu, "条件筛选");
        String[] picks = {salary, experience, education};
        for (int i = 0; i < 3; i++) {
            if (picks[i] != null) pick(openLists(menu).get(i), picks[i]);
        }
        ((ViewGroup) menu.getChildAt(2)).findViewById(R.id.sure).performClick();
    }

    static double max(Model.Job j) {
        // The top end of a "min-max" salary: "8-12" gives 12.0; a salary with no dash throws
        // ArrayIndexOutOfBoundsException.
        return Double.parseDouble(j.salary.split("-")[1]);
    }

    /** The seed jobs by the distance of their company from a point, nearest first (newest first among equals). */
    List<Model.Job> nearest(double lng, double lat) {
        List<Model.Job> jobs = new ArrayList<>(server.jobs);
        // Sorts newest first: updated descending, then higher id first, since the keys are ids
        // negated.
        jobs.sort(Comparator.comparing((Model.Job j) -> j.updated).reversed().thenComparing(j -> -j.id));
        // List.sort is stable, so this second sort by distance keeps the newest-first order among
        // jobs at equal distance.
        jobs.sort(Comparator.comparingDouble(j -> metres(company(j), lng, lat)));
        return jobs;
    }

    double km(Model.Job j, BDLocation from) {
        // Distance from the job's company to the given fix, in km.
        return metres(company(j), from.getLongitude(), from.getLatitude()) / 1000;
    }

    /**
     * Matches only by guid, unlike JobDetailTest's companyOf, which also accepts ref; a job linked
     * by ref alone fails here.
     */
    Model.Company company(Model.Job j) {
        for (Model.Company c : server.companies) {
            if (c.guid.equals(j.company)) return c;
        }
        throw new AssertionError("no company of " + j.title);
    }

    static double metres(Model.Company c, double lng, double lat) {
        // Haversine on a sphere of radius 6,371,000 m: a = sin²(Δlat/2) +
        // cos(lat)·cos(c.lat)·sin²(Δlng/2), and the distance is 2R·asin(√a). For example, 0.01° of
        // latitude with no longitude change comes to about 1112 m.
        double dLat = Math.toRadians(c.lat - lat), dLng = Math.toRadians(c.lng - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(c.lat)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    static boolean near(double a, double b) {
        // A tolerance of half a degree, about 55.6 km of latitude.
        return Math.abs(a - b) < 0.5;
    }

    static List<String> titlesOf(List<Model.Job> jobs) {
        List<String> out = new ArrayList<>();
        for (Model.Job j : jobs) out.add(j.title);
        return out;
    }

    static String last(List<String> l) {
        // Throws on an empty list.
        return l.get(l.size() - 1);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The job markers on the map, in the order they were put there. */
    static List<Marker> markers(BaiduMap map) {
        List<Marker> out = new ArrayList<>();
        for (Overlay o : map.getOverlays()) {
            // Only markers that carry a "jobs" extra are counted, so other overlays and markers
            // are left out.
            if (o instanceof Marker && ((Marker) o).getExtraInfo() != null && ((Marker) o).getExtraInfo().get("jobs") != null) {
                out.add((Marker) o);
            }
        }
        return out;
    }

    static List<String> marked(BaiduMap map) {
        List<String> out = new ArrayList<>();
        // Reads the title of the JobMapBean.ListBean stored under "jobs" on each job marker.
        for (Marker m : markers(map)) out.add(((JobMapBean.ListBean) m.getExtraInfo().get("jobs")).getBiaoti());
        return out;
    }

    /** Scrolls to the end of the list, page after page (10 rows or the list's page size), until it holds all. */
    static void pageToTheEnd(RecyclerView list, List<String> all) {
        waitFor(() -> titles(list).size() > 0);
        // The page size is taken from the first load, as the number of job rows it shows.
        int pageSize = titles(list).size();
        // Checks each prefix n, 2n, ... below the total and scrolls far down after each one to
        // bring the next load. With 23 jobs and 10 to a page, it expects 10, scrolls, expects 20,
        // scrolls, then expects all 23.
        for (int n = pageSize; n < all.size(); n += pageSize) {
            expect(() -> titles(list), all.subList(0, n));
            list.scrollBy(0, 100000);
        }
        expect(() -> titles(list), all);
    }

    /** The card on top of the stack. */
    static View top(CardSlidePanel cards) {
        // The last child is drawn last, which puts it on top of the stack.
        return cards.getChildAt(cards.getChildCount() - 1);
    }

    static void swipeLeft(CardSlidePanel cards) {
        long t = SystemClock.uptimeMillis();
        // Starts 100 px right of the panel's centre and moves left 200 px every 20 ms over five
        // steps, then lifts 1000 px left of the start. The main looper is then run 400 ms ahead so
        // the work posted for the swipe can run.
        float x = cards.getWidth() / 2f + 100, y = 200;
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            cards.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x - 200 * i, y, 0));
        }
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, x - 1000, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        // A DOWN and an UP at (100, 100), 50 ms apart, then the main looper is idled so work
        // posted by the tap runs before the caller checks for a started screen.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 100, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A pull down on the list's top, as far as a refresh needs; returns when the refreshed rows are in. The spinner's
     * view animation, at whose end SwipeRefreshLayout calls its OnRefreshListener, does not run under Robolectric,
     * so the listener is called as that end does.
     */
    static void pullToRefresh(SwipeRefreshLayout layout) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten MOVEs, each 80 px further down, pull the finger from y 100 to y 900, and the UP
            // is sent at 900.
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, 100, 100 + 80 * i, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 250, MotionEvent.ACTION_UP, 100, 900, 0));
        assertTrue("the pull starts a refresh", layout.isRefreshing());
        try {
            // Reaches into SwipeRefreshLayout's private mListener field by reflection; if that
            // field is not found, the test fails with the reflection error.
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // After the listener runs, the test waits until the layout stops refreshing, which is when
        // the new rows are in.
        settle(200);
        waitFor(() -> !layout.isRefreshing());
    }

    /** Titles of the seed jobs that pass, newest first (the order of every job list but the nearby ones). */
    List<String> newest(Predicate<Model.Job> filter) {
        List<Model.Job> jobs = new ArrayList<>();
        for (Model.Job j : server.jobs) {
            if (filter.test(j)) jobs.add(j);
        }
        // Same order as nearest() uses before its distance sort: updated descending, ties going to
        // the higher id.
        jobs.sort(Comparator.comparing((Model.Job j) -> j.updated).reversed().thenComparing(j -> -j.id));
        List<String> out = new ArrayList<>();
        for (Model.Job j : jobs) out.add(j.title);
        return out;
    }

    /** The screen of that class the app asked Android to start last (other starts before it are passed over). */
    static Intent started(Class<?> screen) {
        // Takes started intents from the queue and returns the first one that names the class;
        // every intent before it is consumed, and an empty queue fails the test.
        for (Intent i = nextStarted(); i != null; i = nextStarted()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) return i;
        }
        throw new AssertionError(screen.getSimpleName() + " not started");
    }

    static List<String> asList(String... s) {
        // A mutable ArrayList, so it equals the lists that titles() and items() return under
        // List.equals.
        return new ArrayList<>(java.util.Arrays.asList(s));
    }

    /** Waits until what the screen shows is the expected, then compares (a clear message when it never is). */
    static <T> void expect(Supplier<T> shown, T expected) {
        // When waitFor gives up, its error is caught and assertEquals runs on a fresh read, so the
        // failure shows expected and actual; if the screen catches up in between, the test passes.
        try {
            waitFor(() -> expected.equals(shown.get()));
        } catch (AssertionError e) {
            assertEquals(expected, shown.get());
        }
    }

    /**
     * Searches only the child fragments of HomePage; fragments on MainActivity's other tabs are
     * never returned.
     */
    static <T extends Fragment> T child(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomePage) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(c)) return type.cast(c);
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Every row the list holds, as it draws it (texts joined by " | "), the footer included. */
    static List<String> shown(RecyclerView list) {
        // Creates and binds a new holder for every adapter position, so off-screen rows and the
        // footer are read too, without scrolling the list.
        RecyclerView.Adapter a = list.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < a.getItemCount(); i++) {
            RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            out.add(texts(h.itemView));
        }
        return out;
    }

    /** The job titles the list holds, in order. */
    static List<String> titles(RecyclerView list) {
        RecyclerView.Adapter a = list.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < a.getItemCount(); i++) {
            int type = a.getItemViewType(i);
            if (type != 0) continue;   // header and footer
            RecyclerView.ViewHolder h = a.createViewHolder(list, type);
            a.bindViewHolder(h, i);
            // Each job row must have a tvTitle, or this throws.
            out.add(((TextView) h.itemView.findViewById(R.id.tvTitle)).getText().toString());
        }
        return out;
    }

    /** The row on screen that shows the title. */
    static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = (TextView) list.getChildAt(i).findViewById(R.id.tvTitle);
            // Returns the row's rootview, the view whose click the tests perform, not the title
            // itself.
            if (t != null && t.getText().toString().equals(title)) return list.getChildAt(i).findViewById(R.id.rootview);
        }
        throw new AssertionError("no row " + title + " on screen");
    }

    static List<String> items(AdapterView<?> l) {
        Adapter a = l.getAdapter();
        List<String> out = new ArrayList<>();
        // Each row view is built with no convertView; a null adapter gives an empty list.
        for (int i = 0; a != null && i < a.getCount(); i++) out.add(texts(a.getView(i, null, l)));
        return out;
    }

    /** A tap on the row of the list that shows the text. */
    static void pick(AdapterView<?> l, String text) {
        Adapter a = l.getAdapter();
        for (int i = 0; i < a.getCount(); i++) {
            View v = a.getView(i, null, l);
            // The row's joined texts must equal the text in full, so a row showing several texts
            // only matches with all of them.
            if (texts(v).equals(text)) {
                // The click goes through performItemClick with the built view and the adapter's
                // item id, as a tap on the row would.
                l.performItemClick(v, i, a.getItemId(i));
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + items(l));
    }

    /** A tap on the text in the n-th list of the open drop-down. */
    static void pick(DropDownMenu menu, int n, String text) {
        pick(openLists(menu).get(n), text);
    }

    static void pickAndWait(DropDownMenu menu, int n, String text) {
        // Waits until list n exists and holds the text, since each list is filled only after the
        // tab or the pick before it.
        waitFor(() -> openLists(menu).size() > n && items(openLists(menu).get(n)).contains(text));
        pick(menu, n, text);
    }

    /** A tap on the tab that shows one of the titles; returns when each list it opens has its rows. */
    static void open(DropDownMenu menu, String... titles) {
        // Done when at least one list is open and none of the open lists is empty.
        tab(menu, titles).performClick();
        waitFor(() -> {
            for (AdapterView<?> l : openLists(menu)) {
                if (items(l).isEmpty()) return false;
            }
            return !openLists(menu).isEmpty();
        });
    }

    /** The drop-down's tab that shows one of the titles (a tab shows what was picked in it). */
    static View tab(DropDownMenu menu, String... titles) {
        // Tab texts are trimmed before they are compared, and the first tab matching any of the
        // titles is returned.
        ViewGroup tabs = (ViewGroup) menu.getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            String shown = ((TextView) tabs.getChildAt(i)).getText().toString().trim();
            for (String title : titles) {
                if (shown.equals(title)) return tabs.getChildAt(i);
            }
        }
        throw new AssertionError("no tab " + java.util.Arrays.toString(titles));
    }

    /** The lists (ListView, GridView) of the drop-down's open view. */
    static List<AdapterView<?>> openLists(DropDownMenu menu) {
        List<AdapterView<?>> out = new ArrayList<>();
        // Child 2 of the menu is the container of the panels, and its last child is taken as the
        // panel now open.
        ViewGroup container = (ViewGroup) menu.getChildAt(2);
        find(container.getChildAt(container.getChildCount() - 1), out);
        return out;
    }

    private static void find(View v, List<AdapterView<?>> out) {
        // Subtrees that are not VISIBLE are skipped, so hidden lists are never returned, and an
        // AdapterView's own children are not searched.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof AdapterView) out.add((AdapterView<?>) v);
        else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
