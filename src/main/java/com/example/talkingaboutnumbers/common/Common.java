package com.example.talkingaboutnumbers.common;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jalvabex.jassdk.JASError;

import java.util.List;
import java.util.Random;

public class Common {
    @NonNull
    private static final Random m_Random = new Random();

    /**
     * A random element of the list, or null for an empty list.
     */
    @Nullable
    public static <T> T randomFromArray(@NonNull List<T> array) {
        JASError.whenNull(array);
        if (array.isEmpty()) {
            return null;
        }
        return array.get(m_Random.nextInt(array.size()));
    }
}
