package com.jalvabex.jassdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Starts a system picker under a fixed request code and reports either the picked URI or a cancel
 * to the delegate.
 */
public class ItemPicker {
    public interface Delegate {
        /** Уведомляет, что айтем выбран
         *
         * @param data данные выбранного айтема
         */
        void onResult(Uri data);
        /** Уведомляет, что нажата кнопка Cancel, то есть юзер отменил выбор айтема
         */
        void onCancel();
    }

    private int m_RequestCode;
    private Delegate m_Delegate;

    /** Конструктор
     *
     * @param requestCode код запроса, в зависимости от которого в том числе вызывается событие Delegate-а
     * @param delegate Объект, который обрабатывает события ItemPicker-а
     */
    public ItemPicker(int requestCode, Delegate delegate) {
        m_RequestCode = requestCode;
        m_Delegate = delegate;
    }

    /** Отображает выбор файла
     *
     * @param activity Activity, где отображается диалог выбора файла
     * @param type тип файла, например "image/*"
     * @return TRUE - если устройство поддерживает выбор файла, FALSE - если не поддерживает
     */
    public boolean pickItem(Activity activity, String type) {
        JASError.whenNull(activity);

        final Intent pickIntent = new Intent();
        // A null type leaves the intent without a MIME type.
        if (type != null)
            pickIntent.setType(type);
        pickIntent.setAction(Intent.ACTION_PICK);

        // The chooser title is empty. If no activity can handle the pick, nothing is started and
        // false is returned.
        final Intent chooserIntent = Intent.createChooser(pickIntent, "");
        if (pickIntent.resolveActivity(activity.getPackageManager()) == null) {
            // Устройство не поддерживает выбор файла
            return false;
        } else {
            activity.startActivityForResult(chooserIntent, m_RequestCode);
            return true;
        }
    }

    /** Метод, который надо вызвать в соответствующем методе Activity
     *
     * @param requestCode request code
     * @param resultCode result code
     * @param data Intent object
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Проверяем request code
        if (requestCode != m_RequestCode)
            return;

        // A result counts as a pick only when data carries a URI. Null data or a null URI is
        // reported as a cancel, whatever resultCode is.
        Uri dataURI = null;
        if (data != null)
            dataURI = data.getData();

        // A null delegate drops the event.
        if (m_Delegate != null) {
            if (dataURI != null)
                m_Delegate.onResult(dataURI);
            else
                m_Delegate.onCancel();
        }
    }
}
