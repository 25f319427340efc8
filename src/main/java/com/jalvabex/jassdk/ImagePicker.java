package com.jalvabex.jassdk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

public class ImagePicker {
    /// Поставить TRUE - чтобы писать подробный лог. Ставить FALSE - чтобы не писать лог
    private boolean m_IsWriteDebugLog;

    public interface Delegate {
        void onResult(Bitmap resultBitmap);
        void onCancel();
    }

    private ItemPicker m_ItemPicker;

    /// Создает объект, который отображает окно для выбора файла изображения. resultImageMaxWidth - максимальная ширина результирующей выбранного изображения, resultImageMaxHeight - максимальная высота результирующей выбранного изображения. resultImageMaxWidth и resultImageMaxHeight должны быть либо оба равны 0, либо оба больше 0.
    public ImagePicker(final Context activityContext, int requestCode, final int resultImageMaxWidth, final int resultImageMaxHeight, final Delegate delegate) {
        if (resultImageMaxWidth < 0)
            throw new IllegalArgumentException();
        if (resultImageMaxHeight < 0)
            throw new IllegalArgumentException();
        // Width and height must be both zero or both positive. For example, (800, 600) and (0, 0)
        // pass, while (800, 0) throws.
        if ((resultImageMaxWidth != 0) != (resultImageMaxHeight != 0))
            throw new IllegalArgumentException();

        // Taken here because inside the anonymous task getClass() would name the anonymous class,
        // not this one.
        final String className = getClass().getSimpleName();

        m_ItemPicker = new ItemPicker(requestCode, new ItemPicker.Delegate() {
            @Override
            public void onResult(final Uri dataURI) {
                // Загружаем изображение в фоновом потоке, пока показывается окно ожидания
                final ParallelAsyncTask<Void,Void,Bitmap> loadImageAsyncTask = new ParallelAsyncTask<Void, Void, Bitmap>() {
                    private ProgressDialog m_ProgressDialog = null;

                    @Override
                    protected void onPreExecute() {
                        // Shown before the load starts and cancelled in onPostExecute, so it
                        // covers the whole load.
                        m_ProgressDialog = new ProgressDialog(activityContext);
                        m_ProgressDialog.show();
                    }

                    @Override
                    protected Bitmap doInBackground(Void... params) {
                        final ContentResolver contentResolver = activityContext.getContentResolver();
                        // Получаем полный путь имени файла с помощью MediaStore
                        final String fullFileName = resolveContentURIForMediaStore(contentResolver, dataURI);
                        // The field is read when the task runs, so calling setIsWriteDebugLog
                        // after construction still affects later loads.
                        if (m_IsWriteDebugLog)
                            Log.d("LOG", "[" + className + "] Image picked, fullFileName = " + fullFileName + ", dataURI = " + dataURI);

                        final ImageLoader imageLoader = new ImageLoader();
                        imageLoader.setIsWriteDebugLog(m_IsWriteDebugLog);
                        imageLoader.setResultImageMaxDimension(resultImageMaxWidth, resultImageMaxHeight);
                        return imageLoader.loadImage(fullFileName);
                    }

                    @Override
                    protected void onPostExecute(Bitmap resultBitmap) {
                        m_ProgressDialog.cancel();
                        // A null delegate drops both the result and the cancel.
                        if (delegate != null)
                            delegate.onResult(resultBitmap);
                    }
                };
                loadImageAsyncTask.execute();
            }

            @Override
            public void onCancel() {
                if (delegate != null)
                    delegate.onCancel();
            }
        });
    }

    /// Поставить TRUE - чтобы писать подробный лог. Ставить FALSE - чтобы не писать лог
    public void setIsWriteDebugLog(boolean isWriteDebugLog) {
        this.m_IsWriteDebugLog = isWriteDebugLog;
    }

    /// Возвращает TRUE - если пишется подробный лог, FALSE - если лог не пишется
    public boolean isWriteDebugLog() {
        return m_IsWriteDebugLog;
    }

    /// Показывает окно для выбора файла изображения
    public void pickImage(Activity activity) {
        m_ItemPicker.pickItem(activity, "image/*");
    }

    /// Метод, который надо вызвать в соответствующем методе Activity
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        m_ItemPicker.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns the MediaStore "_data" path for a content URI, or contentURI.getPath() whenever that
     * lookup fails.
     */
    private String resolveContentURIForMediaStore(final ContentResolver contentResolver, final Uri contentURI) {
        // This check is outside the try, so a null URI propagates instead of taking the getPath()
        // fallback. ItemPicker only passes non-null URIs here.
        if (contentURI == null)
            throw new IllegalArgumentException();

        Cursor contentCursor = null;
        try {
            if (!contentURI.getScheme().equals("content"))
                throw new IllegalArgumentException();

            String[] filePathColumn = { "_data" };

            contentCursor = contentResolver.query(contentURI, filePathColumn, null, null, null);
            // An empty result and a null cursor both end in the catch and take the fallback.
            if (!contentCursor.moveToFirst())
                throw new IllegalStateException();
            return contentCursor.getString(contentCursor.getColumnIndexOrThrow(filePathColumn[0]));
        } catch (Exception ex) {
            // Если путь получить не удалось (например, URI не content-схемы или запрос к ContentResolver завершился ошибкой), то возвращаем стандартный путь - contentURI.getPath()
            return contentURI.getPath();
        } finally {
            // Runs after the fallback return as well, so a cursor opened before a failure is
            // closed.
            if (contentCursor != null)
                contentCursor.close();
        }
    }
}
