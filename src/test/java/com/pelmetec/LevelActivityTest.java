/*
 * Builds LevelActivity under Robolectric and checks which levels open, how many stars each shows
 * and what a tap on a level starts, all driven by best scores in the "Score" preferences file.
 * Scores must be saved before startLevelScreen builds the screen, since every check reads the
 * views right after setup. The static helpers tap, startLevelScreen and stars are also used by
 * MainGameActivityTest.
 */
package com.pelmetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The level screen, unlocking by score and picking a level; the star bands. */
@RunWith(RobolectricTestRunner.class)
public class LevelActivityTest {

    /**
     * commit() writes synchronously, so the score is stored before the next line builds the screen
     * that reads it.
     */
    static void saveScore(String key, int score) {
        RuntimeEnvironment.getApplication().getSharedPreferences("Score", Context.MODE_PRIVATE)
                .edit().putInt(key, score).commit();
    }

    /** A finger's tap: a disabled view takes it but clicks nothing, as on a device. */
    static void tap(View view) {
        // Down and up share one timestamp and point, and the view's own touch handling turns the
        // pair into a click only when it is enabled.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        // Runs whatever the click posted to the main looper, such as starting an activity, before
        // the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static LevelActivity startLevelScreen() {
        // setup() takes the activity through create, start and resume, so the saved scores are
        // already applied to the views it returns.
        return Robolectric.buildActivity(LevelActivity.class).setup().get();
    }

    /** How many of a level's three stars are shown. */
    static int stars(ImageView one, ImageView two, ImageView three) {
        // The count can be 0 to 3 and only View.VISIBLE counts, so a star that is INVISIBLE or
        // GONE is not counted.
        int shown = 0;
        for (ImageView star : new ImageView[]{one, two, three}) {
            if (star.getVisibility() == View.VISIBLE) shown++;
        }
        return shown;
    }

    @Test
    public void launcherOpensLevelScreenWithOnlyLevelOneOpen() {
        // Resolving through the package manager checks that the manifest names LevelActivity as
        // the launcher activity.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.pelmetec");
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        assertEquals(LevelActivity.class.getName(), info.activityInfo.name);

        LevelActivity screen = Robolectric.buildActivity(LevelActivity.class,
                launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name)).setup().get();
        String[] labels = {screen.txtWork.getText().toString(), screen.txtEat.getText().toString(),
                screen.txtFamily.getText().toString(), screen.txtAnimals.getText().toString(),
                screen.txtSchool.getText().toString(), screen.txtTecno.getText().toString(),
                screen.txtBody.getText().toString(), screen.txtGarden.getText().toString(),
                screen.txtTravel.getText().toString()};
        ImageView[] levels = {screen.levelOne, screen.levelTwo, screen.levelThree, screen.levelFour,
                screen.levelFive, screen.levelSix, screen.levelSeven, screen.levelEight, screen.levelNine};
        // The null at index 0 keeps keys aligned with levels; level one has no key, and the loop
        // skips index 0.
        ImageView[] keys = {null, screen.keyTwo, screen.keyThree, screen.keyFour, screen.keyFive,
                screen.keySix, screen.keySeven, screen.keyEight, screen.keyNine};
        for (int i = 0; i < 9; i++) {
            assertEquals("Level " + (i + 1), labels[i]);
            assertEquals(i == 0, levels[i].isEnabled());
            // Locked levels are drawn with alpha 1 out of 255, which leaves them almost invisible.
            assertEquals(i == 0 ? 255 : 1, levels[i].getImageAlpha());
            if (i > 0) assertEquals(View.VISIBLE, keys[i].getVisibility());
        }
        assertEquals(0, stars(screen.onexOne, screen.onexTwo, screen.onexThree));
    }

    @Test
    public void bestScoreAboveFiveOpensNextLevelAndShowsStars() {
        // 15 is above the threshold of 5, so level two opens, its key hides and level one shows
        // two stars.
        saveScore("levelOne", 15);
        LevelActivity screen = startLevelScreen();

        assertTrue(screen.levelTwo.isEnabled());
        assertEquals(255, screen.levelTwo.getImageAlpha());
        assertEquals(View.GONE, screen.keyTwo.getVisibility());
        assertEquals(2, stars(screen.onexOne, screen.onexTwo, screen.onexThree));
        assertFalse(screen.levelThree.isEnabled());
        assertEquals(View.VISIBLE, screen.keyThree.getVisibility());
    }

    @Test
    public void starBandsAndTheUnlockThreshold() {
        // Expected bands: 5 gives no stars and keeps level two locked, 10 gives one, 20 gives two,
        // and 21 and 25 give three. 26 is above the 25 questions, so it shows no stars but still
        // opens level six.
        saveScore("levelOne", 5);
        saveScore("levelTwo", 10);
        saveScore("levelThree", 20);
        saveScore("levelFour", 25);
        saveScore("levelFive", 26);
        // Level nine's key is spelled "levelnine"; the three stars checked for level nine come
        // from this score.
        saveScore("levelnine", 21);
        LevelActivity screen = startLevelScreen();

        assertFalse(screen.levelTwo.isEnabled());
        assertEquals(0, stars(screen.onexOne, screen.onexTwo, screen.onexThree));
        assertEquals(1, stars(screen.twoxOne, screen.twoxTwo, screen.twoxThree));
        assertEquals(2, stars(screen.threexOne, screen.threexTwo, screen.threexThree));
        assertEquals(3, stars(screen.fourxOne, screen.fourxTwo, screen.fourxThree));
        assertTrue(screen.levelSix.isEnabled());
        assertEquals(0, stars(screen.fivexOne, screen.fivexTwo, screen.fivexThree));
        assertEquals(3, stars(screen.ninexOne, screen.ninexTwo, screen.ninexThree));
    }

    @Test
    public void tapOnOpenLevelStartsItsQuizAndTapOnLockedLevelDoesNothing() {
        // 6 is the lowest score that opens level two, and level three stays locked.
        saveScore("levelOne", 6);
        LevelActivity screen = startLevelScreen();

        tap(screen.levelThree);
        // The disabled view takes the tap without clicking, so no activity starts and the screen
        // does not finish.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());

        tap(screen.levelTwo);
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainGameActivity.class.getName(), started.getComponent().getClassName());
        // The chosen level travels as the "level" int extra, and the level screen finishes itself
        // after starting the quiz.
        assertEquals(2, started.getIntExtra("level", 0));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void scoreControlKeepsOnlyAHigherScore() {
        // SharedScoreControl takes the activity as its context. A lower score does not replace a
        // best: after 12, setting 8 leaves 12, while 13 replaces it.
        SharedScoreControl scores = new SharedScoreControl(startLevelScreen());
        scores.setLevelSeven(12);
        scores.setLevelSeven(8);
        assertEquals(12, scores.getLevelSeven());
        scores.setLevelSeven(13);
        assertEquals(13, scores.getLevelSeven());
    }
}
