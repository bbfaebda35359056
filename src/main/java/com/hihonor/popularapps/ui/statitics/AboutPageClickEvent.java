/*
 * Builds a report entity for clicks on the About page. The constructor sets a fixed event ID and
 * report type 0, then stores the click's numeric code and its enum name in the event map.
 */
package com.hihonor.popularapps.ui.statitics;

import androidx.annotation.Keep;

import com.hihonor.popularapps.aop.bean.BaseReportEntity;

import kotlin.jvm.internal.Intrinsics;

public final class AboutPageClickEvent extends BaseReportEntity {
    public static final AboutPageCompanion Companion =
            new AboutPageCompanion();

    public static final int CLICK_USER_PROTOCOL = 1;

    public AboutPageClickEvent(ClickEvent clickEvent) {
        super();
        Intrinsics.checkNotNullParameter(clickEvent, "clickEvent");
        setEventId("880203113");
        setReportType(0);
        // Example: OpenSource stores operationType "2" and operationMsg "OpenSource".
        getEventMap().put("operationType", String.valueOf(clickEvent.getCode()));
        getEventMap().put("operationMsg", clickEvent.name());
    }

    public static final class AboutPageCompanion {

    }

    @Keep
    public enum ClickEvent {
        /**
         * 用户协议
         */
        UserAgreement(0),

        /**
         * 隐私政策
         */
        Privacy(1),

        /**
         * 开源声明
         */
        OpenSource(2),

        /**
         * 个人信息收集
         */
        UserInfoCollect(3),

        /**
         * 拓展业务
         */
        BusinessExpand(4),

        /**
         * 停止服务
         */
        StopService(5),

        /**
         * 撤销停止服务
         */
        CancelStopService(6),

        /**
         * 确认停止服务
         */
        ConfirmStopService(7),

        /**
         * 个人信息共享清单
         */
        UserInfoShareList(8);

        ClickEvent(int code) {
            this.code = code;
        }

        private final int code;

        public final int getCode() {
            return code;
        }
    }
}
