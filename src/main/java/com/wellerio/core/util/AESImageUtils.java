/*
 * Decrypts an AES-encrypted image file and saves it again as a plain JPEG, reporting the result to
 * a listener. The ciphertext streams through a CipherInputStream into memory. It is then decoded
 * to a Bitmap, compressed to the target path and recycled. All of this, including the listener
 * call, runs synchronously on the caller's thread.
 */
package com.wellerio.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.SecretKeySpec;

public class AESImageUtils {
    /**
     * Decrypts the whole file into memory, decodes it as a bitmap and writes it to
     * decryptedImagePath as JPEG at quality 100. The listener is called with decryptedImagePath once
     * the image is written, and with null when decryption, decoding or writing failed.
     */
    public static void decryptAndSaveImage(final String encryptedImagePath, final String decryptedImagePath, OnCompleteListener completeListener) {
        // Stays null unless the JPEG write finishes, so every caught failure reaches the listener
        // as null.
        String savedPath = null;
        try (FileInputStream inputStream = new FileInputStream(encryptedImagePath)) {
            Bitmap bitmap = null;
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream(1024);
            SecretKeySpec keySpec = new SecretKeySpec("REPLACE_WITH_KEY".getBytes(), "AES");
            // The bare "AES" transformation takes the provider's default mode and padding, so
            // encrypted files must use those same defaults to decrypt.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            CipherInputStream cipherInputStream = new CipherInputStream(inputStream, cipher);
            byte[] buffer = new byte[1024];
            int count;
            // Reads in 1024-byte chunks and holds the whole plaintext in memory before decoding
            // starts.
            while ((count = cipherInputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, count);
            }
            outputStream.flush();
            outputStream.close();
            cipherInputStream.close();
            byte[] decryptedBytes = outputStream.toByteArray();
            // decodeByteArray returns null for bytes that are not an image. compress then throws,
            // and the inner catch leaves savedPath null without printing anything.
            bitmap = BitmapFactory.decodeByteArray(decryptedBytes, 0, decryptedBytes.length);
            try (FileOutputStream fileOutputStream = new FileOutputStream(decryptedImagePath)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                    System.gc();
                }
                savedPath = decryptedImagePath;
            } catch (Exception e) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (completeListener != null) {
            completeListener.onComplete(savedPath);
        }

        LogUtils.logError("执行完成");
    }

    /**
     * onComplete receives the saved path as a String on success, or null otherwise.
     */
    public interface OnCompleteListener {
        public void onComplete(Object object);
    }
}
