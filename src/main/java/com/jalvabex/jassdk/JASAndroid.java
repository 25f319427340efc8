package com.jalvabex.jassdk;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers for cursors, databases, dp conversion, view-tree traversal, EditText limits and
 * media scanning.
 */
public class JASAndroid {
    /**
     * Null is a no-op, so these can be called in finally blocks without a null check.
     */
    public static void closeQuietly(Cursor cursor) {
        if (cursor != null)
            cursor.close();
    }

    public static void closeQuietly(SQLiteOpenHelper value) {
        if (value != null)
            value.close();
    }

    public static void closeQuietly(SQLiteDatabase value) {
        if (value != null)
            value.close();
    }

    public static float getPixelByDp(Context context, float dp) {
        if (context == null)
            throw new IllegalArgumentException();
        final Resources resources = context.getResources();
        // Scales by screen density. With density 2.0, 16 dp gives 32 px.
        float value = dp * resources.getDisplayMetrics().density;
        return value;
    }

    public interface RecurViewDelegate {
        /// Вызывается для каждого просматриваемого виджета. Если возвращает false, то перебор прерывается и дочерние виджеты не просматриваются
        boolean onView(View view);
    }

    /**
     * Matches a view by ID or by tag, with either one sufficing. The ID counts only when positive,
     * and the tag is compared with equals. With neither set, no view matches.
     */
    public static class RecurViewFilter implements RecurViewFilterDelegate {
        int m_ViewID;

        public RecurViewFilter setViewID(int viewID) {
            m_ViewID = viewID;
            return this;
        }

        Object m_ViewTag;

        public RecurViewFilter setViewTag(Object viewTag) {
            m_ViewTag = viewTag;
            return this;
        }

        @Override
        public boolean onView(View view) {
            return (m_ViewID > 0) && (view.getId() == m_ViewID) ||
                    (m_ViewTag != null) && m_ViewTag.equals(view.getTag());
        }
    }

    public interface RecurViewFilterDelegate {
        boolean onView(View view);
    }

    /** Рекурсивно перебирает все view, начиная с view. Для каждого view вызывает метод delegate. Возвращает true, если рекурсивный просмотр не был прерван.
     *
     * @param view View, рекурсивно начиная с которого просматриваются виджеты
     * @param delegate Delegate, который вызывается для каждого просматриваемого виджета
     * @return true, если перебор views завершен полностью, false, если перебор views прервался, потому что delegate.onView вернул false
     */
    public static boolean recurView(View view, RecurViewDelegate delegate) {
        if (view == null)
            throw new IllegalArgumentException();
        if (delegate == null)
            throw new IllegalArgumentException();
        // A parent is visited before its children. A false return stops the whole walk, not just
        // this subtree, because every caller up the chain also returns false.
        if (!delegate.onView(view))
            return false;

        // Если view-объект является ViewGroup-ой, то перебираем рекурсивно все дочерние виджеты
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroupContainer = (ViewGroup) view;
            // The child count is read on each pass, so it reflects the group at that moment.
            for (int childIndex = 0; childIndex < viewGroupContainer.getChildCount(); childIndex++) {
                final View childView = viewGroupContainer.getChildAt(childIndex);

                // Recursion depth equals the depth of the view tree.
                if (!recurView(childView, delegate))
                    return false;
            }
        }

