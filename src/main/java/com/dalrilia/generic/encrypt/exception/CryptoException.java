/*
 * Checked exception declared by both encrypt and decrypt contracts, so callers must catch or
 * declare it, optionally wrapping a cause.
 */
package com.dalrilia.generic.encrypt.exception;

public class CryptoException extends Exception {

    private static final long serialVersionUID = 8625465651990231580L;

    public CryptoException(String errorMessage, Throwable err) {
        super(errorMessage, err);
    }

    public CryptoException(String errorMessage) {
        super(errorMessage);
    }
}
