/*
 * Routes analytics events to the instance held by AnalyticsConfig, applying a sampling check and
 * caching events while that instance is not initialised. Immediate-type events schedule a delayed
 * report through a handler. The handler's message codes drive either onReport or initAndReport.
 * onReport flushes only when the agreement is signed and a network is available. A listener
 * initialises analytics once the user agrees, and one shared instance is reached through the
 * companion.
 */
package com.hihonor.popularapps.aop

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import android.os.Message
import com.hihonor.cloudclient.utils.NetWorkUtil
import com.hihonor.popularapps.agreement.AgreementManager
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import unnamed.AgreementStateListener
import unnamed.AnalyticsConfig
import unnamed.HitFunction
import unnamed.PopularAppsUtil
import unnamed.PreferenceStore
import unnamed.ReportHandlerFactory
import unnamed.RandomSampleHitChecker
import java.util.concurrent.ConcurrentHashMap

class AnalyticsImpl : KoinComponent {

    val contextLazy: Lazy<Context> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        this@AnalyticsImpl.get()
    }

    val scopeLazy: Lazy<AgreementStateListener> = lazy { AgreementListener(this) }
    val sampleMapLazy = lazy { ConcurrentHashMap<String, Boolean>() }

    /**
     * These are message codes for ReportHandler: 1 triggers onReport and 2 triggers initAndReport.
     */
    val reportTypeImmediate = 1
    val reportTypeContext = 2
    val reportDelayMillis = 5000L
    val eventIntervalMillis = 1000L

    val reportHandlerLazy = lazy(ReportHandlerFactory(this))

    fun getContext(): Context {
        return this.contextLazy.value
    }

    @Suppress("ReturnCount")
    fun onEvent(type: Int, eventId: String, mapValue: LinkedHashMap<String, String>, isSample: Boolean, sampleRate: Float) {
        runCatching {
            val cacheLazy = PreferenceStore.strictProvider.value
            @Suppress("UNCHECKED_CAST")
            val sampleMap = cacheLazy as ConcurrentHashMap<String, Boolean>
            // The hit decision is computed once under the key "SampleRate" and reused by later
            // calls on the same map, whatever sampleRate they pass.
            val isHit = sampleMap.computeIfAbsent("SampleRate", HitFunction(RandomSampleHitChecker(sampleRate)))
            // Only sampled events can be dropped, so unsampled ones always get past this check.
            if (isSample && !isHit) {
                PopularAppsUtil.logInfo(
                    "AnalyticsImpl",
                    "onEvent: hit filter eventId=$eventId isSample=$isSample isHit=$isHit sampleRate=$sampleRate"
                )
                return
            }
            PopularAppsUtil.logInfo(
                "AnalyticsImpl",
                "onEvent: hit eventId=$eventId isSample=$isSample isHit=$isHit sampleRate=$sampleRate"
            )
            val map = AnalyticsConfig.filterMap(getContext(), eventId, mapValue)
            val isInit: Boolean = AnalyticsConfig.isInit()
            if (isInit) {
                val analyticsInstance = AnalyticsConfig.getAnalyticsInstance()
                analyticsInstance?.onEvent(eventId, map)
                PopularAppsUtil.logInfo("AnalyticsImpl","onEvent: eventId=$eventId reportType=$type")
                // Any pending report is removed before a new one is posted, so a burst collapses
                // into one report. For example, events at 0 s, 2 s and 4 s produce a single report
                // at 9 s.
                if (type == this.reportTypeImmediate) {
                    val reportHandler = this.reportHandlerLazy.value
                    reportHandler.removeMessages(this.reportTypeImmediate)
                    reportHandler.sendEmptyMessageDelayed(this.reportTypeImmediate, this.reportDelayMillis)
                }
            } else {
                // While uninitialised, the event is held by AnalyticsConfig instead of being sent,
                // and initialisation is then requested below.
                AnalyticsConfig.cacheEvent(eventId, map)
            }
            PopularAppsUtil.logDebug("AnalyticsImpl","onEvent, isInit = $isInit")
            if (!isInit) {
                AnalyticsConfig.init(getContext())
            }
        }.onFailure {
            PopularAppsUtil.logError("AnalyticsImpl","onEvent: error $it")
        }
    }

    /** The synchronous path (onReportSync): the event goes out unsampled. */
    fun reportEvent(type: Int, eventId: String, mapValue: LinkedHashMap<String, String>) {
        // Passing false for isSample means the sampling filter never drops this event.
        onEvent(type, eventId, mapValue, false, 1.0f)
    }

    /**
     * Synchronized so that overlapping calls, from the handler or directly, flush one at a time.
     */
    @Synchronized
    fun onReport() {
        PopularAppsUtil.logInfo("AnalyticsImpl","onReport")
        runCatching {
            // Both guards return from the whole method, so nothing is sent before signing or
            // without a network.
            if (!AgreementManager.isSigned) {
                PopularAppsUtil.logInfo("AnalyticsImpl","onReport not signed")
                return
            }
            if (!NetWorkUtil.isNetworkAvailable(getContext())) {
                PopularAppsUtil.logInfo("AnalyticsImpl","onReport invalid network")
                return
            }
            if (AnalyticsConfig.isInit()) {
                AnalyticsConfig.getAnalyticsInstance()?.also {
                    // Flushes both report channels, 0 then 1, on the same instance.
                    it.onReport(0)
                    it.onReport(1)
                }
            } else {
                PopularAppsUtil.logInfo("AnalyticsImpl","onReport Uninitialized")
            }
        }.onFailure {
            PopularAppsUtil.logError("AnalyticsImpl","onReport: error $it")
        }
    }

    @NBSInstrumented
    inner class ReportHandler(looper: Looper) : android.os.Handler(looper) {
        @Transient var nbsHandler = NBSRunnableInspect()

        override fun handleMessage(msg: Message) {
            NBSRunnableInstrumentation.preRunMethod(this)
            // Message codes other than 1 and 2 fall through and do nothing, and the run hooks
            // still bracket every call.
            if (msg.what == this@AnalyticsImpl.reportTypeImmediate) {
                onReport()
            } else if (msg.what == this@AnalyticsImpl.reportTypeContext) {
                AnalyticsConfig.initAndReport(getContext())
            }
            NBSRunnableInstrumentation.sufRunMethod(this)
        }
    }

    private class AgreementListener(private val impl: AnalyticsImpl) : AgreementStateListener {
        override fun onAgreeState(isAgree: Boolean) {
            // A refusal is ignored; only an agreement starts initialisation.
            if (!isAgree) {
                return
            }
            AnalyticsConfig.init(this.impl.getContext())
        }
    }

    object InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        val instance = AnalyticsImpl()
    }

    companion object {
        val instance: AnalyticsImpl
            get() = InstanceHolder.instance
    }
}