        return true;
    }

    /** Рекурсивно перебирает все view, начиная с view и фильтрует все дочерние. Вернет массив всех виджетов, удовлетворяющих условию фильтра
     *
     * @param view View, рекурсивно начиная с которого просматриваются и фильтруются виджеты. Не должно быть NULL
     * @param filterDelegate filterDelegate, который вызывается, когда начинается просмотр виджета. Если filterDelegate == NULL, то фильтр будет только по классу viewClass
     * @param viewClass Класс виджета. Чтобы вернул true, объект должен быть объетом этого класса. Не должно быть NULL
     * @return Массив отфильтрованных view. Не будет NULL
     */
    public static <T extends View> List<T> recurViewFilter(View view, final RecurViewFilterDelegate filterDelegate, final Class<T> viewClass) {
        if (view == null)
            throw new IllegalArgumentException();
        if (viewClass == null)
            throw new IllegalArgumentException();

        // The delegate below always returns true, so every view in the tree is visited.
        final List<T> viewArray = new ArrayList<T>();
        recurView(view, new RecurViewDelegate() {
            @Override
            public boolean onView(View view) {
                // The filter runs before the class check. A null filter leaves only the class
                // check.
                if ((filterDelegate == null) || filterDelegate.onView(view))
                    if (viewClass.isInstance(view)) {
                        viewArray.add(viewClass.cast(view));
                    }
                return true;
            }
        });

        return viewArray;
    }

    /** Рекурсивно перебирает все view, начиная с view и фильтрует все дочерние. Вернет массив всех виджетов, удовлетворяющих условию фильтра
     *
     * @param view View, рекурсивно начиная с которого просматриваются и фильтруются виджеты. Не должно быть NULL
     * @param viewID ID view. Чтобы вернул true, View.getID() должно равняться viewID
     * @param viewClass Класс виджета. Чтобы вернул true, объект должен быть объетом этого класса. Не должно быть NULL
     * @return Массив отфильтрованных view. Не будет NULL
     */
    public static <T extends View> List<T> recurViewFilterByViewID(View view, final int viewID, final Class<T> viewClass) {
        if (view == null)
            throw new IllegalArgumentException();
        if (viewClass == null)
            throw new IllegalArgumentException();

        final List<T> viewArray = new ArrayList<T>();
        recurView(view, new RecurViewDelegate() {
            @Override
            public boolean onView(View view) {
                // IDs are compared as given, so passing View.NO_ID (-1) collects the views that
                // have no ID.
                if (view.getId() == viewID)
                    if (viewClass.isInstance(view)) {
                        viewArray.add(viewClass.cast(view));
                    }
                return true;
            }
        });

        return viewArray;
    }

    public interface DebugLogViewHierarchyCallback {
        /** Возвращает дополнительную информацию view. Возвращает сообщение лога. Не должно возвращать NULL
         *
         * @param view view
         * @return Сообщение лога. Не должно возвращать NULL
         */
        public String getAdditionalLogString(View view);
    }

    /** Пишет в лог иерархию view, начиная с rootView
     *
     * @param rootView Root view, начиная с которого пишется лог
     * @param logCallback Объект, который дополняет лог
     */
    public static void debugLogViewHierarchy(View rootView, DebugLogViewHierarchyCallback logCallback) {
        debugLogViewHierarchy(rootView, logCallback, 0);
    }

    /**
     * level is the indent in spaces. A negative level throws, while a null rootView logs nothing.
     */
    private static void debugLogViewHierarchy(View rootView, DebugLogViewHierarchyCallback logCallback, int level) {
        JASError.whenArgument(level < 0);
        if (rootView != null) {
            int id = rootView.getId();
            final Object tag = rootView.getTag();
            final ViewGroup.LayoutParams viewGroupLayoutParams = rootView.getLayoutParams();
            final int visibility = rootView.getVisibility();
            final StringBuilder stringBuilder = new StringBuilder();
            // The '\0' chars of a zeroed char[level] are turned into spaces, so level 3 gives
            // three spaces.
            if (level > 0)
                stringBuilder.append(new String(new char[level]).replace("\0", " "));
            stringBuilder.append("[");
            stringBuilder.append(rootView.getClass().getName());
            stringBuilder.append("] {");
            stringBuilder.append(Integer.toHexString(rootView.hashCode()));
            stringBuilder.append("} (");
            stringBuilder.append(rootView.getWidth());
            stringBuilder.append("x");
            stringBuilder.append(rootView.getHeight());
            stringBuilder.append(")");
            // Views without an ID omit the field.
            if (id != View.NO_ID) {
                stringBuilder.append(" id=");
                stringBuilder.append(rootView.getId());
            }
            if (tag != null) {
                stringBuilder.append(" tag=");
                // Only the tag's class name is logged, not its value.
                stringBuilder.append(tag.getClass().getName());
            }
            stringBuilder.append(" layout=");
            if (viewGroupLayoutParams != null) {
                switch (viewGroupLayoutParams.width) {
                    case ViewGroup.LayoutParams.MATCH_PARENT:
                        stringBuilder.append("MATCH_PARENT");
                        break;
                    case ViewGroup.LayoutParams.WRAP_CONTENT:
                        stringBuilder.append("WRAP_CONTENT");
                        break;
                    default:
                        stringBuilder.append(viewGroupLayoutParams.width);
                        break;
                }
                stringBuilder.append("x");
                switch (viewGroupLayoutParams.height) {
                    case ViewGroup.LayoutParams.MATCH_PARENT:
                        stringBuilder.append("MATCH_PARENT");
                        break;
                    case ViewGroup.LayoutParams.WRAP_CONTENT:
                        stringBuilder.append("WRAP_CONTENT");
                        break;
                    default:
                        stringBuilder.append(viewGroupLayoutParams.height);
                        break;
                }
            } else {
                stringBuilder.append("null");
            }
            stringBuilder.append(" visib=");
            switch (visibility) {
                case View.VISIBLE:
                    stringBuilder.append("VISIBLE");
                    break;
                case View.INVISIBLE:
                    stringBuilder.append("INVISIBLE");
                    break;
                case View.GONE:
                    stringBuilder.append("GONE");
                    break;
                default:
                    stringBuilder.append(visibility);
                    break;
            }
            if (logCallback != null) {
                stringBuilder.append(" ");
                stringBuilder.append(logCallback.getAdditionalLogString(rootView));
            }
            Log.d("LOG", stringBuilder.toString());

            final ViewGroup viewGroup = Misc.safeCast(rootView, ViewGroup.class);
            if (viewGroup != null) {
                final int childCount = viewGroup.getChildCount();
                for (int childIndex = 0; childIndex < childCount; childIndex++) {
                    final View childView = viewGroup.getChildAt(childIndex);

                    // Children are logged one level deeper, so the indent mirrors the nesting.
                    debugLogViewHierarchy(childView, logCallback, level + 1);
                }
            }
        }
    }

    /** Проверяет, является ли один view дочерним другого view
     * @param containerView Container view
     * @param containedView Contained view
     * @return true - если контейнер view содержит дочерний view, false - если дочерний view не является дочерним view контейнера (даже если они просто находятся в одной иерархии)
     */
    public static boolean isViewContain(View containerView, View containedView) {
        if (containerView == null)
            throw new IllegalArgumentException();
        if (containedView == null)
            throw new IllegalArgumentException();

        // The walk starts at the parent, so a view never contains itself. Siblings in the same
        // tree also give false.
        for (ViewParent viewParent = containedView.getParent();
             viewParent != null;
             viewParent = viewParent.getParent()) {
            if (viewParent == containerView)
                return true;
        }
        return false;
    }

    /** Метод, устанавливающий максимальную длину символов в виджете EditText. Если у виджета уже задана максимальная длина (с помощью фильтра InputFilter.LengthFilter), то она будет перезаписана.
     */
    public static void editTextSetMaxLength(EditText editText, int maxLength) {
        if (editText == null)
            throw new IllegalArgumentException();
        final InputFilter lengthFilter = new InputFilter.LengthFilter(maxLength);
        InputFilter[] filters = editText.getFilters();
        boolean hasSetFilter = false;
        // Only the first LengthFilter is replaced, and the other filters keep their order.
        if (filters != null) {
            for (int filterIndex = 0; filterIndex < filters.length; filterIndex++) {
                if (filters[filterIndex] instanceof InputFilter.LengthFilter) {
                    filters[filterIndex] = lengthFilter;
                    hasSetFilter = true;
                    break;
                }
            }
            if (!hasSetFilter) {
                // With two filters and no LengthFilter, the result holds three, with the new one
                // last.
                InputFilter newFilters[] = new InputFilter[filters.length + 1];
                for (int filterIndex = 0; filterIndex < filters.length; filterIndex++) {
                    newFilters[filterIndex] = filters[filterIndex];
                }
                newFilters[filters.length] = lengthFilter;
                filters = newFilters;
            }
        } else {
            filters = new InputFilter[] {lengthFilter};
        }

        editText.setFilters(filters);
    }

    /** Сообщает медиа-сканеру о файле fileData, чтобы он был добавлен в медиа-библиотеку.
     *
     * @param context Context
     * @param fileData Медиа-файл
     */
    public static void scanMediaFile(Context context, File fileData) {
        if (context == null)
            throw new IllegalArgumentException();
        if (fileData == null)
            throw new IllegalArgumentException();
        final Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        final Uri contentUri = Uri.fromFile(fileData);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }
}
