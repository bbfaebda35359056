/*
 * Decrypts and encrypts strings with an AES key fetched from KeyStoreKeyProvider under an alias
 * built from the app's package name plus ".hnidsdk". Both methods use the same alias, so text
 * encrypted here decrypts here. The stored form is uppercase hex of a 16-byte IV followed by the
 * AES/CBC/PKCS7 ciphertext. encrypt writes that layout and decrypt parses it. Both methods log
 * failures and return an empty string instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public final class CryptoUtils {

    /**
     * Returns the plaintext, or "" when the stored version is below 3, the hex is malformed, the
     * data is 16 bytes or shorter, or decryption fails.
     */
    public static String decrypt(Context context, String str) {
        int i;
        String encryptVersion = EncryptVersionHelper.getEncryptVersion(context);
        try {
            i = Integer.parseInt(encryptVersion);
        } catch (Exception e) {
            SdkLog.logWarn("HnIdEncrypter", "get version of encrypted is null, use GRADE_VERSION_KEYSTORE directory", true);
            i = 3;
        }
        String decrypt;
        // Versions below 3 end in "" through the final empty check.
        if (i >= 3) {
            String alias = context.getPackageName() + ".hnidsdk";
            byte[] data;
            // hex decoding; null, odd-length or non-hex input yields an empty array
            hexDecode:
            {
                if (str == null) {
                    data = new byte[0];
                } else {
                    int length = str.length();
                    if (length % 2 == 0) {
                        // Upper-casing lets lowercase hex pass the range check and the digit
                        // conversion.
                        String upper = str.toUpperCase(Locale.ENGLISH);
                        for (int k = 0; k < length; k++) {
                            char ch = upper.charAt(k);
                            // One character outside 0-9 and A-F aborts decoding with an empty
                            // array, which the length check below then rejects.
                            if (('0' > ch || ch > '9') && ('A' > ch || ch > 'F')) {
                                data = new byte[0];
                                break hexDecode;
                            }
                        }
                        int byteCount = length / 2;
                        data = new byte[byteCount];
                        byte[] digits = new byte[2];
                        int pos = 0;
                        for (int k = 0; k < byteCount; k++) {
                            // The two characters at pos and pos+1 form byte k, and pos moves on by
                            // two.
                            int next = pos + 1;
                            digits[0] = (byte) upper.charAt(pos);
                            pos += 2;
                            digits[1] = (byte) upper.charAt(next);
                            for (int j = 0; j < 2; j++) {
                                int value = digits[j];
                                // 65 to 70 are the codes of 'A' to 'F', and 48 is the code of '0'.
                                // For "3F", '3' (51) becomes 3 and 'F' (70) becomes 15.
                                if (65 <= value && value <= 70) {
                                    value -= 55;
                                    digits[j] = (byte) value;
                                } else {
                                    value -= 48;
                                    digits[j] = (byte) value;
                                }
                            }
                            // The high nibble is shifted left four and ORed with the low nibble,
                            // so 3 and 15 give 0x3F, which is 63.
                            data[k] = (byte) (digits[0] << 4 | digits[1]);
                        }
                    } else {
                        data = new byte[0];
                    }
                }
            }
            // the first 16 bytes are the IV, the rest is the ciphertext
            if (data.length <= 16) {
                SdkLog.logError("KeyStoreEncryptAndDecrypt", "Decrypt source data is invalid.");
                decrypt = "";
            } else {
                byte[] plain = new byte[0];
                try {
                    SecretKey key = KeyStoreKeyProvider.getSecretKey(alias);
                    byte[] iv = Arrays.copyOf(data, 16);
                    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
                    cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
                    // When init or doFinal throws, plain stays empty and the method returns "".
                    plain = cipher.doFinal(data, 16, data.length - 16);
                } catch (RuntimeException e) {
                    SdkLog.logWarn("KeyStoreEncryptAndDecrypt", "RuntimeException", true);
                } catch (Exception e) {
                    SdkLog.logError("KeyStoreEncryptAndDecrypt", "Decrypt exception");
                }
                try {
                    decrypt = new String(plain, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    SdkLog.logWarn("KeyStoreEncryptAndDecrypt", "unreachable UnsupportedEncodingException", true);
                    decrypt = "";
                }
            }
        } else {
            decrypt = null;
        }
        return !TextUtils.isEmpty(decrypt) ? decrypt : "";
    }

    /**
     * Returns the uppercase hex of IV plus ciphertext. It returns "" when str is null (the
     * NullPointerException is caught), when the cipher fails, or when the IV is not 16 bytes.
     */
    public static String encrypt(Context context, String str) {
        String alias = context.getPackageName() + ".hnidsdk";
        int i = 0;
        byte[] result = new byte[0];
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // No IV is passed, so the provider generates one, and it is read back through getIV.
            cipher.init(Cipher.ENCRYPT_MODE, KeyStoreKeyProvider.getSecretKey(alias));
            byte[] encrypted = cipher.doFinal(str.getBytes("UTF-8"));
            byte[] iv = cipher.getIV();
            // decrypt assumes exactly 16 IV bytes at the front, so any other length is refused
            // here.
            if (iv == null || iv.length != 16) {
                SdkLog.logError("KeyStoreEncryptAndDecrypt", "IV is invalid.");
                return "";
            }
            // output layout: IV followed by the ciphertext
            result = Arrays.copyOf(iv, iv.length + encrypted.length);
            System.arraycopy(encrypted, 0, result, iv.length, encrypted.length);
        } catch (RuntimeException e) {
            SdkLog.logWarn("KeyStoreEncryptAndDecrypt", "RuntimeException", true);
        } catch (Exception e) {
            SdkLog.logError("KeyStoreEncryptAndDecrypt", "Encrypt exception");
        }
        // result is never null at this point, so a failed encryption yields an empty hex string.
        StringBuffer buffer = new StringBuffer();
        String hex;
        if (result == null) {
            hex = null;
        } else {
            int length = result.length;
            for (; i < length; i++) {
                String digit = Integer.toHexString(result[i] & 0xff);
                // Each byte becomes exactly two digits: -1 masks to 255 and gives "ff", while 10
                // gives "a", which is padded to "0a". Both are then upper-cased.
                if (digit.length() == 1) {
                    digit = "0".concat(digit);
                }
                buffer.append(digit.toUpperCase(Locale.ENGLISH));
            }
            hex = buffer.toString();
        }
        return hex;
    }
}
