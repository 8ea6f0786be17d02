/*
 * Runs one quiz level: it loads the level's questions from the database, shuffles them, shows one
 * at a time with three answer buttons and gives each question a 20 second clock. A button press
 * checks the chosen option against the stored answer and adds to coinValue when right. If another
 * question follows, the buttons slide out and a result banner with CONTINUE appears. Otherwise the
 * score popup shows and the score goes to SharedScoreControl. A clock that runs out brings up the
 * timeout popup instead.
 */
package com.pelmetec;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import info.hoang8f.widget.FButton;

import java.util.Collections;
import java.util.List;

public class MainGameActivity extends AppCompatActivity {
    Typeface shablagooital, titilliumBold;
    TriviaQuizHelper triviaQuizHelper;
    TextView questionText, timeText, resultText, coinText, triviaQuizText;

    /**
     * correctBtn is the CONTINUE button shown with the result banner between questions; each call
     * to correct() gives it a new click listener.
     */
    FButton buttonA, buttonB, buttonC, correctBtn;
    TriviaQuestion currentQuestion;
    List<TriviaQuestion> list;
    /**
     * qid indexes list and only grows, by one per CONTINUE click; level comes from the launching
     * intent and picks the questions, the title and the score slot.
     */
    int qid = 0, level;
    /**
     * timeValue is the seconds shown for the current question and is reset to 20 for every
     * question; coinValue goes up by one for each right answer.
     */
    int timeValue = 20, coinValue = 0;

    boolean statusAnim = false;
    /**
     * Built once in onCreate and restarted for each question by cancel then start; onPause and
     * onStop cancel it.
     */
    CountDownTimer countDownTimer;
    SharedScoreControl saveScore;

    MediaPlayer mediaPlayer;

