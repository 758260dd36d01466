/*
 * Checks the main screen against the served lists: every addon and skin row with its name and
 * picture, the search box's filtering that ignores case, and that tapping a row opens that row's
 * detail even after the list is filtered. The search helper types into the box and then waits, so
 * the filter's results reach the list before the rows are read.
 */
package com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.adapter.AddonsAdapter;
import com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.ui.DetailAddonActivity;
import com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.ui.DetailSkinActivity;
import com.solrovex.attackoftitan.minecraftpe.addonmcpe.skra.ui.MainActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import host.PhoneHost;

public class MainScreenTest extends AppTestBase {
    /**
     * The addon names in the order the addons list serves them, which is also the unfiltered row
     * order.
     */
    private static final List<String> ADDONS = Arrays.asList("Furniture Addon", "Dragon Mounts Addon", "Guns Addon", "More Tools Addon");

    /** Types the query into the search box and returns the addon rows that stay. */
    private static List<String> search(MainActivity main, String query) throws Exception {
        final RecyclerView addons = main.findViewById(R.id.rv_addons);
        ((EditText) main.findViewById(R.id.et_search)).setText(query);
        // A wait with a condition that never holds, giving the filter a second to publish its
        // results.
        PhoneHost.run(1000, () -> false);
        return names(addons);
    }

    @Test
    public void listsEveryAddonWithItsPicture() throws Exception {
        RecyclerView addons = openMain().findViewById(R.id.rv_addons);
        assertEquals(ADDONS, names(addons));
        for (int i = 0; i < addons.getChildCount(); i++) {
            assertTrue(pictureShown(addons.getChildAt(i).findViewById(R.id.imageView)));
        }
    }

    @Test
    public void searchFiltersAddonsByNameInAnyCase() throws Exception {
        MainActivity main = openMain();
        assertEquals(Arrays.asList("Dragon Mounts Addon"), search(main, "dRAGON"));
        // "UN" keeps Dragon Mounts and Guns, both of which hold "un" once case is ignored; an
        // empty query restores all four.
        assertEquals(Arrays.asList("Dragon Mounts Addon", "Guns Addon"), search(main, "UN"));
        assertEquals(ADDONS, search(main, ""));
        // On a phone performFiltering runs on the filter's own thread (Robolectric runs it on the
        // main thread, together with publishResults): the rows shown stay until publishResults.
        AddonsAdapter adapter = (AddonsAdapter) ((RecyclerView) main.findViewById(R.id.rv_addons)).getAdapter();
        // Run by reflection, outside the watcher, so its result is never published; the item count
        // must stay at all four.
        ReflectionHelpers.callInstanceMethod(adapter.getFilter(), "performFiltering", ClassParameter.from(CharSequence.class, "guns"));
        assertEquals(ADDONS.size(), adapter.getItemCount());
        // "zombie" matches no name, so no rows remain.
        assertEquals(Collections.emptyList(), search(main, "zombie"));
    }

    @Test
    public void tappingAnAddonOpensItsDetailAlsoWhenFiltered() throws Exception {
        MainActivity main = openMain();
        search(main, "tools");
        // After the "tools" search the only row, index 0, is More Tools Addon, the fourth addon;
        // the detail shows it because the position indexes the filtered list.
        DetailAddonActivity detail = tapRow(main, main.findViewById(R.id.rv_addons), 0, DetailAddonActivity.class);
        assertEquals("More Tools Addon", ((TextView) detail.findViewById(R.id.txt_judul)).getText().toString());
        assertTrue(pictureShown(detail.findViewById(R.id.imgAddon)));
    }

    @Test
    public void listsEverySkinAndTappingOneOpensIt() throws Exception {
        MainActivity main = openMain();
        RecyclerView skins = main.findViewById(R.id.rv_skins);
        assertEquals(Arrays.asList("Blue Knight", "Creeper Girl", "Ninja"), names(skins));
        assertTrue(pictureShown(skins.getChildAt(2).findViewById(R.id.imageView)));
        // Row 1 of the skins is Creeper Girl.
        DetailSkinActivity detail = tapRow(main, skins, 1, DetailSkinActivity.class);
        assertEquals("Creeper Girl", ((TextView) detail.findViewById(R.id.txt_judul)).getText().toString());
    }
}
