package com.jalvabex.jassdk;

/** Интерфейс, метод которого надо вызвать, чтобы пометить, что объект стал невалидным
 */
public interface Invalidatable {
    /**
     * Marks the object invalid. What that changes is up to each implementation.
     */
    void invalidate();
}
