/*
 * Wraps a jasypt password-based string encryptor fixed to one algorithm; decrypt only recovers
 * text that was encrypted under the same password.
 */
package org.selvarel.pbe;

import org.jasypt.encryption.pbe.StandardPBEStringEncryptor;

public final class PasswordCipher {

	private final StandardPBEStringEncryptor engine;

	public PasswordCipher() {
		this.engine = new StandardPBEStringEncryptor();
		this.engine.setAlgorithm("PBEWithMD5AndDES");
	}

	/**
	 * Call this before the first encrypt or decrypt, because the engine needs a password when it
	 * initializes on first use.
	 */
	public void setPassword(final String password) {
		this.engine.setPassword(password);
	}

	public String encrypt(final String plaintext) {
		return this.engine.encrypt(plaintext);
	}

	public String decrypt(final String ciphertext) {
		return this.engine.decrypt(ciphertext);
	}
}
