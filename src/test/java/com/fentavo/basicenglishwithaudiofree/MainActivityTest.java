/*
 * Checks the start state and the first navigation step. At launch the drawer is open with the
 * three sections in order; picking Grammar puts a FragGramCat into root_frame with eight tiles,
 * titles the toolbar "Grammar" and locks the drawer closed.
 */
package com.fentavo.basicenglishwithaudiofree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.fentavo.basicenglishwithaudiofree.grammar.FragGramCat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnSectionMenuAndOpensGrammar() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        ListView menu = activity.findViewById(R.id.drawer_list);
        assertEquals(3, menu.getCount());
        assertEquals("Grammar", menu.getItemAtPosition(0));
        assertEquals("Vocabulary", menu.getItemAtPosition(1));
        assertEquals("Quiz", menu.getItemAtPosition(2));

        shadowOf(menu).performItemClick(0);
        // Idling runs the fragment commit; without it root_frame would still be empty.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.root_frame) instanceof FragGramCat);
        RecyclerView grid = activity.findViewById(R.id.my_recycler_view);
        assertEquals(8, grid.getAdapter().getItemCount());
        assertEquals("Grammar", ((TextView) activity.findViewById(R.id.main_toolbar_title)).getText().toString());
        // Locked closed means the navigation button now acts as Back.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START));
    }
}
