// Stand-in for the maker GRS SDK's asynchronous lookup callback (implemented by the app's
// GrsUrlCallback).
package com.hihonor.framework.network.grs;

public interface IQueryUrlCallBack {
    void onCallBackSuccess(String url);

    void onCallBackFail(int errorCode);
}
