/*
 * Tests the main screen after a full launch through AppRun: the tabs' content from the data host,
 * the database cache, the link between buttons and pager, ads following the switch on the My tab,
 * and the message shown when the host cannot be reached. Tabs two and three are read through
 * items, which copies a ListView adapter's entries so they compare with plain lists.
 */
package com.prisanex.five.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brarefen.common.utils.SharedPreferencesUtil;
import com.prisanex.five.AppRun;
import com.prisanex.five.R;
import com.prisanex.five.ad.AdShowUtils;
import com.prisanex.five.dao.MyDatabase;
import com.prisanex.five.dao.WallpaperDao;
import com.prisanex.five.entitys.WallpaperEntity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Requires the fragment's root view to be a ListView; tab one's grid is a RecyclerView and is
     * counted directly instead.
     */
    private static List<Object> items(MainActivity main, int tab) {
        Adapter adapter = ((ListView) main.mFragmentList.get(tab).getView()).getAdapter();
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            items.add(adapter.getItem(i));
        }
        return items;
    }

    @Test
    public void tabsShowTheDataHostsListsCachedInTheDatabase() {
        MainActivity main = AppRun.toMain().get();
        // Tab one's grid holds the 7 wallpapers; tabs two and three list the class names.
        assertEquals(7, ((RecyclerView) main.mFragmentList.get(0).getView()).getAdapter().getItemCount());
        assertEquals(List.of("风景", "城市", "星空"), items(main, 1));
        assertEquals(List.of("萌宠", "动漫", "简约"), items(main, 2));

        WallpaperDao dao = MyDatabase.getInstance(main).getWallpaperDao();
        // An extra wallpaper row with id 999 is added before a second launch; afterwards the table
        // holds exactly 12 rows, 7 wallpapers and 5 avatars, so the extra row did not survive the
        // refresh.
        WallpaperEntity stale = new WallpaperEntity();
        stale.setId(999);
        stale.setVtbType("壁纸");
        dao.insert(Collections.singletonList(stale));
        AppRun.toMain();
        assertEquals(12, dao.queryAll().size());
        assertEquals(7, dao.queryTypeAll("壁纸", 50).size());
        assertEquals(5, dao.queryTypeAll("头像", 50).size());
    }

    @Test
    public void buttonsAndPagerFollowEachOther() {
        MainActivity main = AppRun.toMain().get();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        // Five buttons and five pages: clicking button n must move the pager to page n.
        for (int tab = 0; tab < 5; tab++) {
            main.radiobuttons.get(tab).performClick();
            assertEquals(tab, pager.getCurrentItem());
        }
        // The other way round, from page 3 down to 0; idling lets the page-change callback check
        // the matching button.
        for (int tab = 3; tab >= 0; tab--) {
            pager.setCurrentItem(tab);
            ShadowLooper.idleMainLooper();
            assertTrue(main.radiobuttons.get(tab).isChecked());
        }
    }

    @Test
    public void adsAreShownAndReleasedUnlessTheMyTabSwitchesThemOff() throws Exception {
        ActivityController<MainActivity> controller = AppRun.toMain();
        ViewGroup banner = controller.get().findViewById(R.id.express_container_two);
        assertEquals(1, banner.getChildCount());
        // The private map is read by reflection to count interaction ads kept alive; one is held
        // while the main screen runs.
        Field shown = AdShowUtils.class.getDeclaredField("interactionAdMap");
        shown.setAccessible(true);
        assertEquals(1, ((Map<?, ?>) shown.get(AdShowUtils.getInstance())).size());

        // Clicking the switch turns ads off; destroying the activity must then remove the banner
        // view and empty the map.
        controller.get().findViewById(R.id.sw_ad).performClick();
        controller.pause().stop().destroy();
        assertEquals(0, banner.getChildCount());
        assertEquals(0, ((Map<?, ?>) shown.get(AdShowUtils.getInstance())).size());

        // The choice is stored, so a new launch shows no banner and keeps no interaction ad.
        assertFalse(SharedPreferencesUtil.getAD(RuntimeEnvironment.getApplication()));
        MainActivity again = AppRun.toMain().get();
        assertEquals(0, ((ViewGroup) again.findViewById(R.id.express_container_two)).getChildCount());
        assertEquals(0, ((Map<?, ?>) shown.get(AdShowUtils.getInstance())).size());
    }

    @Test
    public void anUnreachableDataHostClosesTheLoadingDialogAndSaysWhy() {
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
        // With the HTTPS proxy on port 1 every request fails to connect, the ConnectException case
        // that ExceptionEngine maps to code 1002 and its network message.
        System.setProperty("https.proxyPort", "1");
        try {
            AppRun.toMain();
        } finally {
            // Restored in finally even if the launch fails, so later tests reach the host again.
            System.setProperty("https.proxyPort", "18443");
        }
        assertEquals("Network request failed, please check the network.", ShadowToast.getTextOfLatestToast());
        // The loading dialog must close on failure too, or toMain's wait would already have timed
        // out.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
