/*
 * Builds the launcher activity that the package manager names and casts it to LevelActivity, so
 * the cast fails if another activity is the launcher. It prints each level's label, lock state and
 * key, then draws the window's decor view into a bitmap. NATIVE graphics mode renders real pixels
 * for the PNG.
 */
package com.pelmetec;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as its host would: the launcher activity of com.pelmetec, found through the
 * package manager. Prints what the level screen shows and writes a PNG of it to
 * target/level-screen.png. Run with mvn -B test -Dtest=StartApp; it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.pelmetec");
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        // Copying the launcher intent with an explicit component makes Robolectric build exactly
        // the activity the resolve returned.
        Intent start = new Intent(launcher).setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Activity activity = Robolectric.buildActivity(
                Class.forName(info.activityInfo.name).asSubclass(Activity.class), start).setup().get();
        System.out.println("Started " + info.activityInfo.name);

        LevelActivity screen = (LevelActivity) activity;
        TextView[] labels = {screen.txtWork, screen.txtEat, screen.txtFamily, screen.txtAnimals,
                screen.txtSchool, screen.txtTecno, screen.txtBody, screen.txtGarden, screen.txtTravel};
        View[] levels = {screen.levelOne, screen.levelTwo, screen.levelThree, screen.levelFour,
                screen.levelFive, screen.levelSix, screen.levelSeven, screen.levelEight, screen.levelNine};
        // The null at index 0 keeps keys aligned with levels; the check on the next lines allows
        // for it.
        View[] keys = {null, screen.keyTwo, screen.keyThree, screen.keyFour, screen.keyFive,
                screen.keySix, screen.keySeven, screen.keyEight, screen.keyNine};
        for (int i = 0; i < 9; i++) {
            boolean key = keys[i] != null && keys[i].getVisibility() == View.VISIBLE;
            System.out.println(labels[i].getText() + ": " + (levels[i].isEnabled() ? "open" : "locked")
                    + (key ? ", key shown" : ""));
        }

        View root = activity.getWindow().getDecorView();
        // The decor view has its size from setup's layout pass; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the stream throws if target does not
        // exist.
        try (FileOutputStream out = new FileOutputStream("target/level-screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/level-screen.png");
    }
}
