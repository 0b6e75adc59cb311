// Kotlin's standard library: listOf, Result.throwOnFailure, closeFinally
package n2;

import java.io.Closeable;
import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

public final class j_2 {

    public static List Y(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void B0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void r(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
