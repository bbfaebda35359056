/*
 * Immutable holder for a POST request's URL, headers, type and body bytes. toString reports the
 * header count and body length rather than their contents, and throws if either is null.
 */
package unnamed;

import java.util.Map;

public final class NetPostRequest {
    public final byte[] data;
    public final Map<String, String> headers;
    public final String url;
    public final int type;

    public NetPostRequest(String str, Map<String, String> map, int i, byte[] bArr) {
        this.url = str;
        this.headers = map;
        this.type = i;
        this.data = bArr;
    }

    @Override
    public final String toString() {
        return "NetPostReqBean#" + hashCode() + "{type='" + type + ",headerSize=" + headers.size() + ",dataSize="
                + data.length + ",url=" + url + "}";
    }
}
