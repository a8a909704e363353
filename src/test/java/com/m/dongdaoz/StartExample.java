package com.m.dongdaoz;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.m.dongdaoz.fragment.CompanyFragment1;
import com.m.dongdaoz.fragment.HomePage;
import com.m.dongdaoz.fragment.MessageFragment;
import com.m.dongdaoz.fragment.MyCenter2;
import com.m.dongdaoz.fragment.ParttimeJob;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * The start example (README: mvn -B -ntp test -Dtest=StartExample): the replacement server is up, the launcher
 * activity starts as Android starts it and hands over to MainActivity, then each of the five tabs is selected in
 * turn and what it shows is printed.
 */
@Config(qualifiers = "w360dp-h1000dp") // a tall screen, so that each list shows a page of rows
public class StartExample extends AppTestBase {
    /**
     * TABS and FRAGMENTS pair by index: the i-th button selects the tab shown by the i-th fragment
     * class.
     */
    private static final int[] TABS = {R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4, R.id.rb5};
    private static final Class<?>[] FRAGMENTS = {HomePage.class, CompanyFragment1.class, ParttimeJob.class,
            MessageFragment.class, MyCenter2.class};

    @Test
    public void start() {
        MainActivity main = launch();
        for (int i = 0; i < TABS.length; i++) {
            main.findViewById(TABS[i]).performClick();
            // Each tab gets 1500 ms of settling so its first page can load before it is printed.
            settle(1500);
            View tab = null;
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f.getClass() == FRAGMENTS[i]) tab = f.getView();
            }
            System.out.println("=== tab " + (i + 1) + ": " + FRAGMENTS[i].getSimpleName());
            // A tab whose fragment was not found prints only its heading line.
            if (tab == null) continue;
            System.out.println("  " + texts(tab));
            for (ViewGroup list : lists(tab)) {
                System.out.println("  list:");
                for (String row : rows(list)) System.out.println("  - " + row);
            }
        }
    }
}
