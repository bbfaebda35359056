/*
 * Runs one image lookup of a batch. It asks the provider to write the named image into the shared
 * cursor at the given position, counts successful writes in a shared counter, and counts down a
 * shared latch so that a waiting thread can tell when the batch is done.
 */
package unnamed;

import android.database.MatrixCursor;

import com.hihonor.popularapps.provider.ImageProvider;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

public final class ImageBatchTask implements Runnable {
    public final ImageProvider imageProvider;

    public final String imageName;

    public final int position;

    public final MatrixCursor matrixCursor;

    public final CountDownLatch countDownLatch;

    public final AtomicInteger successCount;

    /**
     * The cursor, latch and counter are shared by all tasks of a batch, while each task gets its
     * own name and position.
     */
    public ImageBatchTask(ImageProvider imageProvider, String imageName, int position, MatrixCursor matrixCursor, CountDownLatch countDownLatch, AtomicInteger successCount) {
        this.imageProvider = imageProvider;
        this.imageName = imageName;
        this.position = position;
        this.matrixCursor = matrixCursor;
        this.countDownLatch = countDownLatch;
        this.successCount = successCount;
    }

    @Override
    public final void run() {
        // Counts successful lookups; the latch is always released.
        try {
            // The latch is also passed to writeImageData, although this task counts it down
            // itself in finally.
            if (this.imageProvider.writeImageData(this.imageName, this.position, this.matrixCursor, this.countDownLatch)) {
                this.successCount.getAndAdd(1);
            }
        } catch (Exception e) {
            // A failed lookup is logged without the exception and is not counted, so successCount
            // ends below the number of tasks.
            PopularAppsUtil.logError("ImageProvider", "getBatchImgLogic Exception");
        } finally {
            this.countDownLatch.countDown();
        }
    }
}
