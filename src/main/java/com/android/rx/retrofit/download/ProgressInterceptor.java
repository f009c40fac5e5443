/*
 * Wraps each response body so that reading it reports progress to one listener, keyed by the
 * request's full URL. intercept lets the call proceed, then swaps in a ProgressBody. Each read
 * through that body's source adds to a running byte count and calls onProgress with the count, the
 * declared length and whether the stream has ended.
 */
package com.android.rx.retrofit.download;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Reports how much of each response body has been read, tagged with the request's URL.
 */
public class ProgressInterceptor implements Interceptor {

    private final ProgressListener listener;

    public ProgressInterceptor(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // A response without a body has nothing to count, so it passes through unchanged.
        if (response.body() == null) {
            return response;
        }
        String tag = chain.request().url().toString();
        return response.newBuilder().body(new ProgressBody(tag, response.body(), listener)).build();
    }

    private static class ProgressBody extends ResponseBody {
        private final String tag;
        private final ResponseBody body;
        private final ProgressListener listener;
        private BufferedSource source;

        ProgressBody(String tag, ResponseBody body, ProgressListener listener) {
            this.tag = tag;
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Built once and cached, so repeated source() calls share one counter and one
            // underlying stream.
            if (source == null) {
                source = Okio.buffer(counting(body.source()));
            }
            return source;
        }

        private Source counting(Source source) {
            return new ForwardingSource(source) {
                long read = 0;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long n = super.read(sink, byteCount);
                    // A read of -1 marks the end: the count stays as it is and the call carries
                    // done true, e.g. 500 bytes read and done.
                    boolean done = n == -1;
                    if (!done) {
                        read += n;
                    }
                    // contentLength() is -1 when the length is unknown, so only bodies with a
                    // positive declared length are reported.
                    if (listener != null && contentLength() > 0) {
                        listener.onProgress(tag, read, contentLength(), done);
                    }
                    return n;
                }
            };
        }
    }
}
