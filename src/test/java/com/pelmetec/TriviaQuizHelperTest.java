/*
 * Exercises TriviaQuizHelper on the app database under Robolectric: allQuestion seeds table TQ,
 * and getAllOfTheQuestions returns the questions of one type. The checks are 225 rows, nine types
 * of 25, no duplicates when seeding twice, at most 25 questions per call, and an empty table after
 * a version change.
 */
package com.pelmetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The question bank in TQuiz.db. */
@RunWith(RobolectricTestRunner.class)
public class TriviaQuizHelperTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own helper.
     */
    private final TriviaQuizHelper helper = new TriviaQuizHelper(RuntimeEnvironment.getApplication());

    private long rows() {
        // Counts TQ rows directly, without going through the helper's own query.
        return DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), "TQ");
    }

    @Test
    public void seedsTheBankAndHandsQuestionsOfOneType() {
        helper.allQuestion();
        assertEquals(225, rows());

        List<TriviaQuestion> level3 = helper.getAllOfTheQuestions("3");
        assertEquals(25, level3.size());
        TriviaQuestion wrestle = null;
        for (TriviaQuestion q : level3) {
            assertEquals("3", q.getType());
            if (q.getQuestion().equals("wrestle")) wrestle = q;
        }
        assertEquals("cruzar", wrestle.getOptA());
        assertEquals("vestido", wrestle.getOptB());
        assertEquals("luchar", wrestle.getOptC());
        assertEquals("luchar", wrestle.getAnswer());
        // A type with no seeded rows returns an empty list, not null.
        assertTrue(helper.getAllOfTheQuestions("10").isEmpty());
        for (int type = 1; type <= 9; type++) {
            for (TriviaQuestion q : helper.getAllOfTheQuestions(String.valueOf(type))) {
                // The question is the failure message, so a failing row names itself.
                assertTrue(q.getQuestion(), Arrays.asList(q.getOptA(), q.getOptB(), q.getOptC()).contains(q.getAnswer()));
            }
        }
    }

    @Test
    public void seedsOnceAndHandsAtMostTwentyFive() {
        helper.allQuestion();
        helper.allQuestion();
        assertEquals(225, rows());

        // The extra row sets only QUESTION and QUERYTYPE. It makes 26 rows of type "3", yet only
        // 25 come back, so the helper's query caps the count.
        ContentValues extra = new ContentValues();
        extra.put("QUESTION", "extra");
        extra.put("QUERYTYPE", "3");
        helper.getWritableDatabase().insert("TQ", null, extra);
        assertEquals(25, helper.getAllOfTheQuestions("3").size());
    }

    @Test
    public void newerVersionDropsAndRecreatesTheTable() {
        helper.allQuestion();
        SQLiteDatabase db = helper.getWritableDatabase();
        // Writing version 2 into the file and closing makes the next helper compare versions on
        // open. The test expects the table to be recreated empty and ready to seed again.
        db.setVersion(2);
        helper.close();

        TriviaQuizHelper upgraded = new TriviaQuizHelper(RuntimeEnvironment.getApplication());
        assertEquals(0, DatabaseUtils.queryNumEntries(upgraded.getReadableDatabase(), "TQ"));
        upgraded.allQuestion();
        assertEquals(25, upgraded.getAllOfTheQuestions("9").size());
    }
}
