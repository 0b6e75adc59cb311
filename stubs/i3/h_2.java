// Kotlin's kotlin.text.StringsKt: contains, startsWith, isBlank
package i3;

import kotlin.text.StringsKt;

public final class h_2 {

    public static boolean y0(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static boolean R0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean H0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
