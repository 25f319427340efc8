/*
 * Stand-in for the Android support library's ContextCompat (served only as an AAR, which Maven
 * cannot put on a compile class path). Only the call the app makes: getColor, handed on to
 * Context.getColor.
 */
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
