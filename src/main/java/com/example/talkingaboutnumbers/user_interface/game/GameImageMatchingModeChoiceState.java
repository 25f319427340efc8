/*
 * The four display states a choice can take: open before an answer, or disabled, correct or wrong
 * after one.
 */
package com.example.talkingaboutnumbers.user_interface.game;

enum GameImageMatchingModeChoiceState
{
    GAME_IMAGE_MATCHING_MODE_CHOICE_STATE_NORMAL_ENABLED,
    GAME_IMAGE_MATCHING_MODE_CHOICE_STATE_NORMAL_DISABLED,
    GAME_IMAGE_MATCHING_MODE_CHOICE_STATE_CORRECT,
    GAME_IMAGE_MATCHING_MODE_CHOICE_STATE_WRONG,
}
