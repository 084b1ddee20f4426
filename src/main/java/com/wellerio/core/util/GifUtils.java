/*
 * Loads a GIF into an ImageView with Glide, limits it to one loop, and calls a listener when that
 * single play should end. The end time is the sum of every frame's delay, read from Glide's
 * internal GifDecoder by reflection. The listener is posted on the ImageView after that many
 * milliseconds, so it follows this timer, not actual playback.
 */
package com.wellerio.core.util;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GifUtils {
    public interface GifListener {
        void onFinished();
    }

    /**
     * obj goes straight to Glide's load, so any model Glide accepts works, such as a URL string,
     * Uri or File.
     */
    public static void loadGifWithCallback(final Context ctx, Object obj, final ImageView iv, final GifListener listener) {
        Glide.with(ctx).asGif()
                .load(obj)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<GifDrawable> target, boolean b) {
                        // Returning false keeps Glide's normal error handling. The listener is
                        // never called for a failed load.
                        return false;
                    }


                    @Override
                    public boolean onResourceReady(GifDrawable drawable, Object o, Target<GifDrawable> target, DataSource dataSource, boolean b) {
                        try {
                            // 通过反射取出 GifDecoder，累加各帧延时得到播放一次的总时长
                            Field field = GifDrawable.class.getDeclaredField("state");
                            field.setAccessible(true);
                            // GifState.frameLoader and GifFrameLoader.gifDecoder are private Glide
                            // members found by name. If one is absent, the exception is printed,
                            // the loop count is left unchanged and no callback is scheduled.
                            Field field2 = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState").getDeclaredField("frameLoader");
                            field2.setAccessible(true);
                            Field field3 = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader").getDeclaredField("gifDecoder");
                            field3.setAccessible(true);
                            Object object = field2.get(field.get(drawable));
                            Object gifDecoderObj = field3.get(object);
                            // getDelay takes a frame index and returns that frame's display time
                            // in milliseconds.
                            Method method = GifDecoder.class.getDeclaredMethod("getDelay", int.class);
                            method.setAccessible(true);
                            drawable.setLoopCount(1);
                            int duration = 0;
                            // Frames of 100, 100 and 200 ms give a duration of 400, so the
                            // listener fires about 400 ms after the resource is ready.
                            for (int i = 0; i < drawable.getFrameCount(); i++) {
                                duration += (int) method.invoke(gifDecoderObj, i);
                            }
                            iv.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (listener != null) {
                                        listener.onFinished();
                                    }
                                }
                            }, duration);
                        } catch (NoSuchFieldException ex) {
                            ex.printStackTrace();
                        } catch (ClassNotFoundException ex) {
                            ex.printStackTrace();
                        } catch (IllegalAccessException ex) {
                            ex.printStackTrace();
                        } catch (NoSuchMethodException ex) {
                            ex.printStackTrace();
                        } catch (InvocationTargetException ex) {
                            ex.printStackTrace();
                        }
                        // Returning false lets Glide put the drawable into the ImageView as usual.
                        return false;
                    }
                })
                .into(iv);
    }
}
