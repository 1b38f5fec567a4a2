/*
 * Sends a file's raw bytes as an octet-stream POST to the upload endpoint, with the token and file
 * name as query parameters, through the shared OkHttp client's asynchronous enqueue. The server's
 * JSON answer must carry a "key" field. Success hands that key to the callback, and anything else
 * reports a failure code. A failure code is either one of the negative constants here or the HTTP
 * status. One shared instance serves all callers.
 */
package com.solnevik.health.utils.upload;

import com.solnevik.health.utils.AppUrls;
import com.solnevik.health.utils.download.HttpClientHolder;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a file to the server's upload endpoint with the upload token; the answer names the file's key.
 */
public class UploadHelper {
    /** Failure codes besides the HTTP status: the file is missing, or the connection failed. */
    public static final int NO_FILE = -2;
    public static final int NETWORK_ERROR = -1;

    public interface UploadCallback {
        void onFailure(int generateCode);

        void onSuccess(String key);
    }

    private static final UploadHelper INSTANCE = new UploadHelper();

    public static UploadHelper getInstance() {
        return INSTANCE;
    }

    /** The callback runs on a background thread. */
    public void upload(String path, String token, UploadCallback callback) {
        File file = path == null ? null : new File(path);
        HttpUrl url = HttpUrl.parse(AppUrls.UPLOAD_URL);
        // A null path, a directory, a missing file or an unparsable upload URL all end here with
        // NO_FILE, reported synchronously on the caller's thread rather than in the background.
        if (file == null || !file.isFile() || url == null) {
            callback.onFailure(NO_FILE);
            return;
        }
        Request request = new Request.Builder()
                .url(url.newBuilder().addQueryParameter("token", token).addQueryParameter("name", file.getName()).build())
                .post(RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        HttpClientHolder.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(NETWORK_ERROR);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                String key = null;
                try {
                    key = response.isSuccessful() ? new JSONObject(body).optString("key", null) : null;
                } catch (Exception ignored) {
                }
                // A non-2xx status, a body that is not JSON or a JSON answer without "key" each
                // leave key null, so the status code goes to onFailure. A 200 with an unusable
                // body therefore reports 200.
                if (key == null) {
                    callback.onFailure(response.code());
                } else {
                    callback.onSuccess(key);
                }
            }
        });
    }
}
