/*
 * Callback that reports a failed load of a URL, with a reason code.
 */
package com.hihonor.secure.android.common.webview;

public interface WebViewLoadCallBack {
   void onLoadError(String paramString, ErrorCode paramErrorCode);
   
   public enum ErrorCode {
      HTTP_URL, URL_NOT_IN_WHITE_LIST, OTHER;
   }
}
