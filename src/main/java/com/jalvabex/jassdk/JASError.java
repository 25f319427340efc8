/*
 * Helpers that throw an exception when a condition holds, so one-line checks can replace if/throw
 * pairs. The when variants throw IllegalStateException, whenArgument throws
 * IllegalArgumentException, and whenNull throws NullPointerException; each variant has an optional
 * message.
 */
package com.jalvabex.jassdk;

/** Класс, в котором собраны методы для генерации ошибок, чтобы в коде не писалось много throw-методов
 */
public class JASError {
    /**
     * Always throws and never returns. The return type lets callers write throw JASError.here() so
     * the compiler treats the branch as ending.
     */
    public static IllegalStateException here() {
        throw new IllegalStateException();
    }

    public static IllegalStateException here(String message) {
        throw new IllegalStateException(message);
    }

    public static void when(boolean expression) {
        if (expression)
            throw new IllegalStateException();
    }

    public static void when(boolean expression, String message) {
        if (expression)
            throw new IllegalStateException(message);
    }

    /**
     * The exception object is built by the caller before the check, even when expression is false.
     */
    public static <T extends Throwable> void when(boolean expression, T exception) throws T{
        if (expression)
            throw exception;
    }

    public static void whenArgument(boolean expression) {
        if (expression)
            throw new IllegalArgumentException();
    }

    public static void whenArgument(boolean expression, String message) {
        if (expression)
            throw new IllegalArgumentException(message);
    }

    public static void whenNull(Object object) {
        if (object == null)
            throw new NullPointerException();
    }

    public static void whenNull(Object object, String message) {
        if (object == null)
            throw new NullPointerException(message);
    }
}
