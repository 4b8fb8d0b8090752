/*
 * Contract that maps a string to an encrypted string and back, declaring both the checked
 * CryptoException and the unchecked key exception.
 */
package com.dalrilia.generic.encrypt.repository;

import com.dalrilia.generic.encrypt.exception.CryptoException;
import com.dalrilia.generic.encrypt.exception.InvalidKeyPubPriException;

public interface CryptoRepository {

    String encrypt(String data) throws InvalidKeyPubPriException, CryptoException;

    String decrypt(String data) throws InvalidKeyPubPriException, CryptoException;



}