    //pop windows
    PopupWindow popupWindow;
    /**
     * popupView holds the inflated layout of whichever popup was built last; popupWindow stays
     * null until one is built, which onRestart checks before replaying a timeout.
     */
    View popupView;
    Vibrator vibrator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_main);

        // ads
        AdView mAdView = findViewById(R.id.adViewMainGame);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //vibrate
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        //shared preference for all levels
        saveScore = new SharedScoreControl(this);

        // get level from the intent
        level = getIntent().getIntExtra("level", 0);

        //Question text view
        questionText = findViewById(R.id.triviaQuestion);
        //Button all
        buttonA = findViewById(R.id.buttonA);
        buttonB = findViewById(R.id.buttonB);
        buttonC = findViewById(R.id.buttonC);
        correctBtn = findViewById(R.id.btnCorrect);
        //Trivia quiz message
        triviaQuizText = findViewById(R.id.triviaQuizText);
        //Time Text view
        timeText = findViewById(R.id.timeText);
        //Result Status text
        resultText = findViewById(R.id.resultText);
        coinText = findViewById(R.id.coinText);
        // Font for text and button
        titilliumBold = Typeface.createFromAsset(getAssets(), "fonts/TitilliumWeb-Bold.ttf");
        shablagooital = Typeface.createFromAsset(getAssets(), "fonts/shablagooital.ttf");
        //set font to all text view and button
        triviaQuizText.setTypeface(shablagooital);
        // Level 0, the default when the intent lacks the extra, gets an empty title from
        // returnTitle.
        triviaQuizText.setText(returnTitle(level));
        questionText.setTypeface(shablagooital);
        buttonA.setTypeface(titilliumBold);
        buttonB.setTypeface(titilliumBold);
        buttonC.setTypeface(titilliumBold);
        timeText.setTypeface(titilliumBold);
        resultText.setTypeface(shablagooital);
        coinText.setTypeface(titilliumBold);

        //Class for database
        triviaQuizHelper = new TriviaQuizHelper(this);
        //open the database
        triviaQuizHelper.getWritableDatabase();
        //fill the questions when there are none for this level yet
        if (triviaQuizHelper.getAllOfTheQuestions(String.valueOf(level)).size() == 0)
            triviaQuizHelper.allQuestion();

        // Reading the list again after allQuestion() picks up the rows it inserted; the list must
        // hold at least one question or list.get(qid) below throws.
        list = triviaQuizHelper.getAllOfTheQuestions(String.valueOf(level));
        // Shuffle question
        Collections.shuffle(list);
        // qid is still 0 here, so the first shuffled question is the first shown.
        currentQuestion = list.get(qid);
        //Countdown timer ticking every second
        countDownTimer = new CountDownTimer(22000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Showing first and decrementing after means a fresh question displays 20, the
                // last value shown is 0, and timeValue is then -1.
                timeText.setText(timeValue + "\"");
                timeValue --;
                //time up when the counter passes 0
                if (timeValue==-1){
                    // Disabling the buttons blocks answers in the gap before onFinish brings up
                    // the popup, and it marks the question as closed for onRestart.
                    resultText.setText(getString(R.string.timeup));
                    disableButton();
                }
            }
            // play timeout sound and show the timeout popup
            @Override
            public void onFinish() {
                // The previous player is released before media() replaces mediaPlayer, so each
                // sound frees the one before it.
                if (mediaPlayer!=null){
                    mediaPlayer.release();
                }
                media(R.raw.timeout);
                // timeUp builds the timeout popup, whose buttons replay this level or return to
                // the level menu.
                timeUp();
            }
        }.start();

        // The first call passes 0, so the counter shows "0/25".
        updateQueAndOptions(0);
    }

    /**
     * Shows the current question and restarts the countdown from 20. Only tp 0 (a correct answer,
     * or the first question) shows the counter, so after a right answer it changes when CONTINUE
     * is clicked.
     */
    public void updateQueAndOptions(int tp) {
        questionText.setText(currentQuestion.getQuestion());
        buttonA.setText(currentQuestion.getOptA());
        buttonB.setText(currentQuestion.getOptB());
        buttonC.setText(currentQuestion.getOptC());
        timeValue= 20;
        // Cancelling first drops the countdown already running, as on the first question right
        // after onCreate started it, so the clock restarts its full 22 seconds together with
        // timeValue 20.
        countDownTimer.cancel();
        countDownTimer.start();
        if(tp==0) {
            // With coinValue 7 this shows "7/25"; the 25 is fixed text and does not follow
            // list.size().
            coinText.setText(coinValue + "/25");
        }
    }

    /**
     * Loads a fresh animation on each call; it brings the question text in during startSlideAnim
     * and CONTINUE in once the buttons have slid out.
     */
    public void startRightToLeftFar(View view){
        // slide the view in from far right to left
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.far_right_to_left);
        view.startAnimation(animation);
        //Set duration  of animation in mili sec
        animation.setDuration(200);
    }

    /**
     * Shows the result of an answer. tp 1 means wrong (error sound, vibration, red) and anything
     * else means correct; the same tp reaches updateQueAndOptions when CONTINUE is clicked, so
     * only correct answers update the counter.
     */
    public void correct(final int tp) {
        // Calling onPause cancels countDownTimer, so the clock stops while the banner shows;
        // updateQueAndOptions restarts it after CONTINUE.
        onPause();
        correctBtn.setTypeface(shablagooital);
        resultText.setTypeface(shablagooital);
        correctBtn.setText("CONTINUE");
        if (tp == 1) {
            if (mediaPlayer != null)
                mediaPlayer.release();
            media(R.raw.error);
            resultText.setText("WRONG");
            vibrator.vibrate(300);
            resultText.setTextColor(ContextCompat.getColor(this, R.color.red));

            correctBtn.setButtonColor(ContextCompat.getColor(this, R.color.red));
        } else {
            if (mediaPlayer!=null)
                mediaPlayer.release();
            media(R.raw.correct);
            resultText.setText("CORRECT");
            resultText.setTextColor(ContextCompat.getColor(this, R.color.green));
            correctBtn.setButtonColor(ContextCompat.getColor(this, R.color.lightGreen));
        }

        // Setting the listener again on each call replaces the old one, so the tp captured here is
        // always the one for the answer just given.
        correctBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                qid++;
                currentQuestion = list.get(qid);
                updateQueAndOptions(tp);
                // Colours and enabled state are restored before the buttons slide back in, so the
                // next question opens with white buttons that can be clicked.
                resetColor();
                enableButton();
                // This slide-out ends by calling startSlideAnim, so the question and buttons
                // return only after CONTINUE has left.
                startToleftTextAnim(correctBtn);
                startToleftTextAnimOne(resultText);

                // hide correctBtn and resultText
                correctBtn.setVisibility(View.GONE);
                resultText.setVisibility(View.INVISIBLE);
            }
        });

    }

    /**
     * mediaPlayer always points at the newest player; callers release the previous one first.
     * Volume is 10% on both channels.
     */
    private void media(int raw) {
        mediaPlayer = MediaPlayer.create(this, raw);
        mediaPlayer.setVolume(0.1f, 0.1f);
        mediaPlayer.start();
    }


    /**
     * Gives A, B and C 400, 600 and 800 ms so they land one after another; any other view, such as
     * resultText, takes 600 ms.
     */
    public void startSlideDown(View view) {
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        if (view == buttonA) {
            animation.setDuration(400);
        } else if (view == buttonB) {
            animation.setDuration(600);
        } else if (view == buttonC) {
            animation.setDuration(800);
        } else {
            animation.setDuration(600);
        }
        view.startAnimation(animation);
    }


    /**
     * Chains three 200 ms slides, each started when the one before ends, so the views leave in
     * turn over about 600 ms. The hiding in each step targets buttonA, buttonB and buttonC by
     * field, not the views passed in; startBtnAnim passes exactly those three.
     */
    public void startRightToLeftAnimation(final View firstView, final View secondView, final View thirdView) {
        Animation r1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.right_to_left);
        r1.setDuration(200);
        r1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Animation r2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.right_to_left);
                r2.setDuration(200);

                // INVISIBLE keeps buttonA's space in the layout while B and C still animate; B and
                // C become GONE afterwards.
                buttonA.setVisibility(View.INVISIBLE);
                r2.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        Animation r3 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.right_to_left);
                        r3.setDuration(200);
                        buttonB.setVisibility(View.GONE);
                        r3.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                buttonC.setVisibility(View.GONE);
                                // The banner and CONTINUE appear only while another question
                                // remains, which keeps the qid++ in the CONTINUE listener inside
                                // list.
                                if (qid < list.size() - 1) {
                                    startSlideDown(resultText);
                                    startRightToLeftFar(correctBtn);
                                    // show correctBtn and resultText
                                    correctBtn.setVisibility(View.VISIBLE);
                                    resultText.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        thirdView.startAnimation(r3);

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                secondView.startAnimation(r2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        //start animation
        firstView.startAnimation(r1);
    }

    // slide the view out to the left
    void startToleftTextAnimOne(View view) {
        // Has no listener, so nothing follows it; it slides out the question text when the buttons
        // leave and the result text after CONTINUE.
        final Animation t2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.right_to_left);
        t2.setDuration(200);
        view.startAnimation(t2);

    }

    // slide the view out to the left, then bring in the next question
    void startToleftTextAnim(View view) {
        final Animation t1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.right_to_left);
        t1.setDuration(200);
        // start the next question once this animation ends
        t1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Here the buttons and question text become visible again for the question that
                // updateQueAndOptions already loaded.
                startSlideAnim();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(t1);
    }

    //    show question and button
    void startSlideAnim() {
        // Visibility must come back before animating: the button slide-out left A invisible and B
        // and C gone, and startBtnAnim hid the question text.
        buttonA.setVisibility(View.VISIBLE);
        buttonB.setVisibility(View.VISIBLE);
        buttonC.setVisibility(View.VISIBLE);
        questionText.setVisibility(View.VISIBLE);
        startSlideDown(buttonA);
        startSlideDown(buttonB);
        startSlideDown(buttonC);
        startRightToLeftFar(questionText);
    }

    /**
     * Starts the chained button slide-out and the question slide-out at the same moment.
     */
    void startBtnAnim() {
        startRightToLeftAnimation(buttonA, buttonB, buttonC);
        // The question text is hidden right after its slide starts; a parent still draws a child
        // whose animation is running, so the slide plays and the text then stays hidden until
        // startSlideAnim.
        startToleftTextAnimOne(questionText);
        // hide question text view
        questionText.setVisibility(View.INVISIBLE);
    }

    //  ==========================================================  BUTTON A  ===================================================================
    public void buttonA(View view) {
        //option correct
        if (currentQuestion.getOptA().equals(currentQuestion.getAnswer())) {
            // Reached when the option text equals the stored answer exactly; only the picked
            // button turns green, and coinValue feeds the n/25 display, the stars and the saved
            // score.
            buttonA.setButtonColor(ContextCompat.getColor(getApplicationContext(), R.color.lightGreen));
            coinValue ++;
            // True while another question follows; with 25 questions, qid 0 to 23 pass and qid 24
            // is the last.
            if (qid < list.size() - 1) {
                disableButton();
                statusAnim = true;
                correct(0);
                startBtnAnim();
            } else {
                // The last question ends the level: the score popup appears and the score is
                // offered to SharedScoreControl, which keeps it only if it beats the saved best.
                disableButton();
                statusAnim = false;
                popupMenu(level);
                setLevelScore(level);
            }
            // option incorrect
        } else {
            // A wrong answer leaves coinValue unchanged; on the last question it still ends the
            // level with the score popup, as a right one does.
            if (qid < list.size() - 1) {
                disableButton();
                statusAnim = true;
                startBtnAnim();
                correct(1);
            } else {
                disableButton();
                statusAnim = false;
                popupMenu(level);
                setLevelScore(level);
            }
        }
    }

    //  ==========================================================  BUTTON B  ===================================================================
    public void buttonB(View view) {
        //option correct
        if (currentQuestion.getOptB().equals(currentQuestion.getAnswer())) {
            // Same flow as buttonA, checking option B against the answer.
            buttonB.setButtonColor(ContextCompat.getColor(getApplicationContext(), R.color.lightGreen));
            coinValue ++;
            // check Question is last or not
            if (qid < list.size() - 1) {
                disableButton();
                statusAnim = true;
                correct(0);
                startBtnAnim();
            } else {
                disableButton();
                statusAnim = false;
                popupMenu(level);
                setLevelScore(level);
            }
            // option incorrect
        } else {
            if (qid < list.size() - 1) {
                disableButton();
                statusAnim = true;
                startBtnAnim();
                correct(1);
            } else {
                disableButton();
                statusAnim = false;
                popupMenu(level);
                setLevelScore(level);
            }
        }
    }

    //  ==========================================================  BUTTON C  ===================================================================
    public void buttonC(View view) {
        //option correct
        if (currentQuestion.getOptC().equals(currentQuestion.getAnswer())) {
            // Same flow as buttonA, checking option C against the answer.
            buttonC.setButtonColor(ContextCompat.getColor(getApplicationContext(), R.color.lightGreen));
            coinValue ++;
            if (qid < list.size() - 1) {
                disableButton();
                statusAnim = true;
                correct(0);
                startBtnAnim();
            } else {
                disableButton();
                statusAnim = false;
                popupMenu(level);
                setLevelScore(level);
            }
            // option incorrect
        } else {
            if (qid < list.size() - 1) {
                disableButton();
                statusAnim = true;
                startBtnAnim();
                correct(1);
            } else {
                disableButton();
                statusAnim = false;
                popupMenu(level);
                setLevelScore(level);
            }
        }
    }

    //  ==========================================================  TIME UP  ===================================================================
    public void timeUp() {
        // Reached through the timer's onFinish, including the direct call in onRestart; a timeout
        // saves no score.
        popupTimeOut(level);
    }

    //  Method Lifecycle Activity
    @Override
    protected void onRestart() {
        super.onRestart();
        // Only a question that still waits for its answer gets its clock back, from 20 again; a
        // clock that ran out just before leaving ends now.
        if (buttonA.isEnabled()) {
            timeValue = 20;
            countDownTimer.start();
        } else if (timeValue < 0 && popupWindow == null) {
            // Calling onFinish directly plays the timeout sound and shows the timeout popup that
            // the cancelled timer never delivered.
            countDownTimer.onFinish();
        }
    }

    //  Method Lifecycle Activity
    @Override
    protected void onStop() {
        super.onStop();
        countDownTimer.cancel();
    }

    //  Method Lifecycle Activity
    @Override
    protected void onPause() {
        super.onPause();
        // Stops the clock while the activity is hidden; onRestart restarts it only for an
        // unanswered question. correct() also calls this method to stop the clock.
        countDownTimer.cancel();
    }

    // the newest sound is the only one not released yet
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null)
            mediaPlayer.release();
    }

    @Override
    public void onBackPressed() {
        // Back goes to the level list and finishes this activity, and nothing is saved for the
        // level.
        Intent intent = new Intent(this, LevelActivity.class);
        startActivity(intent);
        finish();
    }

    //  ==========================================================  RESET COLOR  ===================================================================
    public void resetColor() {
        // Undoes the green set on a correct pick; the CONTINUE listener calls it before the next
        // question shows.
        buttonA.setButtonColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        buttonB.setButtonColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        buttonC.setButtonColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
    }

    //  ==========================================================  DISABLE BUTTON  ===================================================================
    public void disableButton() {
        // onRestart reads buttonA's enabled state to tell whether the question is still open, so
        // all three change together here and in enableButton.
        buttonA.setEnabled(false);
        buttonB.setEnabled(false);
        buttonC.setEnabled(false);
    }

    //  ==========================================================  ENABLE BUTTOn =================================================================
    public void enableButton() {
        buttonA.setEnabled(true);
        buttonB.setEnabled(true);
        buttonC.setEnabled(true);
    }


