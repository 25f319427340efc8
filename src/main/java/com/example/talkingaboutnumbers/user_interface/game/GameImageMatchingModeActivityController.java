/*
 * Runs an image matching quiz: each question shows a text, and the player taps one of a fixed set
 * of image choices. Any image whose index is in the question's answer list counts as correct.
 * Questions are either restored from a saved JSON game state or drawn at random from the texts in
 * QuestionData.IMAGE_MATCHING_IMAGE_ARRAY. A tap records the choice, updates the score and starts
 * a 2.5 second timer; when it fires, the game moves to the next question or, after the last one,
 * pushes the result dialog. The question list, current index, tried choice and correct count form
 * the game state that every uiUpdate method reads and that saving and loading write and restore.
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
import com.example.talkingaboutnumbers.common.InterstitialAdProvider;
import com.example.talkingaboutnumbers.common.InterstitialAdProviderWrapper;
import com.example.talkingaboutnumbers.common.UserConfig;
import com.example.talkingaboutnumbers.data.QuestionData;
import com.example.talkingaboutnumbers.data_structure.ImageMatchingImageInfo;
import com.example.talkingaboutnumbers.user_interface.top_bar.TopBar;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.jalvabex.jassdk.JASAndroid;
import com.jalvabex.jassdk.JASError;
import com.jalvabex.jassdk.Timer;
import com.jalvabex.jassdk.user_interface_library.ActivityController;
import com.jalvabex.jassdk.user_interface_library.ActivityControllerManager;
import com.jalvabex.jassdk.user_interface_library.ControlledActivity;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameImageMatchingModeActivityController extends ActivityController implements DialogGameResultActivityController.Delegate
{
    /**
     * One question: the text to show, plus the indices of every image that matches it, so a
     * question can have several correct choices.
     */
    static private class UIQuestionInfo
    {
        public UIQuestionInfo(@NonNull String displayText, @NonNull Iterable<Integer> imageMatchingImageIndexArray)
        {
            JASError.whenNull(displayText);
            JASError.whenNull(imageMatchingImageIndexArray);

            m_DisplayText= displayText;
            // ImmutableList.copyOf takes a snapshot, so later changes to the caller's list do not
            // affect the question.
            m_ImageMatchingImageIndexArray = ImmutableList.copyOf(imageMatchingImageIndexArray);
        }

        @NonNull
        public String getDisplayText()
        {
            return m_DisplayText;
        }

        @NonNull
        public ImmutableList<Integer> getImageMatchingImageIndexArray()
        {
            return m_ImageMatchingImageIndexArray;
        }

        @NonNull
        private final String m_DisplayText;

        @NonNull
        private final ImmutableList<Integer> m_ImageMatchingImageIndexArray;
    }

    /**
     * An absent questionCount means "continue": the saved game is tried first, and a fresh 10
     * question game is the fallback when nothing valid is stored. A present count always starts a
     * new game of that size, which must be greater than zero.
     */
    public GameImageMatchingModeActivityController(Context applicationContext, @NonNull Optional<Integer> questionCount)
    {
        super(applicationContext);

        JASError.whenNull(questionCount);

        // Without a question count, try to resume the saved game first
        if (!questionCount.isPresent())
        {
            if (!loadGameState())
            {
                startNewGame(10);
            }
        }
        else
        {
            startNewGame(questionCount.get());
        }
    }

    @Override
    protected void onActivityCreate(final ControlledActivity activity, Bundle savedInstanceState)
    {
        super.onActivityCreate(activity, savedInstanceState);

        // The choice views are looked up only after the layout is set. Each container's position
        // in the filtered list becomes the image index it shows and reports on click.
        activity.setContentView(R.layout.activity_game_image_matching_mode);

        m_InterstitialAdProviderWrapper.onActivityCreate(activity);

        View rootView = getRootView();
        if (rootView != null)
        {
            List<View> viewContainerArray = JASAndroid.recurViewFilterByViewID(rootView, R.id.view_container_game_image_matching_mode_choice, View.class);
            // The layout must offer exactly one choice container per entry in
            // IMAGE_MATCHING_IMAGE_ARRAY; any other count is raised as an error through
            // JASError.when.
            JASError.when(viewContainerArray.size() != QuestionData.IMAGE_MATCHING_IMAGE_ARRAY.length);

            m_GameImageMatchingModeChoiceViewContainerArray.clear();
            for (View viewContainer : viewContainerArray)
            {
                GameImageMatchingModeChoiceViewContainer gameImageMatchingModeChoiceViewContainer = new GameImageMatchingModeChoiceViewContainer(viewContainer);
                m_GameImageMatchingModeChoiceViewContainerArray.add(gameImageMatchingModeChoiceViewContainer);
            }

            // The state may already have been built in the constructor, when no views existed to
            // update, so every view is refreshed here once the containers are in place.
            uiUpdateTopBar();
            uiUpdateTextViewDisplayText();
            uiUpdateGameImageMatchingModeChoiceArray();
            uiUpdateTextViewProgress();
        }
    }

    @Override
    protected void onActivityDestroy(ControlledActivity activity)
    {
        super.onActivityDestroy(activity);

        // The containers wrap views of the destroyed activity, so they are dropped;
        // onActivityCreate rebuilds them.
        m_GameImageMatchingModeChoiceViewContainerArray.clear();

        m_InterstitialAdProviderWrapper.onActivityDestroy();
    }

    @Override
    protected void onActivityResume(ControlledActivity activity)
    {
        super.onActivityResume(activity);

        for (GameImageMatchingModeChoiceViewContainer gameImageMatchingModeChoiceViewContainer : m_GameImageMatchingModeChoiceViewContainerArray)
        {
            gameImageMatchingModeChoiceViewContainer.onActivityResume();
        }

        // Pausing cancels the pending timer, so a question that was already answered restarts its
        // full 2.5 second wait here; without this the game would stay stuck on that question after
        // resume.
        if (m_TriedImageMatchingImageIndex.isPresent())
        {
            startNextQuestionTimer();
        }
    }

    @Override
    protected void onActivityPause(ControlledActivity activity)
    {
        super.onActivityPause(activity);

        for (GameImageMatchingModeChoiceViewContainer gameImageMatchingModeChoiceViewContainer : m_GameImageMatchingModeChoiceViewContainerArray)
        {
            gameImageMatchingModeChoiceViewContainer.onActivityPause();
        }

        stopNextQuestionTimer();
    }

    @Override
    protected void onActivityBackPressed(final ControlledActivity activity)
    {
        // The ad gets a chance to show first; the normal back handling runs only once the ad
        // provider calls onContinue.
        m_InterstitialAdProviderWrapper.tryShowAd(new InterstitialAdProvider.ContinueCallback()
        {
            @Override
            public void onContinue()
            {
                GameImageMatchingModeActivityController.super.onActivityBackPressed(activity);
            }
        });
    }

    @Override
    protected void onActivityViewClick(ControlledActivity activity, View view, int viewID)
    {
        super.onActivityViewClick(activity, view, viewID);

        switch (viewID)
        {
            case R.id.button_game_image_matching_mode_choice:
            {
                View rootView = getRootView();
                if (rootView != null)
                {
                    int gameImageMatchingModeChoiceViewContainerIndex = -1;
                    // Finds which choice container holds the tapped button; that container's index
                    // is the image index chosen.
                    for (int eachGameImageMatchingModeChoiceViewContainerIndex = 0; eachGameImageMatchingModeChoiceViewContainerIndex < m_GameImageMatchingModeChoiceViewContainerArray.size(); eachGameImageMatchingModeChoiceViewContainerIndex++)
                    {
                        GameImageMatchingModeChoiceViewContainer eachGameImageMatchingModeChoiceViewContainer = m_GameImageMatchingModeChoiceViewContainerArray.get(eachGameImageMatchingModeChoiceViewContainerIndex);
                        if (eachGameImageMatchingModeChoiceViewContainer.isContainView(view))
                        {
                            gameImageMatchingModeChoiceViewContainerIndex = eachGameImageMatchingModeChoiceViewContainerIndex;
                            break;
                        }
                    }
                    // A tap that no container claims is treated as an error.
                    JASError.when(gameImageMatchingModeChoiceViewContainerIndex < 0);

                    // Only the first choice per question counts
                    if (!m_TriedImageMatchingImageIndex.isPresent())
                    {
                        UIQuestionInfo currentUIQuestionInfo = m_UIQuestionArray.get(m_CurrentUIQuestionIndex);

                        // Setting the tried index locks the question, so any further taps are
                        // ignored until the timer clears it.
                        m_TriedImageMatchingImageIndex = Optional.of(gameImageMatchingModeChoiceViewContainerIndex);
                        // A choice scores if it is any of the question's matching images. For
                        // example, with answers [1, 4], tapping 4 adds one to the count and
                        // tapping 2 adds nothing.
                        if (currentUIQuestionInfo.getImageMatchingImageIndexArray().contains(gameImageMatchingModeChoiceViewContainerIndex))
                        {
                            m_TotalCorrectAnswerCount++;
                        }

                        // The timer is started before the views refresh, so the reveal of right
                        // and wrong choices stays visible for the whole interval before the next
                        // question.
                        startNextQuestionTimer();

                        uiUpdateGameImageMatchingModeChoiceArray();
                        uiUpdateTextViewProgress();
                    }
                }
                break;
            }
        }
    }

    private void uiUpdateTopBar()
    {
        new TopBar(this)
            .setIsLogoVisible(true)
            .setIsExitVisible(true)
            .setSaveCallback(new TopBar.ButtonCallback()
            {
                @Override
                public void onButton()
                {
                    // The top bar's save button stores a snapshot of the current game through
                    // saveGameState.
                    saveGameState();
                }
            })
            .uiUpdateAll();
    }

    private void uiUpdateTextViewDisplayText()
    {
        View rootView = getRootView();
        if (rootView != null)
        {
            UIQuestionInfo currentUIQuestionInfo = m_UIQuestionArray.get(m_CurrentUIQuestionIndex);

            TextView textView = rootView.findViewById(R.id.text_view_game_image_matching_mode_display_text);
            textView.setText(currentUIQuestionInfo.getDisplayText());
        }
    }

    private void uiUpdateGameImageMatchingModeChoiceArray()
    {
        View rootView = getRootView();
        if (rootView != null)
        {
            // The choice array must match the image table exactly, because each position is used
            // directly as an image index.
            if (m_GameImageMatchingModeChoiceViewContainerArray.size() != QuestionData.IMAGE_MATCHING_IMAGE_ARRAY.length)
            {
                throw JASError.here();
            }

            UIQuestionInfo currentUIQuestionInfo = m_UIQuestionArray.get(m_CurrentUIQuestionIndex);

            for (int gameImageMatchingModeChoiceIndex = 0; gameImageMatchingModeChoiceIndex < m_GameImageMatchingModeChoiceViewContainerArray.size(); gameImageMatchingModeChoiceIndex++)
            {
                GameImageMatchingModeChoiceViewContainer gameImageMatchingModeChoiceViewContainer = m_GameImageMatchingModeChoiceViewContainerArray.get(gameImageMatchingModeChoiceIndex);

                GameImageMatchingModeChoiceState choiceState;
                // Before any tap, every choice is NORMAL_ENABLED. After a tap, every matching
                // image is CORRECT even if it was not picked, the picked wrong image is WRONG, and
                // the rest are NORMAL_DISABLED. For example, with answers [1, 4] and a tap on 2: 1
                // and 4 are CORRECT, 2 is WRONG, and the others are disabled.
                if (m_TriedImageMatchingImageIndex.isPresent())
                {
                    if (currentUIQuestionInfo.getImageMatchingImageIndexArray().contains(gameImageMatchingModeChoiceIndex))
                    {
                        choiceState = GameImageMatchingModeChoiceState.GAME_IMAGE_MATCHING_MODE_CHOICE_STATE_CORRECT;
                    }
                    else
                    {
                        if (m_TriedImageMatchingImageIndex.get() == gameImageMatchingModeChoiceIndex)
                        {
                            choiceState = GameImageMatchingModeChoiceState.GAME_IMAGE_MATCHING_MODE_CHOICE_STATE_WRONG;
                        }
                        else
                        {
                            choiceState = GameImageMatchingModeChoiceState.GAME_IMAGE_MATCHING_MODE_CHOICE_STATE_NORMAL_DISABLED;
                        }
                    }
                }
                else
                {
                    choiceState = GameImageMatchingModeChoiceState.GAME_IMAGE_MATCHING_MODE_CHOICE_STATE_NORMAL_ENABLED;
                }

                gameImageMatchingModeChoiceViewContainer.setImageMatchingImageIndex(gameImageMatchingModeChoiceIndex);
                gameImageMatchingModeChoiceViewContainer.setChoiceState(choiceState);
            }
        }
    }

    private void uiUpdateTextViewProgress()
    {
        View rootView = getRootView();
        if (rootView != null)
        {
            TextView textView = rootView.findViewById(R.id.text_view_game_image_matching_mode_progress);
            // Shows correct answers so far over the total number of questions, for example "3/10",
            // not the current question's position.
            textView.setText(MessageFormat.format("{0}/{1}", m_TotalCorrectAnswerCount, m_UIQuestionArray.size()));
        }
    }

    private void startNextQuestionTimer()
    {
        // Cancels any pending timer first, so only one advance is ever scheduled even when this is
        // called again on resume or load.
        stopNextQuestionTimer();
        m_NextQuestionTimer = Optional.of(new Timer(NEXT_QUESTION_TIME_INTERVAL, false, new Timer.Delegate()
        {
            @Override
            public void onTimer(Timer timer)
            {
                // After the last question, show the result dialog
                if (m_CurrentUIQuestionIndex + 1 >= m_UIQuestionArray.size())
                {
                    Context activityContext = getActivityContext();
                    ActivityControllerManager.getGlobalInstance().pushActivityController(activityContext, new DialogGameResultActivityController(getApplicationContext(), GameImageMatchingModeActivityController.this, m_UIQuestionArray.size(), m_TotalCorrectAnswerCount));
                }
                else
                {
                    m_CurrentUIQuestionIndex++;
                    // Clearing the tried index unlocks the choices for the new question and makes
                    // the refresh below show them all as enabled.
                    m_TriedImageMatchingImageIndex = Optional.absent();

                    uiUpdateTextViewDisplayText();
                    uiUpdateGameImageMatchingModeChoiceArray();
                    uiUpdateTextViewProgress();
                }
            }
        }));
    }

    private void stopNextQuestionTimer()
    {
        if (m_NextQuestionTimer.isPresent())
        {
            // The timer is invalidated so that its callback can no longer advance the game, and
            // the reference is dropped so that isPresent reports no pending timer.
            m_NextQuestionTimer.get().invalidate();
            m_NextQuestionTimer = Optional.absent();
        }
    }

    private void startNewGame(int questionCount)
    {
        JASError.when(questionCount <= 0);

        // Every field of the game state is reset together, so no index, choice or score from the
        // previous game carries over.
        m_UIQuestionArray.clear();
        m_UIQuestionArray.addAll(generateRandomQuestions(questionCount));
        m_CurrentUIQuestionIndex = 0;
        m_TriedImageMatchingImageIndex = Optional.absent();
        m_TotalCorrectAnswerCount = 0;

        // Stops a timer left over from the previous game; otherwise it could fire and skip the new
        // game's first question.
        stopNextQuestionTimer();

        uiUpdateTextViewDisplayText();
        uiUpdateGameImageMatchingModeChoiceArray();
        uiUpdateTextViewProgress();
    }

    /**
     * Restores the stored game only if every field passes validation. It returns false, before any
     * member is changed, on the first check that fails, so a rejected save leaves the current
     * state untouched.
     */
    private boolean loadGameState()
    {
        JSONObject gameStateObject = UserConfig.getGlobalInstance().getGameStateForImageMatchingMode();
        if (gameStateObject == null)
        {
            return false;
        }

        int versionNumber = gameStateObject.optInt("versionNumber", 0);
        // Only format version 1 is accepted; a missing version reads as 0 and is rejected like 2
        // or any higher value.
        if (versionNumber < 1)
        {
            return false;
        }
        if (versionNumber > 1)
        {
            return false;
        }

        JSONArray displayTextArray = gameStateObject.optJSONArray("displayTextArray");
        JSONArray imageMatchingImageIndexArrayArray = gameStateObject.optJSONArray("imageMatchingImageIndexArrayArray");
        // Missing or non-numeric integers default to -1, so the range checks below reject them
        // instead of letting them pass as 0.
        int currentUIQuestionIndex = gameStateObject.optInt("currentUIQuestionIndex", -1);
        Optional<Integer> triedImageMatchingImageIndex = Optional.absent();
        // The tried index is stored only while a question is answered and waiting, so its absence
        // means the current question is still open.
        if (gameStateObject.has("triedImageMatchingImageIndex"))
        {
            triedImageMatchingImageIndex = Optional.of(gameStateObject.optInt("triedImageMatchingImageIndex", -1));
        }
        int totalCorrectAnswerCount = gameStateObject.optInt("totalCorrectAnswerCount", -1);

        if (displayTextArray == null)
        {
            return false;
        }
        if (displayTextArray.length() <= 0)
        {
            return false;
        }

        if (imageMatchingImageIndexArrayArray == null)
        {
            return false;
        }
        if (imageMatchingImageIndexArrayArray.length() <= 0)
        {
            return false;
        }
        if (imageMatchingImageIndexArrayArray.length() != displayTextArray.length())
        {
            return false;
        }

        if (currentUIQuestionIndex < 0)
        {
            return false;
        }
        if (currentUIQuestionIndex >= displayTextArray.length())
        {
            return false;
        }

        if (triedImageMatchingImageIndex.isPresent())
        {
            if (triedImageMatchingImageIndex.get() < 0)
            {
                return false;
            }
            if (triedImageMatchingImageIndex.get() >= QuestionData.IMAGE_MATCHING_IMAGE_ARRAY.length)
            {
                return false;
            }
        }

        if (totalCorrectAnswerCount < 0)
        {
            return false;
        }
        // The score can range from 0 up to the number of questions; for example, 11 correct out of
        // 10 questions is rejected.
        if (totalCorrectAnswerCount > displayTextArray.length())
        {
            return false;
        }

        List<UIQuestionInfo> uiQuestionArray = new ArrayList<>();
        for (int imageMatchingImageIndexArrayIndex = 0; imageMatchingImageIndexArrayIndex < displayTextArray.length(); imageMatchingImageIndexArrayIndex++)
        {
            JSONArray imageMatchingImageIndexJSONArray = imageMatchingImageIndexArrayArray.optJSONArray(imageMatchingImageIndexArrayIndex);
            if (imageMatchingImageIndexJSONArray == null)
            {
                return false;
            }
            if (imageMatchingImageIndexJSONArray.length() <= 0)
            {
                return false;
            }

            // A missing display text falls back to an empty string instead of failing the load.
            String displayText = displayTextArray.optString(imageMatchingImageIndexArrayIndex, "");

            List<Integer> imageMatchingImageIndexArray = new ArrayList<>();
            for (int imageMatchingImageIndexIndex = 0; imageMatchingImageIndexIndex < imageMatchingImageIndexJSONArray.length(); imageMatchingImageIndexIndex++)
            {
                int imageMatchingImageIndex = imageMatchingImageIndexJSONArray.optInt(imageMatchingImageIndexIndex, -1);
                if (imageMatchingImageIndex < 0)
                {
                    return false;
                }
                if (imageMatchingImageIndex >= QuestionData.IMAGE_MATCHING_IMAGE_ARRAY.length)
                {
                    return false;
                }

                imageMatchingImageIndexArray.add(imageMatchingImageIndex);
            }

            // Reject duplicated image indices
            if (new HashSet<>(imageMatchingImageIndexArray).size() != imageMatchingImageIndexArray.size())
            {
                return false;
            }

            uiQuestionArray.add(new UIQuestionInfo(displayText, imageMatchingImageIndexArray));
        }
        JASError.when(uiQuestionArray.size() != displayTextArray.length());

        // State is assigned only after every question has been parsed, so any failure above leaves
        // the fields untouched.
        m_CurrentUIQuestionIndex = currentUIQuestionIndex;
        m_TriedImageMatchingImageIndex = triedImageMatchingImageIndex;
        m_TotalCorrectAnswerCount = totalCorrectAnswerCount;
        m_UIQuestionArray.clear();
        m_UIQuestionArray.addAll(uiQuestionArray);

        // Records that this controller resumed a stored game; onGameResultRequestExit uses this to
        // clear that save.
        m_IsEverLoadGameSuccess = true;

        // A restored answered question needs its timer started again so that the game moves on;
        // the result is the same as on resume.
        if (m_TriedImageMatchingImageIndex.isPresent())
        {
            startNextQuestionTimer();
        }

        uiUpdateTextViewDisplayText();
        uiUpdateGameImageMatchingModeChoiceArray();
        uiUpdateTextViewProgress();

        return true;
    }

    /**
     * Writes the state in the same version 1 layout that loadGameState checks, with display texts
     * and index lists as parallel arrays of equal length.
     */
    private void saveGameState()
    {
        JSONObject gameStateObject = new JSONObject();
        try
        {
            gameStateObject.put("versionNumber", 1);

            {
                JSONArray displayTextArray = new JSONArray();
                for (UIQuestionInfo uiQuestionInfo : m_UIQuestionArray)
                {
                    displayTextArray.put(uiQuestionInfo.getDisplayText());
                }

                gameStateObject.put("displayTextArray", displayTextArray);
            }

            {
                JSONArray imageMatchingImageIndexArrayArray = new JSONArray();
                for (UIQuestionInfo uiQuestionInfo : m_UIQuestionArray)
                {
                    JSONArray imageMatchingImageIndexArray = new JSONArray();
                    for (Integer imageMatchingImageIndex : uiQuestionInfo.getImageMatchingImageIndexArray())
                    {
                        imageMatchingImageIndexArray.put(imageMatchingImageIndex);
                    }
                    imageMatchingImageIndexArrayArray.put(imageMatchingImageIndexArray);
                }

                gameStateObject.put("imageMatchingImageIndexArrayArray", imageMatchingImageIndexArrayArray);
            }

            gameStateObject.put("currentUIQuestionIndex", m_CurrentUIQuestionIndex);

            // The key is omitted when no choice has been made; loadGameState relies on that
            // absence to mean an open question.
            if (m_TriedImageMatchingImageIndex.isPresent())
            {
                gameStateObject.put("triedImageMatchingImageIndex", m_TriedImageMatchingImageIndex.get());
            }

            gameStateObject.put("totalCorrectAnswerCount", m_TotalCorrectAnswerCount);
        }
        catch (JSONException exception)
        {
            Log.e("LOG", "Caught exception", exception);
            return;
        }

        UserConfig.getGlobalInstance().setGameStateForImageMatchingMode(gameStateObject);
    }

    @NonNull
    static private ImmutableList<UIQuestionInfo> generateRandomQuestions(int questionCount)
    {
        JASError.when(questionCount <= 0);

        // Texts shared by several images are merged by the set, so each distinct text can be asked
        // at most once per game.
        Set<String> displayTextSet = new HashSet<>();
        for (ImageMatchingImageInfo imageMatchingImageInfo : QuestionData.IMAGE_MATCHING_IMAGE_ARRAY)
        {
            displayTextSet.addAll(imageMatchingImageInfo.getMatchingDisplayTextArray());
        }

        List<String> displayTextArray = new ArrayList<>(displayTextSet);
        Collections.shuffle(displayTextArray);
        // Takes the first questionCount texts after shuffling. subList throws when the count
        // exceeds the number of distinct texts.
        displayTextArray = displayTextArray.subList(0, questionCount);

        ImmutableList.Builder<UIQuestionInfo> uiQuestionArray = ImmutableList.builder();
        for (String displayText : displayTextArray)
        {
            List<Integer> imageMatchingImageIndexArray = new ArrayList<>();
            // Collects every image whose matching texts include this text. For example, if images
            // 0 and 4 both list the text, the question's answers are [0, 4].
            for (int imageMatchingImageIndex = 0; imageMatchingImageIndex < QuestionData.IMAGE_MATCHING_IMAGE_ARRAY.length; imageMatchingImageIndex++)
            {
                ImageMatchingImageInfo imageMatchingImageInfo = QuestionData.IMAGE_MATCHING_IMAGE_ARRAY[imageMatchingImageIndex];
                if (imageMatchingImageInfo.getMatchingDisplayTextArray().contains(displayText))
                {
                    imageMatchingImageIndexArray.add(imageMatchingImageIndex);
                }
            }

            // Never empty in practice, because every text in the set came from at least one image.
            JASError.when(imageMatchingImageIndexArray.size() <= 0);

            uiQuestionArray.add(new UIQuestionInfo(displayText, imageMatchingImageIndexArray));
        }

        return uiQuestionArray.build();
    }

    @Override
    public void onGameResultRequestStartNewGame(final int questionCount)
    {
        // The ad gets a chance to show first; only then are the result dialog and the controllers
        // above it popped and a new game started in this same controller.
        m_InterstitialAdProviderWrapper.tryShowAd(new InterstitialAdProvider.ContinueCallback()
        {
            @Override
            public void onContinue()
            {
                ActivityControllerManager.getGlobalInstance().popActivityControllerUntil(DialogGameResultActivityController.class, true);
                startNewGame(questionCount);
            }
        });
    }

    @Override
    public void onGameResultRequestExit()
    {
        // Clears the stored game only if this controller resumed it, so finishing a freshly
        // started game leaves any earlier save in place.
        if (m_IsEverLoadGameSuccess)
        {
            UserConfig.getGlobalInstance().resetGameStateForImageMatchingMode();
        }

        ActivityControllerManager.getGlobalInstance().popActivityControllerUntil(DialogGameResultActivityController.class, true);

        Activity activity = getControlledActivity();
        if (activity != null)
        {
            // Once the dialog is gone, leaving goes through the activity's back press, which
            // routes through onActivityBackPressed and its ad.
            activity.onBackPressed();
        }
    }

    /**
     * Delay, in milliseconds, between answering a question and moving to the next question or to
     * the result dialog.
     */
    private static final int NEXT_QUESTION_TIME_INTERVAL = 2500; // 2.5 seconds

    private boolean m_IsEverLoadGameSuccess = false;

    @NonNull
    private final InterstitialAdProviderWrapper m_InterstitialAdProviderWrapper = new InterstitialAdProviderWrapper();

    @NonNull
    private final List<UIQuestionInfo> m_UIQuestionArray = new ArrayList<>();

    /**
     * Index into m_UIQuestionArray of the question on screen, kept from 0 up to one less than the
     * array size.
     */
    private int m_CurrentUIQuestionIndex;

    @NonNull
    private Optional<Integer> m_TriedImageMatchingImageIndex = Optional.absent();

    /**
     * Number of questions answered with a matching image so far, from 0 up to the question count.
     */
    private int m_TotalCorrectAnswerCount;

    @NonNull
    private Optional<Timer> m_NextQuestionTimer = Optional.absent();

    @NonNull
    private final List<GameImageMatchingModeChoiceViewContainer> m_GameImageMatchingModeChoiceViewContainerArray = new ArrayList<>();
}
