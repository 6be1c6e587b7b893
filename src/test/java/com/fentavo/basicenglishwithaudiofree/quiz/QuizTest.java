/*
 * Robolectric tests for the quiz section, each starting from MainActivity with section 2 already
 * opened. The level list has Easy, Medium and Hard headers that each expand into five level rows;
 * rows() reads the visible text of every position, and answer() works through a quiz's five
 * questions and returns the intent that opens the score. The score-screen tests build
 * ScoreActivity directly with the Score and Position extras, without running a quiz. Navigation
 * helpers come from CardsTest.
 */
package com.fentavo.basicenglishwithaudiofree.quiz;

import static com.fentavo.basicenglishwithaudiofree.CardsTest.idle;
import static com.fentavo.basicenglishwithaudiofree.CardsTest.item;
import static com.fentavo.basicenglishwithaudiofree.CardsTest.list;
import static com.fentavo.basicenglishwithaudiofree.CardsTest.openSection;
import static com.fentavo.basicenglishwithaudiofree.CardsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fentavo.basicenglishwithaudiofree.MainActivity;
import com.fentavo.basicenglishwithaudiofree.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Quiz jobs, run from MainActivity as a user would. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class QuizTest {

    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
        openSection(activity, 2);
    }

    /**
     * Each item is either a header, which has header_title, or a level row, which has textView27;
     * a null header means a level row. Only laid-out items can be read.
     */
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        RecyclerView levels = list(activity);
        for (int i = 0; i < levels.getAdapter().getItemCount(); i++) {
            TextView header = item(activity, i).findViewById(R.id.header_title);
            TextView child = item(activity, i).findViewById(R.id.textView27);
            rows.add(header != null ? header.getText().toString() : child.getText().toString());
        }
        return rows;
    }

    /**
     * Clicks the expand button of the header at that position.
     */
    private void toggle(int position) {
        item(activity, position).findViewById(R.id.btn_expand_toggle).performClick();
        idle();
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.main_toolbar_title)).getText().toString();
    }

    /** Answers the five questions of the open quiz; right[i] picks the correct option or a wrong one. */
    private Intent answer(QuizContentData[] set, boolean... right) {
        Button next = activity.findViewById(R.id.button);
        for (int i = 0; i < 5; i++) {
            RadioGroup group = activity.findViewById(R.id.radGrp1);
            // A wrong pick is the next option, wrapping round by mod 4: correctidx 3 picks option
            // 0.
            int option = right[i] ? set[i].correctidx : (set[i].correctidx + 1) % 4;
            ((RadioButton) group.getChildAt(option)).setChecked(true);
            // The button reads "Next" for the first four questions and "Submit" on the fifth.
            assertEquals(i == 4 ? "Submit" : "Next", next.getText().toString());
            next.performClick();
            idle();
            if (i < 4) {
                // After answering question i, counted from 0, the title shows the next one, e.g.
                // "2/5" after i = 0.
                assertEquals((i + 2) + "/5", title());
                assertEquals(set[i + 1].question, ((TextView) activity.findViewById(R.id.question1)).getText().toString());
            }
        }
        // After Submit the score screen has been started; this returns that start intent.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void headersExpandAndCollapseTheirLevels() {
        assertEquals(List.of("Easy", "Medium", "Hard"), rows());
        int[] colours = activity.getResources().getIntArray(R.array.quizBg);
        int[] icons = {R.drawable.ic_easy, R.drawable.ic_medium, R.drawable.ic_hard};
        for (int i = 0; i < 3; i++) {
            CardView card = item(activity, i).findViewById(R.id.card_view33);
            assertEquals(colours[i], card.getCardBackgroundColor().getDefaultColor());
            TextView header = card.findViewById(R.id.header_title);
            assertEquals(icons[i], shadowOf(header.getCompoundDrawables()[0]).getCreatedFromResId());
        }
        toggle(0);
        // Expanding Easy inserts its five level rows directly below it.
        assertEquals(List.of("Easy", "Level 1", "Level 2", "Level 3", "Level 4", "Level 5", "Medium", "Hard"), rows());
        toggle(0);
        assertEquals(List.of("Easy", "Medium", "Hard"), rows());
    }

    @Test
    public void expandedHeadersKeepTheirOwnLevels() {
        toggle(1);
        toggle(0);
        // Three headers plus two expanded sets of five rows give 13.
        assertEquals(13, list(activity).getAdapter().getItemCount());
        // collapsing Easy leaves Medium's levels under Medium
        toggle(0);
        assertEquals(List.of("Easy", "Medium", "Level 1", "Level 2", "Level 3", "Level 4", "Level 5", "Hard"), rows());
        // Medium's Level 2 has id 7, which QuizContentFragment maps to easy3
        tap(activity, 3);
        assertEquals(QuizContentData.easy3[0].question,
                ((TextView) activity.findViewById(R.id.question1)).getText().toString());
    }

    @Test
    public void quizAsksFiveQuestionsAndOpensTheScore() {
        toggle(0);
        tap(activity, 1);
        assertEquals("1/5", title());
        TextView question = activity.findViewById(R.id.question1);
        assertEquals(QuizContentData.easy1[0].question, question.getText().toString());

        // With nothing selected, the button shows a toast and stays on the same question.
        activity.findViewById(R.id.button).performClick();
        assertEquals("Please select an answer", ShadowToast.getTextOfLatestToast());
        assertEquals(QuizContentData.easy1[0].question, question.getText().toString());

        Intent score = answer(QuizContentData.easy1, true, true, true, true, true);
        assertEquals(ScoreActivity.class.getName(), score.getComponent().getClassName());
        assertEquals(5, score.getIntExtra("Score", -1));
        assertEquals(1, score.getIntExtra("Position", -1));
        // The finished quiz no longer sits in root_frame: the one remaining back-stack entry is
        // the section's, with FragQuizCat showing.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.root_frame) instanceof FragQuizCat);
    }

    @Test
    public void wrongAnswersDoNotScore() {
        toggle(0);
        tap(activity, 2);
        // Pattern false, true, false, true, true gets three answers right, so Score is 3.
        Intent score = answer(QuizContentData.medium1, false, true, false, true, true);
        assertEquals(3, score.getIntExtra("Score", -1));
        assertEquals(2, score.getIntExtra("Position", -1));
    }

    @Test
    public void noWrongOptionReadsTheSameAsTheRightOne() {
        // All fifteen sets, five per difficulty.
        QuizContentData[][] sets = {QuizContentData.easy1, QuizContentData.easy2, QuizContentData.easy3,
                QuizContentData.easy4, QuizContentData.easy5, QuizContentData.medium1, QuizContentData.medium2,
                QuizContentData.medium3, QuizContentData.medium4, QuizContentData.medium5, QuizContentData.hard1,
                QuizContentData.hard2, QuizContentData.hard3, QuizContentData.hard4, QuizContentData.hard5};
        for (QuizContentData[] set : sets) {
            for (QuizContentData entry : set) {
                String[] options = {entry.opt1, entry.opt2, entry.opt3, entry.opt4};
                for (int i = 0; i < 4; i++) {
                    // A wrong option with the same text as the right one would be marked wrong
                    // even though it reads as correct; the question text is the failure message.
                    assertTrue(entry.question, i == entry.correctidx || !options[i].equals(options[entry.correctidx]));
                }
            }
        }
    }

    /**
     * Starts the score screen with the given extras and takes it through setup.
     */
    private ScoreActivity scoreScreen(int score, int position) {
        Intent intent = new Intent(activity, ScoreActivity.class).putExtra("Score", score).putExtra("Position", position);
        return Robolectric.buildActivity(ScoreActivity.class, intent).setup().get();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scoreScreenShowsScoreAndFillsTheDoughnut() throws InterruptedException {
        ScoreActivity screen = scoreScreen(3, 5);
        assertEquals("3/5", ((TextView) screen.findViewById(R.id.textView)).getText().toString());
        View doughnut = screen.findViewById(R.id.doughnut);
        Bitmap bitmap = Bitmap.createBitmap(doughnut.getWidth(), doughnut.getHeight(), Bitmap.Config.ARGB_8888);
        // 3/5 fills 59%: the ring is filled up to just past half-way round, and no further.
        float[] filled = {0.05f, 0.3f, 0.55f};
        float[] empty = {0.65f, 0.95f};
        boolean settled = false;
        // Each try sleeps 100 ms of real time and also advances the looper by 100 ms, so the fill
        // gets up to five seconds to settle.
        for (int tries = 0; tries < 50 && !settled; tries++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            bitmap.eraseColor(0);
            doughnut.draw(new Canvas(bitmap));
            int fill = ring(bitmap, filled[0]);
            // Settled means the three filled probes share one colour, the first empty probe
            // differs from it, and the two empty probes match each other.
            settled = ring(bitmap, filled[1]) == fill && ring(bitmap, filled[2]) == fill
                    && ring(bitmap, empty[0]) != fill && ring(bitmap, empty[1]) == ring(bitmap, empty[0]);
        }
        assertTrue(settled);
    }

    /** Colour at the middle of the ring's stroke, the given share of a turn clockwise from the top. */
    private static int ring(Bitmap bitmap, float share) {
        float size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // The probe radius is half the smaller side minus an eighth, i.e. 3/8 of it; for a 400 px
        // square that is 150 px.
        double radius = size / 2 - size / 8;
        double angle = share * 2 * Math.PI;
        // Using sin for x and minus cos for y puts share 0 at the top and moves clockwise, since y
        // grows downward: share 0.25 gives angle π/2, the point (w/2 + r, h/2) on the right.
        return bitmap.getPixel((int) (bitmap.getWidth() / 2 + radius * Math.sin(angle)),
                (int) (bitmap.getHeight() / 2 - radius * Math.cos(angle)));
    }

    @Test
    public void seeAnswersShowsTheSetWithRightOptionsChecked() {
        ScoreActivity screen = scoreScreen(2, 5);
        // Opens the answers view from the score screen.
        screen.findViewById(R.id.button2).performClick();
        idle();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.frameQuiz) instanceof QuizAnsFragment);
        RecyclerView answers = screen.findViewById(R.id.my_recycler_view);
        // Measuring and laying out by hand at 480 by 4000 px lays out all five cards, so a holder
        // can be found for every position.
        answers.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        answers.layout(0, 0, 480, 4000);
        assertEquals(5, answers.getAdapter().getItemCount());
        for (int i = 0; i < 5; i++) {
            View card = answers.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(QuizContentData.medium2[i].question, ((TextView) card.findViewById(R.id.question1)).getText().toString());
            RadioGroup group = card.findViewById(R.id.radGrp1);
            for (int option = 0; option < 4; option++) {
                RadioButton button = (RadioButton) group.getChildAt(option);
                // Only the correct option of each medium2 question is checked.
                assertEquals(option == QuizContentData.medium2[i].correctidx, button.isChecked());
                // Options cannot be clicked, so the shown answers cannot be changed.
                assertFalse(button.isClickable());
            }
        }
    }

    @Test
    public void scoreScreenRateButtonOpensTheStorePage() {
        ScoreActivity screen = scoreScreen(4, 1);
        // The score screen's rate button starts the same first store link as the rate tile.
        screen.findViewById(R.id.button3).performClick();
        assertEquals(Uri.parse("market://details?id=com.fentavo.basicenglishwithaudiofree"),
                shadowOf(screen).getNextStartedActivity().getData());
    }
}
