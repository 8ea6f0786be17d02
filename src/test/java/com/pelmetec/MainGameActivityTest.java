/*
 * Drives MainGameActivity, the quiz screen, under Robolectric, with its main looper run by hand,
 * so time moves only through idle and tap. open builds the screen for one level through the
 * "level" extra. answer picks an option by comparing its text with the current question's answer
 * and taps it, and played and color inspect the newest sound and resource colors. The tests cover
 * the 20-second clock, the CORRECT and WRONG results, a 25-question run ending in a score popup,
 * the time-out popup, back, and leaving and returning mid-game.
 */
package com.pelmetec;

import static com.pelmetec.LevelActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import info.hoang8f.widget.FButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.EnumSet;

/** The quiz screen, answering, continuing, finishing, time out and back. */
@RunWith(RobolectricTestRunner.class)
public class MainGameActivityTest {
    /**
     * The controller is kept so tests can drive pause, stop, restart and resume on the same
     * activity.
     */
    private ActivityController<MainGameActivity> controller;
    private MainGameActivity game;

    @Before
    public void decodeSounds() {
        // The host's part: a device decodes the raw sounds; here each lasts half a second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    private void open(int level) {
        controller = Robolectric.buildActivity(MainGameActivity.class, new Intent().putExtra("level", level)).setup();
        game = controller.get();
    }

    private static void idle(long millis) {
        // idleFor moves the looper's clock forward and runs the tasks that fall due, so 3000 ms
        // takes the countdown from 20" to 17".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private FButton[] options() {
        return new FButton[]{game.buttonA, game.buttonB, game.buttonC};
    }

    /** Taps the option that holds the answer, or one that does not; the tap lets the animations end. */
    private FButton answer(boolean right) {
        // Options are checked in A, B, C order and the first match is tapped. It throws when no
        // option fits, for example a wrong pick when every option equals the answer.
        for (FButton option : options()) {
            if (option.getText().toString().equals(game.currentQuestion.getAnswer()) == right) {
                tap(option);
                return option;
            }
        }
        throw new AssertionError("no such option");
    }

    /** Whether the newest sound is that raw resource and has been started. */
    private boolean played(int raw) {
        // mediaPlayer holds the newest player; the check is on its data source, built from the
        // package and the resource id, and on its state.
        ShadowMediaPlayer sound = shadowOf(game.mediaPlayer);
        return sound.getDataSource().equals(DataSource.toDataSource("android.resource://com.pelmetec/" + raw))
                && EnumSet.of(State.STARTED, State.PLAYBACK_COMPLETED).contains(sound.getState());
    }

    private int color(int id) {
        // A null theme is enough for plain color resources.
        return game.getResources().getColor(id, null);
    }

    private Intent nextStarted() {
        // Each call removes the oldest started intent not yet read, so consecutive calls return
        // successive starts, and null once none are left.
        return shadowOf(game).getNextStartedActivity();
    }

    @Test
    public void levelOpensFromLevelScreenWithItsQuestionCounterClockAndBanner() {
        // The level screen starts with no saved scores, so only level one opens and the tap's
        // intent carries level 1.
        LevelActivity levels = LevelActivityTest.startLevelScreen();
        tap(levels.levelOne);
        controller = Robolectric.buildActivity(MainGameActivity.class, shadowOf(levels).getNextStartedActivity()).setup();
        game = controller.get();

        assertEquals("Level 1", game.triviaQuizText.getText().toString());
        assertEquals("1", game.currentQuestion.getType());
        assertEquals(game.currentQuestion.getQuestion(), game.questionText.getText().toString());
        assertEquals(game.currentQuestion.getOptA(), game.buttonA.getText().toString());
        assertEquals(game.currentQuestion.getOptB(), game.buttonB.getText().toString());
        assertEquals(game.currentQuestion.getOptC(), game.buttonC.getText().toString());
        // Right answers so far, shown over the 25 questions of a level.
        assertEquals("0/25", game.coinText.getText().toString());
        assertEquals("20\"", game.timeText.getText().toString());
        // Three seconds of idle take the clock from 20" to 17".
        idle(3000);
        assertEquals("17\"", game.timeText.getText().toString());
        assertTrue(game.findViewById(R.id.adViewMainGame) instanceof AdView);
    }

