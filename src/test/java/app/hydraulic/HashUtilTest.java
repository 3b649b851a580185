package app.hydraulic;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HashUtilTest {

    @Test
    public void digestsAreUpperCaseHexOfUtf8() {
        // Both digests are computed with a null constructor argument.
        HashUtil hash = new HashUtil(null);
        // the "abc" vectors of FIPS 180-1 and RFC 1321
        assertEquals("A9993E364706816ABA3E25717850C26C9CD0D89D", hash.sha1("abc"));
        assertEquals("900150983CD24FB0D6963F7D28E17F72", hash.md5("abc"));
        // "ä" counts as its two UTF-8 bytes C3 A4 (digests from Python's hashlib)
        assertEquals("6DA3DB9412244DBC28240007F63A7EB17FC24F1A", hash.sha1("Hydraulik ä"));
        assertEquals("1E301A4EA419213D0274FA0107EAEDD7", hash.md5("Hydraulik ä"));
    }
}
