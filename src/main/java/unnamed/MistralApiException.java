/*
 * Unchecked exception for an HTTP error from the remote API that keeps the status code and raw
 * response body.
 */
package unnamed;

public final class MistralApiException extends RuntimeException {
    public final int statusCode;
    public final String body;

    public MistralApiException(int statusCode, String message, String body) {
        // The message combines status and reason, while body is kept only in its own field.
        super("Mistral API error (HTTP " + statusCode + "): " + message);
        this.statusCode = statusCode;
        this.body = body;
    }
}
