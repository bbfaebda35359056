package com.hihonor.cloudclient.xhttp;

/**
 * Base of the replies that carry their data in the subclass ({@code CdnElementRsp}); no caller
 * reads a member of it.
 */
public class HttpRet {
}
