package com.example.talkingaboutnumbers.common;

/**
 * Features that differ between builds of the app. This app is built with flashcards on.
 */
public enum BuildTarget {
    BUILD_TARGET_TALKING_ABOUT_NUMBERS(true);

    public static final BuildTarget CURRENT_BUILD_TARGET = BUILD_TARGET_TALKING_ABOUT_NUMBERS;

    private final boolean m_IsEnableFlashcardMode;

    BuildTarget(boolean isEnableFlashcardMode) {
        m_IsEnableFlashcardMode = isEnableFlashcardMode;
    }

    public boolean isEnableFlashcardMode() {
        return m_IsEnableFlashcardMode;
    }
}