    @Test
    public void rightAnswerTurnsGreenAndShowsCorrect() {
        open(3);
        FButton chosen = answer(true);
        // After one answer all three options are disabled, so a second tap cannot score again.
        assertFalse(game.buttonA.isEnabled() || game.buttonB.isEnabled() || game.buttonC.isEnabled());
        assertEquals(color(R.color.lightGreen), chosen.getButtonColor());
        assertTrue(played(R.raw.correct));

        assertEquals("CORRECT", game.resultText.getText().toString());
        assertEquals(color(R.color.green), game.resultText.getCurrentTextColor());
        assertEquals(color(R.color.lightGreen), game.correctBtn.getButtonColor());
        assertEquals(View.VISIBLE, game.resultText.getVisibility());
        assertEquals(View.VISIBLE, game.correctBtn.getVisibility());
        // While the result shows, option C is hidden and the result text and continue button take
        // over.
        assertEquals(View.GONE, game.buttonC.getVisibility());
    }

    @Test
    public void wrongAnswerShowsWrongAndVibrates() {
        open(3);
        answer(false);

        assertEquals("WRONG", game.resultText.getText().toString());
        assertEquals(color(R.color.red), game.resultText.getCurrentTextColor());
        assertEquals(color(R.color.red), game.correctBtn.getButtonColor());
        assertTrue(played(R.raw.error));
        // The wrong answer vibrates for 300 ms.
        assertEquals(300, shadowOf(game.vibrator).getMilliseconds());
        assertEquals(View.VISIBLE, game.correctBtn.getVisibility());
        assertFalse(game.buttonA.isEnabled());
    }

    @Test
    public void eachOptionAnswersAndContinueCountsOnlyRightAnswers() {
        open(3);
        // Five seconds first bring the clock to 15", so the reading of 19" after CONTINUE shows
        // that the clock restarted.
        idle(5000);
        int right = 0;
        int question = 0;
        // Each pass answers a new question with the next option, so isRight is worked out again
        // from that question's answer.
        for (FButton option : options()) {
            boolean isRight = option.getText().toString().equals(game.currentQuestion.getAnswer());
            tap(option);
            assertFalse(option.isEnabled());
            assertEquals(isRight ? "CORRECT" : "WRONG", game.resultText.getText().toString());
            if (isRight) right++;

            // The tap lets the slide-in animations run, about a second, so the clock restarted at
            // 20 reads 19.
            tap(game.correctBtn);
            // Questions come in list order: after n CONTINUE taps, entry n of list is on screen.
            assertEquals(game.list.get(++question).getQuestion(), game.questionText.getText().toString());
            assertEquals(right + "/25", game.coinText.getText().toString());
            assertEquals("19\"", game.timeText.getText().toString());
            for (FButton each : options()) {
                assertTrue(each.isEnabled());
                assertEquals(View.VISIBLE, each.getVisibility());
                assertEquals(color(R.color.white), each.getButtonColor());
            }
        }
    }

    @Test
    public void lastAnswerShowsResultSavesBestAndOpensNextLevel() {
        open(1);
        // 24 right answers and one wrong make the 25 questions, for a score of 24. That is above
        // 5, so the next level opens, and it is in the three-star band.
        for (int i = 0; i < 24; i++) {
            answer(true);
            tap(game.correctBtn);
        }
        answer(false);

        assertTrue(game.popupWindow.isShowing());
        assertEquals("24", ((TextView) game.popupView.findViewById(R.id.txtScore)).getText().toString());
        // The final score is also stored as the level's best.
        assertEquals(24, new SharedScoreControl(game).getLevelOne());
        // The clock stopped with the level: no timeout popup follows.
        idle(25000);
        assertFalse(played(R.raw.timeout));
        assertTrue(game.popupView.findViewById(R.id.txtScore) != null);
        tap(game.popupView.findViewById(R.id.btnPlayPopUp));
        // The play button starts the quiz again with the next level, 2.
        assertEquals(2, nextStarted().getIntExtra("level", 0));

        // The first tap closed the popup, so the other button is clicked directly.
        game.popupView.findViewById(R.id.btnClosePopUp).performClick();
        assertEquals(LevelActivity.class.getName(), nextStarted().getComponent().getClassName());
        // A new level screen reads the saved 24, so level two opens and level one shows three
        // stars.
        LevelActivity levels = LevelActivityTest.startLevelScreen();
        assertTrue(levels.levelTwo.isEnabled());
        assertEquals(3, LevelActivityTest.stars(levels.onexOne, levels.onexTwo, levels.onexThree));
    }

