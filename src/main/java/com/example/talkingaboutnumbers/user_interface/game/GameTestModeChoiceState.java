/*
 * Display state of one choice row: unanswered, revealed as correct, or revealed as wrong.
 */
package com.example.talkingaboutnumbers.user_interface.game;

enum GameTestModeChoiceState {
    GAME_TEST_MODE_CHOICE_STATE_SELECTED_ANSWER_NONE,
    GAME_TEST_MODE_CHOICE_STATE_SELECTED_ANSWER_CORRECT,
    GAME_TEST_MODE_CHOICE_STATE_SELECTED_ANSWER_WRONG,
}