//    ==========================================================  CLOSE BUTTON  ===================================================================
    View.OnClickListener close = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Shared by both popups; the popup is dismissed before finish so it is not left on a
            // closing activity.
            Intent intent = new Intent(getApplicationContext(), LevelActivity.class);
            startActivity(intent);
            popupWindow.dismiss();
            finish();
        }
    };

    //  ==========================================================  POPUP WINDWO   ===================================================================
    public void popupMenu(final int level) {
        // the level is over, so its clock stops
        countDownTimer.cancel();
        //        Pop up window
        popupView = ((LayoutInflater) getBaseContext().getSystemService(Context.
                LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_window, null);
        // popupWindow becomes non-null here, which stops onRestart from replaying the timeout.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Button btnNextLevel = popupView.findViewById(R.id.btnPlayPopUp);
        //hide the next level button on the last level or with a low score
        if (level==9 || coinValue<=5)
            btnNextLevel.setVisibility(View.INVISIBLE);
        // Starts this activity again with level + 1, so level 3 opens level 4, then dismisses the
        // popup and ends the current game. On level 9, or with 5 or fewer right answers, the
        // button is hidden.
        btnNextLevel.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), MainGameActivity.class);
                intent.putExtra("level", level + 1);
                startActivity(intent);
                popupWindow.dismiss();
                finish();
            }
        });
        Button btnClose = popupView.findViewById(R.id.btnClosePopUp);
        btnClose.setOnClickListener(close);
        ImageView starOneComplate = popupView.findViewById(R.id.starOneComplate);
        ImageView starTwoComplate = popupView.findViewById(R.id.starTwoComplate);
        ImageView starThreeComplate = popupView.findViewById(R.id.starThreeComplate);
        TextView txtScore = popupView.findViewById(R.id.txtScore);

        // Stars by score: 6 to 10 gives one, 11 to 20 two, 21 to 25 three, and 5 or less none; 12
        // right answers light two stars. A starless score also keeps the next-level button hidden.
        if(coinValue>5 && coinValue<=10){
            starOneComplate.setVisibility(View.VISIBLE);
            starTwoComplate.setVisibility(View.INVISIBLE);
            starThreeComplate.setVisibility(View.INVISIBLE);
        }else if(coinValue>10 && coinValue<=20){
            starOneComplate.setVisibility(View.VISIBLE);
            starTwoComplate.setVisibility(View.VISIBLE);
            starThreeComplate.setVisibility(View.INVISIBLE);
        }else if (coinValue>20 && coinValue<=25){
            starOneComplate.setVisibility(View.VISIBLE);
            starTwoComplate.setVisibility(View.VISIBLE);
            starThreeComplate.setVisibility(View.VISIBLE);
        }else{
            starOneComplate.setVisibility(View.INVISIBLE);
            starTwoComplate.setVisibility(View.INVISIBLE);
            starThreeComplate.setVisibility(View.INVISIBLE);
        }

        txtScore.setText(String.valueOf(coinValue));

        popupWindow.setAnimationStyle(R.style.Animation);
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
    }

