// Stand-in for the app's server (not served): its data, in memory, and the Api methods on it.
package com.nordaro.backend;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.nordaro.fswl.util.DataCipher;
import com.nordaro.protobuf.AppInfoProbuf.AppInfo;
import com.nordaro.protobuf.CarListProbuf.CarList.Car;
import com.nordaro.protobuf.ChargeListProbuf.ChargeList.Charge;
import com.nordaro.protobuf.LineListProbuf.LineList.Line;
import com.nordaro.protobuf.LogisticsProbuf.LogisticsList.Logistics;
import com.nordaro.protobuf.OrderListProbuf.OrderList.Order;
import com.nordaro.protobuf.ResponseProbuf.Response;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * The server's state, loaded from a seed file, and the Api methods on it. Each Api method is
 * registered by name; a refused request answers a Response whose error fields say why. Records
 * of every kind share one id sequence, and each record belongs to one company (its boss's
 * account id).
 */
public class BackendStore {

    /** Key under which the app encrypts the phone and password it sends (see SignInModel). */
    static final String CIPHER_KEY = "YOUR_CIPHER_KEY";

    /** One Api method: the query parameters and the POST body in, the reply out. */
    interface Method {
        Response answer(Map<String, String> query, String body);
    }

    final Map<Integer, Logistics> accounts = new LinkedHashMap<>();
    final Map<Integer, String> passwords = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<Integer, Car> cars = new LinkedHashMap<>();
    final Map<Integer, Line> lines = new LinkedHashMap<>();
    final Map<Integer, Charge> charges = new LinkedHashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    /** The company (boss account id) each car, line, charge and order belongs to. */
    final Map<Integer, Integer> owners = new HashMap<>();
    /** The verification code last issued to each phone (getVerifyCode); a code is used up once it works. */
    final Map<String, String> verifyCodes = new HashMap<>();
    /** Feedback sent through postIdea, oldest first: each the contact phone and the text. */
    final java.util.List<String[]> ideas = new java.util.ArrayList<>();
    final Properties seed = new Properties();
    /** The images served under /Uploads/ by name: those uploaded, and the seed's banner images. */
    final Map<String, byte[]> images = new HashMap<>();
    /** This stand-in's own address (BackendServer.getBaseUrl()), which begins the URL of each image. */
    String baseUrl = "";
    /**
     * The company of the latest request that named an account by its token, or signed in: the
     * line pickers' getLinesByChargeId carries no token.
     */
    int lastCompany = -1;
    private final Map<String, Method> methods = new HashMap<>();
    private int nextId = 1000;

    public BackendStore(File seedFile) throws IOException {
        try (Reader reader = new InputStreamReader(new FileInputStream(seedFile), StandardCharsets.UTF_8)) {
            seed.load(reader);
        }
        for (int id : seedIds("logistics")) {
            accounts.put(id, fromSeed("logistics." + id + ".", Logistics.newBuilder().setId(id)).build());
            passwords.put(id, seed.getProperty("logistics." + id + ".password"));
        }
        for (int id : seedIds("car")) {
            cars.put(id, fromSeed("car." + id + ".", Car.newBuilder().setId(id)).build());
        }
        for (int id : seedIds("line")) {
            lines.put(id, fromSeed("line." + id + ".", Line.newBuilder().setId(id)).build());
        }
        for (int id : seedIds("charge")) {
            charges.put(id, fromSeed("charge." + id + ".", Charge.newBuilder().setId(id)).build());
        }
        for (int id : seedIds("order")) {
            orders.put(id, fromSeed("order." + id + ".", Order.newBuilder().setId(id)).build());
        }
        for (String name : seed.getProperty("app.home_images", "").split(",")) {
            if (!name.isEmpty()) {
                images.put(name, plainImage(name));
            }
        }
        register("loginLogistics", (query, body) -> loginLogistics(query.get("phone"), query.get("key")));
        register("getLogisticsInfo", (query, body) -> getLogisticsInfo(query.get("token")));
        register("getAPPInfo", (query, body) -> getAppInfo(query.get("appid")));
        AccountMethods.register(this);
        HomeMethods.register(this);
        ManageMethods.register(this);
        OrderMethods.register(this);
        CarLoadMethods.register(this);
        MoneyMethods.register(this);
    }

    /** The ids of the seed's records of one kind ("car.7.license=..." gives 7 for "car"). */
    TreeSet<Integer> seedIds(String kind) {
        TreeSet<Integer> ids = new TreeSet<>();
        for (String name : seed.stringPropertyNames()) {
            String[] parts = name.split("\\.");
            if (parts.length == 3 && parts[0].equals(kind)) {
                int id = Integer.parseInt(parts[1]);
                ids.add(id);
                nextId = Math.max(nextId, id + 1);
                if (parts[2].equals("owner")) {
                    owners.put(id, Integer.parseInt(seed.getProperty(name)));
                }
            }
        }
        return ids;
    }

    /**
     * Sets the message's fields from the seed's "prefix.field=value" entries: numbers are parsed,
     * a repeated field takes a comma-separated list; entries that name no field are left out.
     */
    <B extends Message.Builder> B fromSeed(String prefix, B builder) {
        for (String name : seed.stringPropertyNames()) {
            if (!name.startsWith(prefix)) {
                continue;
            }
            FieldDescriptor field = builder.getDescriptorForType().findFieldByName(name.substring(prefix.length()));
            if (field == null) {
                continue;
            }
            String value = seed.getProperty(name);
            for (String item : field.isRepeated() ? value.split(",") : new String[]{value}) {
                Object parsed = field.getJavaType() == FieldDescriptor.JavaType.INT ? Integer.valueOf(item)
                        : field.getJavaType() == FieldDescriptor.JavaType.DOUBLE ? Double.valueOf(item)
                        : field.getJavaType() == FieldDescriptor.JavaType.BOOLEAN ? Boolean.valueOf(item) : item;
                if (field.isRepeated()) {
                    builder.addRepeatedField(field, parsed);
                } else {
                    builder.setField(field, parsed);
                }
            }
        }
        return builder;
    }

