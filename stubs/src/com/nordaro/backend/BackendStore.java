// Stand-in for the app's server (not served): its data, in memory, and the Api methods on it.
package com.nordaro.backend;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.nordaro.fswl.util.DataCipher;
import com.nordaro.protobuf.AppInfoProbuf.AppInfo;
import com.nordaro.protobuf.LogisticsProbuf.LogisticsList.Logistics;
import com.nordaro.protobuf.ResponseProbuf.Response;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

/**
 * The server's state, loaded from a seed file, and one method for each Api method the app calls.
 * A refused request answers a Response whose error fields say why.
 */
public class BackendStore {

    /** Key under which the app encrypts the phone and password it sends (see FeedbackModel). */
    static final String CIPHER_KEY = "YOUR_CIPHER_KEY";

    private final Map<Integer, Logistics> accounts = new HashMap<>();
    private final Map<Integer, String> passwords = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Properties seed = new Properties();

    public BackendStore(File seedFile) throws IOException {
        try (Reader reader = new InputStreamReader(new FileInputStream(seedFile), StandardCharsets.UTF_8)) {
            seed.load(reader);
        }
        for (String name : seed.stringPropertyNames()) {
            if (name.startsWith("logistics.") && name.endsWith(".phone")) {
                int id = Integer.parseInt(name.split("\\.")[1]);
                String prefix = "logistics." + id + ".";
                accounts.put(id, Logistics.newBuilder().setId(id)
                        .setPhone(seed.getProperty(prefix + "phone"))
                        .setNickname(seed.getProperty(prefix + "nickname", ""))
                        .setCompanyname(seed.getProperty(prefix + "companyname", ""))
                        .setTel(seed.getProperty(prefix + "tel", ""))
                        .setSummary(seed.getProperty(prefix + "summary", ""))
                        .setStatus(seed.getProperty(prefix + "status", "0"))
                        .setManager(seed.getProperty(prefix + "manager", "0"))
                        .setBossid(seed.getProperty(prefix + "bossid", "-1"))
                        .build());
                passwords.put(id, seed.getProperty(prefix + "password"));
            }
        }
    }

    /** Answers one request: the Api method's name, its query parameters and the POST body. */
    public synchronized Response call(String method, Map<String, String> query, String body) {
        Response reply = answer(method, query, body);
        return method == null ? reply : reply.toBuilder().setMethod(method).build();
    }

    private Response answer(String method, Map<String, String> query, String body) {
        if ("loginLogistics".equals(method)) {
            return loginLogistics(query.get("phone"), query.get("key"));
        } else if ("getLogisticsInfo".equals(method)) {
            return getLogisticsInfo(query.get("token"));
        } else if ("getAPPInfo".equals(method)) {
            return getAppInfo(query.get("appid"));
        }
        return refuse("未知的接口: " + method);
    }

    private Response loginLogistics(String phone, String key) {
        Map<String, String> sent;
        try {
            sent = DataCipher.decryptParams(key, CIPHER_KEY);
        } catch (RuntimeException e) {
            return refuse("登录信息无效");
        }
        for (Logistics account : accounts.values()) {
            if (account.getPhone().equals(phone) && phone.equals(sent.get("phone"))
                    && passwords.get(account.getId()).equals(sent.get("password"))) {
                String token = UUID.randomUUID().toString();
                tokens.put(token, account.getId());
                return ok("登录成功", account.toBuilder().setToken(token).build());
            }
        }
        return refuse("用户名或密码错误");
    }

    private Response getLogisticsInfo(String token) {
        Integer id = token == null ? null : tokens.get(token);
        if (id == null) {
            return refuse("登录已失效,请重新登录");
        }
        return ok("", accounts.get(id).toBuilder().setToken(token).build());
    }

    private Response getAppInfo(String appId) {
        if (appId == null || !appId.equals(seed.getProperty("app.id"))) {
            return refuse("未知的应用");
        }
        return ok("", AppInfo.newBuilder()
                .setVersionNum(Integer.parseInt(seed.getProperty("app.versionNum", "1")))
                .setVersionName(seed.getProperty("app.versionName", ""))
                .setDownloadUrl(seed.getProperty("app.downloadUrl", ""))
                .setUpdateInfo(seed.getProperty("app.updateInfo", ""))
                .build());
    }

    private static Response ok(String message, MessageLite result) {
        return Response.newBuilder().setSuccessMsg(message).setResult(ByteString.copyFrom(result.toByteArray())).build();
    }

    private static Response refuse(String message) {
        return Response.newBuilder().setError(1).setErrorMsg(message).build();
    }
}
