/*
 * Renders a string as a QR code bitmap of the requested size. It returns null for a null or empty
 * string, or when ZXing fails to encode it.
 */
package com.wellerio.lib.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class ZXingUtils {
    /**
     * 生成二维码 要转换的地址或字符串,可以是中文
     */
    public static Bitmap encodeQrCode(String url, int widthPix, int heightPix) {
        try {
            if (url != null && !"".equals(url)) {
                if (url.length() < 1) {
                    return null;
                }

                Hashtable hst = new Hashtable();
                // The UTF-8 hint lets non-ASCII text, such as Chinese, be encoded.
                hst.put(EncodeHintType.CHARACTER_SET, "utf-8");

                QRCodeWriter writer = new QRCodeWriter();

                BitMatrix m = writer.encode(url, BarcodeFormat.QR_CODE, widthPix, heightPix, hst);
                // The matrix is copied row by row into index y * widthPix + x. Set modules become
                // opaque black and the rest opaque white. For a 200×200 request, module (3, 2)
                // lands at 2*200+3 = 403.
                int[] pixels = new int[widthPix * heightPix];
                for (int y = 0; y < heightPix; y++) {
                    for (int x = 0; x < widthPix; x++) {
                        if (m.get(x, y)) {
                            pixels[y * widthPix + x] = 0xff000000;
                        } else {
                            pixels[y * widthPix + x] = 0xffffffff;
                        }
                    }
                }

                Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix,
                        Bitmap.Config.ARGB_8888);

                // A stride of widthPix matches the row layout used to fill the array.
                bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
                return bitmap;
            } else {
                return null;
            }
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
