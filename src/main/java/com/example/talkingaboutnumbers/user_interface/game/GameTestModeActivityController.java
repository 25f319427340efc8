/*
 * Runs a timed multiple-choice quiz over a list of questions that are either drawn fresh at random
 * or restored from a JSON game state held in the user configuration. A tap on one of up to four
 * choice rows records the answer once, scores it, recolors the rows and starts a timer. When it
 * fires, the timer moves to the next question or, after the last one, opens the result dialog. The
 * click handler, the timer, save and load all share the current index, the tried choice and the
 * correct count, and every UI refresh reads them. Pausing stops the timer, and resuming restarts
 * it while an answer is pending.
 */
package com.example.talkingaboutnumbers.user_interface.game;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.example.talkingaboutnumbers.R;
import com.example.talkingaboutnumbers.common.Common;
import com.example.talkingaboutnumbers.common.InterstitialAdProvider;
import com.example.talkingaboutnumbers.common.InterstitialAdProviderWrapper;
import com.example.talkingaboutnumbers.common.RandomQuestionChooser;
import com.example.talkingaboutnumbers.common.UserConfig;
import com.example.talkingaboutnumbers.data_structure.AnswerInfo;
import com.example.talkingaboutnumbers.data_structure.QuestionInfo;
import com.example.talkingaboutnumbers.user_interface.common.UIStringToHTMLConverter;
import com.example.talkingaboutnumbers.user_interface.common.UITextAutoScale;
import com.example.talkingaboutnumbers.user_interface.top_bar.TopBar;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.jalvabex.jassdk.JASAndroid;
import com.jalvabex.jassdk.JASError;
import com.jalvabex.jassdk.Misc;
import com.jalvabex.jassdk.Timer;
import com.jalvabex.jassdk.user_interface_library.ActivityController;
import com.jalvabex.jassdk.user_interface_library.ActivityControllerManager;
import com.jalvabex.jassdk.user_interface_library.ControlledActivity;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameTestModeActivityController extends ActivityController implements
        DialogGameResultActivityController.Delegate {
    /**
     * Interval handed to the Timer between answering and moving on; the pending move is cancelled
     * on pause and started again from the beginning on resume.
     */
    private static final int NEXT_QUESTION_TIME_INTERVAL = 2500;
    /**
     * Number of choice rows the layout must contain, and the cap on choices per question: at most
     * three wrong answers plus the correct one.
     */
    private static final int MAX_CHOICE_COUNT = 4;

    @NonNull
    private final InterstitialAdProviderWrapper m_InterstitialAdProviderWrapper = new InterstitialAdProviderWrapper();
    /**
     * Set only after a saved game has been restored; on exit from the result dialog it decides
     * whether the stored state gets cleared.
     */
    private boolean m_IsEverLoadGameSuccess = false;
    @NonNull
    private final List<UIQuestionInfo> m_UIQuestionArray = new ArrayList<>();
    private int m_CurrentUIQuestionIndex;
    /**
     * Choice index tapped for the current question; present means the question is answered, and
     * further taps are ignored until the timer clears it.
     */
    @NonNull
    private Optional<Integer> m_TriedChoiceIndex = Optional.absent();
    private int m_TotalCorrectAnswerCount;
    @NonNull
    private Optional<Timer> m_NextQuestionTimer = Optional.absent();
    @NonNull
    private final List<GameTestModeChoiceViewContainer> m_GameTestModeChoiceViewContainerArray = new ArrayList<>();

    /**
     * Immutable snapshot of one question as shown: its text, the choice texts in display order,
     * and the position of the correct one among them.
     */
    private static class UIQuestionInfo {
        @NonNull
        private final String m_QuestionText;
        @NonNull
        private final ImmutableList<String> m_ChoiceTextArray;
        private final int m_CorrectAnswerIndex;

        public UIQuestionInfo(@NonNull String questionText, @NonNull Iterable<String> choiceTextArray, int correctAnswerIndex) {
            JASError.whenNull(questionText);
            JASError.whenNull(choiceTextArray);

            m_QuestionText = questionText;
            m_ChoiceTextArray = ImmutableList.copyOf(choiceTextArray);
            m_CorrectAnswerIndex = correctAnswerIndex;
        }

        @NonNull
        public String getQuestionText() {
            return m_QuestionText;
        }

        @NonNull
        public ImmutableList<String> getChoiceTextArray() {
            return m_ChoiceTextArray;
        }

        public int getCorrectAnswerIndex() {
            return m_CorrectAnswerIndex;
        }
    }

    /**
     * An absent count means resume: the saved game is loaded and, if loading fails, a new game of
     * ten questions starts. A present count always starts a new game of that size.
     */
    public GameTestModeActivityController(Context appContext, @NonNull Optional<Integer> questionCount) {
        super(appContext);

        JASError.whenNull(questionCount);

        if (!questionCount.isPresent())
        {
            if (!loadGameState()) {
                startNewGame(10);
            }
        }
        else
        {
            startNewGame(questionCount.get());
        }
    }

    @Override
    protected void onActivityCreate(ControlledActivity activity, Bundle savedInstanceState) {
        super.onActivityCreate(activity, savedInstanceState);
        activity.setContentView(R.layout.activity_game_test_mode);

        // The ad wrapper is bound to each newly created activity and released again in
        // onActivityDestroy.
        m_InterstitialAdProviderWrapper.onActivityCreate(activity);

        {
            View rootView = getRootView();
            if (rootView != null) {
                // Collects the choice rows by their shared view ID; their order here sets the row
                // indexes, which map one to one onto choice indexes, and exactly four rows are
                // required.
                List<View> viewContainerArray = JASAndroid.recurViewFilterByViewID(rootView, R.id.view_container_game_test_mode_choice, View.class);
                JASError.when(viewContainerArray.size() != MAX_CHOICE_COUNT);

                m_GameTestModeChoiceViewContainerArray.clear();
                for (View viewContainer: viewContainerArray)
                {
                    GameTestModeChoiceViewContainer gameTestModeChoiceViewContainer = new GameTestModeChoiceViewContainer(viewContainer);
                    m_GameTestModeChoiceViewContainerArray.add(gameTestModeChoiceViewContainer);
                }

                {
                    TextView textView = rootView.findViewById(R.id.text_view_game_test_mode_question);
                    int maxTextSize = rootView.getResources().getDimensionPixelSize(R.dimen.game_test_mode_box_max_text_size);
                    UITextAutoScale.setupTextAutoScale(textView, maxTextSize);

                    // The choice refresh reads the container list by row index, so it has to
                    // follow the rebuild of that list above.
                    uiUpdateTopBar();
                    uiUpdateTextViewQuestionText();
                    uiUpdateGameTestModeChoiceArray();
                    uiUpdateTextViewProgress();
                }
            }
        }
    }

    @Override
    protected void onActivityDestroy(ControlledActivity activity) {
        super.onActivityDestroy(activity);

        // The containers wrap views of this activity instance, so they are dropped here and
        // rebuilt on the next create.
        m_GameTestModeChoiceViewContainerArray.clear();

        m_InterstitialAdProviderWrapper.onActivityDestroy();
    }

    @Override
    protected void onActivityResume(ControlledActivity activity) {
        super.onActivityResume(activity);

        for (GameTestModeChoiceViewContainer gameTestModeChoiceViewContainer: m_GameTestModeChoiceViewContainerArray)
        {
            gameTestModeChoiceViewContainer.onActivityResume();
        }

        // A pending answer means the timer was stopped on pause; it restarts with the full
        // interval so the game still moves on.
        if (m_TriedChoiceIndex.isPresent())
        {
            startNextQuestionTimer();
        }
    }

    @Override
    protected void onActivityPause(ControlledActivity activity) {
        super.onActivityPause(activity);

        for (GameTestModeChoiceViewContainer gameTestModeChoiceViewContainer: m_GameTestModeChoiceViewContainerArray)
        {
            gameTestModeChoiceViewContainer.onActivityPause();
        }

        // Stopping drops the pending advance but keeps the tried choice, which is what lets resume
        // start the timer again.
        stopNextQuestionTimer();
    }

    @Override
    protected void onActivityBackPressed(final ControlledActivity activity) {
        // The back action is deferred until the ad provider calls back to continue, and only then
        // reaches the base class.
        m_InterstitialAdProviderWrapper.tryShowAd(new InterstitialAdProvider.ContinueCallback() {
            @Override
            public void onContinue() {
                GameTestModeActivityController.super.onActivityBackPressed(activity);
            }
        });
    }

    @Override
    protected void onActivityViewClick(ControlledActivity activity, View view, int viewID) {
        super.onActivityViewClick(activity, view, viewID);

        switch (viewID) {
            case R.id.button_choice: {
                View rootView = getRootView();
                if (rootView != null) {
                    // Finds which row holds the tapped button; every choice row shares the same
                    // button ID, so the ID alone cannot tell the rows apart.
                    int selectedRowIndex = -1;
                    for (int gameTestModeChoiceViewContainerIndex = 0; gameTestModeChoiceViewContainerIndex < m_GameTestModeChoiceViewContainerArray.size(); gameTestModeChoiceViewContainerIndex++) {
                        GameTestModeChoiceViewContainer gameTestModeChoiceViewContainer = m_GameTestModeChoiceViewContainerArray.get(gameTestModeChoiceViewContainerIndex);
                        if (gameTestModeChoiceViewContainer.isContainView(view)) {
                            selectedRowIndex = gameTestModeChoiceViewContainerIndex;
                            break;
                        }
                    }

                    JASError.when(selectedRowIndex < 0);

                    // Only the first tap on a question counts; later taps before the timer fires
                    // fall through without changing the score or the state.
                    if (!m_TriedChoiceIndex.isPresent())
                    {
                        UIQuestionInfo currentUIQuestionInfo = m_UIQuestionArray.get(m_CurrentUIQuestionIndex);
                        // Row index equals choice index; a tap on a hidden row (for example row 3
                        // when the question has three choices) would give absent, which the next
                        // check rules out.
                        m_TriedChoiceIndex = getChoiceIndexByRowIndex(selectedRowIndex, currentUIQuestionInfo.getChoiceTextArray().size());
                        JASError.when(!m_TriedChoiceIndex.isPresent());
                        if (m_TriedChoiceIndex.get() == currentUIQuestionInfo.getCorrectAnswerIndex())
                        {
                            m_TotalCorrectAnswerCount++;
                        }

                        // Starts the delay before the next question, then redraws the rows to
                        // reveal the correct and wrong choices and updates the score.
                        startNextQuestionTimer();
                        uiUpdateGameTestModeChoiceArray();
                        uiUpdateTextViewProgress();
                    }
                }
                break;
            }
        }
    }

    private void uiUpdateTopBar() {
        new TopBar(this)
                .setIsLogoVisible(true)
                .setIsExitVisible(true)
                .setSaveCallback(new TopBar.ButtonCallback() {
                    @Override
                    public void onButton() {
                        // The save button writes the current game to the user configuration; a
                        // controller later built with an absent count resumes from it.
                        saveGameState();
                    }
                })
                .uiUpdateAll();
    }

    private void uiUpdateTextViewQuestionText() {
        View rootView = getRootView();
        if (rootView != null) {
            UIQuestionInfo currentUIQuestionInfo = m_UIQuestionArray.get(m_CurrentUIQuestionIndex);

            TextView textView = rootView.findViewById(R.id.text_view_game_test_mode_question);
            textView.setText(UIStringToHTMLConverter.convertStringToSpannedForDisplay(currentUIQuestionInfo.getQuestionText()));
        }
    }

    /**
     * Redraws all four rows and hides any row beyond the question's choice count. Once an answer
     * is tried, the correct choice shows the correct state and every other visible choice shows
     * the wrong state, while the chosen flag marks only the tapped row. Before that, all rows show
     * the neutral state.
     */
    private void uiUpdateGameTestModeChoiceArray() {
        View rootView = getRootView();
        if (rootView != null) {
            UIQuestionInfo currentUIQuestionInfo = m_UIQuestionArray.get(m_CurrentUIQuestionIndex);

            for (int rowIndex = 0; rowIndex < MAX_CHOICE_COUNT; rowIndex++) {
                GameTestModeChoiceViewContainer gameTestModeChoiceViewContainer = m_GameTestModeChoiceViewContainerArray.get(rowIndex);

                Optional<Integer> choiceIndexOptional = getChoiceIndexByRowIndex(rowIndex, currentUIQuestionInfo.getChoiceTextArray().size());
                if (!choiceIndexOptional.isPresent()) {
                    gameTestModeChoiceViewContainer.setIsVisible(false);
                } else {
                    int choiceIndex = choiceIndexOptional.get();
                    GameTestModeChoiceState gameTestModeChoiceState;
                    if (m_TriedChoiceIndex.isPresent()) {
                        if (choiceIndex == currentUIQuestionInfo.getCorrectAnswerIndex()) {
                            gameTestModeChoiceState = GameTestModeChoiceState.GAME_TEST_MODE_CHOICE_STATE_SELECTED_ANSWER_CORRECT;
                        } else {
                            gameTestModeChoiceState = GameTestModeChoiceState.GAME_TEST_MODE_CHOICE_STATE_SELECTED_ANSWER_WRONG;
                        }
                    } else {
                        gameTestModeChoiceState = GameTestModeChoiceState.GAME_TEST_MODE_CHOICE_STATE_SELECTED_ANSWER_NONE;
                    }

                    gameTestModeChoiceViewContainer.setIsVisible(true);
                    gameTestModeChoiceViewContainer.setIsChosen(m_TriedChoiceIndex.isPresent() && (m_TriedChoiceIndex.get() == choiceIndex));
                    gameTestModeChoiceViewContainer.setChoiceText(currentUIQuestionInfo.getChoiceTextArray().get(choiceIndex));
                    gameTestModeChoiceViewContainer.setGameTestModeChoiceState(gameTestModeChoiceState);

                }
            }
        }
    }

    private void uiUpdateTextViewProgress() {
        View rootView = getRootView();
        if (rootView != null) {
            TextView textView = rootView.findViewById(R.id.text_view_game_test_mode_progress);
            // Shows correct answers over total questions, for example three right out of ten gives
            // "3/10"; it does not show the current question's position.
            textView.setText(MessageFormat.format("{0}/{1}", m_TotalCorrectAnswerCount, m_UIQuestionArray.size()));
        }
    }

    private void startNextQuestionTimer() {
        // Any earlier timer is invalidated first, so at most one advance can be pending.
        stopNextQuestionTimer();

        // On firing at the last question (index + 1 reaching the size, for example index 9 of 10),
        // it opens the result dialog with the totals. Otherwise the index advances, the tried
        // choice is cleared so taps are accepted again, and the screen is redrawn.
        m_NextQuestionTimer = Optional.of(new Timer(NEXT_QUESTION_TIME_INTERVAL, false, new Timer.Delegate() {
            @Override
            public void onTimer(Timer timer) {
                if (m_CurrentUIQuestionIndex + 1 >= m_UIQuestionArray.size())
                {
                    Context activityContext = getActivityContext();
                    ActivityControllerManager.getGlobalInstance().pushActivityController(
                            activityContext,
                            new DialogGameResultActivityController(
                                    getApplicationContext(),
                                    GameTestModeActivityController.this,
                                    m_UIQuestionArray.size(),
                                    m_TotalCorrectAnswerCount
                            )
                    );
                }
                else {
                    m_CurrentUIQuestionIndex++;

                    m_TriedChoiceIndex = Optional.absent();
                    uiUpdateTextViewQuestionText();
                    uiUpdateGameTestModeChoiceArray();
                    uiUpdateTextViewProgress();
                }
            }
        }));
    }

    /**
     * Does nothing when no timer is pending, so it can be called freely before starting or on
     * pause.
     */
    private void stopNextQuestionTimer() {
        if (m_NextQuestionTimer.isPresent()) {
            m_NextQuestionTimer.get().invalidate();
            m_NextQuestionTimer = Optional.absent();
        }
    }

    /**
     * Replaces the whole game: it draws the questions, requires exactly the asked count back, and
     * resets the index, tried choice and score before redrawing.
     */
    private void startNewGame(int questionCount) {
        JASError.when(questionCount <= 0);

        m_UIQuestionArray.clear();
        for (QuestionInfo questionInfo: RandomQuestionChooser.randomChooseQuestions(questionCount))
        {
            UIQuestionInfo uiQuestionInfo = getUIQuestionInfoByQuestionInfo(questionInfo);
            m_UIQuestionArray.add(uiQuestionInfo);
        }
        JASError.when(m_UIQuestionArray.size() != questionCount);
        m_CurrentUIQuestionIndex = 0;
        m_TriedChoiceIndex = Optional.absent();
        m_TotalCorrectAnswerCount = 0;
        stopNextQuestionTimer();
        uiUpdateTextViewQuestionText();
        uiUpdateGameTestModeChoiceArray();
        uiUpdateTextViewProgress();
    }

    /**
     * Restores a version 1 game state and returns false when the object is missing, of another
     * version or inconsistent, leaving the current fields untouched. The three arrays must be
     * non-empty and equally long, and the index must fall inside them. A tried choice must lie in
     * 0 to 3 and the score in 0 to the question count. Fields are assigned only after every
     * question has been rebuilt.
     */
    private boolean loadGameState() {
        JSONObject gameStateObject = UserConfig.getGlobalInstance().getGameStateForTestMode();
        if (gameStateObject == null)
        {
            return false;
        }

        int versionNumber = gameStateObject.optInt("versionNumber", 0);
        if (versionNumber < 1)
        {
            return false;
        }
        if (versionNumber > 1)
        {
            // Not support yet
            return false;
        }

        JSONArray questionTextArray = gameStateObject.optJSONArray("questionTextArray");
        JSONArray choiceTextArrayArray = gameStateObject.optJSONArray("choiceTextArrayArray");
        JSONArray correctAnswerIndexArray = gameStateObject.optJSONArray("correctAnswerIndexArray");
        int currentUIQuestionIndex = gameStateObject.optInt("currentUIQuestionIndex", -1);
        Optional<Integer> triedChoiceIndex;
        // The key is written only while an answer is pending, so its absence, not a sentinel
        // value, means no choice was tried.
        if (gameStateObject.has("triedChoiceIndex"))
        {
            triedChoiceIndex = Optional.of(gameStateObject.optInt("triedChoiceIndex", -1));
        }
        else
        {
            triedChoiceIndex = Optional.absent();
        }
        int totalCorrectAnswerCount = gameStateObject.optInt("totalCorrectAnswerCount", -1);

        if (questionTextArray == null)
        {
            return false;
        }
        if (questionTextArray.length() <= 0)
        {
            return false;
        }

        if (choiceTextArrayArray == null)
        {
            return false;
        }
        if (choiceTextArrayArray.length() <= 0)
        {
            return false;
        }
        if (choiceTextArrayArray.length() != questionTextArray.length())
        {
            return false;
        }

        if (correctAnswerIndexArray == null)
        {
            return false;
        }
        if (correctAnswerIndexArray.length() <= 0)
        {
            return false;
        }
        if (correctAnswerIndexArray.length() != questionTextArray.length())
        {
            return false;
        }

        if (currentUIQuestionIndex < 0)
        {
            return false;
        }
        if (currentUIQuestionIndex >= questionTextArray.length())
        {
            return false;
        }

        if (triedChoiceIndex.isPresent() && (triedChoiceIndex.get() < 0))
        {
            return false;
        }
        if (triedChoiceIndex.isPresent() && (triedChoiceIndex.get() >= MAX_CHOICE_COUNT))
        {
            return false;
        }

        if (totalCorrectAnswerCount < 0)
        {
            return false;
        }
        if (totalCorrectAnswerCount > questionTextArray.length())
        {
            return false;
        }

        ArrayList<UIQuestionInfo> uiQuestionArray = new ArrayList<>();
        for (int questionTextIndex = 0; questionTextIndex < questionTextArray.length(); questionTextIndex++)
        {
            JSONArray choiceTextJSONArray = choiceTextArrayArray.optJSONArray(questionTextIndex);
            if (choiceTextJSONArray == null)
            {
                return false;
            }

            // Missing entries become an empty text and a missing correct index becomes 0; only a
            // missing choice array rejects the whole state.
            String questionText = questionTextArray.optString(questionTextIndex, "");
            int correctAnswerIndex = correctAnswerIndexArray.optInt(questionTextIndex, 0);
            List<String> choiceTextArray = new ArrayList<String>();
            for (int choiceTextIndex = 0; choiceTextIndex < choiceTextJSONArray.length(); choiceTextIndex++)
            {
                String choiceText = choiceTextJSONArray.optString(choiceTextIndex, "");
                choiceTextArray.add(choiceText);
            }

            uiQuestionArray.add(new UIQuestionInfo(questionText, choiceTextArray, correctAnswerIndex));
        }

        JASError.when(uiQuestionArray.size() != questionTextArray.length());

        m_CurrentUIQuestionIndex = currentUIQuestionIndex;
        m_TriedChoiceIndex = triedChoiceIndex;
        m_TotalCorrectAnswerCount = totalCorrectAnswerCount;
        m_UIQuestionArray.clear();
        m_UIQuestionArray.addAll(uiQuestionArray);
        m_IsEverLoadGameSuccess = true;

        // A state saved while an answer was pending resumes by restarting the timer, so the next
        // question still comes after the full interval.
        if (m_TriedChoiceIndex.isPresent())
        {
            startNextQuestionTimer();
        }

        uiUpdateTextViewQuestionText();
        uiUpdateGameTestModeChoiceArray();
        uiUpdateTextViewProgress();

        return true;
    }

    /**
     * Writes version 1 as three parallel arrays (question texts, choice lists, correct indexes)
     * plus the index, the optional tried choice and the score, matching what loadGameState checks.
     * On a JSON error it logs and stores nothing.
     */
    private void saveGameState() {
        JSONObject gameStateObject = new JSONObject();
        try {
            gameStateObject.put("versionNumber", 1);

            {
                JSONArray questionTextArray = new JSONArray();
                for (UIQuestionInfo uiQuestionInfo: m_UIQuestionArray)
                {
                    questionTextArray.put(uiQuestionInfo.getQuestionText());
                }
                gameStateObject.put("questionTextArray", questionTextArray);
            }

            {
                JSONArray choiceTextArrayArray = new JSONArray();
                for (UIQuestionInfo uiQuestionInfo: m_UIQuestionArray)
                {
                    JSONArray choiceTextArray = new JSONArray();
                    for (String choiceText: uiQuestionInfo.getChoiceTextArray())
                    {
                        choiceTextArray.put(choiceText);
                    }
                    choiceTextArrayArray.put(choiceTextArray);
                }
                gameStateObject.put("choiceTextArrayArray", choiceTextArrayArray);
            }

            {
                JSONArray correctAnswerIndexArray = new JSONArray();
                for (UIQuestionInfo uiQuestionInfo: m_UIQuestionArray)
                {
                    correctAnswerIndexArray.put(uiQuestionInfo.getCorrectAnswerIndex());
                }
                gameStateObject.put("correctAnswerIndexArray", correctAnswerIndexArray);
            }

            gameStateObject.put("currentUIQuestionIndex", m_CurrentUIQuestionIndex);

            if (m_TriedChoiceIndex.isPresent())
            {
                gameStateObject.put("triedChoiceIndex", m_TriedChoiceIndex.get());
            }

            gameStateObject.put("totalCorrectAnswerCount", m_TotalCorrectAnswerCount);
        } catch (JSONException e) {
            Log.e("LOG", "Caught exception", e);
            return;
        }

        UserConfig.getGlobalInstance().setGameStateForTestMode(gameStateObject);
    }

    @NonNull
    private static UIQuestionInfo getUIQuestionInfoByQuestionInfo(@NonNull QuestionInfo questionInfo) {
        JASError.whenNull(questionInfo);

        List<String> correctAnswerTextArray = new ArrayList<>();
        List<String> wrongAnswerTextArray = new ArrayList<>();
        for (AnswerInfo answerInfo: questionInfo.getAnswerArray())
        {
            if (answerInfo.isCorrectAnswer())
            {
                correctAnswerTextArray.add(answerInfo.getAnswerText());
            }
            else
            {
                wrongAnswerTextArray.add(answerInfo.getAnswerText());
            }
        }

        // With no correct answer the empty string takes its place, so a choice is still added and
        // the index lookup below still finds it.
        String correctAnswerText = Misc.coalesce(Common.randomFromArray(correctAnswerTextArray), "");

        List<String> choiceTextArray = new ArrayList<String>(wrongAnswerTextArray);
        Collections.shuffle(choiceTextArray);
        while (choiceTextArray.size() > (MAX_CHOICE_COUNT - 1))
        {
            choiceTextArray.remove(choiceTextArray.size() - 1);
        }

        choiceTextArray.add(correctAnswerText);

        Collections.shuffle(choiceTextArray);

        // indexOf returns the first equal text, so the recorded index is where that text first
        // appears after the shuffle.
        int correctAnswerIndex = choiceTextArray.indexOf(correctAnswerText);
        JASError.when(correctAnswerIndex < 0);

        UIQuestionInfo uiQuestionInfo = new UIQuestionInfo(questionInfo.getQuestionText(), choiceTextArray, correctAnswerIndex);
        return uiQuestionInfo;
    }

    @NonNull
    private static Optional<Integer> getChoiceIndexByRowIndex(int rowIndex, int choiceCount) {
        if (rowIndex >= choiceCount)
        {
            return Optional.absent();
        }

        return Optional.of(rowIndex);
    }

    @Override
    public void onGameResultRequestStartNewGame(final int questionCount) {
        m_InterstitialAdProviderWrapper.tryShowAd(new InterstitialAdProvider.ContinueCallback() {
            @Override
            public void onContinue() {
                ActivityControllerManager.getGlobalInstance().popActivityControllerUntil(DialogGameResultActivityController.class, true);
                startNewGame(questionCount);
            }
        });
    }

    @Override
    public void onGameResultRequestExit() {
        if (m_IsEverLoadGameSuccess)
        {
            // The finished game came from the saved state; clear it so that the next start begins a new game.
            UserConfig.getGlobalInstance().resetGameStateForTestMode();
        }

        // Closes the result dialog, then triggers back on this screen's activity if it still
        // exists.
        ActivityControllerManager.getGlobalInstance().popActivityControllerUntil(DialogGameResultActivityController.class, true);
        Activity activity = getControlledActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
