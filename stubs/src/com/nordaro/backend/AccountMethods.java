// Stand-in for the app's server (not served): the Api methods of sign-up, the forgotten password and the Me tab's account changes.
package com.nordaro.backend;

import com.nordaro.fswl.util.DataCipher;
import com.nordaro.protobuf.LogisticsProbuf.LogisticsList.Logistics;
import com.nordaro.protobuf.ResponseProbuf.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The Api methods of sign-up, the forgotten password and the Me tab's account changes. No SMS
 * is sent: getVerifyCode keeps a code of four random digits per phone in the store and prints it
 * with the phone on the console, and the registration and the password reset take it once. A new
 * company waits with status "0" until it is approved. Company photos arrive as Base64 in the POST
 * body; the store keeps and serves them, and they are named by their URL there.
 */
final class AccountMethods {

    private final BackendStore store;
    private final Random random = new Random();

    private AccountMethods(BackendStore store) {
        this.store = store;
    }

    static void register(BackendStore store) {
        AccountMethods methods = new AccountMethods(store);
        store.register("getVerifyCode", (query, body) -> methods.getVerifyCode(query.get("phone")));
        store.register("registerLogistics", methods::registerLogistics);
        store.register("replacePassword", (query, body) -> methods.replacePassword(query.get("phone"),
                query.get("verifycode"), query.get("newPassword")));
        store.register("modifyNickname", (query, body) -> methods.modifyNickname(query.get("token"),
                query.get("nickname")));
        store.register("modifyPassword", (query, body) -> methods.modifyPassword(query.get("token"),
                query.get("key"), query.get("newPassword")));
        store.register("modifyCompanyInfo", methods::modifyCompanyInfo);
        store.register("postIdea", (query, body) -> methods.postIdea(query.get("phone"), query.get("content")));
    }

    private Response getVerifyCode(String phone) {
        if (isBlank(phone)) {
            return BackendStore.refuse("手机号不能为空");
        }
        String code = String.format("%04d", random.nextInt(10000));
        store.verifyCodes.put(phone, code);
        System.out.println("SMS to " + phone + ": code " + code);
        return BackendStore.ok("验证码已发送,请注意查收", Logistics.newBuilder().setPhone(phone).build());
    }

    /** Whether the code is the one last issued to the phone; a code that works is used up. */
    private boolean takeCode(String phone, String code) {
        if (code == null || !code.equals(store.verifyCodes.get(phone))) {
            return false;
        }
        store.verifyCodes.remove(phone);
        return true;
    }

    /** A new company's boss account, pending approval; the body holds one to four images. */
    private Response registerLogistics(Map<String, String> query, String body) {
        String phone = query.get("phone");
        String password = query.get("password");
        String nickname = query.get("nickname");
        String companyName = query.get("companyname");
        String tel = query.get("tel");
        if (isBlank(phone) || isBlank(password) || isBlank(nickname) || isBlank(companyName) || isBlank(tel)) {
            return BackendStore.refuse("注册信息不完整");
        }
        if (accountByPhone(phone) != null) {
            return BackendStore.refuse("该手机号已注册");
        }
        List<byte[]> images = BackendStore.decodeImages(body);
        if (images == null) {
            return BackendStore.refuse("图片无效");
        }
        if (images.isEmpty() || images.size() > 4) {
            return BackendStore.refuse("请上传一至四张图片");
        }
        if (!takeCode(phone, query.get("verifycode"))) {
            return BackendStore.refuse("验证码错误");
        }
        int id = store.newId();
        Logistics account = Logistics.newBuilder().setId(id).setPhone(phone).setNickname(nickname)
                .setCompanyname(companyName).setTel(tel).setSummary(valueOf(query.get("summary")))
                .setStatus("0").setManager("1").setBossid("-1")
                .addAllCompanyimgs(store.saveImages(images)).build();
        store.accounts.put(id, account);
        store.passwords.put(id, password);
        return BackendStore.ok("注册成功,请等待审核", account);
    }

