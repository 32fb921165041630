package com.nordaro.backend;

import com.nordaro.protobuf.LogisticsProbuf.LogisticsList.Logistics;

import java.util.ArrayList;
import java.util.List;

/**
 * What the backend stand-in holds for the account jobs' tests (sign-up, password, the Me tab):
 * the verification code a phone has not used yet, the accounts and the feedback.
 */
public final class AccountRecords {

    private AccountRecords() {
    }

    /** The code last issued to the phone and not yet used, or null. */
    public static String issuedCode(BackendServer server, String phone) {
        synchronized (server.store()) {
            return server.store().verifyCodes.get(phone);
        }
    }

    /** The account with the phone, or null. */
    public static Logistics account(BackendServer server, String phone) {
        synchronized (server.store()) {
            for (Logistics account : server.store().accounts.values()) {
                if (account.getPhone().equals(phone)) {
                    return account;
                }
            }
            return null;
        }
    }

    /** The feedback received so far, oldest first: each the contact phone and the text. */
    public static List<String[]> ideas(BackendServer server) {
        synchronized (server.store()) {
            return new ArrayList<>(server.store().ideas);
        }
    }
}
