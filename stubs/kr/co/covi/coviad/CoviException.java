// Stand-in for the covi video ad SDK's exception (the SDK is not served).
package kr.co.covi.coviad;

public class CoviException extends RuntimeException {
    public CoviException(String message) {
        super(message);
    }
}
