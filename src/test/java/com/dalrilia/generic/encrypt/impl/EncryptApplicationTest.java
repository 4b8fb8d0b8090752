/*
 * Checks the crypto service end to end with the configured keys: non-ASCII text must survive a
 * round trip, and a broken key must fail only in the direction that reads it. Each nested class
 * gets its own context in which one key property is replaced, while the other key keeps its
 * configured value.
 */
package com.dalrilia.generic.encrypt.impl;

import com.dalrilia.generic.encrypt.EncryptApplication;
import com.dalrilia.generic.encrypt.exception.CryptoException;
import com.dalrilia.generic.encrypt.exception.InvalidKeyPubPriException;
import com.dalrilia.generic.encrypt.service.CryptoService;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.TestPropertySource;

/**
 * Boots EncryptApplication's own context; the nested classes override one key with a bad value.
 */
@SpringBootTest(classes = EncryptApplication.class)
class EncryptApplicationTest {

    @Autowired
    private CryptoService cryptoService;

    @Test
    void givenTextWithAccentsThenEncryptAndDecryptInApplicationContext() throws CryptoException {
        // The accented letters check that both directions use UTF-8, so multi-byte characters come
        // back unchanged.
        String data = "Contraseña de prueba: á é í ó ú";
        Assertions.assertEquals(data, cryptoService.decrypt(cryptoService.encrypt(data)));
    }

    @Nested
    @TestPropertySource(properties = "crypto.public-key=")
    class GivenEmptyPublicKey {

        @Autowired
        private CryptoService cryptoService;

        @Test
        void encryptThrowsInvalidKeyPubPriException() {
            // The exception comes from building the cipher, before any text is touched.
            Assertions.assertThrows(InvalidKeyPubPriException.class, () -> cryptoService.encrypt("text"));
        }
    }

    /**
     * The private key is the Base64 of the plain text "not a key".
     */
    @Nested
    @TestPropertySource(properties = "crypto.private-key=bm90IGEga2V5")
    class GivenPrivateKeyThatIsNotAKey {

        @Autowired
        private CryptoService cryptoService;

        @Test
        void decryptThrowsInvalidKeyPubPriException() throws CryptoException {
            // Encryption still works because the public key is unchanged, so this gives real
            // ciphertext and any failure can only come from the private key.
            String encrypted = cryptoService.encrypt("text");
            Assertions.assertThrows(InvalidKeyPubPriException.class, () -> cryptoService.decrypt(encrypted));
        }
    }
}
