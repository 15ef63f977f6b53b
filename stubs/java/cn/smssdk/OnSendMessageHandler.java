// Stand-in for the SMS verification SDK's OnSendMessageHandler (not served by any registry here).
package cn.smssdk;

public interface OnSendMessageHandler {
    /**
     * Returning true stops the code from being sent.
     */
    boolean onSendMessage(String country, String phone);
}
