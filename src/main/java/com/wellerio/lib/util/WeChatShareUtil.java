/*
 * Shares a bitmap to WeChat as an image message with a 60×60 thumbnail. getInstance keeps one
 * shared instance, unregisters any earlier handle, stores the new activity and registers again
 * through WXUtil, so it must run before shareImage. shareImage wraps the bitmap and scales a
 * thumbnail. sendMedia then builds a request stamped with the current time and returns the SDK's
 * send result.
 */
package com.wellerio.lib.util;

import android.app.Activity;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;

public class WeChatShareUtil {
    public static WeChatShareUtil instance;
    private IWXAPI api;
    private Activity activity;

    public static WeChatShareUtil getInstance(Activity activity) {
        if (instance == null) {
            instance = new WeChatShareUtil();
        }

        // WXUtil caches its handle, so this usually unregisters the same object that initApi
        // registers again just after.
        if (instance.api != null) {
            instance.api.unregisterApp();
        }

        instance.activity = activity;
        instance.initApi();
        return instance;
    }

    private void initApi() {
        api = WXUtil.initApi(activity);
    }

    /**
     * 发送带缩略图的媒体消息
     *
     * @param mediaObject {@link WXMediaMessage.IMediaObject}
     * @param thumb       缩略图
     * @param scene       发送到微信对话还是朋友圈
     */
    private boolean shareBitmap(WXMediaMessage.IMediaObject mediaObject, Bitmap thumb, int scene) {
        return sendMedia(mediaObject, null, thumb, null, scene);
    }

    /**
     * 发送媒体消息
     */
    private boolean sendMedia(WXMediaMessage.IMediaObject mediaObject, String title, Bitmap bitmap, String description, int scene) {
        WXMediaMessage msg = new WXMediaMessage(mediaObject);
        if (null != title) {
            msg.title = title;
        }
        if (null != description) {
            msg.description = description;
        }
        if (null != bitmap) {
            msg.thumbData = toPngBytes(bitmap, true);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene;
        return api.sendReq(req);
    }

    /**
     * 发送图片消息
     *
     * @param bitmap 需要发送的图片
     * @param scene  发送到微信对话还是朋友圈
     */
    public boolean shareImage(Bitmap bitmap, int scene) {
        WXImageObject wxImageObject = new WXImageObject(bitmap);
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 60, 60, true);
        // The caller's bitmap is recycled right after the image object and thumbnail are made, so
        // it must not be used afterwards. toPngBytes then recycles the thumbnail too.
        bitmap.recycle();
        return shareBitmap(wxImageObject, thumb, scene);
    }

    /**
     * 将图片转为 PNG 字节数组
     *
     * @param bmp          得到的图片
     * @param needRecycler 是否需要 recycle
     */
    private byte[] toPngBytes(Bitmap bmp, boolean needRecycler) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Lossless PNG ignores the quality value. The 60×60 thumbnail keeps the byte array small.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycler) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
