/*
 * An unchecked exception in the util package. Its four standard constructors each pass the given
 * message, cause, or both straight to RuntimeException.
 */
package com.solnevik.talkingdata.util;

public class ReflectException extends RuntimeException {

    /**
     * Serial version UID
     */
    private static final long serialVersionUID = -6654702552823551870L;

    public ReflectException(String message) {
        super(message);
    }

    public ReflectException(String message, Throwable cause) {
        super(message, cause);
    }

    public ReflectException() {
        super();
    }

    public ReflectException(Throwable cause) {
        super(cause);
    }
}
