package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class FontFileUtils {

    /**
     * Returns null when there is no cache directory or all 100 candidate names already exist.
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }

        // Process and thread ids in the name keep concurrent callers from contending for the same
        // names.
        final String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; ++i) {
            File file = new File(cacheDir, prefix + i);

            try {
                // createNewFile() returns false when the file already exists.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
                // Failed, try again.
                continue;
            }
        }

        // Failed.
        return null;
    }

    /**
     * Closes the given closeable.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // ignore exception
            }
        }
    }

    /**
     * Write the given input stream in the temporary file.
     * @param destFile destination temporary file. This API overwrites the file content.
     * @param inputStream input font data
     * @return {@code true} if write is succeeded/
     */
    public static boolean writeStreamToFile(File destFile,
            InputStream inputStream) {
        // Disk writes are allowed for this thread only; the previous policy is restored in
        // finally, on success or failure.
        StrictMode.ThreadPolicy prevPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream out = null;
        try {
            // false truncates any existing content.
            out = new FileOutputStream(destFile, false);
            byte[] buffer = new byte[1024];
            int readLen;
            // Copies in 1 KB chunks until end of stream; the input stream is not closed here and
            // stays owned by the caller.
            while ((readLen = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, readLen);
            }
            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: "
                    + e.getMessage());
            return false;
        } finally {
            FontFileUtils.closeQuietly(out);
            StrictMode.setThreadPolicy(prevPolicy);
        }
    }

    /**
     * Copy the given resource file into destination temporary font file.
     *
     * @param destFile destination temporary file. This API overwrites the file contents.
     * @param resources your app's resources
     * @param id an identifier for the font file
     * @return true if success to copy.
     */
    public static boolean copyResourceToFile(File destFile,
            Resources resources, int id) {
        InputStream in = null;
        try {
            in = resources.openRawResource(id);
            return writeStreamToFile(destFile, in);
        } finally {
            FontFileUtils.closeQuietly(in);
        }
    }

    /**
     * Mmap the font from uri.
     *
     * Returns {@code null} when fails to mmap)
     */
    public static MappedByteBuffer mapFontFile(Context context, Uri uri) {
        // Returns null when no descriptor is returned or opening or mapping throws an IOException,
        // including FileNotFoundException.
        try (ParcelFileDescriptor pfd = ResolverCompat.openFileDescriptor(
                context.getContentResolver(), uri, "r", null /* cancellationSignal */)) {
            if (pfd == null) return null;
            try (FileInputStream is = new FileInputStream(pfd.getFileDescriptor())) {
                FileChannel fc = is.getChannel();
                long size = fc.size();
                // The mapping stays valid after the channel and descriptor are closed by the try
                // blocks.
                return fc.map(FileChannel.MapMode.READ_ONLY, 0, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    public static final class ResolverCompat {
        /** Returns {@link android.content.ContentResolver#openFileDescriptor(Uri, String, CancellationSignal)} */
        public static ParcelFileDescriptor openFileDescriptor(ContentResolver resolver,
                Uri uri, String mode,
                final CancellationSignal cancellationSignal) throws FileNotFoundException {
            return resolver.openFileDescriptor(uri, mode, cancellationSignal);
        }
    }

}
