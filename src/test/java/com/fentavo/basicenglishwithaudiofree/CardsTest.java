/*
 * Robolectric tests that drive MainActivity through the drawer menu and list items as a user
 * would. They check titles, card text and colours, tile images, audio playback, player release,
 * toolbar hiding, store links and back navigation. Every test starts from a freshly set-up
 * activity, with a media info provider that gives every sound a one-second duration. The public
 * static helpers open a section, tap an item and flush the main looper, and QuizTest reuses them.
 * The tall h900dp screen lets item() read holders such as position 7 straight from the list
 * without scrolling.
 */
package com.fentavo.basicenglishwithaudiofree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fentavo.basicenglishwithaudiofree.common.ContentAdapter;
import com.fentavo.basicenglishwithaudiofree.common.FragContentData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

import java.time.Duration;

/** Grammar and vocabulary jobs, run from MainActivity as a user would. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class CardsTest {

    /**
     * First link the rate tile starts.
     */
    private static final String MARKET = "market://details?id=com.fentavo.basicenglishwithaudiofree";
    /**
     * Fallback link, started when nothing resolves the first one.
     */
    private static final String WEB = "https://play.google.com/store/apps/details?id=com.fentavo.basicenglishwithaudiofree";

    private MainActivity activity;

    @Before
    public void start() {
        // The host's part: Robolectric plays no files, so each sound gets a 1 s duration.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(1000, 0));
        // setupActivity takes the activity through create, start and resume to visible, so the
        // drawer and menu are ready to click.
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    public static void idle() {
        // Fragment commits and posted work run only when the main looper is idled, which is why
        // every helper that clicks ends here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void openSection(MainActivity activity, int section) {
        // Runs the menu's item listener with that position: 0 grammar, 1 vocabulary, 2 quiz.
        shadowOf((ListView) activity.findViewById(R.id.drawer_list)).performItemClick(section);
        idle();
    }

    public static RecyclerView list(MainActivity activity) {
        return activity.findViewById(R.id.my_recycler_view);
    }

    public static View item(MainActivity activity, int position) {
        // findViewHolderForAdapterPosition returns null for positions that are not laid out, so an
        // off-screen position throws NullPointerException here.
        return list(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    public static void tap(MainActivity activity, int position) {
        item(activity, position).performClick();
        idle();
    }

    private String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    private String title() {
        return text(activity.findViewById(R.id.toolbar), R.id.main_toolbar_title);
    }

    private int colour(View view) {
        // Only works for views whose background is a ColorDrawable; any other background throws
        // ClassCastException.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /** Header, label, meaning and example top to bottom, the header band in the section's colour. */
    private void assertCard(int position, int header, String label, int meaning, int example, int colour) {
        View card = item(activity, position);
        assertEquals(activity.getString(header), text(card, R.id.textView5));
        assertEquals(label, text(card, R.id.textView9));
        assertEquals(activity.getString(meaning), text(card, R.id.textView6));
        assertEquals(activity.getString(example), text(card, R.id.textView7));
        assertEquals(activity.getColor(colour), colour(card.findViewById(R.id.frammerlol)));
    }

    @Test
    public void grammarTopicShowsItsCardsInGrammarStyle() {
        openSection(activity, 0);
        // Grammar tile 3 opens 'To be', which has nine cards.
        tap(activity, 3);
        assertEquals("'To be'", title());
        assertEquals(9, list(activity).getAdapter().getItemCount());
        assertCard(1, R.string.tobe1, "Explanation", R.string.tobeinfo1, R.string.tobed1, R.color.grammar);
    }

    @Test
    public void commonMistakesHaveNoExampleLine() {
        openSection(activity, 0);
        tap(activity, 7);
        assertEquals(7, list(activity).getAdapter().getItemCount());
        assertEquals("", activity.getString(R.string.nil));
        assertCard(2, R.string.mistake3, "Explanation", R.string.mistake3info, R.string.nil, R.color.grammar);
    }

    @Test
    public void vocabularyCategoryShowsItsCardsInVocabStyle() {
        openSection(activity, 1);
        // The vocabulary colour is already applied at the category grid, before any topic is
        // opened.
        assertEquals(activity.getColor(R.color.vocab), colour(activity.findViewById(R.id.toolbar)));
        tap(activity, 5);
        assertEquals("Food", title());
        assertEquals(7, list(activity).getAdapter().getItemCount());
        assertCard(0, R.string.food1, "Definition", R.string.foodinfo1, R.string.foodh1, R.color.vocab);
    }

    @Test
    public void cardsAnimateOnlyPastTheFarthestPosition() {
        FragContentData card = new FragContentData(R.string.food1, R.string.foodinfo1, R.string.foodh1, R.raw.food1);
        ContentAdapter adapter = new ContentAdapter(new FragContentData[]{card, card, card}, false);
        ContentAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        // Binding order 0, 2, 1: position 0 and then 2 each move the farthest bound position
        // forward, so they animate; 1 then lies below the farthest (2), so it does not.
        int[] positions = {0, 2, 1};
        boolean[] animates = {true, true, false};
        for (int i = 0; i < positions.length; i++) {
            // Clears the animation left by the previous bind, so only this bind's animation is
            // counted.
            holder.itemView.clearAnimation();
            adapter.onBindViewHolder(holder, positions[i]);
            assertEquals(animates[i], holder.itemView.getAnimation() != null);
        }
    }

    @Test
    public void grammarTilesShowTheirOwnImages() {
        openSection(activity, 0);
        // Expected images in tile order, starting with the rate tile at position 0.
        int[] images = {R.drawable.ic_rate, R.drawable.ic_examples, R.drawable.ic_questions, R.drawable.ic_tobe,
                R.drawable.ic_todo, R.drawable.ic_verbs, R.drawable.ic_pronouns, R.drawable.ic_mistakes};
        for (int i = 0; i < images.length; i++) {
            ImageView image = item(activity, i).findViewById(R.id.subcat_image);
            // getCreatedFromResId tells which resource the drawable was loaded from.
            assertEquals(images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void playControlPlaysPausesAndResetsAtTheEnd() {
        openSection(activity, 1);
        tap(activity, 2);
        View on = item(activity, 0).findViewById(R.id.imageView3);
        View off = item(activity, 0).findViewById(R.id.imageView4);
        View play = item(activity, 0).findViewById(R.id.item_image_loved_container);
        // Before any playback the on icon is transparent and the off icon opaque.
        assertEquals(0f, on.getAlpha(), 0);
        assertEquals(1f, off.getAlpha(), 0);

        play.performClick();
        // 400 ms stays under the 1 s duration set in start(), so the sound is still playing when
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        ContentAdapter.ViewHolder holder = (ContentAdapter.ViewHolder) list(activity).findViewHolderForAdapterPosition(0);
        assertTrue(holder.playSound.isPlaying());
        assertEquals(1f, on.getAlpha(), 0);
        assertEquals(0f, off.getAlpha(), 0);

        // A second click pauses, and the icons go back to the off state.
        play.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertFalse(holder.playSound.isPlaying());
        assertEquals(0f, on.getAlpha(), 0);
        assertEquals(1f, off.getAlpha(), 0);

        play.performClick();
        // 2000 ms runs past the 1000 ms duration, so playback reaches its end and the icons reset
        // to off without a further click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertFalse(holder.playSound.isPlaying());
        assertEquals(0f, on.getAlpha(), 0);
        assertEquals(1f, off.getAlpha(), 0);
    }

    @Test
    public void playersAreReleasedWhenCardsAreRecycledOrTheTopicIsLeft() {
        openSection(activity, 0);
        tap(activity, 3);
        ContentAdapter.ViewHolder first = (ContentAdapter.ViewHolder) list(activity).findViewHolderForAdapterPosition(0);
        MediaPlayer scrolledAway = first.playSound;
        // Scrolling to the last card and back pushes position 0 out of view and recycles its
        // holder; the old player must then be in END, that is, released.
        list(activity).scrollToPosition(8);
        idle();
        list(activity).scrollToPosition(0);
        idle();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(scrolledAway).getState());

        ContentAdapter.ViewHolder shown = (ContentAdapter.ViewHolder) list(activity).findViewHolderForAdapterPosition(0);
        shown.itemView.findViewById(R.id.item_image_loved_container).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(shown.playSound.isPlaying());
        MediaPlayer playing = shown.playSound;
        // Leaving the topic must release the player even while it is playing.
        activity.onBackPressed();
        idle();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
    }

    @Test
    public void scrollingDownHidesTheToolbarAndUpShowsIt() {
        openSection(activity, 1);
        tap(activity, 1);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        RecyclerView cards = list(activity);
        cards.scrollBy(0, 300);
        // One second of idling lets the toolbar's translation animation finish before its final
        // position is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(-toolbar.getHeight(), toolbar.getTranslationY(), 0.5f);
        // Without a positive height, a hidden toolbar and a shown one would both sit at
        // translation 0 and the check above would prove nothing.
        assertTrue(toolbar.getHeight() > 0);
        cards.scrollBy(0, -300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, toolbar.getTranslationY(), 0);
    }

    @Test
    public void rateTilesOpenTheStorePage() {
        // Tile 0 is the rate tile in both grammar (0) and vocabulary (1); Back returns to the menu
        // so the next openSection starts from there.
        for (int section = 0; section < 2; section++) {
            openSection(activity, section);
            tap(activity, 0);
            assertEquals(Uri.parse(MARKET), shadowOf(activity).getNextStartedActivity().getData());
            activity.onBackPressed();
            idle();
        }
    }

    @Test
    public void rateTileFallsBackToTheWebPageWithoutAStoreApp() {
        // With checkActivities on, starting an intent that nothing resolves throws
        // ActivityNotFoundException. Only the web intent is registered, so the first link fails
        // and the web link must be started instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(WEB)), new android.content.pm.ResolveInfo());
        openSection(activity, 1);
        tap(activity, 0);
        assertEquals(Uri.parse(WEB), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void backGoesFromCardsToGridToSectionMenu() {
        openSection(activity, 0);
        tap(activity, 4);
        assertEquals("'To do'", title());
        // While the drawer is locked the navigation button acts as Back, returning to the grammar
        // grid of eight tiles.
        clickNavigation();
        assertEquals("Grammar", title());
        assertEquals(8, list(activity).getAdapter().getItemCount());
        // The second Back empties the stack, so root_frame is left empty and the listener reopens
        // and unlocks the drawer.
        activity.onBackPressed();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.root_frame));
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(GravityCompat.START));
    }

    /**
     * Clicks each ImageView child of the toolbar; the navigation button is an ImageButton, which
     * extends ImageView, so it is among them.
     */
    private void clickNavigation() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageView) {
                toolbar.getChildAt(i).performClick();
            }
        }
        idle();
    }
}
