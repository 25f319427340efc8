/*
 * Runs a flashcard round: a list of cards, each holding a question and its correct answers, shown
 * one at a time front side first and then flipped to reveal the answers. The current card index
 * and side are the shared state that the click handlers change and that both UI update methods
 * read back. A game starts either from a fresh random draw or from a JSON snapshot, which the top
 * bar's save button writes to UserConfig and the constructor reads back. On the back of the last
 * card, a next-round button for 10, 20 or 50 cards appears, and the new round starts from the ad
 * wrapper's continue callback.
 */
package com.example.talkingaboutnumbers.user_interface.game;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.example.talkingaboutnumbers.R;
import com.example.talkingaboutnumbers.common.InterstitialAdProvider;
import com.example.talkingaboutnumbers.common.InterstitialAdProviderWrapper;
import com.example.talkingaboutnumbers.common.RandomQuestionChooser;
import com.example.talkingaboutnumbers.common.UserConfig;
import com.example.talkingaboutnumbers.data.QuestionData;
import com.example.talkingaboutnumbers.data_structure.AnswerInfo;
import com.example.talkingaboutnumbers.data_structure.QuestionInfo;
import com.example.talkingaboutnumbers.user_interface.common.UIStringToHTMLConverter;
import com.example.talkingaboutnumbers.user_interface.top_bar.TopBar;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.jalvabex.jassdk.JASAndroid;
import com.jalvabex.jassdk.JASError;
import com.jalvabex.jassdk.Misc;
import com.jalvabex.jassdk.user_interface_library.ActivityController;
import com.jalvabex.jassdk.user_interface_library.ControlledActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameFlashcardModeActivityController extends ActivityController {
    /**
     * With no question count given, a saved game is restored if one loads, and otherwise a new
     * ten-card game starts; a given count always starts a new game of that size.
     */
    public GameFlashcardModeActivityController(@NonNull Context applicationContext, @NonNull Optional<Integer> questionCount) {
        super(applicationContext);
        JASError.whenNull(questionCount);

        // Gives the list its placeholder card before anything else, so a card at index 0 always
        // exists. The UI updates inside do nothing while getRootView returns null.
        resetGameState();

        if (!questionCount.isPresent()) {
            if (!loadGameState()) {
                startNewGame(10);
            }
        } else {
            startNewGame(questionCount.get());
        }
    }

    @Override
    protected void onActivityCreate(@NonNull ControlledActivity activity, @Nullable Bundle savedInstanceState) {
        super.onActivityCreate(activity, savedInstanceState);

        activity.setContentView(R.layout.activity_game_flashcard_mode);

        // The ad wrapper receives the activity on create and is released in onActivityDestroy
        // below; the two calls pair up.
        m_InterstitialAdProviderWrapper.onActivityCreate(activity);

        uiUpdateTopBar();
        uiUpdateTextViewQuestionAnswer();
        uiUpdateButtonFlipCardAndButtonNextCardAndButtonNextRound();
    }

    @Override
    protected void onActivityDestroy(@NonNull ControlledActivity activity) {
        super.onActivityDestroy(activity);
        m_InterstitialAdProviderWrapper.onActivityDestroy();
    }

    @Override
    protected void onActivityBackPressed(@NonNull final ControlledActivity activity) {
        // If no save has succeeded in this controller and the player leaves from the back side of
        // the last card, the stored flashcard game state is reset through UserConfig.
        if (!m_IsEverSaveGameSuccess && m_CurrentCardSide == CardSide.CARD_SIDE_BACK && m_CurrentUIQuestionIndex == m_UIQuestionArray.size()-1) {
            UserConfig.getGlobalInstance().resetGameStateForFlashcardMode();
        }

        // The base back handling runs only inside the continue callback handed to tryShowAd, not
        // directly.
        m_InterstitialAdProviderWrapper.tryShowAd(new InterstitialAdProvider.ContinueCallback() {
            @Override
            public void onContinue() {
                GameFlashcardModeActivityController.super.onActivityBackPressed(activity);
            }
        });
    }

    @Override
    protected void onActivityViewClick(@NonNull ControlledActivity activity, @Nullable View view, int viewID) {
        super.onActivityViewClick(activity, view, viewID);

        switch (viewID) {
            case R.id.button_game_flashcard_mode_flip_card:
                // Flipping only goes from front to back; a tap while the back side is showing
                // changes nothing.
                if (m_CurrentCardSide == CardSide.CARD_SIDE_FRONT) {
                    m_CurrentCardSide = CardSide.CARD_SIDE_BACK;
                    uiUpdateTextViewQuestionAnswer();
                    uiUpdateButtonFlipCardAndButtonNextCardAndButtonNextRound();
                }
                break;

            case R.id.button_game_flashcard_mode_next_card:
                // The next-card button is visible only when a later card exists, and the index is
                // checked against the last position before it moves forward.
                JASError.when(m_CurrentUIQuestionIndex+1 >= m_UIQuestionArray.size());
                m_CurrentCardSide = CardSide.CARD_SIDE_FRONT;
                ++m_CurrentUIQuestionIndex;
                uiUpdateTextViewQuestionAnswer();
                uiUpdateButtonFlipCardAndButtonNextCardAndButtonNextRound();
                break;

            // Each next-round button appears only when the finished round had that many cards, so
            // a new round keeps the same size.
            case R.id.button_game_flashcard_mode_next_round_10_questions: startNextRound(10); break;
            case R.id.button_game_flashcard_mode_next_round_20_questions: startNextRound(20); break;
            case R.id.button_game_flashcard_mode_next_round_50_questions: startNextRound(50); break;
        }
    }

    private void uiUpdateTopBar() {
        // The save button's callback writes the current cards, side and index to UserConfig each
        // time it is pressed.
        new TopBar(this)
                .setIsLogoVisible(true)
                .setIsExitVisible(true)
                .setSaveCallback(new TopBar.ButtonCallback() {
                                     @Override
                                     public void onButton() {
                                         saveGameState();
                                     }
                                 }
                )
                .uiUpdateAll();
    }

    private void uiUpdateTextViewQuestionAnswer() {
        @Nullable View rootView = getRootView();
        if (rootView != null) {
            // Relies on the list never being empty and the index being inside it; resetGameState,
            // startNewGame and loadGameState each keep both true.
            @NonNull UIQuestionInfo	currentUIQuestionInfo = m_UIQuestionArray.get(m_CurrentUIQuestionIndex);

            @NonNull TextView textViewQuestion = rootView.findViewById(R.id.text_view_game_flashcard_mode_question);
            textViewQuestion.setText(UIStringToHTMLConverter.convertStringToSpannedForDisplay(currentUIQuestionInfo.getQuestionText()));

            // The layout holds several answer text views that share one ID. They are collected
            // into a list, which must have exactly MAX_ANSWER_COUNT entries, and no card may have
            // more answers than that.
            @NonNull List<TextView>	textViewAnswerArray = JASAndroid.recurViewFilterByViewID(rootView, R.id.text_view_game_flashcard_mode_answer, TextView.class);
            JASError.when(textViewAnswerArray.size() != MAX_ANSWER_COUNT);
            JASError.when(currentUIQuestionInfo.getAnswerTextArray().size() > MAX_ANSWER_COUNT);
            for (int textViewAnswerIndex = 0; textViewAnswerIndex < textViewAnswerArray.size(); ++textViewAnswerIndex) {
                @NonNull TextView textViewAnswer = textViewAnswerArray.get(textViewAnswerIndex);

                // Answers show only on the back side, one per view in order, and views beyond the
                // answer count are set to GONE. For a card with two answers on the back, views 0
                // and 1 show and view 2 is gone.
                if (m_CurrentCardSide == CardSide.CARD_SIDE_BACK && textViewAnswerIndex < currentUIQuestionInfo.getAnswerTextArray().size()) {
                    textViewAnswer.setVisibility(View.VISIBLE);
                    textViewAnswer.setText(UIStringToHTMLConverter.convertStringToSpannedForDisplay(currentUIQuestionInfo.getAnswerTextArray().get(textViewAnswerIndex)));
                } else {
                    textViewAnswer.setVisibility(View.GONE);
                }
            }
        }
    }

    private void uiUpdateButtonFlipCardAndButtonNextCardAndButtonNextRound() {
        @Nullable View rootView = getRootView();
        if (rootView != null) {
            @NonNull View buttonFlipCard = rootView.findViewById(R.id.button_game_flashcard_mode_flip_card);
            // Hidden buttons use INVISIBLE, so they keep their space in the layout.
            buttonFlipCard.setVisibility(m_CurrentCardSide == CardSide.CARD_SIDE_FRONT ?  View.VISIBLE : View.INVISIBLE);

            @NonNull View buttonNextCard = rootView.findViewById(R.id.button_game_flashcard_mode_next_card);
            buttonNextCard.setVisibility(m_CurrentCardSide == CardSide.CARD_SIDE_BACK && m_CurrentUIQuestionIndex != m_UIQuestionArray.size()-1 ?
                    View.VISIBLE : View.INVISIBLE
            );

            @NonNull View buttonNextRound10Questions = rootView.findViewById(R.id.button_game_flashcard_mode_next_round_10_questions);
            // The three next-round checks share one condition, the back side of the last card, and
            // differ only in round size. After a 20-card round, at index 19 on the back, only the
            // 20-question button shows; a restored round of any other size shows none.
            buttonNextRound10Questions.setVisibility(m_CurrentCardSide == CardSide.CARD_SIDE_BACK && m_CurrentUIQuestionIndex == m_UIQuestionArray.size()-1 && m_UIQuestionArray.size()==10 ?
                    View.VISIBLE : View.INVISIBLE);

            @NonNull View buttonNextRound20Questions = rootView.findViewById(R.id.button_game_flashcard_mode_next_round_20_questions);
            buttonNextRound20Questions.setVisibility(m_CurrentCardSide == CardSide.CARD_SIDE_BACK && m_CurrentUIQuestionIndex == m_UIQuestionArray.size()-1 && m_UIQuestionArray.size()==20 ?
                    View.VISIBLE : View.INVISIBLE);

            @NonNull View buttonNextRound50Questions = rootView.findViewById(R.id.button_game_flashcard_mode_next_round_50_questions);
            buttonNextRound50Questions.setVisibility(m_CurrentCardSide == CardSide.CARD_SIDE_BACK && m_CurrentUIQuestionIndex == m_UIQuestionArray.size()-1 && m_UIQuestionArray.size()==50 ?
                    View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Returns false and leaves the current cards untouched for a missing snapshot, a version other
     * than 1, or any missing, empty or out-of-range field. Every check runs before the first
     * change to the fields.
     */
    private boolean loadGameState() {
        @Nullable JSONObject gameStateObject = UserConfig.getGlobalInstance().getGameStateForFlashcardMode();
        if (gameStateObject == null) return false;

        int versionNumber = gameStateObject.optInt("versionNumber", 0);
        if (versionNumber < 1) return false;
        if (versionNumber > 1) return false;

        @Nullable JSONArray questionRecordArray = gameStateObject.optJSONArray("questionRecordArray");
        // The fallback passed for the side name is null, and a null side fails the check below.
        @Nullable CardSide currentCardSide = Misc.safeEnumValueOf(CardSide.class, gameStateObject.optString("currentCardSide", ""), null);
        int currentUIQuestionIndex = gameStateObject.optInt("currentUIQuestionIndex", -1);

        if (questionRecordArray == null) return false;
        if (questionRecordArray.length() <= 0) return false;
        if (currentCardSide == null) return false;
        if (currentUIQuestionIndex < 0) return false;
        if (currentUIQuestionIndex >= questionRecordArray.length()) return false;

        @NonNull List<UIQuestionInfo> uiQuestionArray = new ArrayList<>();
        for (int questionRecordIndex = 0; questionRecordIndex < questionRecordArray.length(); ++questionRecordIndex) {
            // Each record is a JSON array whose element 0 is the question text and whose later
            // elements are one answer each, matching what saveGameState writes. A missing string
            // is read as an empty string.
            @Nullable JSONArray questionRecord = questionRecordArray.optJSONArray(questionRecordIndex);
            if (questionRecord == null) return false;

            @NonNull String questionText = questionRecord.optString(0, "");

            @NonNull List<String> answerTextArray = new ArrayList<>();
            for (int elementIndex = 1; elementIndex < questionRecord.length(); ++elementIndex) {
                @NonNull String answerText = questionRecord.optString(elementIndex, "");
                answerTextArray.add(answerText);
            }

            uiQuestionArray.add(new UIQuestionInfo(questionText, answerTextArray));
        }
        JASError.when(uiQuestionArray.size() != questionRecordArray.length());

        // resetGameState adds a placeholder card, and the clear right after removes it before the
        // restored cards go in.
        resetGameState();
        m_UIQuestionArray.clear();
        m_UIQuestionArray.addAll(uiQuestionArray);
        m_CurrentCardSide = currentCardSide;
        m_CurrentUIQuestionIndex = currentUIQuestionIndex;
        uiUpdateTextViewQuestionAnswer();
        uiUpdateButtonFlipCardAndButtonNextCardAndButtonNextRound();
        return true;
    }

    private void saveGameState() {
        @NonNull JSONObject gameStateObject = new JSONObject();

        try {
            // This number must match the single version that loadGameState accepts.
            gameStateObject.put("versionNumber", 1);

            @NonNull JSONArray questionRecordArray = new JSONArray();

            for (UIQuestionInfo uiQuestionInfo : m_UIQuestionArray) {
                @NonNull JSONArray questionRecord = new JSONArray();
                questionRecord.put(uiQuestionInfo.getQuestionText());

                for (@NonNull String answerText : uiQuestionInfo.getAnswerTextArray()) {
                    questionRecord.put(answerText);
                }

                questionRecordArray.put(questionRecord);
            }

            gameStateObject.put("questionRecordArray", questionRecordArray);
            // The side is stored by its enum name, which loadGameState parses back into CardSide,
            // so renaming a constant makes saved snapshots fail to load.
            gameStateObject.put("currentCardSide", m_CurrentCardSide.name());
            gameStateObject.put("currentUIQuestionIndex", m_CurrentUIQuestionIndex);
        } catch (JSONException e) {
            // On a JSON error nothing is stored, and m_IsEverSaveGameSuccess keeps its previous
            // value.
            Log.e("LOG", "Caught exception", e);
            return;
        }

        UserConfig.getGlobalInstance().setGameStateForFlashcardMode(gameStateObject);
        m_IsEverSaveGameSuccess = true;
    }

    private void resetGameState() {
        m_UIQuestionArray.clear();
        // The first question of the first category serves as a placeholder, so the list is never
        // empty between a reset and the next fill.
        m_UIQuestionArray.add(getUIQuestionInfoByQuestionInfo(QuestionData.CATEGORY_ARRAY[0].getQuestionArray().get(0)));

        m_CurrentCardSide = CardSide.CARD_SIDE_FRONT;
        m_CurrentUIQuestionIndex = 0;
        uiUpdateTextViewQuestionAnswer();
        uiUpdateButtonFlipCardAndButtonNextCardAndButtonNextRound();
    }

    private void startNewGame(int questionCount) {
        JASError.when(questionCount <= 0);

        resetGameState();
        // Removes the placeholder; the index and side keep the 0 and front values set by the reset
        // while the random draw fills the list.
        m_UIQuestionArray.clear();

        for (QuestionInfo questionInfo : RandomQuestionChooser.randomChooseQuestions(questionCount)) {
            // Each chosen question is reduced to a card holding only its correct answers.
            @NonNull UIQuestionInfo uiQuestionInfo = getUIQuestionInfoByQuestionInfo(questionInfo);
            m_UIQuestionArray.add(uiQuestionInfo);
        }
        // The chooser must return exactly the requested number of questions.
        JASError.when(m_UIQuestionArray.size() != questionCount);

        uiUpdateTextViewQuestionAnswer();
        uiUpdateButtonFlipCardAndButtonNextCardAndButtonNextRound();
    }

    private void startNextRound(final int questionCount) {
        // The new round starts from the continue callback, after the ad wrapper's attempt to show
        // an ad.
        m_InterstitialAdProviderWrapper.tryShowAd(new InterstitialAdProvider.ContinueCallback() {
            @Override
            public void onContinue() {
                startNewGame(questionCount);
            }
        });
    }

    //-------------------------------------------------------------------------
    // Helper class.
    //-------------------------------------------------------------------------

    private enum CardSide {
        CARD_SIDE_FRONT,
        CARD_SIDE_BACK
    }

    /**
     * Must equal the number of answer text views in the flashcard layout, and it also caps the
     * correct answers kept per card.
     */
    private static final int MAX_ANSWER_COUNT = 3;

    /**
     * Holds one card's display text. The answers are copied into an ImmutableList, so later
     * changes to the caller's list do not reach the card.
     */
    private static class UIQuestionInfo {
        public UIQuestionInfo(@NonNull String questionText, @NonNull Iterable<String> answerTextArray) {
            JASError.whenNull(questionText);
            JASError.whenNull(answerTextArray);

            m_QuestionText = questionText;
            m_AnswerTextArray = ImmutableList.copyOf(answerTextArray);
        }
        public @NonNull String getQuestionText()                { return m_QuestionText; }
        public @NonNull ImmutableList<String> getAnswerTextArray()    { return m_AnswerTextArray; }

        private final @NonNull String m_QuestionText;
        private final @NonNull ImmutableList<String> m_AnswerTextArray;
    }

    //-------------------------------------------------------------------------
    // Helper method.
    //-------------------------------------------------------------------------

    private static @NonNull UIQuestionInfo getUIQuestionInfoByQuestionInfo(@NonNull QuestionInfo questionInfo) {
        // Keeps only the answers marked correct, in their original order, and requires between one
        // and MAX_ANSWER_COUNT of them. A question with two correct answers out of four becomes a
        // card with just those two.
        JASError.whenNull(questionInfo);

        @NonNull String questionText = questionInfo.getQuestionText();

        @NonNull List<String> correctAnswerTextArray = new ArrayList<>();
        for (AnswerInfo answerInfo : questionInfo.getAnswerArray()) {
            if (answerInfo.isCorrectAnswer()) {
                correctAnswerTextArray.add(answerInfo.getAnswerText());
            }
        }
        JASError.when(correctAnswerTextArray.size() < 1);
        JASError.when(correctAnswerTextArray.size() > MAX_ANSWER_COUNT);

        @NonNull UIQuestionInfo uiQuestionInfo = new UIQuestionInfo(questionText, correctAnswerTextArray);
        return uiQuestionInfo;
    }

    //-------------------------------------------------------------------------
    // Private data.
    //-------------------------------------------------------------------------

    private final @NonNull InterstitialAdProviderWrapper m_InterstitialAdProviderWrapper = new InterstitialAdProviderWrapper();

    /**
     * Set only after a save reaches UserConfig; it decides whether the back key resets the stored
     * state.
     */
    private boolean	m_IsEverSaveGameSuccess = false;

    /**
     * Never empty once the constructor's first reset has run; the reset, new-game and load paths
     * each refill it with at least one card.
     */
    private final @NonNull List<UIQuestionInfo>	m_UIQuestionArray = new ArrayList<>();
    private @NonNull CardSide m_CurrentCardSide = CardSide.CARD_SIDE_FRONT;

    /**
     * Index into m_UIQuestionArray of the card on screen. Next-card taps move it forward by one,
     * and reset, new game and load set it directly.
     */
    private int	m_CurrentUIQuestionIndex = 0;
}
