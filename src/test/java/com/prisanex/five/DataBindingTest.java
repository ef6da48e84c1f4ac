/*
 * Checks the generated binding mapper against the app's layouts. For each listed layout it finds
 * the id from the layout's tag, inflates through DataBindingUtil, checks the binding class name
 * derived from the layout name and that every public field is set; then it checks that a root
 * carrying another layout's tag is refused and that a layout without a binding gives null.
 */
package com.prisanex.five;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisanex.five.databinding.FragmentWallpaperBinding;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    @Test
    public void everyMappedLayoutInflatesToItsBinding() throws Exception {
        String[] layouts = {"activity_gonggeqietu", "activity_image_show", "activity_launcher", "activity_main",
                "activity_more", "activity_search", "activity_search_show", "activity_theme", "fra_main_four",
                "fra_main_my", "fra_main_one", "fra_main_three", "fra_main_two", "fragment_search_show",
                "fragment_wallpaper"};
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        for (String layout : layouts) {
            // Tags have the form layout/<name>_0, which is what the mapper's table is keyed by.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, mapper.getLayoutId("layout/" + layout + "_0"), null, false);
            String name = "";
            // Example: fra_main_two splits into fra, main and two and becomes FraMainTwo, so the
            // expected class is FraMainTwoBindingImpl.
            for (String part : layout.split("_")) {
                name += Character.toUpperCase(part.charAt(0)) + part.substring(1);
            }
            assertEquals(name + "BindingImpl", binding.getClass().getSimpleName());
            // getFields lists only public fields, inherited ones included; any that is still null
            // fails, naming the layout and the field.
            for (Field view : binding.getClass().getFields()) {
                assertNotNull(layout + "." + view.getName(), view.get(binding));
            }
        }

        View main = inflater.inflate(R.layout.activity_main, null);
        // activity_main's root carries the tag layout/activity_main_0, so binding it as
        // fragment_wallpaper must throw with that tag in the message.
        Exception wrongTag = assertThrows(IllegalArgumentException.class, () -> FragmentWallpaperBinding.bind(main));
        assertEquals("The tag for fragment_wallpaper is invalid. Received: layout/activity_main_0", wrongTag.getMessage());
        // item_wallpaper has no entry in the mapper, so inflate returns null instead of a binding.
        assertNull(DataBindingUtil.inflate(inflater, R.layout.item_wallpaper, null, false));
    }
}
