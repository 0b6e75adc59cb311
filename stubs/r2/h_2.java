// Kotlin's Unit
package r2;

import kotlin.Unit;

public final class h_2 {

    public static final Unit a = Unit.INSTANCE;
}
