/*
 * Host hooks with default bodies: log returns false, so WelneNorCall falls back to logcat, and the
 * sync call returns an empty string.
 */
package org.cocos2dx.lib;

public abstract class WelneNorProxy {

    public boolean log(String log) {
        return false;
    }


    public void gameCallApp(String method, int queue, String param) {

    }

    public String gameCallAppSync(String method, String param) {
        return "";
    }

    public void notifyNativeException(String method, String error) {
    }

}
