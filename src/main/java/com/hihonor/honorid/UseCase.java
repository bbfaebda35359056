package com.hihonor.honorid;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * use case interface
 * @param <Q> request values
 */
public abstract class UseCase<Q extends UseCase.RequestValues> {
    /**
     * Set by UseCaseRunner.execute just before the use case is scheduled.
     */
    public Q requestValues;

    /**
     * Responses go through this callback; UseCaseRunner posts them to the main thread.
     */
    public UseCase.ResponseCallback callback;

    public abstract void execute(Q requestValues);

    /**
     * response callback for request
     */
    public interface ResponseCallback {
        /**
         * response
         * @param response response data
         */
        void onResponse(Bundle response);
    }

    /**
     * request params interface
     */
    public abstract static class RequestValues implements Parcelable {
        public RequestValues() {
        }
    }
}