    /** Makes an Api method answerable under its name. */
    void register(String name, Method method) {
        methods.put(name, method);
    }

    /** The Api method registered under the name so far, or null (to answer some of its calls in another area). */
    Method method(String name) {
        return methods.get(name);
    }

    /** A new id for a record of any kind. */
    int newId() {
        return nextId++;
    }

    /** Answers one request: the Api method's name, its query parameters and the POST body. */
    public synchronized Response call(String method, Map<String, String> query, String body) {
        Logistics caller = accountOf(query.get("token"));
        if (caller != null) {
            lastCompany = companyOf(caller);
        }
        Method answer = method == null ? null : methods.get(method);
        Response reply = answer == null ? refuse("未知的接口: " + method) : answer.answer(query, body);
        return method == null ? reply : reply.toBuilder().setMethod(method).build();
    }

    /** The account signed in under the token, or null. */
    Logistics accountOf(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : accounts.get(id);
    }

    /** What was done to each order (by order id), oldest first: read by getOperationLogs. */
    final Map<Integer, java.util.List<com.nordaro.protobuf.OperationLogListProbuf.OperationLogList.OperationLog.LogItem>>
            operationLogs = new HashMap<>();

    /**
     * Records that the account did something to the order. The log screen shows the account's
     * nickname followed by the content, so the content reads on from it (e.g. "将订单装上车辆浙A12345").
     */
    void log(Logistics account, int order, String content) {
        operationLogs.computeIfAbsent(order, id -> new java.util.ArrayList<>()).add(
                com.nordaro.protobuf.OperationLogListProbuf.OperationLogList.OperationLog.LogItem.newBuilder()
                        .setUsernick(account.getNickname()).setContent(content)
                        .setUpdatetime(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA)
                                .format(new java.util.Date()))
                        .build());
    }

    /** The company an account works for: the boss's account id, or its own for a boss. */
    static int companyOf(Logistics account) {
        String boss = account.getBossid();
        return boss == null || boss.isEmpty() || boss.equals("-1") ? account.getId() : Integer.parseInt(boss);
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
                lastCompany = companyOf(account);
                return ok("登录成功", account.toBuilder().setToken(token).build());
            }
        }
        return refuse("用户名或密码错误");
    }

    private Response getLogisticsInfo(String token) {
        Logistics account = accountOf(token);
        if (account == null) {
            return refuse("登录已失效,请重新登录");
        }
        return ok("", account.toBuilder().setToken(token).build());
    }

    private Response getAppInfo(String appId) {
        if (appId == null || !appId.equals(seed.getProperty("app.id"))) {
            return refuse("未知的应用");
        }
        AppInfo.Builder info = AppInfo.newBuilder();
        for (String name : seed.getProperty("app.home_images", "").split(",")) {
            if (!name.isEmpty()) {
                info.addHomeImages(baseUrl + "/Uploads/" + name);
            }
        }
        return ok("", info
                .setVersionNum(Integer.parseInt(seed.getProperty("app.versionNum", "1")))
                .setVersionName(seed.getProperty("app.versionName", ""))
                .setDownloadUrl(seed.getProperty("app.downloadUrl", ""))
                .setUpdateInfo(seed.getProperty("app.updateInfo", ""))
                .build());
    }

    /**
     * Whether the order was taken in at the charge (department) or is unloaded there: the one rule
     * by which every list, count and sum of a charge_id takes its orders.
     */
    boolean atCharge(Order order, String chargeId) {
        Charge charge = chargeId != null && chargeId.trim().matches("\\d{1,9}")
                ? charges.get(Integer.valueOf(chargeId.trim())) : null;
        return charge != null && (order.getChargeName().equals(charge.getName())
                || order.getDischargeId().equals(charge.getId() + ""));
    }

    /** The images of a POST body, Base64 and comma-separated; null if one is not Base64 or empty. */
    static List<byte[]> decodeImages(String body) {
        List<byte[]> images = new ArrayList<>();
        for (String image : body == null ? new String[0] : body.split(",")) {
            if (image.trim().isEmpty()) {
                continue;
            }
            try {
                byte[] bytes = Base64.getDecoder().decode(image.trim());
                if (bytes.length == 0) {
                    return null;
                }
                images.add(bytes);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return images;
    }

    /** Keeps the images of one upload, named after a fresh id, and answers the URLs that serve them. */
    List<String> saveImages(List<byte[]> uploaded) {
        int upload = newId();
        List<String> urls = new ArrayList<>();
        for (int i = 1; i <= uploaded.size(); i++) {
            images.put(upload + "_" + i + ".jpeg", uploaded.get(i - 1));
            urls.add(baseUrl + "/Uploads/" + upload + "_" + i + ".jpeg");
        }
        return urls;
    }

    /** A small PNG of one colour: the RGB hex that the name ends with before ".png" (banner-1E88E5.png). */
    private static byte[] plainImage(String name) throws IOException {
        BufferedImage image = new BufferedImage(160, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Integer.parseInt(name.substring(name.length() - 10, name.length() - 4), 16);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    static Response ok(String message, MessageLite result) {
        return Response.newBuilder().setSuccessMsg(message).setResult(ByteString.copyFrom(result.toByteArray())).build();
    }

    static Response refuse(String message) {
        return Response.newBuilder().setError(1).setErrorMsg(message).build();
    }
}
