/*
 * Mutable pair of an integer code and a message string.
 */
package app.games;

public class StatusMessage {
    public int code;
    public String message;

    public StatusMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
