/*
 * Checks the encryption service's behaviour in a Spring context built from only its service and
 * repository implementations, with properties read from application.properties. Each test calls
 * the one autowired service. Decrypt passes null and the empty string through, and encrypting then
 * decrypting restores the input. A 61-character input encrypts without error, malformed or
 * non-Base64 ciphertext raises CryptoException, and encrypting a blank string returns it as given.
 * Tests run in their Order values, though none reads state left by another.
 */
package com.dalrilia.generic.encrypt.impl;

import com.dalrilia.generic.encrypt.exception.CryptoException;
import com.dalrilia.generic.encrypt.repository.impl.CryptoRepositoryImpl;
import com.dalrilia.generic.encrypt.service.CryptoService;
import com.dalrilia.generic.encrypt.service.impl.CryptoServiceImpl;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.extension.ExtendWith;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.TestPropertySource;
import org.springframework.test.context.junit.jupiter.SpringExtension;

/**
 * Loads only the service and repository implementations, with test properties, instead of the full
 * application context.
 */
@ExtendWith(SpringExtension.class)
@TestPropertySource(locations = "/application.properties")
@ContextConfiguration(classes = {CryptoServiceImpl.class, CryptoRepositoryImpl.class})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class CryptoServiceTest {

    private static final Logger log = LoggerFactory.getLogger(CryptoServiceTest.class);

    @Autowired
    private CryptoService cryptoService;

    @Test
    @Order(1)
    void givenDecryptWhenNullStringThenReturnNull() {
        try {
            Assertions.assertNull(cryptoService.decrypt(null));
        } catch (CryptoException e) {
            log.error("Error",e);
            // Any CryptoException here fails the test, with the caught exception as the reported
            // cause.
            Assertions.fail(e);
        }
    }

    @Order(2)
    @Test
    void givenDecryptWhenEmptyStringThenReturnEmpty() {
        try {
            Assertions.assertEquals("", cryptoService.decrypt(""));
        } catch (CryptoException e) {
            log.error("Error",e);
            Assertions.fail(e);
        }
    }

    @Order(3)
    @Test
    void givenStringThenEncryptAndDecryptLocal() {
        // The value decrypted from encrypt's output must equal this text exactly.
        String data= "Algo que encriptar";
        try {
            String dataEncrpt = cryptoService.encrypt(data);
            String dataDecrpt = cryptoService.decrypt(dataEncrpt);
            Assertions.assertEquals(data,dataDecrpt);
        }catch (CryptoException e){
            log.error("Error",e);
            Assertions.fail(e);
        }
    }

    @Order(4)
    @Test
    void givenStringLongThenEncryptLocal() throws CryptoException {
        StringBuilder stringOriginal= new StringBuilder();
        // With i running from 0 to 60 the loop appends 61 characters, a longer input than any
        // other test uses.
        for(int i=0; i<61;i++){
            stringOriginal.append("x");
        }

        String encrypt = cryptoService.encrypt(stringOriginal.toString());
        log.info(stringOriginal.toString().length()+" "+ stringOriginal.toString());
        log.info("----------------ENCRIPTADOOOOOO-------------  ".concat(encrypt));
        // Repeats the encryption of the same 61-character input; the test passes only if neither
        // call throws.
        Assertions.assertDoesNotThrow(()-> {
            cryptoService.encrypt(stringOriginal.toString());
        });
    }

    @Order(5)
    @Test
    void givenStringInvalidThenReturnCryptoException() {
        // This ciphertext must make decrypt throw CryptoException rather than return a value.
        String BAD_ENCRYPT =  "ziZa40/bpjk2KVsaTV/CGScKP+ORYV5wzlX6SmQxf3sKKRUsQG9a5NnBcLA6kpOBxhYYOiYgn5tP6kz2qGU0ZNSvEGvzrYe1pHD1ol54eR6mvYjV1Umy5yI20ACU3zUPJQYa+nTb/yU6VOHC11p7pa29uKm3BGcI2fLBU9TwaPI=";

        // assertThrows also fails if decrypt throws an exception of another type, not only if it
        // returns normally.
        Assertions.assertThrows(CryptoException.class, () -> {
            cryptoService.decrypt(BAD_ENCRYPT);
        });

    }

    @Order(6)
    @Test
    void givenStringNotBase64ThenReturnCryptoException() {
        // The space and the exclamation mark lie outside the Base64 alphabet, so this input cannot
        // be decoded as Base64.
        Assertions.assertThrows(CryptoException.class, () -> cryptoService.decrypt("not Base64!"));
    }

    @Order(7)
    @Test
    void givenEncryptWhenBlankStringThenReturnUnchanged() throws CryptoException {
        // Three spaces in must give the same three spaces out, so blank input is not encrypted.
        Assertions.assertEquals("   ", cryptoService.encrypt("   "));
    }

}
