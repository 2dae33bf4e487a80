/*
 * Fetches one URL into one file, starting at a given byte offset. The constructor builds a client
 * whose network interceptor swaps each response body for a ProgressResponseBody, so the listener
 * hears the length and every read while save copies the stream. download enqueues the request, and
 * save runs on OkHttp's callback thread. A failure in either step is only written to the log.
 */
package com.welvozo.dq.net.download;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads url into destination on OkHttp's own thread, resuming from a byte offset with a Range
 * request. Progress reaches the listener off the main thread.
 */
public class ProgressDownloader {

    private static final String TAG = "ProgressDownloader";

    private final String url;
    private final File destination;
    private final OkHttpClient client;
    /**
     * Set by each download call, replacing any earlier one.
     */
    private Call call;

    public ProgressDownloader(String url, File destination, ProgressResponseBody.ProgressListener progressListener) {
        this.url = url;
        this.destination = destination;
        // Every response this client gets is wrapped, error replies included, so onPreExecute
        // fires even for a status that save then rejects.
        this.client = new OkHttpClient.Builder()
                .addNetworkInterceptor(chain -> {
                    Response original = chain.proceed(chain.request());
                    return original.newBuilder()
                            .body(new ProgressResponseBody(original.body(), progressListener))
                            .build();
                })
                .build();
    }

    /**
     * @param startPoint bytes already in the file; 0 starts over
     */
    public void download(final long startPoint) {
        // HTTP header names ignore case, so "RANGE" acts as Range; startPoint 0 gives "bytes=0-",
        // the whole file.
        Request request = new Request.Builder()
                .url(url)
                .header("RANGE", "bytes=" + startPoint + "-")
                .build();
        call = client.newCall(request);
        // enqueue returns at once; both callbacks run on an OkHttp dispatcher thread, not the main
        // thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "download failed: " + url, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    save(response, startPoint);
                } catch (IOException e) {
                    Log.e(TAG, "save failed: " + destination, e);
                }
            }
        });
    }

    private void save(Response response, long startPoint) throws IOException {
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("HTTP " + response.code());
        }
        // A server that ignores the range sends the whole file again.
        long offset = response.code() == HttpURLConnection.HTTP_PARTIAL ? startPoint : 0;
        File dir = destination.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        // Closing runs in reverse order: file, stream, then body, which also releases the
        // connection.
        try (ResponseBody body = response.body();
             InputStream in = body.byteStream();
             RandomAccessFile file = new RandomAccessFile(destination, "rw")) {
            file.seek(offset);
            byte[] buffer = new byte[8192];
            long written = 0;
            int len;
            while ((len = in.read(buffer)) != -1) {
                file.write(buffer, 0, len);
                written += len;
            }
            // Cuts off older bytes past the new end: a 200 reply of 5000 bytes over an 8000-byte
            // file leaves 5000.
            file.setLength(offset + written);
        }
    }
}
