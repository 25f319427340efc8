package com.jalvabex.jassdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.util.Log;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * <p>Helper for loading images.
 * Will try loading with correct orientation (scale).</p>
 */
public class ImageLoader {
    private boolean m_IsWriteDebugLog;
    /**
     * Zero by default. Size limiting only applies when both maximum values are greater than zero.
     */
    private int m_ResultImageMaxWidth;
    private int m_ResultImageMaxHeight;

    public void setIsWriteDebugLog(boolean isWriteDebugLog ) {
        m_IsWriteDebugLog = isWriteDebugLog;
    }

    public boolean isWriteDebugLog() {
        return m_IsWriteDebugLog;
    }

    /**
     * Sets maximum image dimensions for result image.
     * Images larger than this dimension will be scaled down, thus avoiding *OutOfMemoryError*.
     *
     * @param resultImageMaxWidth New maximum image width for result image.
     * @param resultImageMaxHeight New maximum image height for result image.
     */
    public void setResultImageMaxDimension( int resultImageMaxWidth, int resultImageMaxHeight ) {
        m_ResultImageMaxWidth = resultImageMaxWidth;
        m_ResultImageMaxHeight = resultImageMaxHeight;
    }

    public int getResultImageMaxWidth() {
        return m_ResultImageMaxWidth;
    }

    public int getResultImageMaxHeight() {
        return m_ResultImageMaxHeight;
    }

    /**
     * Loads an image as *Bitmap*.
     * Will correct image orientation and scale down image when necessary.
     *
     * @param fullFileName Image file full file name.
     * @return Loaded and corrected image or *null* in case the operation failed.
     */
    public Bitmap loadImage(String fullFileName) {
        Bitmap bitmap;

        if (fullFileName == null)
            return null;

        if (m_IsWriteDebugLog)
            Log.d("LOG", "[" + getClass().getSimpleName() + "] Load image from file: " + fullFileName);

        // Before opening the file completely, determine it's dimensions
        int fileImageWidth;
        int fileImageHeight;
        // A bounds-only decode: no pixel memory is allocated, but outWidth and outHeight are
        // filled. Non-positive values mean the file could not be decoded as an image.
        if (m_ResultImageMaxWidth > 0 && m_ResultImageMaxHeight > 0) {
            InputStream inputStream = null;
            try {
                inputStream = new FileInputStream(fullFileName);
                BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                bitmapOptions.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(inputStream, null, bitmapOptions);
                if (m_IsWriteDebugLog)
                    Log.d("LOG", "[" + getClass().getSimpleName() + "] Original bitmap size = (" + bitmapOptions.outWidth + " x " + bitmapOptions.outHeight + ") (width/height not flipped by Exif orientation yet)");
                if (bitmapOptions.outWidth <= 0)
                    return null;
                if (bitmapOptions.outHeight <= 0)
                    return null;
                fileImageWidth = bitmapOptions.outWidth;
                fileImageHeight = bitmapOptions.outHeight;
            } catch (FileNotFoundException e) {
                Log.e("LOG", "Caught exception", e);
                return null;
            } finally {
                closeQuietly(inputStream);
            }
        } else {
            // Unused when no limit is set, because scaleValue stays 1.
            fileImageWidth = 0;
            fileImageHeight = 0;
        }

        // Determine original image orientation
        ExifInterface exifInterface;
        try {
            // If the Exif data cannot be read, the image is not loaded at all.
            exifInterface = new ExifInterface(fullFileName);
        } catch (IOException e) {
            Log.e("LOG", "Caught exception", e);
            return null;
        }
        // A missing tag gives ORIENTATION_UNDEFINED, which leaves the matrix unchanged.
        int exifOrientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

        // Determine scale for transform matrix which should be applied
        // in order to correct the image orientation.
        Matrix bitmapMatrix = postConcatMatrixByExifOrientation( new Matrix(), exifOrientation);
        if (m_IsWriteDebugLog)
            Log.d("LOG", "[" + getClass().getSimpleName() + "] Exif orientation = " + exifOrientation);

        // Calculate minimum scale for source image which bypasses the Result Image Max Width/Height limitation.
        int scaleValue;
        if (m_ResultImageMaxWidth > 0 && m_ResultImageMaxHeight > 0) {
            // Calculate image size after applying the matrix
            // (for correct comparison with the maximum size)
            RectF rectF = new RectF(0, 0, fileImageWidth, fileImageHeight);
            bitmapMatrix.mapRect(rectF);
            float imageWidth = rectF.width();
            float imageHeight = rectF.height();
            // Check image size against the maximum size and adjust the scale accordingly
            scaleValue = 1;
            do {
                if (imageWidth > m_ResultImageMaxWidth * scaleValue || imageHeight > m_ResultImageMaxHeight * scaleValue) {
                    scaleValue *= 2;
                } else {
                    break;
                }
            } while (scaleValue < 536870911);
            // Doubling stops at the first power of two not below the bound; that means no sample
            // size fits, so null is returned.
            if (scaleValue >= 536870911) {
                // Too large input image, return...
                return null;
            }
        } else {
            // No size limitation
            scaleValue = 1;
        }
        if (m_IsWriteDebugLog)
            Log.d("LOG", "[" + getClass().getSimpleName() + "] scale value = " + scaleValue);

        // Load image (fully)
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(fullFileName);
            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            // Each side is decoded at about 1/scaleValue of its size, e.g. 4000 x 3000 at 4
            // becomes 1000 x 750.
            bitmapOptions.inSampleSize = scaleValue;
            bitmap = BitmapFactory.decodeStream(inputStream, null, bitmapOptions);
        } catch (FileNotFoundException e) {
            Log.e("LOG", "Caught exception", e);
            return null;
        } finally {
            closeQuietly(inputStream);
        }
        if (bitmap == null)
            return null;
        if (m_IsWriteDebugLog)
            Log.d("LOG", "[" + getClass().getSimpleName() + "] Loaded bitmap, size = (" + bitmap.getWidth() + " x " + bitmap.getHeight() + ")");

