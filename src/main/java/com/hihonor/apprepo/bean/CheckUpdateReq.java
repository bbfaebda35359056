package com.hihonor.apprepo.bean;

/**
 * Request of the deprecated update check ({@code MarketServiceApi.checkUpdate}); nothing calls
 * that endpoint or sets a member of it.
 */
public class CheckUpdateReq {
}
