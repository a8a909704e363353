/*
 * Launches the app and checks the home tab's recommended list against the server's jobs. The
 * expected titles are every job whose area passes inArea with "10", newest update first. These are
 * cut to as many rows as are on screen, so the test holds for any page size up to the 10 that
 * titles() allows. recommended() and titles() are static package helpers that find the list
 * through HomePage's child fragments and read its visible titles.
 */
package com.m.dongdaoz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.m.dongdaoz.fragment.ChildFragment11;
import com.m.dongdaoz.fragment.HomePage;
import com.m.dongdaoz.server.Model;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;

/** The start: from the launcher to MainActivity, whose home tab lists the current city's recommended jobs. */
public class StartTest extends AppTestBase {

    @Test
    public void homeTabListsRecommendedJobsOfCurrentCity() {
        MainActivity main = launch();
        RecyclerView list = recommended(main);
        waitFor(() -> titles(list).size() > 0);
        List<String> expected = new ArrayList<>();
        List<Model.Job> jobs = new ArrayList<>(server.jobs);
        jobs.sort(Comparator.comparing((Model.Job j) -> j.updated).reversed());
        for (Model.Job j : jobs) if (server.inArea(j.area, "10")) expected.add(j.title);
        List<String> shown = titles(list);
        // Comparing a prefix lets any number of visible rows pass. If more rows show than expected
        // has entries, subList throws.
        assertEquals(expected.subList(0, shown.size()), shown);
        assertEquals("杭州", ((TextView) main.findViewById(R.id.tvCity)).getText().toString());
    }

    static RecyclerView recommended(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomePage) {
                // The list belongs to ChildFragment11, nested in HomePage, so the search goes
                // through HomePage's child fragment manager.
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof ChildFragment11) return (RecyclerView) c.getView().findViewById(R.id.recycleview);
                }
            }
        }
        throw new AssertionError("no recommended list");
    }

    static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View t = list.getChildAt(i).findViewById(R.id.tvTitle);
            // Only visible tvTitle views count. Rows without one, or with it hidden, are skipped.
            if (t instanceof TextView && t.getVisibility() == View.VISIBLE) out.add(((TextView) t).getText().toString());
        }
        assertTrue(out.size() <= 10);
        return out;
    }
}