    @Test
    public void resultStarBandsAndNextLevelButton() {
        open(3);
        // Each case is {level, score, stars}: 5, 10, 20, 25 and 26 give 0, 1, 2, 3 and 0 stars,
        // and level nine with 25 still shows three.
        int[][] cases = {{3, 5, 0}, {3, 10, 1}, {3, 20, 2}, {3, 25, 3}, {3, 26, 0}, {9, 25, 3}};
        for (int[] c : cases) {
            // Setting coinValue and calling popupMenu directly builds the result popup without
            // playing a whole level.
            game.coinValue = c[1];
            game.popupMenu(c[0]);
            View popup = game.popupView;
            int shown = LevelActivityTest.stars((ImageView) popup.findViewById(R.id.starOneComplate),
                    (ImageView) popup.findViewById(R.id.starTwoComplate),
                    (ImageView) popup.findViewById(R.id.starThreeComplate));
            assertEquals("score " + c[1], c[2], shown);
            // The next-level button shows only below level nine and above a score of 5.
            boolean next = c[0] != 9 && c[1] > 5;
            assertEquals("level " + c[0] + ", score " + c[1], next,
                    popup.findViewById(R.id.btnPlayPopUp).getVisibility() == View.VISIBLE);
            // Each popup is closed before the next case builds a new one.
            game.popupWindow.dismiss();
        }
    }

    @Test
    public void eachLevelHasItsTitle() {
        open(1);
        for (int level = 1; level <= 9; level++) {
            assertEquals("Level " + level, game.returnTitle(level));
        }
    }

    @Test
    public void timeOutOffersPlayAgainAndLevelMenu() {
        open(3);
        // 21 seconds is past the 20-second clock: "Time up" shows and the options lock. The sound
        // and popup need one more second.
        idle(21000);
        assertEquals(game.getString(R.string.timeup), game.resultText.getText().toString());
        assertFalse(game.buttonA.isEnabled() || game.buttonB.isEnabled() || game.buttonC.isEnabled());
        idle(1000);

        assertTrue(played(R.raw.timeout));
        assertTrue(game.popupWindow.isShowing());
        TextView again = game.popupView.findViewById(R.id.btnRestartTimeOut);
        TextView menu = game.popupView.findViewById(R.id.btnMainMenu);
        assertEquals("Play Again", again.getText().toString());
        assertEquals("Level Menu", menu.getText().toString());
        tap(again);
        Intent restart = nextStarted();
        assertEquals(MainGameActivity.class.getName(), restart.getComponent().getClassName());
        // Play Again restarts the quiz at the same level, 3.
        assertEquals(3, restart.getIntExtra("level", 0));
        menu.performClick();
        assertEquals(LevelActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void backReturnsToLevelScreen() {
        open(2);
        // Both the down and the up events are sent, because back is handled on the full key press.
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        assertEquals(LevelActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(game.isFinishing());
    }

    @Test
    public void leavingStopsTheClockAndComingBackRestartsIt() {
        open(2);
        idle(2000);
        // Two seconds bring the clock to 18". While the screen is paused and stopped, 30 seconds
        // pass without moving the clock or raising a popup.
        controller.pause().stop();
        idle(30000);
        assertEquals("18\"", game.timeText.getText().toString());
        assertFalse(game.popupWindow != null && game.popupWindow.isShowing());

        controller.restart().start().resume();
        idle(1000);
        // One second after returning, the clock reads 19", so it restarted from 20" instead of
        // going on from 18".
        assertEquals("19\"", game.timeText.getText().toString());

        // Away while a result shows: the clock stays stopped until CONTINUE.
        answer(true);
        controller.pause().stop().restart().start().resume();
        idle(25000);
        assertFalse(game.popupWindow != null && game.popupWindow.isShowing());

        // Away between "Time up" and its popup: the popup shows on coming back.
        tap(game.correctBtn);
        // 20.5 seconds is past the clock but less than the second "Time up" waits before its
        // popup, so the screen leaves in that gap.
        idle(20500);
        controller.pause().stop().restart().start().resume();
        idle(100);
        assertTrue(played(R.raw.timeout));
        assertTrue(game.popupWindow.isShowing());
    }
}
