/*
 * Runtime-retained annotation that also defines the int codes 0, 1 and 2 for display areas. The
 * nested Companion repeats the same three values as static fields, so a new code must be added in
 * both places with the same number.
 */
package com.hihonor.popularapps.aidl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Description: 展示位
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AreaType {

    /**
     * 热门应用
     */
    int POPULAR = 0;

    /**
     * 猜你喜欢
     */
    int MORE_RECOMMEND = 1;

    /**
     * 大文件夹
     */
    int LARGE_FOLDER = 2;

    final class Companion {
        /**
         * 热门应用
         */
        public static final int POPULAR = 0;

        /**
         * 猜你喜欢
         */
        public static final int MORE_RECOMMEND = 1;

        /**
         * 大文件夹
         */
        public static final int LARGE_FOLDER = 2;

        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
