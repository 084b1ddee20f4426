/*
 * Shows either one long image cut into horizontal strips or a list of image URLs, between an
 * optional header row and footer row. A non-null decoder selects strip mode. showFile opens a
 * BitmapRegionDecoder on the cached file, sets sliceCount and empties imageList. setImageList and
 * destory release the decoder, so the URL list is used instead. The adapter counts and types
 * positions from this state and is refreshed after every change, but nothing shows until
 * initAdapter attaches it.
 */
package com.wellerio.core.ui.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellerio.core.dao.ImageCacheInfo;
import com.wellerio.core.databinding.ItemLongimageBinding;
import com.wellerio.core.util.LogUtils;
import com.wellerio.core.util.MD5Util;
import com.wellerio.lib.image.ImageLoadUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of an optional header, the content images (item_longimage rows) and an optional footer.
 * A single long image is kept as a file in the cache folder (named by the MD5 of its URL) and
 * shown in strips of at most SLICE_HEIGHT source pixels, each decoded when its row is bound.
 * Several images are loaded by URL, one per row.
 */
public class MyLongImageView extends RecyclerView {

    /**
     * Strip height in source pixels. A 2500 px tall image gives (2500 + 1023) / 1024 = 3 strips,
     * covering 0-1024, 1024-2048 and 2048-2500.
     */
    private static final int SLICE_HEIGHT = 1024;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_FOOTER = 2;

    private View header;
    private View footer;
    private final List<String> imageList = new ArrayList<>();
    /**
     * Non-null only in strip mode. It stays open between binds because each strip is decoded when
     * its row is bound.
     */
    private BitmapRegionDecoder decoder;
    private int sliceCount;

    public MyLongImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * header and footer may be null, which drops that row. Each is shown by a single row that
     * reuses the given view.
     */
    public void initAdapter(View header, View footer) {
        this.header = header;
        this.footer = footer;
        setAdapter(new ImageAdapter());
    }

    /**
     * Shows the image saved for this cache entry. Returns false when there is no such file or it
     * can't be read.
     */
    public boolean setImage(ImageCacheInfo cacheInfo) {
        // The file name is derived from the entry's image URL, so this finds what setImage(String,
        // Bitmap) saved for the same URL.
        return showFile(cacheFile(cacheInfo.getImageUrl()));
    }

    /**
     * Saves the loaded image for later setImage(ImageCacheInfo) calls and shows it.
     */
    public void setImage(String url, Bitmap bitmap) {
        File file = cacheFile(url);
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90 is lossy, so the strips on screen are decoded from the
            // recompressed file, not from bitmap itself.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            LogUtils.logError("long image not saved: " + e);
            // When the write fails, nothing new is shown and the previous content stays.
            return;
        }
        // The result is ignored, so a file that was just written but can't be opened is only
        // logged.
        showFile(file);
    }

    public void setImageList(List<String> images) {
        // Releasing the decoder switches contentCount over to the URL list.
        releaseDecoder();
        imageList.clear();
        imageList.addAll(images);
        notifyContentChanged();
    }

    public void destory() {
        releaseDecoder();
        imageList.clear();
        notifyContentChanged();
    }

    private boolean showFile(File file) {
        if (!file.exists()) {
            return false;
        }
        // The previous decoder is released before the new one opens, so a failed open leaves no
        // strips.
        releaseDecoder();
        try {
            decoder = BitmapRegionDecoder.newInstance(file.getPath(), false);
        } catch (IOException e) {
            LogUtils.logError("long image not read: " + e);
            return false;
        }
        // Ceiling division, so a final partial strip is counted.
        sliceCount = (decoder.getHeight() + SLICE_HEIGHT - 1) / SLICE_HEIGHT;
        imageList.clear();
        notifyContentChanged();
        return true;
    }

    private File cacheFile(String url) {
        File dir = new File(getContext().getCacheDir(), "longimage");
        // mkdirs runs on every lookup so the folder exists before a write. Its result is not
        // checked.
        dir.mkdirs();
        // The same URL always gives the same file name, so a later save for that URL overwrites
        // the earlier file.
        return new File(dir, MD5Util.md5(url) + ".jpg");
    }

    private void releaseDecoder() {
        if (decoder != null) {
            // recycle frees the decoder's native memory. The decoder can't be used after that,
            // which is why the field is set to null.
            decoder.recycle();
            decoder = null;
        }
        sliceCount = 0;
    }

    private void notifyContentChanged() {
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    private class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private int headerCount() {
            return header != null ? 1 : 0;
        }

        private int contentCount() {
            // Strip mode wins whenever decoder is set, whatever imageList holds.
            return decoder != null ? sliceCount : imageList.size();
        }

        @Override
        public int getItemCount() {
            return headerCount() + contentCount() + (footer != null ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headerCount()) {
                return TYPE_HEADER;
            }
            // Positions run header, then content, then footer. With a header and 3 strips,
            // position 0 is the header, 1-3 are images and 4 is the footer.
            return position < headerCount() + contentCount() ? TYPE_IMAGE : TYPE_FOOTER;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            if (viewType == TYPE_IMAGE) {
                view = ItemLongimageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot();
            } else {
                view = viewType == TYPE_HEADER ? header : footer;
                // A view can have only one parent, so it is taken out of any earlier parent before
                // it is reused here.
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                // Forces full width and natural height, replacing whatever layout params the
                // caller gave the view.
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Header and footer rows show their fixed views, so only image rows change with
            // position.
            if (getItemViewType(position) != TYPE_IMAGE) {
                return;
            }
            ImageView imageView = (ImageView) holder.itemView;
            // Index into the content, skipping the header row when there is one.
            int index = position - headerCount();
            if (decoder != null) {
                int top = index * SLICE_HEIGHT;
                // The last strip is clipped to the bottom of the image, so it may be shorter than
                // SLICE_HEIGHT.
                Rect rect = new Rect(0, top, decoder.getWidth(), Math.min(decoder.getHeight(), top + SLICE_HEIGHT));
                // A new bitmap is decoded on the calling thread each time the row is bound.
                imageView.setImageBitmap(decoder.decodeRegion(rect, new BitmapFactory.Options()));
            } else {
                ImageLoadUtil.loadImage(getContext(), imageView, imageList.get(index));
            }
        }
    }
}
