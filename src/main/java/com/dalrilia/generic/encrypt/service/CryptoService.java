/*
 * Service-level contract with the repository's encrypt and decrypt signatures, declaring only
 * CryptoException.
 */
package com.dalrilia.generic.encrypt.service;

import com.dalrilia.generic.encrypt.exception.CryptoException;

public interface CryptoService {

    String encrypt(String data) throws CryptoException;

    String decrypt(String data) throws CryptoException;


}