        // Correct image with matrix
        Bitmap correctedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                bitmapMatrix, false);
        // The source is recycled only when a new bitmap was returned. Recycling a returned source
        // would free the result.
        if (bitmap != correctedBitmap) {
            bitmap.recycle();
            bitmap = correctedBitmap;
        }
        if (m_IsWriteDebugLog)
            Log.d("LOG", "[" + getClass().getSimpleName() + "] Corrected bitmap, size = (" + bitmap.getWidth() + " x " + bitmap.getHeight() + ")");

        return bitmap;
    }

    /**
     * Modifies (post concat) a transform matrix by applying the exif orientation of an image.
     * The modified matrix is returned for convenience.
     *
     * @param transformMatrix The matrix to modify according to the exif orientation.
     * @param exifOrientation Exif orientation (@see {@link android.media.ExifInterface}).
     * (@see {@link android.media.ExifInterface#ORIENTATION_UNDEFINED},
     *        {@link android.media.ExifInterface#ORIENTATION_NORMAL},
     *        {@link android.media.ExifInterface#ORIENTATION_ROTATE_90},
     *        {@link android.media.ExifInterface#ORIENTATION_ROTATE_180},
     *        {@link android.media.ExifInterface#ORIENTATION_ROTATE_270},
     *        {@link android.media.ExifInterface#ORIENTATION_FLIP_HORIZONTAL},
     *        {@link android.media.ExifInterface#ORIENTATION_FLIP_VERTICAL},
     *        {@link android.media.ExifInterface#ORIENTATION_TRANSPOSE},
     *        {@link android.media.ExifInterface#ORIENTATION_TRANSVERSE}).
     * @return Modified matrix instance (same as @param transformMatrix).
     */
    public static Matrix postConcatMatrixByExifOrientation(Matrix transformMatrix, int exifOrientation) {
        // The matrix is changed in place, and further transforms are applied after those already
        // in it.
        if (transformMatrix == null)
            throw new IllegalArgumentException();
        switch ( exifOrientation ) {
            case ExifInterface.ORIENTATION_NORMAL:
                // Not required to fix the orientation
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                transformMatrix.postRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                transformMatrix.postRotate(180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                transformMatrix.postRotate(270);
                break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                transformMatrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                // Rotating 180 degrees and then mirroring horizontally gives a vertical mirror.
                transformMatrix.postRotate(180);
                transformMatrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                // Rotation comes before the mirror; swapping the order changes the result for 90
                // and 270 degrees.
                transformMatrix.postRotate(90);
                transformMatrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                transformMatrix.postRotate(270);
                transformMatrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_UNDEFINED:
            default:
                // Not required to fix the orientation
                break;
        }
        return transformMatrix;
    }

    /**
     * Accepts null because opening the stream may have failed. Close errors are ignored because
     * the result is already decided.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // Do nothing...
            }
        }
    }

}
