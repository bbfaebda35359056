/*
 * Turns an HTTP response body into a value of type T. The whole body is read as a string first. A
 * body containing the literal code 9005 or 9200 throws TokenException, and anything else is parsed
 * by the type adapter with a strict JsonReader. Parse failures are logged and produce null, and
 * the body is closed once the parse branch ends.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.hihonor.cloudclient.xhttp.exception.TokenException;

import java.io.IOException;
import java.io.StringReader;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class JsonResponseConverter<T> implements Converter {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public JsonResponseConverter(Gson gson2, TypeAdapter<T> adapter2) {
        this.gson = gson2;
        this.adapter = adapter2;
    }

    @Override
    public final Object convert(Object obj) throws IOException {
        ResponseBody responseBody = (ResponseBody) obj;
        String string = responseBody.string();
        // Matching is a plain substring test, so only the exact text "code":"9005" with no spaces
        // and a quoted value triggers it; 9005 is checked first, so a body containing both codes
        // throws 9005.
        if (!TextUtils.isEmpty(string) && string.contains("\"code\":\"9005\"")) {
            PopularAppsUtil.logDebug("XHttp----", "throw exception 9005");
            throw new TokenException("9005");
        } else if (TextUtils.isEmpty(string) || !string.contains("\"code\":\"9200\"")) {
            Object read = null;
            try {
                StringReader stringReader = new StringReader(string);
                try {
                    this.gson.getClass();
                    JsonReader jsonReader = new JsonReader(stringReader);
                    // Strict mode makes malformed JSON throw; an empty body also reaches this
                    // branch and fails with an EOF error, and both end in the catch below,
                    // returning null.
                    jsonReader.setLenient(false);
                    try {
                        read = this.adapter.read(jsonReader);
                    } catch (Throwable th) {
                        try {
                            jsonReader.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                    jsonReader.close();
                } catch (Throwable th3) {
                    try {
                        stringReader.close();
                    } catch (Throwable th4) {
                        th3.addSuppressed(th4);
                    }
                    throw th3;
                }
                stringReader.close();
            } catch (Throwable th5) {
                // Parse failures are logged and yield a null result
                PopularAppsUtil.logErrorWithThrowable("XHttp----", "throw exception ", th5);
            } finally {
                responseBody.close();
            }
            return read;
        } else {
            PopularAppsUtil.logDebug("XHttp----", "throw exception 9200");
            throw new TokenException("9200");
        }
    }
}
