package com.jalveria.cnicreader;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ArabicHexDecoderTest {

    @Test
    public void everyKnownCodeDecodesToItsOneArabicCharacter() {
        for (int low = 0; low <= 0xFF; low++) {
            String code = String.format("%04X", low);
            String decoded = ArabicHexDecoder.hexCodesToArabic(code);
            if (!decoded.equals(code) && low != 0x06 && low != 0x20) {
                assertEquals(code, String.valueOf((char) (0x0600 + low)), decoded);
            }
        }
        assertEquals("\u0627 \u064b\u06a9X\n", ArabicHexDecoder.hexCodesToArabic("0027,0020,004b,\u0006,00A9,x, ,\n,0006"));
    }
}
