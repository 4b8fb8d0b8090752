/*
 * Sits between callers and the RSA repository and decides on each call whether the repository is
 * reached at all; both directions use the same blank check, so blank input survives a round trip.
 */
package com.dalrilia.generic.encrypt.service.impl;

import com.dalrilia.generic.encrypt.exception.CryptoException;
import com.dalrilia.generic.encrypt.repository.CryptoRepository;
import com.dalrilia.generic.encrypt.service.CryptoService;
import com.dalrilia.generic.encrypt.util.InfoEncryptUtil;

import org.springframework.stereotype.Service;

/**
 * Hands non-blank text on to the repository; blank text comes back unchanged.
 */
@Service
public class CryptoServiceImpl implements CryptoService {

    private final CryptoRepository cryptoRepository;

    public CryptoServiceImpl(CryptoRepository cryptoRepository) {
        this.cryptoRepository = cryptoRepository;
    }

    @Override
    public String encrypt(String data) throws CryptoException {
        return InfoEncryptUtil.isBlank(data) ? data : cryptoRepository.encrypt(data);
    }

    @Override
    public String decrypt(String data) throws CryptoException {
        // A key problem shows up here as InvalidKeyPubPriException without being declared, because
        // the repository's key-reading helper throws it unchecked.
        return InfoEncryptUtil.isBlank(data) ? data : cryptoRepository.decrypt(data);
    }
}