//    ========================================================== Coin SAVE LEVEL SHARED ===================================================================
    void setLevelScore(int type){
        // Levels 1 to 9 each map to their own setter; any other value, such as the 0 a missing
        // intent extra gives, saves nothing.
        switch (type){
            case 1: saveScore.setLevelOne(coinValue);break;
            case 2: saveScore.setLevelTwo(coinValue);break;
            case 3: saveScore.setLevelThree(coinValue);break;
            case 4: saveScore.setLevelFour(coinValue);break;
            case 5: saveScore.setLevelFive(coinValue);break;
            case 6: saveScore.setLevelSix(coinValue);break;
            case 7: saveScore.setLevelSeven(coinValue);break;
            case 8: saveScore.setLevelEight(coinValue);break;
            case 9: saveScore.setLevelnine(coinValue);break;
        }
    }

    //  ==========================================================  POPUP TIME OUT ===================================================================
    public void popupTimeOut(final int level) {
        //        Pop up window
        popupView = ((LayoutInflater) getBaseContext().getSystemService(Context.
                LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_timeout, null);
        // Building this window makes popupWindow non-null, which onRestart checks so the timeout
        // is not shown twice.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        Button btnRestart = popupView.findViewById(R.id.btnRestartTimeOut);
        btnRestart.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // restart the same level
                Intent intent = new Intent(getApplicationContext(), MainGameActivity.class);
                // The same level number goes back in, so the replay reloads and reshuffles the
                // questions and starts coinValue at 0 in a fresh activity.
                intent.putExtra("level",level);
                startActivity(intent);
                popupWindow.dismiss();
                finish();
            }
        });
        // The level menu button shares the close listener with the score popup.
        Button btnClose = popupView.findViewById(R.id.btnMainMenu);
        btnClose.setOnClickListener(close);

        btnRestart.setTypeface(shablagooital);
        btnClose.setTypeface(shablagooital);
        btnRestart.setText("Play Again");
        btnClose.setText("Level Menu");

        popupWindow.setAnimationStyle(R.style.Animation);
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
    }


    //  ==========================================================  RETURN TETLE BY LEVEL ===================================================================
    String returnTitle(int level) {
        // Any level outside 1 to 9 returns this empty string.
        String title = "";
        if (level == 1) {
            title = "Level 1";
        } else if (level == 2) {
            title = "Level 2";
        } else if (level == 3) {
            title = "Level 3";
        } else if (level == 4) {
            title = "Level 4";
        } else if (level == 5) {
            title = "Level 5";
        } else if (level == 6) {
            title = "Level 6";
        } else if (level == 7) {
            title = "Level 7";
        } else if (level == 8) {
            title = "Level 8";
        } else if (level == 9) {
            title = "Level 9";
        }
        return title;
    }

}
