/*
 * Robolectric shadow that replaces ARouter's ClassUtils lookup, so route classes are found on the
 * test class path instead of in dex files. The package name becomes a resource path, and every
 * class-path root holding that folder is searched. Jar roots are scanned entry by entry, and
 * folder roots are listed. In both cases only classes directly in that package are kept, never
 * those in subpackages. Names from all roots are merged into one set, and roots with any other URL
 * protocol are skipped.
 */
package com.wellerio.testing;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * ARouter finds its route classes by scanning the APK's dex files, which this host lacks: list the
 * package's classes from the class path instead (folders and jars).
 */
@Implements(value = ClassUtils.class, isInAndroidSdk = false)
public class ShadowARouterClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        Set<String> names = new HashSet<>();
        String path = packageName.replace('.', '/');
        Enumeration<URL> urls = ShadowARouterClassUtils.class.getClassLoader().getResources(path);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("jar".equals(url.getProtocol())) {
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                Enumeration<JarEntry> entries = jar.entries();
                while (entries.hasMoreElements()) {
                    String entry = entries.nextElement().getName();
                    // Keeps only classes directly in the folder. With path "com/a/r",
                    // "com/a/r/X.class" has its last slash at index 7, which equals the path
                    // length, so it becomes "com.a.r.X". "com/a/r/s/Y.class" fails that check.
                    if (entry.startsWith(path + "/") && entry.lastIndexOf('/') == path.length() && entry.endsWith(".class")) {
                        names.add(entry.substring(0, entry.length() - 6).replace('/', '.'));
                    }
                }
            } else if ("file".equals(url.getProtocol())) {
                File[] files;
                try {
                    files = new File(url.toURI()).listFiles();
                } catch (URISyntaxException e) {
                    // Wrapped so the method's only checked exception stays IOException.
                    throw new IOException(e);
                }
                for (File file : files == null ? new File[0] : files) {
                    if (file.getName().endsWith(".class")) {
                        // Drops the six characters of ".class"; nested class files such as
                        // Outer$Inner keep their $ name.
                        names.add(packageName + "." + file.getName().substring(0, file.getName().length() - 6));
                    }
                }
            }
        }
        return names;
    }
}
