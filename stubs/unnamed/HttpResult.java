// Stand-in for the HiAnalytics SDK's HTTP result (body, status or negative failure code, headers),
// as its HttpClient builds it.
package unnamed;

import java.util.Map;

public final class HttpResult {
    public final String content;
    public final int code;
    public final Map headers;

    public HttpResult(String content, int code, Map headers) {
        this.content = content;
        this.code = code;
        this.headers = headers;
    }
}
