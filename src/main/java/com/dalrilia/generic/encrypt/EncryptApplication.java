/*
 * Starts the Spring Boot application; the annotation turns on auto-configuration and component
 * scanning of this package and its subpackages.
 */
package com.dalrilia.generic.encrypt;

import com.dalrilia.generic.encrypt.exception.CryptoException;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class EncryptApplication {

	public static void main(String[] args) throws CryptoException {
		SpringApplication.run(EncryptApplication.class, args);
	}

}
