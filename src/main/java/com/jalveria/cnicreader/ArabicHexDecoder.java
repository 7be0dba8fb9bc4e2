package com.jalveria.cnicreader;

public class ArabicHexDecoder {
    public static String hexCodesToArabic(String hexCodes) {
        StringBuilder arabicText = new StringBuilder();

        // Split the hexCodes string by commas to get individual hex values
        String[] hexArray = hexCodes.split(",");

        for (String hex : hexArray) {
            // Convert hex to uppercase to handle case insensitivity
            hex = hex.toUpperCase();

            // Each code is the low byte of a character in the Arabic block (U+06xx)
            switch (hex) {
                case "0021": arabicText.append("ء"); break;
                case "0022": arabicText.append("آ"); break;
                case "0023": arabicText.append("أ"); break;
                case "0024": arabicText.append("ؤ"); break;
                case "0025": arabicText.append("إ"); break;
                case "0026": arabicText.append("ئ"); break;
                case "0027": arabicText.append("ا"); break;
                case "0028": arabicText.append("ب"); break;
                case "002A": arabicText.append("ت"); break;
                case "002B": arabicText.append("ث"); break;
                case "002C": arabicText.append("ج"); break;
                case "002D": arabicText.append("ح"); break;
                case "002E": arabicText.append("خ"); break;
                case "002F": arabicText.append("د"); break;
                case "0030": arabicText.append("ذ"); break;
                case "0031": arabicText.append("ر"); break;
                case "0032": arabicText.append("ز"); break;
                case "0033": arabicText.append("س"); break;
                case "0034": arabicText.append("ش"); break;
                case "0035": arabicText.append("ص"); break;
                case "0036": arabicText.append("ض"); break;
                case "0037": arabicText.append("ط"); break;
                case "0038": arabicText.append("ظ"); break;
                case "0039": arabicText.append("ع"); break;
                case "003A": arabicText.append("غ"); break;
                case "0040": arabicText.append("ـ"); break;
                case "0041": arabicText.append("ف"); break;
                case "0042": arabicText.append("ق"); break;
                case "0043": arabicText.append("ك"); break;
                case "0044": arabicText.append("ل"); break;
                case "0045": arabicText.append("م"); break;
                case "0046": arabicText.append("ن"); break;
                case "0047": arabicText.append("ه"); break;
                case "0048": arabicText.append("و"); break;
                case "0049": arabicText.append("ى"); break;
                case "004A": arabicText.append("ي"); break;
                case "004B": arabicText.append("\u064b"); break;
                case "004C": arabicText.append("ٌ"); break;
                case "004D": arabicText.append("ٍ"); break;
                case "004E": arabicText.append("َ"); break;
                case "004F": arabicText.append("ُ"); break;
                case "0050": arabicText.append("ِ"); break;
                case "0051": arabicText.append("ّ"); break;
                case "0052": arabicText.append("ْ"); break;
                case "0053": arabicText.append("ٓ"); break;
                case "0054": arabicText.append("ٔ"); break;
                case "0055": arabicText.append("ٕ"); break;
                case "0060": arabicText.append("٠"); break;
                case "0061": arabicText.append("١"); break;
                case "0062": arabicText.append("٢"); break;
                case "0063": arabicText.append("٣"); break;
                case "0064": arabicText.append("٤"); break;
                case "0065": arabicText.append("٥"); break;
                case "0066": arabicText.append("٦"); break;
                case "0067": arabicText.append("٧"); break;
                case "0068": arabicText.append("٨"); break;
                case "0069": arabicText.append("٩"); break;
                case "006A": arabicText.append("٪"); break;
                case "006B": arabicText.append("٫"); break;
                case "006C": arabicText.append("٬"); break;
                case "006D": arabicText.append("٭"); break;
                case "0070": arabicText.append("ٰ"); break;
                case "0071": arabicText.append("ٱ"); break;
                case "0072": arabicText.append("ٲ"); break;
                case "0073": arabicText.append("ٳ"); break;
                case "0074": arabicText.append("ٴ"); break;
                case "0075": arabicText.append("ٵ"); break;
                case "0076": arabicText.append("ٶ"); break;
                case "0077": arabicText.append("ٷ"); break;
                case "0078": arabicText.append("ٸ"); break;
                case "0079": arabicText.append("ٹ"); break;
                case "007A": arabicText.append("ٺ"); break;
                case "007B": arabicText.append("ٻ"); break;
                case "007C": arabicText.append("ټ"); break;
                case "007D": arabicText.append("ٽ"); break;
                case "007E": arabicText.append("پ"); break;
                case "007F": arabicText.append("ٿ"); break;
                case "0080": arabicText.append("ڀ"); break;
                case "0081": arabicText.append("ځ"); break;
                case "0082": arabicText.append("ڂ"); break;
                case "0083": arabicText.append("ڃ"); break;
                case "0084": arabicText.append("ڄ"); break;
                case "0085": arabicText.append("څ"); break;
                case "0086": arabicText.append("چ"); break;
                case "0087": arabicText.append("ڇ"); break;
                case "0088": arabicText.append("ڈ"); break;
                case "0089": arabicText.append("ډ"); break;
                case "008A": arabicText.append("ڊ"); break;
                case "008B": arabicText.append("ڋ"); break;
                case "008C": arabicText.append("ڌ"); break;
                case "008D": arabicText.append("ڍ"); break;
                case "008E": arabicText.append("ڎ"); break;
                case "008F": arabicText.append("ڏ"); break;
                case "0090": arabicText.append("\u0690"); break;
                case "0091": arabicText.append("\u0691"); break;
                case "0092": arabicText.append("\u0692"); break;
                case "0093": arabicText.append("\u0693"); break;
                case "0094": arabicText.append("\u0694"); break;
                case "0095": arabicText.append("\u0695"); break;
                case "0096": arabicText.append("\u0696"); break;
                case "0097": arabicText.append("\u0697"); break;
                case "0098": arabicText.append("\u0698"); break;
                case "0099": arabicText.append("\u0699"); break;
                case "009A": arabicText.append("\u069a"); break;
                case "009B": arabicText.append("\u069b"); break;
                case "009C": arabicText.append("\u069c"); break;
                case "009D": arabicText.append("\u069d"); break;
                case "009E": arabicText.append("\u069e"); break;
                case "009F": arabicText.append("\u069f"); break;
                case "00A0": arabicText.append("\u06a0"); break;
                case "00A1": arabicText.append("\u06a1"); break;
                case "00A2": arabicText.append("\u06a2"); break;
                case "00A3": arabicText.append("\u06a3"); break;
                case "00A4": arabicText.append("\u06a4"); break;
                case "00A5": arabicText.append("\u06a5"); break;
                case "00A6": arabicText.append("\u06a6"); break;
                case "00A7": arabicText.append("\u06a7"); break;
                case "00A8": arabicText.append("\u06a8"); break;
                case "00A9": arabicText.append("\u06a9"); break;
                case "00AA": arabicText.append("\u06aa"); break;
                case "00AB": arabicText.append("\u06ab"); break;
                case "00AC": arabicText.append("\u06ac"); break;
                case "00AD": arabicText.append("\u06ad"); break;
                case "00AE": arabicText.append("\u06ae"); break;
                case "00AF": arabicText.append("\u06af"); break;
                case "00B0": arabicText.append("\u06b0"); break;
                case "00B1": arabicText.append("\u06b1"); break;
                case "00B2": arabicText.append("\u06b2"); break;
                case "00B3": arabicText.append("\u06b3"); break;
                case "00B4": arabicText.append("\u06b4"); break;
                case "00B5": arabicText.append("\u06b5"); break;
                case "00B6": arabicText.append("\u06b6"); break;
                case "00B7": arabicText.append("\u06b7"); break;
                case "00B8": arabicText.append("\u06b8"); break;
                case "00B9": arabicText.append("\u06b9"); break;
                case "00BA": arabicText.append("\u06ba"); break;
                case "00BB": arabicText.append("\u06bb"); break;
                case "00BC": arabicText.append("\u06bc"); break;
                case "00BD": arabicText.append("\u06bd"); break;
                case "00BE": arabicText.append("\u06be"); break;
                case "00BF": arabicText.append("\u06bf"); break;
                case "00C0": arabicText.append("\u06c0"); break;
                case "00C1": arabicText.append("\u06c1"); break;
                case "00C2": arabicText.append("\u06c2"); break;
                case "00C3": arabicText.append("\u06c3"); break;
                case "00C4": arabicText.append("\u06c4"); break;
                case "00C5": arabicText.append("\u06c5"); break;
                case "00C6": arabicText.append("\u06c6"); break;
                case "00C7": arabicText.append("\u06c7"); break;
                case "00C8": arabicText.append("\u06c8"); break;
                case "00C9": arabicText.append("\u06c9"); break;
                case "00CA": arabicText.append("\u06ca"); break;
                case "00CB": arabicText.append("\u06cb"); break;
                case "00CC": arabicText.append("\u06cc"); break;
                case "00CD": arabicText.append("\u06cd"); break;
                case "00CE": arabicText.append("\u06ce"); break;
                case "00CF": arabicText.append("\u06cf"); break;
                case "00D0": arabicText.append("\u06d0"); break;
                case "00D1": arabicText.append("\u06d1"); break;
                case "00D2": arabicText.append("\u06d2"); break;
                case "00D3": arabicText.append("\u06d3"); break;
                case "00D4": arabicText.append("\u06d4"); break;
                case "00D5": arabicText.append("\u06d5"); break;
                case "00D6": arabicText.append("\u06d6"); break;
                case "00D7": arabicText.append("\u06d7"); break;
                case "00D8": arabicText.append("\u06d8"); break;
                case "00D9": arabicText.append("\u06d9"); break;
                case "00DA": arabicText.append("\u06da"); break;
                case "00DB": arabicText.append("\u06db"); break;
                case "00DC": arabicText.append("\u06dc"); break;
                case "00DD": arabicText.append("\u06dd"); break;
                case "00DE": arabicText.append("\u06de"); break;
                case "00DF": arabicText.append("\u06df"); break;
                case "00E0": arabicText.append("\u06e0"); break;
                case "00E1": arabicText.append("\u06e1"); break;
                case "00E2": arabicText.append("\u06e2"); break;
                case "00E3": arabicText.append("\u06e3"); break;
                case "00E4": arabicText.append("\u06e4"); break;
                case "00E5": arabicText.append("\u06e5"); break;
                case "00E6": arabicText.append("\u06e6"); break;
                case "00E7": arabicText.append("\u06e7"); break;
                case "00E8": arabicText.append("\u06e8"); break;
                case "00E9": arabicText.append("\u06e9"); break;
                case "00EA": arabicText.append("\u06ea"); break;
                case "00EB": arabicText.append("\u06eb"); break;
                case "00EC": arabicText.append("\u06ec"); break;
                case "00ED": arabicText.append("\u06ed"); break;
                case "00F0": arabicText.append("۰"); break;
                case "00F1": arabicText.append("۱"); break;
                case "00F2": arabicText.append("۲"); break;
                case "00F3": arabicText.append("۳"); break;
                case "00F4": arabicText.append("۴"); break;
                case "00F5": arabicText.append("۵"); break;
                case "00F6": arabicText.append("۶"); break;
                case "00F7": arabicText.append("۷"); break;
                case "00F8": arabicText.append("۸"); break;
                case "00F9": arabicText.append("۹"); break;
                case "00FA": arabicText.append("ۺ"); break;
                case "00FB": arabicText.append("ۻ"); break;
                case "00FC": arabicText.append("ۼ"); break;
                case "00FD": arabicText.append("۽"); break;
                case "00FE": arabicText.append("۾"); break;
                case "0020": arabicText.append(" "); break; // Space character
                case "000C": arabicText.append("،"); break; // Arabic comma
                case "001B": arabicText.append("؛"); break; // Arabic semicolon
                case "001F": arabicText.append("؟"); break; // Arabic question mark
                case "0006": // Ignore this character
                case "\u0006":
                case "": break;
                default:
                    // If the hex code doesn't match a known character, append it as-is
                    if(!hex.equals(" "))
                        arabicText.append(hex);
                    break;
            }
        }

        return arabicText.toString();
    }
}
