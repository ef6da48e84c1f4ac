/*
 * Opens the search screen as a user would, from the main screen, and checks that an empty keyword
 * only shows a toast while the keyword 星 finds three stored entries, read by title in the order
 * the grid shows them.
 */
package com.prisanex.five.ui.mime.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisanex.five.AppRun;
import com.prisanex.five.R;
import com.prisanex.five.ui.mime.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Test
    public void theSearchControlFindsCachedWallpapersAndAvatarsByKeyword() {
        MainActivity main = AppRun.toMain().get();
        // The search control is taken as the first child of the activity layout's root, so moving
        // it elsewhere in that layout breaks this test.
        ViewGroup root = main.findViewById(android.R.id.content);
        ((ViewGroup) root.getChildAt(0)).getChildAt(0).performClick();
        SearchActivity search = AppRun.next(main, SearchActivity.class).get();
        RecyclerView results = search.findViewById(R.id.recycler);

        search.findViewById(R.id.btn_search).performClick();
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast());
        // No adapter yet shows the blank search never reached the grid.
        assertNull(results.getAdapter());

        ((EditText) search.findViewById(R.id.et_keyword)).setText("星");
        search.findViewById(R.id.btn_search).performClick();
        // Waits for three rows, since results may be bound after the click returns.
        AppRun.waitFor(() -> results.getChildCount() == 3);
        List<CharSequence> titles = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            titles.add(((TextView) results.getChildAt(i).findViewById(R.id.title)).getText());
        }
        assertEquals(List.of("星空银河", "极光之夜", "星夜少女"), titles);
    }
}
