// Stand-in for the SMS verification SDK's EventHandler (not served by any registry here).
package cn.smssdk;

public abstract class EventHandler {
    public void afterEvent(int event, int result, Object data) {
    }
}
