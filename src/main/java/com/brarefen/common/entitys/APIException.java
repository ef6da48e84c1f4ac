/*
 * Carries a code and a message that can be set after construction.
 */
package com.brarefen.common.entitys;

/**
 * A failed request as the user is told of it: the cause, a code and a message.
 */
public class APIException extends Exception {
    private final String code;
    private String message;

    public APIException(Throwable cause, String code) {
        super(cause);
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        // Overrides Throwable's message, so this stays null until setMessage is called.
        return message;
    }
}
