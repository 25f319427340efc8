package com.example.talkingaboutnumbers.common;

/**
 * The three ways to play; each has its own game menu title and saved game.
 */
public enum GameMode {
    GAME_MODE_FLASHCARD_MODE,
    GAME_MODE_TEST_MODE,
    GAME_MODE_IMAGE_MATCHING_MODE
}
