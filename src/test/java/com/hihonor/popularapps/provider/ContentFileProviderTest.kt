package com.hihonor.popularapps.provider

import android.content.Context
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import com.hihonor.popularapps.stopKoinWhenIdle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The file provider (B2): a file under cache/files/ is shared as a content URI, others are not.
 * One test only: FileProvider keeps its roots per process, and each Robolectric test has its own
 * cache folder.
 */
@RunWith(RobolectricTestRunner::class)
class ContentFileProviderTest {
    /**
     * This must match the authority that the manifest declares for the provider, or getUriForFile
     * finds no roots.
     */
    private val authority = "com.hihonor.popularapps.fileprovider"

    @After
    fun tearDown() {
        stopKoinWhenIdle()
    }

    @Test
    fun fileUnderCacheFilesGetsAContentUriThatAnswersForItOthersAreRefused() {
        val context: Context = RuntimeEnvironment.getApplication()
        // cache/files/ is the shared root. The URI path keeps the "files/" segment below the
        // authority.
        val file = File(context.cacheDir, "files/appList.txt").apply {
            parentFile!!.mkdirs()
            writeText("com.example.one")
        }

        val uri = FileProvider.getUriForFile(context, authority, file)

        assertEquals("content://$authority/files/appList.txt", uri.toString())
        // The provider answers for the file: its name and size (reading it needs a file
        // descriptor, which Robolectric cannot close on JDK 17 without opening java.io).
        context.contentResolver.query(uri, null, null, null, null)!!.use {
            it.moveToFirst()
            assertEquals("appList.txt", it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)))
            // 15 bytes is the length of "com.example.one", the text written above.
            assertEquals(15L, it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)))
        }
        // filesDir lies under no configured root, so no URI is given out and getUriForFile throws.
        assertThrows(IllegalArgumentException::class.java) {
            FileProvider.getUriForFile(context, authority, File(context.filesDir, "secret.txt"))
        }
    }
}
