/*
 * Shows a nine-level selection screen, using saved scores from SharedScoreControl to decide which
 * levels are unlocked and how many stars each one shows. onCreate creates the score store, then
 * onInit looks up every view and dims levels two to nine. onClicks attaches one shared listener,
 * disableButton locks levels two to nine, and visibilityControl then re-enables each level whose
 * predecessor scored above 5. visibilityControl has to run after disableButton, or the lock would
 * undo the unlock. Tapping an enabled level starts MainGameActivity with the level number in the
 * "level" extra and closes this screen.
 */
package com.pelmetec;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class LevelActivity extends Activity {
    /**
     * Nine title labels, set in declaration order to "Level 1" through "Level 9" and given the
     * shared font in onInit.
     */
    TextView txtWork,txtEat,txtFamily,txtAnimals,txtSchool,txtTecno,txtBody,txtGarden,txtTravel;
     ImageView levelOne,levelTwo,levelThree,levelFour,levelFive,levelSix,levelSeven,levelEight,levelNine;
     /**
      * Star images in groups of three: the first word of each name gives the level and the second
      * gives the star's position; only visibilityStar makes them visible.
      */
     ImageView onexOne,onexTwo,onexThree,twoxOne,twoxTwo,twoxThree,threexOne,threexTwo,threexThree,fourxOne,fourxTwo,fourxThree;
     ImageView fivexOne,fivexTwo,fivexThree,sixxOne,sixxTwo,sixxThree,sevenxOne,sevenxTwo,sevenxThree,eightxOne,eightxTwo,eightxThree;
     ImageView ninexOne,ninexTwo,ninexThree;
     /**
      * Lock overlays for levels two to nine; level one has none because it is never disabled.
      */
     ImageView keyTwo,keyThree,keyFour,keyFive,keySix,keySeven,keyEight,keyNine;
    /**
     * Created in onCreate and read only by visibilityControl, which asks for one score per level.
     */
    SharedScoreControl getScore;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level);

        // Must exist before visibilityControl runs, since every unlock check reads a score through
        // it.
        getScore = new SharedScoreControl(LevelActivity.this);
        onInit();
        onClicks();
        // Level one stays enabled, so a fresh install always has one playable level; the other
        // eight wait for visibilityControl.
        disableButton();
        visibilityControl();

    }
    public void disableButton(){
        levelTwo.setEnabled(false);
        levelThree.setEnabled(false);
        levelFour.setEnabled(false);
        levelFive.setEnabled(false);
        levelSix.setEnabled(false);
        levelSeven.setEnabled(false);
        levelEight.setEnabled(false);
        levelNine.setEnabled(false);
    }

    void  visibilityControl(){
        // Each check unlocks the next level and draws stars for the level being tested. For
        // example, a level-one score of 6 hides keyTwo, restores full opacity on levelTwo, enables
        // it, and shows one star under level one.
        if(getScore.getLevelOne() > 5){
             keyTwo.setVisibility(View.GONE);
            levelTwo.setImageAlpha(255);
            levelTwo.setEnabled(true);
            visibilityStar(getScore.getLevelOne(),onexOne,onexTwo,onexThree);
        }
        if(getScore.getLevelTwo() > 5){
            keyThree.setVisibility(View.GONE);
            levelThree.setImageAlpha(255);
            levelThree.setEnabled(true);
            visibilityStar(getScore.getLevelTwo(),twoxOne,twoxTwo,twoxThree);
        }
        if(getScore.getLevelThree() > 5){
            keyFour.setVisibility(View.GONE);
            levelFour.setImageAlpha(255);
            levelFour.setEnabled(true);
            visibilityStar(getScore.getLevelThree(),threexOne,threexTwo,threexThree);
        }

        if(getScore.getLevelFour() > 5){
            keyFive.setVisibility(View.GONE);
            levelFive.setImageAlpha(255);
            levelFive.setEnabled(true);
            visibilityStar(getScore.getLevelFour(),fourxOne,fourxTwo,fourxThree);
        }
        if(getScore.getLevelFive() > 5){
            keySix.setVisibility(View.GONE);
            levelSix.setImageAlpha(255);
            levelSix.setEnabled(true);
            visibilityStar(getScore.getLevelFive(),fivexOne,fivexTwo,fivexThree);
        }
        if(getScore.getLevelSix() > 5){
            keySeven.setVisibility(View.GONE);
            levelSeven.setImageAlpha(255);
            levelSeven.setEnabled(true);
            visibilityStar(getScore.getLevelSix(),sixxOne,sixxTwo,sixxThree);
        }
        if(getScore.getLevelSeven() > 5){
            keyEight.setVisibility(View.GONE);
            levelEight.setImageAlpha(255);
            levelEight.setEnabled(true);
            visibilityStar(getScore.getLevelSeven(),sevenxOne,sevenxTwo,sevenxThree);
        }
        if(getScore.getLevelEight() > 5){
            keyNine.setVisibility(View.GONE);
            levelNine.setImageAlpha(255);
            levelNine.setEnabled(true);
            visibilityStar(getScore.getLevelEight(),eightxOne,eightxTwo,eightxThree);
        }
        // Level nine has no later level to unlock, so only its stars are drawn.
        if(getScore.getLevelnine() > 5){
            visibilityStar(getScore.getLevelnine(),ninexOne,ninexTwo,ninexThree);
        }

    }

    // Shows one, two or three stars depending on the level score
    void  visibilityStar(int score,ImageView one,ImageView two,ImageView three){
        // Score bands are 6 to 10 for one star, 11 to 20 for two and 21 to 25 for three; a score
        // above 25 matches no band and shows no stars. This method only ever sets VISIBLE and
        // never hides a star.
        if(score > 5 && score <= 10){
            one.setVisibility(View.VISIBLE);
        }else if(score > 10 && score <= 20) {
            one.setVisibility(View.VISIBLE);
            two.setVisibility(View.VISIBLE);
        }else if(score > 20 && score <= 25){
            one.setVisibility(View.VISIBLE);
            two.setVisibility(View.VISIBLE);
            three.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One listener serves all nine buttons and picks the level from the clicked view's id. Locked
     * levels stay disabled, so taps on them do not reach this code.
     */
    View.OnClickListener clickBtn = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The intent is built before the switch, so an id that matches no case just drops it
            // without starting anything.
            Intent i = new Intent(LevelActivity.this,MainGameActivity.class);
            switch (v.getId()){
              case R.id.levelOne:
                  i.putExtra("level",1);
                  startActivity(i);
                  // finish closes this screen so it is not left behind the game. The next time
                  // this screen is opened, onCreate runs again and rereads the scores.
                  finish();
                  break;
              case R.id.levelTwo:
                    i.putExtra("level",2);
                    startActivity(i);
                    finish();
                    break;
              case R.id.levelThree:
                  i.putExtra("level",3);
                  startActivity(i);
                  finish();
                  break;
              case R.id.levelFour:
                  i.putExtra("level",4);
                  startActivity(i);
                  finish();
                  break;
              case R.id.levelFive:
                  i.putExtra("level",5);
                  startActivity(i);
                  finish();
                  break;
              case R.id.levelSix:
                  i.putExtra("level",6);
                  startActivity(i);
                  finish();
                  break;
              case R.id.levelSeven:
                  i.putExtra("level",7);
                  startActivity(i);
                  finish();
                  break;
              case R.id.levelEight:
                  i.putExtra("level",8);
                  startActivity(i);
                  finish();
                  break;
              case R.id.levelNine:
                  i.putExtra("level",9);
                  startActivity(i);
                  finish();
                  break;
          }
        }
    };

    void onInit(){
        levelOne = findViewById(R.id.levelOne);
        levelTwo = findViewById(R.id.levelTwo);
        // An alpha of 1 out of 255 leaves a locked level almost invisible; visibilityControl sets
        // it back to 255 when the level unlocks.
        levelTwo.setImageAlpha(1);
        levelThree = findViewById(R.id.levelThree);
        levelThree.setImageAlpha(1);
        levelFour = findViewById(R.id.levelFour);
        levelFour.setImageAlpha(1);
        levelFive = findViewById(R.id.levelFive);
        levelFive.setImageAlpha(1);
        levelSix = findViewById(R.id.levelSix);
        levelSix.setImageAlpha(1);
        levelSeven = findViewById(R.id.levelSeven);
        levelSeven.setImageAlpha(1);
        levelEight = findViewById(R.id.levelEight);
        levelEight.setImageAlpha(1);
        levelNine = findViewById(R.id.levelNine);
        levelNine.setImageAlpha(1);
        onexOne = findViewById(R.id.oneStarone);
        onexTwo = findViewById(R.id.oneStartwo);
        onexThree = findViewById(R.id.oneStarthree);
        twoxOne = findViewById(R.id.twoStarone);
        twoxTwo = findViewById(R.id.twoStartwo);
        twoxThree = findViewById(R.id.twoStarthree);
        threexOne = findViewById(R.id.threeStarone);
        threexTwo = findViewById(R.id.threeStartwo);
        threexThree = findViewById(R.id.threeStarthree);
        fourxOne = findViewById(R.id.fourStarone);
        fourxTwo = findViewById(R.id.fourStartwo);
        fourxThree = findViewById(R.id.fourStarthree);
        fivexOne = findViewById(R.id.fiveStarone);
        fivexTwo = findViewById(R.id.fiveStartwo);
        fivexThree = findViewById(R.id.fiveStarthree);
        sixxOne  = findViewById(R.id.sixStarone);
        sixxTwo = findViewById(R.id.sixStartwo);
        sixxThree = findViewById(R.id.sixStarthree);
        sevenxOne  = findViewById(R.id.sevenStarone);
        sevenxTwo = findViewById(R.id.sevenStartwo);
        sevenxThree = findViewById(R.id.sevenStarthree);
        eightxOne  = findViewById(R.id.eightStarone);
        eightxTwo = findViewById(R.id.eightStartwo);
        eightxThree = findViewById(R.id.eightStarthree);
        ninexOne  = findViewById(R.id.nineStarone);
        ninexTwo = findViewById(R.id.nineStartwo);
        ninexThree = findViewById(R.id.nineStarthree);
        keyTwo  = findViewById(R.id.keytwo);
        keyThree = findViewById(R.id.keythree);
        keyFour = findViewById(R.id.keyfour);
        keyFive = findViewById(R.id.keyfive);
        keySix  = findViewById(R.id.keysix);
        keySeven = findViewById(R.id.keyseven);
        keyEight = findViewById(R.id.keyeight);
        keyNine = findViewById(R.id.keynine);
        // The font is loaded from the app's assets once and shared by all nine labels.
        Typeface grobold =  Typeface.createFromAsset(getAssets(),"fonts/grobold.ttf");
         txtWork = findViewById(R.id.txtWork);
         txtEat = findViewById(R.id.txtEat);
         txtFamily = findViewById(R.id.txtFamily);
         txtAnimals = findViewById(R.id.txtAnimals);
         txtSchool = findViewById(R.id.txtSchool);
         txtTecno = findViewById(R.id.txtTecno);
         txtBody = findViewById(R.id.txtBody);
         txtGarden = findViewById(R.id.txtGarden);
         txtTravel = findViewById(R.id.txtTravel);
        txtWork.setTypeface(grobold);
        txtEat.setTypeface(grobold);
        txtFamily.setTypeface(grobold);
        txtAnimals.setTypeface(grobold);
        txtSchool.setTypeface(grobold);
        txtTecno.setTypeface(grobold);
        txtBody.setTypeface(grobold);
        txtGarden.setTypeface(grobold);
        txtTravel.setTypeface(grobold);

        // These labels show plain level numbers, whatever their field names suggest.
        txtWork.setText("Level 1");
        txtEat.setText("Level 2");
        txtFamily.setText("Level 3");
        txtAnimals.setText("Level 4");
        txtSchool.setText("Level 5");
        txtTecno.setText("Level 6");
        txtBody.setText("Level 7");
        txtGarden.setText("Level 8");
        txtTravel.setText("Level 9");
    }

    void  onClicks(){
        // All nine buttons get the listener, including locked ones; the enabled flag set later
        // decides whether a tap gets through.
        levelOne.setOnClickListener(clickBtn);
        levelTwo.setOnClickListener(clickBtn);
        levelThree.setOnClickListener(clickBtn);
        levelFour.setOnClickListener(clickBtn);
        levelFive.setOnClickListener(clickBtn);
        levelSix.setOnClickListener(clickBtn);
        levelSeven.setOnClickListener(clickBtn);
        levelEight.setOnClickListener(clickBtn);
        levelNine.setOnClickListener(clickBtn);
    }
}
