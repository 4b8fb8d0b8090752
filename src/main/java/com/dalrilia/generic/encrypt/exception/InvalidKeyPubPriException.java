/*
 * Unchecked exception listed by the repository's encrypt and decrypt methods; as a
 * RuntimeException, callers need not catch or declare it.
 */
package com.dalrilia.generic.encrypt.exception;

public class InvalidKeyPubPriException extends RuntimeException{

    private static final long serialVersionUID = 8625465651990231580L;

    public InvalidKeyPubPriException(String errorMessage, Throwable err) {
        super(errorMessage, err);
    }

    public InvalidKeyPubPriException(String errorMessage) {
        super(errorMessage);
    }
}
