/*
 * Sends the two sign-up requests through the shared Volley queue, both answering to one
 * ResultCallback through ModelResponseListener and ModelErrorListener. Registration alone passes
 * POST explicitly and a body built by encodeImages, which reads each listed file with readFile and
 * joins the Base64 texts.
 */
package com.nordaro.fswl.api;

import android.util.Base64;

import com.android.volley.Request;
import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.net.SecureRequest;
import com.nordaro.fswl.util.ApiUrlBuilder;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.net.RequestManager;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Sign-up: asks for a verification code (getVerifyCode), and registers the company
 * (registerLogistics). The registration goes as a POST whose body holds the company's images:
 * each file Base64-encoded, the images separated by commas.
 */
public class SignUpModel {

    private final ResultCallback<ResponseProbuf.Response> callback;

    public SignUpModel(ResultCallback<ResponseProbuf.Response> callback) {
        this.callback = callback;
    }

    /**
     * Both overloads tag the request with requestCode, but the callback never receives it, so a
     * caller that sends both must tell the replies apart another way.
     */
    public void request(int requestCode, String phone) {
        String url = ApiUrlBuilder.getInstance().getVerifyCodeUrl(phone);
        SecureRequest request = new SecureRequest(url, null, new ModelResponseListener(callback),
                new ModelErrorListener(callback));
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }

    /**
     * imagePaths holds the paths of the image files, separated by commas; nickname is the
     * manager's name.
     */
    public void request(int requestCode, String phone, String verifyCode, String password, String nickname,
                        String companyName, String tel, String imagePaths, String summary) {
        String url = ApiUrlBuilder.getInstance().registerLogisticsUrl(phone, verifyCode, password, nickname,
                companyName, tel, summary);
        // encodeImages runs here, on the calling thread, and reads every file fully into memory
        // before the request is queued.
        SecureRequest request = new SecureRequest(Request.Method.POST, url, encodeImages(imagePaths),
                new ModelResponseListener(callback), new ModelErrorListener(callback), null);
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }

    /**
     * A file that cannot be read is left out.
     */
    static String encodeImages(String imagePaths) {
        StringBuilder body = new StringBuilder();
        // A null list gives an empty body. Empty entries, as from "a,,b" or a trailing comma, are
        // skipped, and a comma is added only once a text is already present. So if file a is
        // unreadable, "a,,b" yields just the Base64 of b, with no leading comma.
        if (imagePaths == null) {
            return "";
        }
        for (String path : imagePaths.split(",")) {
            if (path.isEmpty()) {
                continue;
            }
            try {
                String image = Base64.encodeToString(readFile(path), Base64.NO_WRAP);
                if (body.length() > 0) {
                    body.append(",");
                }
                body.append(image);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return body.toString();
    }

    private static byte[] readFile(String path) throws IOException {
        // A missing file throws FileNotFoundException here, before the try. Once the stream is
        // open, the finally closes it even if read throws, and the whole file is copied in 8 KB
        // chunks.
        InputStream in = new FileInputStream(path);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
