package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The merchant's PayFort access code and the SHA-256 request signature. The merchant values are
 * not in the project; these are placeholders, so a real gateway would refuse them.
 */
public final class PayFortSignature {
    private static final String ACCESS_CODE = "ACCESS_CODE_PLACEHOLDER";
    private static final String REQUEST_PHRASE = "REQUEST_PHRASE_PLACEHOLDER";

    private PayFortSignature() {
    }

    public static String accessCode() {
        return ACCESS_CODE;
    }

    /** SHA-256 of the phrase, the sorted key=value pairs and the phrase again, as hex. */
    public static String signature(String accessCode, String deviceId, String merchantId) {
        String text = REQUEST_PHRASE + "access_code=" + accessCode + "device_id=" + deviceId
                + "merchant_identifier=" + merchantId + REQUEST_PHRASE;
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
