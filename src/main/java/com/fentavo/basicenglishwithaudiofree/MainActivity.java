/*
 * Builds the app's single-activity shell: a toolbar with a drawer-arrow navigation icon, a drawer
 * listing three sections, and root_frame, whose content the chosen section's fragment replaces.
 * Picking a section replaces root_frame and pushes a back-stack entry named after the section.
 * When the back stack empties again, showMenu restores the app title, the grammar toolbar colour
 * and the toolbar position, unlocks the drawer and opens it. The public methods change the same
 * toolbar and drawer state that showMenu resets.
 */
package com.fentavo.basicenglishwithaudiofree;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fentavo.basicenglishwithaudiofree.grammar.FragGramCat;
import com.fentavo.basicenglishwithaudiofree.quiz.FragQuizCat;
import com.fentavo.basicenglishwithaudiofree.vocab.FragVocCat;

/*
* Hosts the toolbar, the drawer with the section menu and root_frame,
* where each section's fragments are pushed on the back stack
* */
public class MainActivity extends AppCompatActivity {

    private DrawerLayout mDrawer;
    private Toolbar mToolbar;
    private TextView mTitle;
    // Hamburger while the drawer is usable, back arrow while it is locked
    private DrawerArrowDrawable mNavIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mDrawer = findViewById(R.id.drawer_layout);
        mToolbar = findViewById(R.id.toolbar);
        mTitle = findViewById(R.id.main_toolbar_title);
        // Progress 0 draws the hamburger and 1 the back arrow; lockDrawer switches between them.
        mNavIcon = new DrawerArrowDrawable(this);
        mToolbar.setNavigationIcon(mNavIcon);

        // Section menu in the drawer
        final String[] sections = {"Grammar", "Vocabulary", "Quiz"};
        ListView menu = findViewById(R.id.drawer_list);
        menu.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, sections));
        // Position 0 opens the grammar categories and 1 the vocabulary categories; any other
        // position opens the quiz categories. Naming the entry after the section means one Back
        // empties the stack again, which fires the listener below.
        menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Fragment section = position == 0 ? FragGramCat.newInstance(0)
                        : position == 1 ? FragVocCat.newInstance(0) : new FragQuizCat();
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.root_frame, section)
                        .addToBackStack(sections[position])
                        .commit();
            }
        });

        // Back at the section menu the drawer is usable again
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // Only a count of zero means the user is back at the menu; popping a deeper entry
                // leaves the drawer as the remaining fragment left it.
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    showMenu();
                }
            }
        });
        // Run once at startup so the first screen matches the state after going all the way back.
        showMenu();
    }

    private void showMenu() {
        lockDrawer(false);
        changeTitle(getString(R.string.app_name));
        changeTolBg(R.color.grammar);
        showViews();
        // Opens without animation.
        mDrawer.openDrawer(GravityCompat.START, false);
    }

    // Locked: the drawer stays closed and the navigation button acts as Back
    public void lockDrawer(final boolean lock) {
        mDrawer.setDrawerLockMode(lock ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
        mNavIcon.setProgress(lock ? 1 : 0);
        // The listener captures lock, so each call replaces the previous listener; calling
        // lockDrawer again is the only way to switch the button between Back and opening the
        // drawer.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lock) {
                    onBackPressed();
                } else {
                    mDrawer.openDrawer(GravityCompat.START);
                }
            }
        });
    }

    public void changeTitle(String title) {
        mTitle.setText(title);
    }

    public void changeTolBg(int colorRes) {
        mToolbar.setBackgroundResource(colorRes);
    }

    // Slides the toolbar up out of sight
    public void hideViews() {
        // Reads the height when called; before the toolbar is laid out the height is 0 and the
        // toolbar does not move.
        mToolbar.animate().translationY(-mToolbar.getHeight()).setInterpolator(new AccelerateInterpolator(2));
    }

    public void showViews() {
        // Zero translation returns the toolbar to its laid-out place, slowing as it arrives.
        mToolbar.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2));
    }
}