    private Response replacePassword(String phone, String code, String newPassword) {
        if (isBlank(phone) || isBlank(newPassword)) {
            return BackendStore.refuse("手机号和新密码不能为空");
        }
        Logistics account = accountByPhone(phone);
        if (account == null) {
            return BackendStore.refuse("该手机号未注册");
        }
        if (!takeCode(phone, code)) {
            return BackendStore.refuse("验证码错误");
        }
        setPassword(account, newPassword);
        return BackendStore.ok("密码已重置,请重新登录", account);
    }

    private Response modifyNickname(String token, String nickname) {
        Logistics account = store.accountOf(token);
        if (account == null) {
            return BackendStore.refuse("登录已失效,请重新登录");
        }
        if (isBlank(nickname)) {
            return BackendStore.refuse("昵称不能为空");
        }
        Logistics changed = account.toBuilder().setNickname(nickname).build();
        store.accounts.put(changed.getId(), changed);
        return BackendStore.ok("修改成功", changed);
    }

    /** The key is the phone and the old password, encrypted together with DataCipher. */
    private Response modifyPassword(String token, String key, String newPassword) {
        Logistics account = store.accountOf(token);
        if (account == null) {
            return BackendStore.refuse("登录已失效,请重新登录");
        }
        Map<String, String> sent;
        try {
            sent = DataCipher.decryptParams(key, BackendStore.CIPHER_KEY);
        } catch (RuntimeException e) {
            return BackendStore.refuse("旧密码错误");
        }
        if (!account.getPhone().equals(sent.get("phone"))
                || !store.passwords.get(account.getId()).equals(sent.get("password"))) {
            return BackendStore.refuse("旧密码错误");
        }
        if (isBlank(newPassword)) {
            return BackendStore.refuse("新密码不能为空");
        }
        setPassword(account, newPassword);
        return BackendStore.ok("密码修改成功,请重新登录", account);
    }

    /**
     * The boss changes the company's name, phone and summary, for every account of the company;
     * with imgChanged "1" the body's one to three photos replace the old ones. The success message
     * is the photos' URLs, comma-separated, which the screen keeps.
     */
    private Response modifyCompanyInfo(Map<String, String> query, String body) {
        Logistics account = store.accountOf(query.get("token"));
        if (account == null) {
            return BackendStore.refuse("登录已失效,请重新登录");
        }
        if (BackendStore.companyOf(account) != account.getId()) {
            return BackendStore.refuse("只有公司负责人可以修改公司信息");
        }
        String companyName = query.get("companyname");
        String tel = query.get("tel");
        if (isBlank(companyName) || isBlank(tel)) {
            return BackendStore.refuse("公司名称和电话不能为空");
        }
        List<String> photos = account.getCompanyimgsList();
        if ("1".equals(query.get("imgChanged"))) {
            List<byte[]> images = BackendStore.decodeImages(body);
            if (images == null) {
                return BackendStore.refuse("图片无效");
            }
            if (images.isEmpty() || images.size() > 3) {
                return BackendStore.refuse("请上传一至三张公司照片");
            }
            photos = store.saveImages(images);
        }
        for (Logistics member : new ArrayList<>(store.accounts.values())) {
            if (BackendStore.companyOf(member) == account.getId()) {
                store.accounts.put(member.getId(), member.toBuilder().setCompanyname(companyName).setTel(tel)
                        .setSummary(valueOf(query.get("summary"))).clearCompanyimgs().addAllCompanyimgs(photos)
                        .build());
            }
        }
        return BackendStore.ok(String.join(",", photos), store.accounts.get(account.getId()));
    }

    private Response postIdea(String phone, String content) {
        if (isBlank(content)) {
            return BackendStore.refuse("反馈内容不能为空");
        }
        if (isBlank(phone)) {
            return BackendStore.refuse("联系方式不能为空");
        }
        store.ideas.add(new String[]{phone, content});
        return BackendStore.ok("感谢您的反馈", Logistics.getDefaultInstance());
    }

    /** Sets the password and ends the account's sessions: it signs in again. */
    private void setPassword(Logistics account, String password) {
        store.passwords.put(account.getId(), password);
        store.tokens.values().removeIf(id -> id == account.getId());
    }

    private Logistics accountByPhone(String phone) {
        for (Logistics account : store.accounts.values()) {
            if (account.getPhone().equals(phone)) {
                return account;
            }
        }
        return null;
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static String valueOf(String value) {
        return value == null ? "" : value;
    }
}
