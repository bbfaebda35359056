// Stand-in for the account SDK's (com.hihonor.honorid) error of a request: a code (a) and a
// message (b), as the app's callers make and log it.
package com.hihonor.honorid.core.helper.handler;

public class ErrorStatus {
    public final int a;
    public final String b;

    public ErrorStatus(int a, String b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public String toString() {
        return "ErrorStatus{code=" + a + ", message=" + b + "}";
    }
}
