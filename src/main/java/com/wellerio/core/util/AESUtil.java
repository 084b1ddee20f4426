/*
 * Builds random alphanumeric strings from SecureRandom, one character per key byte. The static
 * block generates one string on class load and discards it.
 */
package com.wellerio.core.util;

import java.security.SecureRandom;
import java.util.Random;

public class AESUtil {

    private static final Integer keyLengthBits = 128;  // AES分为三个密钥长度：128(16字节)、192(24字节)、256(32字节)

    static {
        generateRandomString();
    }

    public static String generateRandomString() {

        StringBuilder sb = new StringBuilder();
        Random rand = new SecureRandom();

        // 128 / 8 gives 16 characters. Each one picks digit, uppercase or lowercase with equal
        // odds, then a value within that group.
        for (int i = 0; i < keyLengthBits / 8; i++) {
            switch (rand.nextInt(3)) {
                case 0:
                    sb.append(rand.nextInt(10));
                    break;
                case 1:
                    sb.append((char) (rand.nextInt(25) + 65));
                    break;
                case 2:
                    sb.append((char) (rand.nextInt(25) + 97));
                    break;
            }
        }
        return sb.toString();
    }
}
