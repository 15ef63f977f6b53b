// Stand-in for the SMS verification SDK's SMSSDK (not served by any registry here): codes are "sent" to the log.
package cn.smssdk;

import android.util.Log;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * getVerificationCode writes a new 4-digit code for the phone to the log (tag "SMSSDK") and reports
 * EVENT_GET_VERIFICATION_CODE; submitVerificationCode reports EVENT_SUBMIT_VERIFICATION_CODE with
 * RESULT_COMPLETE only for the last code sent to that phone. Events reach the registered handlers on
 * a background thread.
 */
public class SMSSDK {
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;

    private static final String TAG = "SMSSDK";
    private static final List<EventHandler> handlers = new CopyOnWriteArrayList<>();
    private static final Map<String, String> lastCodes = Collections.synchronizedMap(new HashMap<String, String>());
    private static final Random random = new SecureRandom();
    private static final ExecutorService events = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "SMSSDK-events");
            thread.setDaemon(true);
            return thread;
        }
    });

    private SMSSDK() {
    }

    public static void registerEventHandler(EventHandler handler) {
        handlers.add(handler);
    }

    public static void unregisterEventHandler(EventHandler handler) {
        handlers.remove(handler);
    }

    public static void getVerificationCode(String country, String phone, OnSendMessageHandler listener) {
        if (listener != null && listener.onSendMessage(country, phone)) {
            return;
        }
        String code = String.valueOf(1000 + random.nextInt(9000));
        lastCodes.put(phone, code);
        Log.i(TAG, "verification code for +" + country + " " + phone + ": " + code);
        report(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, Boolean.FALSE);
    }

    public static void submitVerificationCode(String country, String phone, String code) {
        // Codes are kept per phone in memory and checked here with the country ignored. The real
        // SDK checks submitted codes with its online service for the given country and phone.
        String sent = lastCodes.get(phone);
        if (sent != null && sent.equals(code)) {
            Map<String, Object> data = new HashMap<>();
            data.put("country", country);
            data.put("phone", phone);
            report(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_COMPLETE, data);
        } else {
            report(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR, new Throwable("wrong verification code"));
        }
    }

    private static void report(final int event, final int result, final Object data) {
        events.execute(new Runnable() {
            @Override
            public void run() {
                for (EventHandler handler : handlers) {
                    handler.afterEvent(event, result, data);
                }
            }
        });
    }
}
