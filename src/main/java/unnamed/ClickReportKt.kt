/*
 * Captures the click time at the moment of the call and hands the card-click reporting to a
 * ClickReportTask run through TaskExecutor.
 */
@file:JvmName("ClickReportKt")

package unnamed

import android.view.View
import com.hihonor.popularapps.aop.constant.AppCardClickType
import com.hihonor.popularapps.core.base.download.DownloadState
import kotlin.jvm.internal.Ref

fun reportCardClick(
    view: View?,
    packageName: String,
    position: Int,
    startTime: Long,
    clickType: AppCardClickType,
    index: Int,
    downloadState: DownloadState?,
) {
    // Boxed in a LongRef so the task can replace it with the adjusted click time it reports.
    val clickTime = Ref.LongRef().apply { element = System.currentTimeMillis() }
    TaskExecutor.execute(
        ClickReportTask(
            packageName=packageName,
            clickTime=clickTime,
            position=position,
            view=view,
            st=startTime,
            ds=downloadState,
            type=clickType,
            index=index)
    )
}
