package com.dalrilia.generic.encrypt.repository.impl;

import com.dalrilia.generic.encrypt.exception.CryptoException;
import com.dalrilia.generic.encrypt.exception.InvalidKeyPubPriException;
import com.dalrilia.generic.encrypt.repository.CryptoRepository;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import javax.crypto.Cipher;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Repository;

/**
 * RSA with the key pair from the settings: the public key encrypts, the private key decrypts.
 * Keys are read on each call, so a bad key reaches the caller as InvalidKeyPubPriException.
 */
@Repository
public class CryptoRepositoryImpl implements CryptoRepository {

    private static final String ALGORITHM = "RSA";

    /** Base64 of an X.509 public key. */
    @Value("${crypto.public-key}")
    private String publicKey;

    /** Base64 of a PKCS#8 private key. */
    @Value("${crypto.private-key}")
    private String privateKey;

    @Override
    public String encrypt(String data) throws InvalidKeyPubPriException, CryptoException {
        Cipher cipher = cipher(Cipher.ENCRYPT_MODE, publicKey);
        try {
            return Base64.getEncoder().encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new CryptoException("Data could not be encrypted", e);
        }
    }

    @Override
    public String decrypt(String data) throws InvalidKeyPubPriException, CryptoException {
        Cipher cipher = cipher(Cipher.DECRYPT_MODE, privateKey);
        try {
            return new String(cipher.doFinal(Base64.getDecoder().decode(data)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new CryptoException("Data could not be decrypted", e);
        }
    }

    /**
     * A cipher set up with the public key to encrypt or the private key to decrypt.
     */
    private static Cipher cipher(int mode, String base64Key) {
        try {
            byte[] encoded = Base64.getDecoder().decode(base64Key);
            KeyFactory factory = KeyFactory.getInstance(ALGORITHM);
            Key key = mode == Cipher.ENCRYPT_MODE
                    ? factory.generatePublic(new X509EncodedKeySpec(encoded))
                    : factory.generatePrivate(new PKCS8EncodedKeySpec(encoded));
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(mode, key);
            return cipher;
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new InvalidKeyPubPriException("RSA key could not be read", e);
        }
    }
}
