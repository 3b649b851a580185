/*
 * Hashes a string's UTF-8 bytes with the platform MessageDigest and returns the result as
 * upper-case hex, with SHA-1 and MD5 variants. It also builds a two-element list that marks an
 * error.
 */
package app.hydraulic;

import android.app.Activity;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import org.apache.commons.codec.binary.Hex;

public class HashUtil {

    public Activity activity;

    public HashUtil(Activity activity){
        this.activity = activity;
    }

    /**
     * Index 0 always holds the fixed marker "ERROR" and index 1 the message, so a caller can spot
     * a failure from the first element alone.
     */
    public final ArrayList<String> errorResult(String errorMsg){
        ArrayList<String> output = new ArrayList<>();
        output.add("ERROR");
        output.add(errorMsg);

        return output;
    }

    /**
     *
     * Compute the SHA-1 hash of a String as upper-case hex
     *
     */
    public final String sha1(String input)  {

        MessageDigest md;
        try {
            md = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            // Rethrowing unchecked means callers need no throws clause for a missing algorithm.
            throw new IllegalArgumentException(e);
        }
        // Each digest byte becomes two hex digits, so SHA-1's 20 bytes give 40 characters. A null
        // input fails in getBytes.
        return new String(Hex.encodeHex(md.digest(input.getBytes(StandardCharsets.UTF_8)))).toUpperCase();
    }

    /**
     *
     * Compute the MD5 hash of a String as upper-case hex
     *
     */
    public final String md5(String input)  {

        MessageDigest md;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        }
        // MD5's 16 bytes give 32 hex characters, upper-cased in the same way as the SHA-1 form.
        return new String(Hex.encodeHex(md.digest(input.getBytes(StandardCharsets.UTF_8)))).toUpperCase();
    }

}
