/*
 * AspectJ advice that runs after any method named `onReport` or `onReportSync` anywhere under the
 * `com.hihonor.popularapps` package tree. It acts only if the method carries the matching
 * annotation and its receiver is a `BaseReportEntity`. `onReport` is queued through
 * `TaskExecutor`, while `onReportSync` reports straight to `AnalyticsImpl` on the calling thread.
 * `@After` fires on both normal and exceptional exit of the woven method.
 */
package com.hihonor.popularapps.aop.aspect

import com.hihonor.popularapps.aop.AnalyticsImpl
import com.hihonor.popularapps.aop.bean.BaseReportEntity
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.annotation.After
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Pointcut
import org.aspectj.lang.reflect.MethodSignature
import unnamed.PopularAppsUtil
import unnamed.ReportEvent
import unnamed.ReportEventSync
import unnamed.ReportEventTask
import unnamed.TaskExecutor

@Aspect
class BaseReportAspect {

    /**
     * Matches by method name only, with any parameters and return type. The empty body exists only
     * to name the pointcut.
     */
    @Pointcut("execution(* com.hihonor.popularapps..*.onReport(..))")
    fun onEvent() {
    }

    @Pointcut("execution(* com.hihonor.popularapps..*.onReportSync(..))")
    fun onEventSync() {
    }

    @After("onEvent()")
    fun onEvent(joinPoint: JoinPoint) {
        try {
            val signature = joinPoint.signature as MethodSignature
            val method = signature.method

            // An `onReport` method without `@ReportEvent` is matched by the pointcut but ignored
            // here.
            if (method == null || !method.isAnnotationPresent(ReportEvent::class.java)) {
                return
            }

            // `getThis()` is null for static join points, and receivers of other types fall
            // through the safe cast, so both cases return silently.
            val reportEntity = joinPoint.getThis() as? BaseReportEntity ?: return
            TaskExecutor.execute(
                ReportEventTask(reportEntity)
            )
        } catch (throwable: Throwable) {
            // Catching `Throwable` keeps reporting failures from propagating into the woven
            // method's caller; they are only logged.
            PopularAppsUtil.logError(TAG, "e:" + throwable.message)
        }
    }

    @After("onEventSync()")
    fun onEventSync(joinPoint: JoinPoint) {
        try {
            val signature = joinPoint.signature as MethodSignature
            val method = signature.method

            if (method == null || !method.isAnnotationPresent(ReportEventSync::class.java)) {
                return
            }

            val reportEntity = joinPoint.getThis() as? BaseReportEntity ?: return
            // Runs synchronously on the thread that called `onReportSync`, unlike the queued path
            // above.
            AnalyticsImpl.instance.reportEvent(reportEntity.reportType, reportEntity.eventId, reportEntity.eventMap)
        } catch (throwable: Throwable) {
            PopularAppsUtil.logError(TAG, "e:" + throwable.message)
        }
    }

    companion object {
        private const val TAG = "BaseReportAspect"
    }
}
