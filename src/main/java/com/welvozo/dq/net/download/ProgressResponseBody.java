/*
 * Counts the bytes read from a response body and passes each new total to a listener. The
 * constructor reports the body's length at once, before any byte is read. source() wraps the inner
 * source a single time and caches it, so all readers share one running total. The count covers
 * this body only, so after a resumed download it leaves out the bytes already saved.
 */
package com.welvozo.dq.net.download;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Wraps a response body and reports the bytes read so far to the listener, on the thread that
 * reads it.
 */
public class ProgressResponseBody extends ResponseBody {

    public interface ProgressListener {
        /**
         * @param contentLength length of this response's body, which after a resume is only the
         *                      remaining part of the file
         */
        void onPreExecute(long contentLength);

        void update(long totalBytes, boolean done);
    }

    private final ResponseBody responseBody;
    private final ProgressListener progressListener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
        if (progressListener != null) {
            // Runs during construction, inside the network interceptor; the length is -1 when the
            // server sent none.
            progressListener.onPreExecute(contentLength());
        }
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Caching keeps later calls from wrapping again and restarting the count at zero.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            long totalBytes = 0L;
            boolean done = false;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                if (bytesRead != -1) {
                    totalBytes += bytesRead;
                }
                // The read that returns -1 sends the last update with true and later reads send
                // none; reads of 2 and 1 bytes then end give (2,false), (3,false), (3,true).
                if (progressListener != null && !done) {
                    done = bytesRead == -1;
                    progressListener.update(totalBytes, done);
                }
                return bytesRead;
            }
        };
    }
}
