package com.hihonor.apprepo.bean;

/**
 * One element of the deprecated CDN URL list ({@code MarketServiceApi.refreshCdnUrl}); nothing
 * calls that endpoint or reads a member of it.
 */
public class CdnElement {
}
